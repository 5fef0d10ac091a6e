/*
 * Declares a binding with one title view and the title string; setTitle is left to the subclass,
 * which updates the view.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class LayoutTitleChooseTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView titleView;

  public String title;

  public LayoutTitleChooseTemplatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setTitle(@Nullable String title);
}
