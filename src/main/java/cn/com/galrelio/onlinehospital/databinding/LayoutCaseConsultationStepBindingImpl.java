/*
 * Binds a Boolean selected flag to a step indicator. setSelected sets dirty bit 0x1 and requests a
 * rebind. executeBindings unboxes the flag and picks the icon for stepIcon1 and the color and font
 * type for stepText2. The other step views are only exposed. The icon choice relies on extra dirty
 * bits that the pass sets itself before reading them.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

import app.binding.ViewBindings;

public class LayoutCaseConsultationStepBindingImpl extends LayoutCaseConsultationStepBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * These ids send tvStep1, ivStep2 and tvStep3 to binding indexes 3, 4 and 5, so those views are
   * looked up by id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvStep1, 3);
    sViewsWithIds.put(R.id.ivStep2, 4);
    sViewsWithIds.put(R.id.tvStep3, 5);
  }
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // 0x1: selected changed, 0x2: full rebind requested
  public long mDirtyFlags = -1;

  public LayoutCaseConsultationStepBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 6 spans indexes 0 to 5: root, the first icon, the second label and the three id-mapped
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public LayoutCaseConsultationStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index order is fixed: 1 is stepIcon1, 4 stepIcon2, 3 stepText1, 2 stepText2 and 5 stepText3.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[3]
      , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[2]
      , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[5]
    );
    // Only the tag-located views (stepIcon1, root, stepText2) have their tags cleared.
    this.stepIcon1.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.stepText2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void setSelected(java.lang.Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 72 is the id that setVariable accepts for selected.
    notifyPropertyChanged(72);
    super.requestRebind();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (72 == variableId) {
      setSelected((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean selectedBoolean = false;
    int selectedStepIconResource = 0;
    int iconStepChecked = 0;
    int iconStepUncheck = 0;
    java.lang.Boolean selected = mSelected;
    int selectedStepTextViewGetColorColor_333333StepTextViewGetColorColor_666666 = 0;
    int selectedStepTextStepTextTypeFace = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      
      // read ViewDataBinding.safeUnbox(selected)
      selectedBoolean = ViewDataBinding.safeUnbox(selected);
      if((dirtyFlags & 0x3L) != 0) {
        if(selectedBoolean) {
          // 0xa8 includes bit 0x8, which the check below needs before it loads the checked icon.
          // Example: flags 0x1 become 0xa9, and 0xa9 & 0x8 is 8. Without this bit the icon
          // resource would stay 0.
          dirtyFlags |= 0xa8L;
        }
        else {
          // 0x54 includes bit 0x4, which lets the unchecked icon load below.
          dirtyFlags |= 0x54L;
        }
      }
      // read selected ? 2 : 1
      selectedStepTextStepTextTypeFace = ((selectedBoolean) ? (2) : (1));
      // read selected ? @color/color_333333 : @color/color_666666
      selectedStepTextViewGetColorColor_333333StepTextViewGetColorColor_666666 = ((selectedBoolean) ? (ViewDataBinding.getColorFromResource(stepText2, R.color.color_333333)) : (ViewDataBinding.getColorFromResource(stepText2, R.color.color_666666)));
    }
    // read @mipmap/icon_step_checked
    if ((dirtyFlags & 0x8L) != 0) {
      iconStepChecked = R.mipmap.icon_step_checked;
    }
    // read @mipmap/icon_step_uncheck
    if ((dirtyFlags & 0x4L) != 0) {
      iconStepUncheck = R.mipmap.icon_step_uncheck;
    }
    // read selected ? @mipmap/icon_step_checked : @mipmap/icon_step_uncheck
    if ((dirtyFlags & 0x3L) != 0) {
      // Only the branch whose bit was set has a real resource; the other stays 0 but is not the
      // one chosen.
      selectedStepIconResource = ((selectedBoolean) ? (iconStepChecked) : (iconStepUncheck));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // ViewBindings.setImageResourceId applies the chosen mipmap to the first step icon.
      ViewBindings.setImageResourceId(this.stepIcon1, selectedStepIconResource);
      this.stepText2.setTextColor(((int) selectedStepTextViewGetColorColor_333333StepTextViewGetColorColor_666666));
      this.stepText2.setFontType(((int) selectedStepTextStepTextTypeFace));
    }
  }
}
