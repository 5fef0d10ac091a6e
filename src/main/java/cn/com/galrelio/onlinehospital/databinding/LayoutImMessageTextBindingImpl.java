/*
 * Binds a text message layout the same way as the system message layout. setMessageText stores the
 * string and raises bit 0x1, and invalidateAll raises 0x2. executeBindings writes the text on
 * either bit and the root background only on 0x2. It differs only in the color constant passed to
 * ShapeFactory. Both views come from binding tags, since there is no id map, and fill two slots.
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

public class LayoutImMessageTextBindingImpl extends LayoutImMessageTextBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  // dirty bits: 0x1 messageText, 0x2 static bindings
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;
  public final TextView tvMessageText;

  public LayoutImMessageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 for the root and 1 for tvMessageText, matching the casts in the next
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public LayoutImMessageTextBindingImpl(DataBindingComponent bindingComponent, View root,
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
        // For example, the constructor's call leaves the flags at exactly 0x2, so the first pass
        // sets both the text, possibly null, and the background.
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
    // Id 79 matches the notification in setMessageText; a non-String value fails at the cast.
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
    // Reads and clears the flags under the lock, so a setMessageText during binding raises 0x1
    // again and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String messageText = mMessageText;

    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvMessageText, messageText);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapter.setBackground(this.rootLayout, ShapeFactory.shape().solid(5, 0xFFC7DFFF));
    }
  }
}
