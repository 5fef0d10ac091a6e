/*
 * Declares the handle for a give-count dialog: a card with cancel and confirm buttons, four option
 * labels, a description, a give label and a title in a FontTextView. setPresenter and setCount are
 * abstract and left for a subclass to implement; mHandler and mCount are public fields available
 * to it. Both inflate overloads build the layout through ViewDataBinding.inflateInternal with no
 * parent and attachToParent false.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

public abstract class DialogGiveCountBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cancelButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView confirmButton;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.TextView tv10Time;

  @NonNull
  public final android.widget.TextView tv1Time;

  @NonNull
  public final android.widget.TextView tv3Time;

  @NonNull
  public final android.widget.TextView tv5Time;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvGiveText;

  @NonNull
  public final cn.com.galrelio.onlinehospital.widget.FontTextView tvTitle;

  public SingleClickListener mHandler;

  /**
   * ObservableInt notifies registered callbacks when its value changes, so a binding that observes
   * it can update views without another setter call.
   */
  public ObservableInt mCount;

  /**
   * Every view is assigned exactly once here and the fields are final, so the references stay
   * fixed for the binding's lifetime.
   */
  public DialogGiveCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelButton, AppCompatTextView confirmButton, CardView cardView,
      TextView tv10Time, TextView tv1Time, TextView tv3Time, TextView tv5Time,
      TextView tvDesc, TextView tvGiveText, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.cardView = cardView;
    this.tv10Time = tv10Time;
    this.tv1Time = tv1Time;
    this.tv3Time = tv3Time;
    this.tv5Time = tv5Time;
    this.tvDesc = tvDesc;
    this.tvGiveText = tvGiveText;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable SingleClickListener Presenter);

  public abstract void setCount(@Nullable ObservableInt Count);

  @NonNull
  public static DialogGiveCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGiveCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached root that the caller must attach, for instance as a dialog's content
    // view.
    return (DialogGiveCountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_give_count, null, false, bindingComponent);
  }
}
