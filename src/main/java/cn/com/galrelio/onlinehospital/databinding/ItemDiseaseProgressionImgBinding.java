/*
 * Base binding for one image cell: it holds the remove and photo ImageViews a subclass passes in,
 * plus the Image the cell shows, which the subclass's setter stores and binds.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemDiseaseProgressionImgBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRemove;

  @NonNull
  public final android.widget.ImageView ivPhoto;

  public cn.com.galrelio.onlinehospital.model.bean.response.galaxy.Image mImage;

  public ItemDiseaseProgressionImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView ivRemove, android.widget.ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemove = ivRemove;
    this.ivPhoto = ivPhoto;
  }
}
