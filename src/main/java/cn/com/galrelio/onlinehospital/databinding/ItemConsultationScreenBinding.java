/*
 * Declares the binding for a layout holding one TextView whose text comes from the mText variable.
 * setText is left to the implementation, and the static inflate methods build the binding from
 * R.layout.item_consultation_screen.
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

public abstract class ItemConsultationScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public String mText;

  public ItemConsultationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setText(@Nullable String Text);

  @NonNull
  public static ItemConsultationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConsultationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemConsultationScreenBinding>inflateInternal(inflater, R.layout.item_consultation_screen, null, false, component);
  }
}
