/*
 * Displays a patient tag's name in an outlined text view. setTag stores the tag with bit 0x1 and
 * invalidateAll sets 0x2; executeBindings reads the name when either bit is set. The outline
 * background depends on no variable, so it is applied only on a full invalidation such as the
 * first pass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;

import app.drawable.ShapeFactory;

public class ItemTagsInPatientListBindingImpl extends ItemTagsInPatientListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public ItemTagsInPatientListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 is the root layout and 1 the tag text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemTagsInPatientListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (45 == variableId) {
      setTag((PatientEntity.Tag) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the tag and schedules a rebind; the text changes only when executeBindings runs.
   */
  public void setTag(@Nullable PatientEntity.Tag Tag) {
    this.mTag = Tag;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PatientEntity.Tag tag = mTag;
    String tagName = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null tag leaves tagName null, and that null is what setText receives.
      if (tag != null) {
        // read tag.name
        tagName = tag.getName();
      }
    }
    // Bit 0x2 is set only by invalidateAll, so changing the tag does not rebuild the background.
    // Each full invalidation creates a fresh stroke drawable.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapter.setBackground(this.tagText, ShapeFactory.getInstance().createStrokeDrawable(2f, 1f, 0xffbcbcbc, 0));
    }
    // Mask 0x3 writes the name on both a tag change and a full invalidation.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tagText, tagName);
    }
  }
}
