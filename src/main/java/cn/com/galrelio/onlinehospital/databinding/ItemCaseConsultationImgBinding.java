/*
 * Base binding for an image tile: holds the bound ImageBean in a mutable field, and the delete and
 * image views as final references passed in through the constructor.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ImageBean;

public abstract class ItemCaseConsultationImgBinding extends ViewDataBinding {
  public ImageBean mImageBean;

  public final ImageView ivDelete;

  public final ImageView leftImage;

  public ItemCaseConsultationImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, ImageView leftImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.leftImage = leftImage;
  }
}
