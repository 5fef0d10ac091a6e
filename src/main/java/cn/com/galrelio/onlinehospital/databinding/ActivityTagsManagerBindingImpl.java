/*
 * Binds the tags-manager layout to a single click listener. The constructor maps five views and
 * marks the binding fully dirty, and setClickProxy records bit 0x1. On a full invalidation (bit
 * 0x2), executeBindings applies the add button's shaped background. It attaches the throttled
 * click handler to the add button and header when either bit is set. Nothing is observed, so
 * onFieldChange never asks for a rebind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

import app.drawable.ShapeFactory;

public class ActivityTagsManagerBindingImpl extends ActivityTagsManagerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The title bar and list have no tags, so their ids place them in slots 3 and 4; slots 1 and 2
    // hold the add button and header.
    sViewsWithIds.put(R.id.titleBar, 3);
    sViewsWithIds.put(R.id.rvTags, 4);
  }

  // views
  public final ConstraintLayout mboundView0;

  // dirty flag
  public long mDirtyFlags = -1L;

  public ActivityTagsManagerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityTagsManagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, which matches the empty switch in onFieldChange.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[1],
        (RecyclerView) bindings[4],
        (TitleBarLayout) bindings[3],
        (FontTextView) bindings[2]);
    this.tvAdd.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvHeader.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the full-rebind bit; the background mask 0x2 and the click mask 0x3 both include
      // it, so the first pass does all the work.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 57 is the click proxy's id; any other id returns false.
    if (57 == variableId) {
      setClickProxy((SingleClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickProxy(SingleClickListener clickProxy) {
    this.mClickProxy = clickProxy;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SingleClickListener clickProxy = this.mClickProxy;
    if ((dirtyFlags & 0x2L) != 0) {
      // The drawable is built from the shared ShapeFactory only on a full invalidation, not when
      // the listener changes.
      ViewBindingAdapter.setBackground(this.tvAdd,
          ShapeFactory.getInstance().createDrawable(5, 1, -9396758, 3, 3, 0));
    }
    // The mask 0x3 matches a new click proxy (0x1) or a full rebind (0x2). Both views get the same
    // listener, even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindings.bindThrottledClick(
          this.tvAdd, clickProxy);
      ViewBindings.bindThrottledClick(
          this.tvHeader, clickProxy);
    }
  }

  /* flag mapping
      flag 0 (0x1L): clickProxy
      flag 1 (0x2L): null
  flag mapping end*/
}
