/*
 * Binds a system message layout. setMessageText stores the string, raises bit 0x1 and schedules a
 * rebind, and executeBindings copies the string into tvMessageText. The root and the text view are
 * found by binding tags, since there is no id map. Bit 0x2, raised by invalidateAll, also applies
 * a solid background to the root, which later text changes do not rebuild.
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

import app.drawable.ShapeFactory;

public class LayoutImMessageSystemBindingImpl extends LayoutImMessageSystemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  // dirty bits: 0x1 messageText, 0x2 static bindings
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;
  /**
   * Declared here rather than in the superclass, which holds only the text value.
   */
  public final TextView tvMessageText;

  public LayoutImMessageSystemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public LayoutImMessageSystemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvMessageText = (TextView) bindings[1];
    this.tvMessageText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 79 is the one setMessageText notifies; any other id returns false.
    if (79
        == variableId) {
      setMessageText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessageText(String MessageText) {
    this.mMessageText = MessageText;
    // The bit is raised under the same lock that executeBindings uses to read and clear the flags,
    // so it cannot be lost between the two.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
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
    java.lang.String messageText = mMessageText;

    // Mask 0x3 applies the text after a setter call or on the static pass. For example, flags of
    // 0x1 set only the text and skip the background block below.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvMessageText, messageText);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapter.setBackground(this.rootLayout, ShapeFactory.shape().solid(5, 0xFFFFFFFF));
    }
  }
}
