/*
 * Abstract binding for the consultation list layout. It stores the refresh layout, recycler view,
 * scroll view and included empty-request binding that a subclass passes in. It also holds the view
 * model and load-more adapter, which the subclass's setters assign and its executeBindings reads.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.HomeConsultationListViewModel;

public abstract class FragmentHomeConsultationListBinding extends ViewDataBinding {
    public HomeConsultationListViewModel mViewModel;
    public LoadMoreBindAdapter mAdapter;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final EmptyRequestLayoutBinding emptyLayout;
    /**
     * The views arrive already cast from the mapped array. The local field count is passed
     * unchanged to ViewDataBinding.
     */
    public FragmentHomeConsultationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , NestedScrollView scrollView
        , EmptyRequestLayoutBinding emptyLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.emptyLayout = emptyLayout;
    }
}
