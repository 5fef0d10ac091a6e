/*
 * Binds an audio message layout whose only binding work is a gradient background on the content
 * layout, applied once per invalidateAll. The id map places four views at indexes 2 to 5, while
 * the root and the content layout at indexes 0 and 1 are found by binding tags; all of them go to
 * the superclass constructor. The layout has no variables and no observed fields, so the single
 * dirty bit 0x1 stands for the static pass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;

import app.drawable.ShapeFactory;

public class LayoutImMessageAudioBindingImpl extends LayoutImMessageAudioBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array that mapBindings fills. These slot indexes must match the
   * casts in the constructor below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivLeftAnimation, 2);
    sViewsWithIds.put(R.id.tvAudioDuration, 3);
    sViewsWithIds.put(R.id.ivRightAnimation, 4);
    sViewsWithIds.put(R.id.ivUnread, 5);
  }

  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public LayoutImMessageAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public LayoutImMessageAudioBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing in this layout is observed, which is why
    // onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[3]
        );
    this.contentLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // ShapeFactory builds a new drawable each time this runs, but its arguments are fixed, so
      // every pass gives the same background.
      ViewBindingAdapter.setBackground(this.contentLayout, ShapeFactory.shape().gradient(5.0f, 0f, 0xFFDDDDDD, 0xFFC7DFFF));
    }
  }
}
