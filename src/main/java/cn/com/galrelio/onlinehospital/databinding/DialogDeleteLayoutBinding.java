/*
 * Declares the typed handle for the delete-confirmation layout. It holds four view references
 * fixed at construction, plus public fields mText and mHandler that a subclass reads when binding.
 * Both inflate overloads go through ViewDataBinding.inflateInternal, which inflates the layout and
 * returns the binding instance created for it.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;

public abstract class DialogDeleteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnCancel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnConfirm;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.TextView messageText;

  /**
   * Message shown in messageText; null is allowed.
   */
  public String mText;

  public SingleClickListener mHandler;

  public DialogDeleteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel, AppCompatTextView btnConfirm, CardView cardView,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cardView = cardView;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses whatever component DataBindingUtil.setDefaultComponent last set,
    // which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false returns a detached tree, so the caller must add
    // binding.getRoot() to a window or container itself.
    return (DialogDeleteLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_layout, null, false, bindingComponent);
  }
}
