package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.Image;

/**
 * One cell of an image grid: the image (or the add entry) and its delete button.
 */
public abstract class ItemImageClickableGridLayoutBinding extends ViewDataBinding {
  public Image mItem;
  public final ImageView ivImage;
  public final ImageView ivDelete;

  public ItemImageClickableGridLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivDelete = ivDelete;
  }
}
