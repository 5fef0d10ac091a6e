/*
 * Binds a layout that exposes no views and no variables, leaving only the root held by the base
 * class.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutImMessageUnknownBinding extends ViewDataBinding {
  public LayoutImMessageUnknownBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
