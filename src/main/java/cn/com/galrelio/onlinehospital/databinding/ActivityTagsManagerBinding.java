/*
 * Declares the views and click listener of the tags-manager screen binding. The constructor only
 * stores views already looked up by a subclass. setClickProxy is left to the implementation, which
 * records the change and schedules a rebind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import app.binding.SingleClickListener;

public abstract class ActivityTagsManagerBinding extends ViewDataBinding {
  /**
   * The implementation shares this listener between the add button and the header text; it is null
   * until setClickProxy runs.
   */
  public SingleClickListener mClickProxy;

  public final AppCompatTextView tvAdd;

  public final RecyclerView rvTags;

  public final TitleBarLayout titleBar;

  public final FontTextView tvHeader;

  public ActivityTagsManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAdd, RecyclerView rvTags, TitleBarLayout titleBar, FontTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdd = tvAdd;
    this.rvTags = rvTags;
    this.titleBar = titleBar;
    this.tvHeader = tvHeader;
  }

  public abstract void setClickProxy(SingleClickListener clickProxy);
}
