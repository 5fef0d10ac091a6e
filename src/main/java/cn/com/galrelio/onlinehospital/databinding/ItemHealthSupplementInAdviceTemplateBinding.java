/*
 * Declares the views and variables of an advice template item: a dose control, a badge image, a
 * picture, price and title labels, a count label, a divider and an action label. The Impl subclass
 * passes the views in from its bindings array and fills them from the variables. The view fields
 * are final and set once in the constructor. The four variable fields are public and are changed
 * through the subclass setters.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;
import cn.com.galrelio.onlinehospital.widget.DoseAdditionView;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class ItemHealthSupplementInAdviceTemplateBinding extends ViewDataBinding {
  public final DoseAdditionView doseView;

  public final ImageView discountBadge;

  public final ImageView picView;

  public final FontTextView priceView;

  public final FontTextView titleView;

  public final TextView countView;

  public final View divider;

  public final TextView actionView;

  /**
   * executeBindings reads this entity for every entity-driven view, including doseView's count and
   * goods.
   */
  public HealthSupplementEntity entity;

  public DoseAdditionView.DoseListener doseCallback;

  /**
   * This is boxed, so it can be null. The subclass unboxes null as false, which keeps
   * discountBadge GONE.
   */
  public Boolean defaultFlag;

  /**
   * setAdapter stores this value, but executeBindings never reads it.
   */
  public BaseBindAdapter adapter;

  /**
   * The subclass passes 0 for _localFieldCount because it registers no observable fields.
   */
  public ItemHealthSupplementInAdviceTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DoseAdditionView doseView, ImageView discountBadge, ImageView picView,
      FontTextView priceView, FontTextView titleView, TextView countView, View divider,
      TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doseView = doseView;
    this.discountBadge = discountBadge;
    this.picView = picView;
    this.priceView = priceView;
    this.titleView = titleView;
    this.countView = countView;
    this.divider = divider;
    this.actionView = actionView;
  }
}
