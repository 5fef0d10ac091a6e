/*
 * Binds an image message layout that has no variables and no observed fields. The constructor
 * finds the root by tag and ivImage by id, then invalidateAll raises the only dirty bit, 0x1.
 * executeBindings then gives the root a gradient background from ShapeFactory and does nothing
 * else.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;

import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;

import app.drawable.ShapeFactory;

public class LayoutImMessageImageBindingImpl extends LayoutImMessageImageBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivImage, 1);
  }

  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public LayoutImMessageImageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: index 0 for the root and index 1 for ivImage, as sViewsWithIds maps it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public LayoutImMessageImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MsgThumbImageView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the pass that applies the background; until that pass runs, the root keeps
    // whatever background the layout declares.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags under the lock means a later pass with no new invalidateAll skips the
    // background.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindingAdapter.setBackground(this.rootLayout, ShapeFactory.shape().gradient(5.0f, 1.0f, 0xFFDDDDDD, 0x0));
    }
  }
}
