/*
 * Abstract binding for the case-consultation message fragment, holding its RecyclerView and
 * SwipeRefreshLayout plus the list adapter and contact view model that the implementation binds
 * into them. setAdapter is abstract so that callers holding this type can supply the adapter.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.HomeCaseConsultationContactViewModel;

public abstract class FragmentCaseConsultationMessageBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public CommonBindAdapter mAdapter;

  public HomeCaseConsultationContactViewModel mViewModel;

  public FragmentCaseConsultationMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation marks the adapter dirty and requests a rebind, and that pass sets the
   * adapter on recyclerView.
   */
  public abstract void setAdapter(CommonBindAdapter adapter);
}
