/*
 * Declares the binding for a tab item layout with an indicator view and a title view. It holds the
 * tab text and offers inflate helpers that create it from R.layout.layout_tablayout_item.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class LayoutTablayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final View tabIndicator;

  @NonNull
  public final FontTextView titleView;

  public String text;

  public LayoutTablayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tabIndicator, FontTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = tabIndicator;
    this.titleView = titleView;
  }

  public abstract void setText(@Nullable String text);

  /**
   * Uses the default binding component from DataBindingUtil; call the two-argument form to pass
   * another component.
   */
  @NonNull
  public static LayoutTablayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTablayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to its
    // container itself, and no parent layout params are applied during inflation.
    return ViewDataBinding.<LayoutTablayoutItemBinding>inflateInternal(inflater, R.layout.layout_tablayout_item, null, false, component);
  }
}
