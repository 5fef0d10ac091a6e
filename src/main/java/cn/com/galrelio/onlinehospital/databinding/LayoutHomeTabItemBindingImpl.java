/*
 * Binds the home tab item from three values: a title string, a nullable selected flag and a
 * LiveData that supplies badge text. Each setter stores its value, marks its dirty bit and
 * schedules a rebind, and executeBindings updates only the views whose bits are set. Badge text
 * arrives through a LiveData observer registered in slot 0, which routes value changes back
 * through onFieldChange into the same dirty bit. The first pass, started from the constructor,
 * uses the static bit 0x8. Every mask in executeBindings includes that bit, so every view is set
 * once on that pass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.drawable.ShapeFactory;

import util.StringUtils;

public class LayoutHomeTabItemBindingImpl extends LayoutHomeTabItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  // dirty bits: 0x1 textLiveData, 0x2 selected, 0x4 tabTitle, 0x8 static bindings
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public LayoutHomeTabItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Collects the four views of the layout into an array by their binding tags, since no id map
    // is supplied. As the next constructor's casts show, index 0 is the root, 1 the title, 2 the
    // indicator and 3 the badge.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public LayoutHomeTabItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the single observable slot that setTextLiveData uses.
    super(bindingComponent, root, 1
        , (FontTextView) bindings[1]
        , (TextView) bindings[3]
        , (View) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the binding tags these views carried for mapping.
    this.rootLayout.setTag(null);
    this.tvTabTitle.setTag(null);
    this.tvTabBadge.setTag(null);
    this.viewTabIndicator.setTag(null);
    setRootTag(root);
    // Queues the first full binding pass; until it runs, the views show only what the layout
    // declares.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with the static bit instead of ORing into them, which loses nothing:
        // every mask in executeBindings contains 0x8, so one pass rebinds every view.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (77
        == variableId) {
      setSelected((Boolean) variable);
    }
    else if (75
        == variableId) {
      setTabTitle((String) variable);
    }
    else if (76
        == variableId) {
      setTextLiveData((MutableLiveData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSelected(Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }
  @Override
  public void setTabTitle(String TabTitle) {
    this.mTabTitle = TabTitle;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }
  public void setTextLiveData(MutableLiveData TextLiveData) {
    // Moves the observer in local slot 0 to the new LiveData, so later value changes reach
    // onFieldChange with localFieldId 0.
    updateLiveDataRegistration(0, (MutableLiveData) TextLiveData);
    this.mTextLiveData = TextLiveData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTextLiveData((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTextLiveData(MutableLiveData TextLiveData, int fieldId) {
    // Only fieldId 0 counts as a change here; returning true tells the base class that a rebind is
    // needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so a setter that runs during this pass sets fresh
    // bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tabTitle = mTabTitle;
    MutableLiveData textLiveData = mTextLiveData;
    java.lang.String textLiveDataGetValue = null;
    java.lang.Boolean selected = mSelected;
    boolean selectedBoolean = false;
    boolean textLiveDataGetValueIsEmpty = false;
    int textLiveDataGetValueIsEmptyViewGONEViewVISIBLE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxSelectedViewVISIBLEViewINVISIBLE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxSelectedInt2Int1 = 0;

    // Mask 0xa means the selected flag changed or the static pass is running. safeUnbox turns a
    // null Boolean into false, so a null selection looks the same as false. For example, after
    // setSelected(true) alone the flags are 0x2: this block yields VISIBLE and font type 2, and
    // the badge (0x9) and title (0xc) blocks are skipped.
    if ((dirtyFlags & 0xaL) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
        selectedBoolean = ViewDataBinding.safeUnbox(selected);
      if ((dirtyFlags & 0xaL) != 0) {
              if (selectedBoolean) {
                  dirtyFlags |= 0x280L;
              }
              else {
                  dirtyFlags |= 0x140L;
              }
      }

        androidxDatabindingViewDataBindingSafeUnboxSelectedViewVISIBLEViewINVISIBLE = (selectedBoolean) ? View.VISIBLE : View.INVISIBLE;
        androidxDatabindingViewDataBindingSafeUnboxSelectedInt2Int1 = (selectedBoolean) ? ((int)2) : (int)1;
    }
      // Runs for a LiveData change or for the static pass; if no LiveData has been set, the value
      // passed on stays null.
      if ((dirtyFlags & 0x9L) != 0) {
        // read textLiveData.getValue()
        if(textLiveData!=null) {
          textLiveDataGetValue = (java.lang.String) textLiveData.getValue();
        }


        // read StringUtils.isEmpty(textLiveData.getValue())
        textLiveDataGetValueIsEmpty = StringUtils.isEmpty(textLiveDataGetValue);
      if ((dirtyFlags & 0x9L) != 0) {
              if (textLiveDataGetValueIsEmpty) {
                  dirtyFlags |= 0x20L;
              }
              else {
                  dirtyFlags |= 0x10L;
              }
      }

        // read StringUtils.isEmpty(textLiveData.getValue()) ? View.GONE : View.VISIBLE
        textLiveDataGetValueIsEmptyViewGONEViewVISIBLE = (textLiveDataGetValueIsEmpty) ? View.GONE : View.VISIBLE;
    }
      if ((dirtyFlags & 0x9L) != 0) {
      // The badge is hidden with GONE whenever StringUtils.isEmpty reports its value empty, and
      // its text is still set to that value.
      this.tvTabBadge.setVisibility(textLiveDataGetValueIsEmptyViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.tvTabBadge, textLiveDataGetValue);
    }
      if ((dirtyFlags & 0x8L) != 0) {
      // Built only on the static pass, so the indicator background is created once per
      // invalidateAll rather than on every selection change.
      ViewBindingAdapter.setBackground(this.viewTabIndicator, ShapeFactory.shape().solid(4, 0xFF639EF0));
    }
      if ((dirtyFlags & 0xaL) != 0) {
      this.tvTabTitle.setFontType(androidxDatabindingViewDataBindingSafeUnboxSelectedInt2Int1);
      // Unlike the badge, the indicator uses INVISIBLE when unselected, so it keeps its space in
      // the layout.
      this.viewTabIndicator.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSelectedViewVISIBLEViewINVISIBLE);
    }
      if ((dirtyFlags & 0xcL) != 0) {
      // Mask 0xc rebinds the title after setTabTitle or on the static pass.
      TextViewBindingAdapter.setText(this.tvTabTitle, tabTitle);
    }
  }
}
