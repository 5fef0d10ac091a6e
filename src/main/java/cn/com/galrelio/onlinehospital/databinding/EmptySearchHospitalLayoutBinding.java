/*
 * Abstract binding for the empty hospital-search layout, holding its message, image, title and
 * subtitle views and the SingleClickListener that the implementation attaches to the message view
 * as a throttled click handler.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;

public abstract class EmptySearchHospitalLayoutBinding extends ViewDataBinding {
  public final AppCompatTextView messageText;

  public final ImageView imageBg;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Null until setViewModel is called; a null value is still handed on to the click binding.
   */
  public SingleClickListener mViewModel;

  public EmptySearchHospitalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView messageText, ImageView imageBg, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.imageBg = imageBg;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
