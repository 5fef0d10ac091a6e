/*
 * Declares the six views and the bound HealthAdviceEntity for the vertical recommendation row. A
 * concrete subclass locates the views and hands them to the constructor, which keeps them in final
 * fields for the life of the binding.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class ItemRecommendAdviceVerticalBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPutAdvice;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPostAdvice;

  @NonNull
  public final FontTextView tvEfficacy;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Written by setHealthAdvice in ItemRecommendAdviceVerticalBindingImpl and read at the start of
   * each binding pass; null until a value is bound.
   */
  public HealthAdviceEntity mHealthAdvice;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and
   * ItemRecommendAdviceVerticalBindingImpl passes 0.
   */
  public ItemRecommendAdviceVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clPutAdvice,
      ImageView ivPic, ImageView ivPostAdvice, FontTextView tvEfficacy, FontTextView tvPrice,
      FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPutAdvice = clPutAdvice;
    this.ivPic = ivPic;
    this.ivPostAdvice = ivPostAdvice;
    this.tvEfficacy = tvEfficacy;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }
}
