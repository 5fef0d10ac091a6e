/*
 * Declares the message text value for a system message layout; the subclass stores it and rebinds
 * the text view whenever setMessageText is called.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutImMessageSystemBinding extends ViewDataBinding {
  public String mMessageText;

  public LayoutImMessageSystemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessageText(String messageText);
}
