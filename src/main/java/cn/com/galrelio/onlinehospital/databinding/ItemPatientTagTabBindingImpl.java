/*
 * Binds one tag entry to a tab. setTagNum stores it, sets dirty bit 0x1 and requests a rebind;
 * executeBindings takes and clears dirtyFlags under the lock, then sets the label, its color and
 * style, and the indicator's visibility from the selection flag. invalidateAll's bit 0x2 shares
 * the same 0x3 mask, so it simply forces the same full pass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;

import app.binding.ViewBindings;

public class ItemPatientTagTabBindingImpl extends ItemPatientTagTabBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.view.View indicatorView;

  public long dirtyFlags = -1L;
  public ItemPatientTagTabBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Collects three tagged views: the root, the label and the indicator.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemPatientTagTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The indicator view is kept here rather than in the superclass; index 1 of the mapped array
    // is the tag text.
    this.indicatorView = (android.view.View) bindings[2];
    this.indicatorView.setTag(null);
    this.tagText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // 45 is the generated variable id of the tag entry
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (45 == variableId) {
      setTagNum((PatientEntity.TagNumBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTagNum(PatientEntity.TagNumBean TagNum) {
    this.mTagNum = TagNum;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Reads and clears the flags as one step, so a setTagNum during the pass is not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PatientEntity.TagNumBean tagNum = mTagNum;
    int indicatorVisibility = 0;
    String tagLabel = null;
    long tagNumDirty = dirtyFlags & 0x3L;
    boolean selected;
    int tagTextColor;

    if (tagNumDirty != 0) {
      Integer tagNumPatientNum;
      Boolean tagNumSelect;
      PatientEntity.Tag tagNumTag;
      if (tagNum != null) {
        tagNumPatientNum = tagNum.getPatientNum();
        tagNumSelect = tagNum.getSelect();
        tagNumTag = tagNum.getTag();
      } else {
        tagNumTag = null;
        tagNumPatientNum = null;
        tagNumSelect = null;
      }
      // A null entry or a null select value unboxes to false, so the tab renders as unselected.
      selected = ViewDataBinding.safeUnbox(tagNumSelect);
      if (tagNumDirty != 0) {
        dirtyFlags |= selected ? 0xA8L : 0x54L;
      }
      if (tagNumTag != null) {
        tagLabel = tagNumTag.getName();
      }
      // An unselected tab hides the indicator; a selected tab keeps the initial 0, which is
      // View.VISIBLE.
      if (!selected) {
        indicatorVisibility = View.GONE;
      }
      tagTextColor = ViewDataBinding.getColorFromResource(tagText,
          selected ? R.color.color_639ef0 : R.color.color_666666);
      // Example: tag name "Diabetes" with a patient count of 12 gives "Diabetes(12)".
      tagLabel = tagLabel + "(" + tagNumPatientNum + ")";
    } else {
      // Defaults only; the apply block below uses the same 0x3 mask, so these never reach the
      // views.
      tagTextColor = 0;
      selected = false;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.indicatorView.setVisibility(indicatorVisibility);
      TextViewBindingAdapter.setText(this.tagText, tagLabel);
      this.tagText.setTextColor(tagTextColor);
      // Passes 1 for a selected tab and 0 otherwise to the app's text-style binding, alongside the
      // color chosen above.
      ViewBindings.setTextStyle(this.tagText, selected ? 1 : 0);
    }
  }
}
