/*
 * Declares the disease-progression image cell binding: imageView for the picture, iconView for the
 * selection mark, and the ImageBean slot whose url and select flag the Impl subclass binds.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ImageBean;

public abstract class ItemSelectDiseaseProgressionImagesBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView imageView;

  public final ImageView iconView;

  public ImageBean mImage;

  public ItemSelectDiseaseProgressionImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.iconView = iconView;
  }
}
