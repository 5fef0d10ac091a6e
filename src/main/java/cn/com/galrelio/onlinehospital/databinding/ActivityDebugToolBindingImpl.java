/*
 * Binds a layout of nine tappable text views to one SingleClickListener, with no other variables
 * and no observed fields. Setting the presenter marks bit 0x1 and asks for a rebind.
 * executeBindings then attaches throttled click handling from that presenter to each of the nine
 * views.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

public class ActivityDebugToolBindingImpl extends ActivityDebugToolBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id-only views and no includes, so mapBindings fills slots only from the root and the
    // views carrying binding tags.
    sViewsWithIds = null;
  }
  public final android.widget.LinearLayout mboundView0;

  public ActivityDebugToolBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 10 slots: the root plus nine bound text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ActivityDebugToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields; the click presenter is the only input. Slot indices follow the binding
    // tags, not the order of the constructor parameters; the second argument, for example, is
    // bindings[9].
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[8]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Each bound view's binding tag is reset to null now that the view is held in a field.
    this.tvApiEnvironment.setTag(null);
    this.tvToCaseConsult.setTag(null);
    this.tvToDrugList.setTag(null);
    this.tvToFace.setTag(null);
    this.tvToHealthSupplement.setTag(null);
    this.tvToHealthSupplementTest.setTag(null);
    this.tvToPatientDetail.setTag(null);
    this.tvToPrescriptAssociated.setTag(null);
    this.tvToRecommendHealthAdvice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit, so the first pass binds the clicks even before a presenter
        // is set.
        mDirtyFlags = 0x2L;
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
    // 57 is the click presenter's id, the same id that setClickPresenter reports through
    // notifyPropertyChanged.
    if (57 == variableId) {
      setClickPresenter((SingleClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickPresenter(SingleClickListener ClickPresenter) {
    this.mClickPresenter = ClickPresenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(57);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SingleClickListener clickPresenter = mClickPresenter;
    // 0x3 is the presenter bit or the full-refresh bit. After construction mDirtyFlags is 0x2, so
    // the first pass binds all nine views with whatever presenter is set, possibly none. A later
    // setClickPresenter sets 0x1 and rebinds all nine with the new presenter.
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindings.bindThrottledClick(this.tvApiEnvironment, clickPresenter);
        ViewBindings.bindThrottledClick(this.tvToCaseConsult, clickPresenter);
        ViewBindings.bindThrottledClick(this.tvToDrugList, clickPresenter);
        ViewBindings.bindThrottledClick(this.tvToFace, clickPresenter);
        ViewBindings.bindThrottledClick(this.tvToHealthSupplement, clickPresenter);
        ViewBindings.bindThrottledClick(this.tvToHealthSupplementTest, clickPresenter);
        ViewBindings.bindThrottledClick(this.tvToPatientDetail, clickPresenter);
        ViewBindings.bindThrottledClick(this.tvToPrescriptAssociated, clickPresenter);
        ViewBindings.bindThrottledClick(this.tvToRecommendHealthAdvice, clickPresenter);
    }
  }
  // Bits of the bindings that still have to be executed.
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
