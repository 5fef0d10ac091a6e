/*
 * Keeps a list row in step with a ToReportReasonBean; the row has a ConstraintLayout root and one
 * TextView. setBean or setVariable stores the bean, sets the 0x1 dirty bit and requests a rebind.
 * executeBindings then takes and clears the flags, reads the reason text and selection state, and
 * writes the text and a selected or unselected color. The constructor ends with invalidateAll, so
 * the first pass always runs.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.ToReportReasonBean;

public class ItemToReportReasonBindingImpl extends ItemToReportReasonBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  public final android.widget.TextView mboundView1;

  // 0x1: bean changed, 0x2: full rebind requested
  public long mDirtyFlags = -1;

  public ItemToReportReasonBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 2 covers index 0 (the root) and index 1 (the TextView); both are found through the
    // layout's binding tags, since there are no includes and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemToReportReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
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

  public void setBean(cn.com.galrelio.onlinehospital.model.bean.ToReportReasonBean Bean) {
    this.mReason = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 45 is the same id that setVariable accepts, so listeners and setVariable refer to the same
    // property.
    notifyPropertyChanged(45);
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
      // Overwrites rather than ORs, which drops a pending 0x1, but 0x2 alone still passes the 0x3
      // test in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (45 == variableId) {
      // A value of another type throws ClassCastException here; null is accepted and shows as
      // empty text.
      setBean((ToReportReasonBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and clear under the lock, so a setBean that arrives mid-pass sets a fresh bit and
      // gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String javaLangStringReasonReason = null;
    cn.com.galrelio.onlinehospital.model.bean.ToReportReasonBean reason = mReason;
    int reasonSelectColor = 0;
    boolean reasonIsSelect = false;

    if ((dirtyFlags & 0x3L) != 0) {
      
      if (reason != null) {
        // read reason.isSelect
        reasonIsSelect = reason.isSelect();
        // read reason.Reason
        javaLangStringReasonReason = reason.getReason();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(reasonIsSelect) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      // read reason.select ? @color/color_ff9384 : @color/color_999999
      reasonSelectColor = getColorFromResource(mboundView1, reasonIsSelect ? R.color.color_ff9384 : R.color.color_999999);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, javaLangStringReasonReason);
      this.mboundView1.setTextColor(reasonSelectColor);
    }
  }
}
