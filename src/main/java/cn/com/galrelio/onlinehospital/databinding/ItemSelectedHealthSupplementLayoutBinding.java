/*
 * Declares the abstract binding for a selected health-supplement list item. It holds two binding
 * variables, the supplement and the dose listener, plus final references to the item's views. The
 * constructor receives those views already resolved and stores them, and a concrete subclass
 * pushes the variables into them.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;
import cn.com.galrelio.onlinehospital.widget.DoseAdditionView;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class ItemSelectedHealthSupplementLayoutBinding extends ViewDataBinding {
  /**
   * Supplement whose fields drive the item's image, prices, tag, title and dose control. The
   * implementation's setter assigns it and also schedules a rebind.
   */
  public HealthSupplementEntity mSupplement;

  /**
   * Listener passed on to the dose control when bindings run; it may be null.
   */
  public DoseAdditionView.DoseListener mDoseCallListener;

  public final ConstraintLayout containerLayout;

  public final DoseAdditionView doseAddition;

  public final HorizontalScrollView scrollView;

  public final ImageView productImage;

  public final FontTextView priceText;

  public final TextView originalPriceText;

  public final View priceLine;

  public final FontTextView productTitleText;

  public final FontTextView tagText;

  public ItemSelectedHealthSupplementLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerLayout, DoseAdditionView doseAddition,
      HorizontalScrollView scrollView, ImageView productImage, FontTextView priceText,
      TextView originalPriceText, View priceLine, FontTextView productTitleText,
      FontTextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.doseAddition = doseAddition;
    this.scrollView = scrollView;
    this.productImage = productImage;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.priceLine = priceLine;
    this.productTitleText = productTitleText;
    this.tagText = tagText;
  }

  /**
   * The implementation stores the listener and schedules a rebind rather than touching the dose
   * view immediately.
   */
  public abstract void setDoseCallListener(DoseAdditionView.DoseListener doseCallListener);
}
