/*
 * Declares the view fields and bindable values for a home tab item layout with a title text, a
 * badge text and an indicator view, plus static inflate helpers. LayoutHomeTabItemBindingImpl
 * fills these fields from the mapped layout and turns changes to the title, the selection flag and
 * the badge LiveData into view updates.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class LayoutHomeTabItemBinding extends ViewDataBinding {
  public String mTabTitle;

  public MutableLiveData mTextLiveData;

  public Boolean mSelected;

  public final FontTextView tvTabTitle;

  public final TextView tvTabBadge;

  public final View viewTabIndicator;

  public LayoutHomeTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView tvTabTitle, TextView tvTabBadge, View viewTabIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
    this.tvTabBadge = tvTabBadge;
    this.viewTabIndicator = viewTabIndicator;
  }

  public abstract void setTabTitle(String tabTitle);

  /**
   * Uses the default binding component, so this call behaves the same as inflate(inflater,
   * DataBindingUtil.getDefaultComponent()).
   */
  public static LayoutHomeTabItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHomeTabItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates layout_home_tab_item with no parent and attachToParent false, so the caller must
    // add the returned root view to a container itself.
    return ViewDataBinding.<LayoutHomeTabItemBinding>inflateInternal(inflater, R.layout.layout_home_tab_item, null, false, component);
  }
}
