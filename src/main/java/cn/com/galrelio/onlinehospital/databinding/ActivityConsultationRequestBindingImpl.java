/*
 * Concrete binding for the title bar, tab and pager layout. It locates the root ConstraintLayout
 * and three views by id and accepts an adapter and a view model, yet writes nothing into any view.
 * Setting a variable only stores it, and a rebind only clears the dirty flags.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;

public class ActivityConsultationRequestBindingImpl extends ActivityConsultationRequestBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each id to its slot in the array that mapBindings fills; slot 0 holds the root, so the
    // mapped views take slots 1 to 3.
    sViewsWithIds.put(R.id.mTitleBar, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
  }
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityConsultationRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 is the array size: the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityConsultationRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields, since no expression in this layout watches an observable.
    super(bindingComponent, root, 0
      , (cn.com.galrelio.onlinehospital.widget.TitleBarLayout) bindings[1]
      , (com.google.android.material.tabs.TabLayout) bindings[2]
      , (androidx.viewpager2.widget.ViewPager2) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x4L;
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
    // Ids 1 and 87 route to setAdapter and setViewModel. Any other id returns false, so the caller
    // can tell the variable does not belong to this layout.
    if (1 == variableId) {
      setAdapter((BaseBindAdapter) variable);
    }
    else if (87 == variableId) {
      setViewModel((cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.ConsultationListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores only: no dirty bit is set and no rebind is requested, since no view reads this value.
   */
  public void setAdapter(BaseBindAdapter Adapter) {
    this.mAdapter = Adapter;
  }
  public void setViewModel(cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.ConsultationListViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to write to views, a rebind only resets the flags.
      mDirtyFlags = 0;
    }
  }
  // Bits of the bindings that still have to be executed.
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
