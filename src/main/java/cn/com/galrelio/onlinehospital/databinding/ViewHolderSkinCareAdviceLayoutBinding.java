/*
 * Abstract data-binding base for a skin care advice item. It keeps final view references and three
 * public, non-final variables: bindAdapter, attachment and drawableStyle. A subclass must provide
 * the abstract setAdapter, setAttachment and setHandler.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.attachment.history.SkinCareAdviceInfoAttachment;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

public abstract class ViewHolderSkinCareAdviceLayoutBinding extends ViewDataBinding {

  public BaseBindAdapter bindAdapter;

  public SkinCareAdviceInfoAttachment attachment;

  public SingleClickListener drawableStyle;

  public final LinearLayout rootLayout;

  public final FontTextView title;

  public final FontTextView totalAmount;

  public final View dividerView;

  /**
   * The titleView argument is stored in title and the contentView argument in totalAmount, so
   * callers must pass the views in this order.
   */
  public ViewHolderSkinCareAdviceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout rootLayout
      , FontTextView titleView
      , FontTextView contentView
      , View dividerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.title = titleView;
    this.totalAmount = contentView;
    this.dividerView = dividerView;
  }

  public abstract void setAdapter(@Nullable BaseBindAdapter adapter);

  public abstract void setAttachment(@Nullable SkinCareAdviceInfoAttachment attachment);

  public abstract void setHandler(@Nullable SingleClickListener handler);
}
