/*
 * Declares the supplement picture view and the bound HealthSupplementEntity for the
 * recommended-supplement row; a concrete subclass locates the ImageView and passes it to the
 * constructor.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;

public abstract class ItemRecommendHealthSupplementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  /**
   * Written by setHealthSupplement and read at the start of each binding pass.
   */
  public HealthSupplementEntity mHealthSupplement;

  public ItemRecommendHealthSupplementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }
}
