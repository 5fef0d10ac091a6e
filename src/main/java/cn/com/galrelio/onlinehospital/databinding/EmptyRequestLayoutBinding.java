/*
 * Abstract binding for the empty-request layout that holds its image and message views and the
 * message and visible values a subclass binds into them. Its static inflate methods build an
 * instance from the layout id empty_request_layout.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

public abstract class EmptyRequestLayoutBinding extends ViewDataBinding {
  public final ImageView imageBg;

  public final TextView messageText;

  public String mMessage;

  /**
   * Boxed, so it can be null when unset; the implementation treats null the same as true.
   */
  public Boolean mVisible;

  public EmptyRequestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBg, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBg = imageBg;
    this.messageText = messageText;
  }

  public abstract void setMessage(String message);

  public static EmptyRequestLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EmptyRequestLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attach false returns the inflated root unattached, for the caller to
    // place.
    return ViewDataBinding.<EmptyRequestLayoutBinding>inflateInternal(inflater, R.layout.empty_request_layout, null, false, component);
  }
}
