/*
 * Declares a tab's title, badge and indicator views together with three bindable inputs: a
 * selected flag, a title string and a LiveData that feeds the badge text.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class LayoutHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView titleView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final View indicator;

  @Bindable
  public Boolean selected;

  @Bindable
  public String tabTitle;

  /**
   * Raw MutableLiveData; the subclass casts its value to String, so a value of another type fails
   * at that cast.
   */
  @Bindable
  public MutableLiveData textLiveData;

  public LayoutHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView titleView, TextView badgeView, View indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.badgeView = badgeView;
    this.indicator = indicator;
  }
}
