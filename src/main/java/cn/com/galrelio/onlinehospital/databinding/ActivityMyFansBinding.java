/*
 * Holds the fans list screen's RecyclerView, title bar and divider, plus adapter and view model
 * variables for binding. The constructor stores the views a subclass passes in, and that subclass
 * implements setAdapter; no setter for viewModel is declared here, so writing the field directly
 * schedules no rebind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.patient.viewmodel.MyFansViewModel;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

public abstract class ActivityMyFansBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TitleBarLayout titleBar;

  public final View divider;

  public CommonBindAdapter adapter;

  public MyFansViewModel viewModel;

  public ActivityMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBarLayout titleBar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.divider = divider;
  }

  public abstract void setAdapter(CommonBindAdapter adapter);
}
