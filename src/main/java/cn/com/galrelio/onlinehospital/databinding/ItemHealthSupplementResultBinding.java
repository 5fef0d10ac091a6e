/*
 * Declares the views and variables of a supplement result card: a layout, a dose control, a
 * horizontal tag scroller, a picture, current and old prices, a divider and a title. The Impl
 * subclass supplies the views from its bindings array. It also implements the two abstract
 * setters, which must mark a dirty bit and request a rebind for a change to reach the views.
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

public abstract class ItemHealthSupplementResultBinding extends ViewDataBinding {
  /**
   * In the Impl subclass this is bindings slot 10, the clPrice view, not the layout root; the
   * subclass keeps the root as cardRoot.
   */
  public final ConstraintLayout rootLayout;

  public final DoseAdditionView doseView;

  public final HorizontalScrollView scrollView;

  public final ImageView picView;

  public final FontTextView priceView;

  public final TextView originalPriceView;

  public final View divider;

  public final FontTextView titleView;

  public HealthSupplementEntity entity;

  /**
   * This listener is handed to doseView.setShowDoseCall whenever it changes or on a full rebind.
   */
  public DoseAdditionView.DoseListener doseCallback;

  /**
   * This is boxed, so it can be null. The subclass unboxes null as 0 before passing it to
   * doseView.
   */
  public Integer position;

  public ItemHealthSupplementResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, DoseAdditionView doseView,
      HorizontalScrollView scrollView, ImageView picView, FontTextView priceView,
      TextView originalPriceView, View divider, FontTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.doseView = doseView;
    this.scrollView = scrollView;
    this.picView = picView;
    this.priceView = priceView;
    this.originalPriceView = originalPriceView;
    this.divider = divider;
    this.titleView = titleView;
  }

  /**
   * Only these two setters are abstract; setEntity is declared only in the subclass.
   */
  public abstract void setDoseCallback(DoseAdditionView.DoseListener doseCallback);

  public abstract void setPosition(Integer position);
}
