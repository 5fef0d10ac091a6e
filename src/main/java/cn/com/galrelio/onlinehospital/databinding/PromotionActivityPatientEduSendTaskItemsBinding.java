/*
 * Declares the views and bindable values for the patient-education send task list: a title bar
 * plus an adapter and a view model that the layout reads. The concrete subclass stores each value,
 * marks its dirty bit and requests a rebind. getViewModel returns the last view model stored, or
 * null before any is set.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.MyPatientEduSendTaskItemsViewModel;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

public abstract class PromotionActivityPatientEduSendTaskItemsBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * Handed to the screen's RecyclerView on each pass where the adapter or first-pass bit is dirty.
   */
  @Bindable
  public CommonBindAdapter mAdapter;

  /**
   * Its pageLiveData drives the refresh spinner, and its refresh method answers a swipe.
   */
  @Bindable
  public MyPatientEduSendTaskItemsViewModel mViewModel;

  public PromotionActivityPatientEduSendTaskItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setAdapter(@Nullable CommonBindAdapter adapter);

  @Nullable
  public MyPatientEduSendTaskItemsViewModel getViewModel() {
    return mViewModel;
  }
}
