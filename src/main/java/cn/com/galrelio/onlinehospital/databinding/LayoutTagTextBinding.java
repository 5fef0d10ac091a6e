/*
 * Declares the binding for a single tag label layout: one TextView and the label string, plus
 * inflate helpers for R.layout.layout_tag_text.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

public abstract class LayoutTagTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public String label;

  public LayoutTagTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static LayoutTagTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component; the two-argument form accepts another one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTagTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attach false, so the returned binding's root is detached and must be
    // added by the caller.
    return ViewDataBinding.<LayoutTagTextBinding>inflateInternal(inflater, R.layout.layout_tag_text, null, false, component);
  }
}
