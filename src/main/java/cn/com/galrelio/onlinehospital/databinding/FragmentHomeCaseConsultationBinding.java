/*
 * Declares fields for a RecyclerView, a SwipeRefreshLayout, a NestedScrollView and an optional
 * empty-state binding, plus adapter and HomeCaseConsultationViewModel variables. A subclass
 * supplies the binding logic and the adapter setter.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.HomeCaseConsultationViewModel;

public abstract class FragmentHomeCaseConsultationBinding extends ViewDataBinding {
  public CommonBindAdapter mAdapter;

  public HomeCaseConsultationViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * May be null, so callers must check it before use.
   */
  @Nullable
  public final EmptyRequestLayoutBinding emptyLayout;

  public FragmentHomeCaseConsultationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      NestedScrollView scrollView, EmptyRequestLayoutBinding emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.emptyLayout = emptyLayout;
  }

  public abstract void setAdapter(CommonBindAdapter Adapter);

  /**
   * Returns whatever is stored in mViewModel, which is null if no view model has been set.
   */
  public HomeCaseConsultationViewModel getViewModel() {
    return mViewModel;
  }
}
