/*
 * Declares the views of a popup, namely a content ConstraintLayout, a TagFlowLayout, two
 * FontTextViews and a plain View, plus a click-listener variable. Subclasses pass the views found
 * in the inflated layout to the constructor, which stores them in final fields. The binding logic
 * and setClickListener are left to the subclass, and the static inflate methods build an instance
 * from the popup layout.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import com.zhy.view.flowlayout.TagFlowLayout;

import app.binding.SingleClickListener;

public abstract class PopupConsultationTypeScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final FontTextView tvReset;

  @NonNull
  public final View viewFinish;

  /**
   * Last value given to setClickListener; the subclass reads it when binding clicks.
   */
  public SingleClickListener mClickListener;

  public PopupConsultationTypeScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, TagFlowLayout tagFlowLayout,
      FontTextView tvConfirm, FontTextView tvReset, View viewFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tagFlowLayout = tagFlowLayout;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.viewFinish = viewFinish;
  }

  @NonNull
  public static PopupConsultationTypeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupConsultationTypeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must place the root view
    // itself; the component may be null.
    return ViewDataBinding.<PopupConsultationTypeScreenBinding>inflateInternal(inflater, R.layout.popup_consultation_type_screen, null, false, component);
  }

  public abstract void setClickListener(@Nullable SingleClickListener clickListener);
}
