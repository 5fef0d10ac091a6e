/*
 * Exposes the single MsgThumbImageView of an image message layout; the subclass supplies it from
 * slot 1 of its bindings array and adds no bindable values.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;

public abstract class LayoutImMessageImageBinding extends ViewDataBinding {
  public final MsgThumbImageView ivImage;

  public LayoutImMessageImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MsgThumbImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }
}
