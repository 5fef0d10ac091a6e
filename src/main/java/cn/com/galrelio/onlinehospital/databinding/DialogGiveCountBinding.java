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

/**
 * View holder for dialog_give_count, with ten views, a click handler and an observable count.
 */
public abstract class DialogGiveCountBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cancelButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView confirmButton;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final android.widget.TextView hintText;

  @NonNull
  public final android.widget.TextView unitText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final cn.com.galrelio.onlinehospital.widget.FontTextView countDisplay;

  public SingleClickListener mHandler;

  /**
   * An ObservableInt can change its value through set without setCount being called. setCount only
   * replaces the holder.
   */
  public ObservableInt mCount;

  /**
   * A subclass must pass the views in exactly this parameter order, since each one is assigned to
   * its field by position.
   */
  public DialogGiveCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelButton, AppCompatTextView confirmButton, CardView cardView,
      TextView titleText, TextView countText, TextView labelText, TextView hintText,
      TextView unitText, TextView subtitleText, FontTextView countDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.cardView = cardView;
    this.titleText = titleText;
    this.countText = countText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.unitText = unitText;
    this.subtitleText = subtitleText;
    this.countDisplay = countDisplay;
  }

  public abstract void setPresenter(@Nullable SingleClickListener Presenter);

  /**
   * Replaces the whole holder. Implementations must mark it dirty so the bound views pick up the
   * new holder.
   */
  public abstract void setCount(@Nullable ObservableInt Count);

  @NonNull
  public static DialogGiveCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGiveCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must attach the root.
    return (DialogGiveCountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_give_count, null, false, bindingComponent);
  }
}
