/*
 * Base binding for a selectable image cell: it keeps the photo and select-marker ImageViews a
 * subclass hands over, plus the Image whose url and select state the subclass binds.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemDiseaseProgressionImgInDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPhoto;

  @NonNull
  public final android.widget.ImageView ivSelect;

  public cn.com.galrelio.onlinehospital.model.bean.response.galaxy.Image mImage;

  public ItemDiseaseProgressionImgInDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView ivPhoto, android.widget.ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivSelect = ivSelect;
  }
}
