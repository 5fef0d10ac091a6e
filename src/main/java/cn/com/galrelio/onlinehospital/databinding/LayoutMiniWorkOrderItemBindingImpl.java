/*
 * Writes an Integer count and a String label into two TextViews. setCount marks bit 0x1, setLabel
 * marks bit 0x2 and invalidateAll marks bit 0x4. executeBindings snapshots and clears the flags,
 * then updates the count view under mask 0x5 and the label view under mask 0x6. Nothing is
 * observed, so new values appear only after a setter or invalidateAll.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutMiniWorkOrderItemBindingImpl extends LayoutMiniWorkOrderItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public LayoutMiniWorkOrderItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three slots: 0 root, 1 count view, 2 label view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

  }

  public LayoutMiniWorkOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.countView.setTag(null);
    this.labelView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 matches both masks in executeBindings, so the first pass writes both views.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids match the setters' notifyPropertyChanged calls; unknown ids return false and change
    // nothing.
    if (56 == variableId) {
      setCount((Integer) variable);
    } else if (80 == variableId) {
      setLabel((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCount(Integer Count) {
    this.mCount = Count;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public void setLabel(String Label) {
    this.mLabel = Label;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Bits set after this snapshot stay in the field for the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Integer count = mCount;
    String label = mLabel;
    String countEmptyEmptyOrEmpty = null;

    if ((dirtyFlags & 0x5L) != 0) {
      // String concatenation converts the count, so 5 becomes the text 5 and a null count becomes
      // the text null, not an empty string.
      countEmptyEmptyOrEmpty = "" + count;
    }

    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.countView, countEmptyEmptyOrEmpty);
    }
    // Calling only setLabel leaves the flags at 0x2: 2 & 5 is zero, so the count view keeps its
    // text, while 2 & 6 is nonzero, so the label is written.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.labelView, label);
    }
  }
}
