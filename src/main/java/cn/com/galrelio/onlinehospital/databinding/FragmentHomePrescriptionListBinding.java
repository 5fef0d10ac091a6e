/*
 * Abstract binding for the prescription list layout. It stores the refresh layout, recycler view,
 * scroll view and included empty-request binding given by a subclass. It also holds the view model
 * and a load-more adapter, and it requires subclasses to implement the adapter setter that updates
 * mAdapter and schedules the matching rebind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.HomePrescriptionListViewModel;

public abstract class FragmentHomePrescriptionListBinding extends ViewDataBinding {
    public HomePrescriptionListViewModel mViewModel;
    public LoadMoreBindAdapter mAdapter;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final EmptyRequestLayoutBinding emptyLayout;
    public FragmentHomePrescriptionListBinding(Object _bindingComponent, View _root, int _localFieldCount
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

    /**
     * Subclasses decide how a new adapter is stored and applied to the recycler view.
     */
    public abstract void setAdapter(LoadMoreBindAdapter adapter);
}
