/*
 * Pushes a page of network results into a LoadMoreBindAdapter and keeps its load-more module in
 * step. It also inflates an empty-state layout for any adapter. bindPageState is called per
 * response and showLoadMoreFail on a failed request.
 */
package cn.com.galrelio.onlinehospital.common.manager;

import android.view.LayoutInflater;

import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.EmptyRequestLayoutBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.List;

/**
 * 统一设置列表的分页加载方式
 */
public class LoadMoreManager {

    public static void bindPageState(LoadMoreBindAdapter adapter, NetCodePageState<?> target) {
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Any state code other than 200 leaves both the list and the load-more state untouched.
        if (target.getStateCode() == 200) {
            List<?> data = target.getData();
            if (data == null) {
                return;
            }
            // Load-more is enabled or disabled before the data is applied, based on whether the
            // response reports more pages.
            loadMoreModule.setEnableLoadMore(target.isEnableMore());
            if (target.isFirstPage()) {
                adapter.setList(data);
                // An empty first page shows the empty view and returns before loadMoreEnd or
                // loadMoreComplete is called.
                if (data.isEmpty()) {
                    showEmptyView(adapter);
                    return;
                }
            } else {
                adapter.addData(data);
            }
            if (target.isMoreEnd()) {
                loadMoreModule.loadMoreEnd();
            } else {
                loadMoreModule.loadMoreComplete();
            }
        }
    }

    /**
     * Re-enables load-more before marking the failure, so the user can retry even if an earlier
     * page had disabled it.
     */
    public static void showLoadMoreFail(LoadMoreBindAdapter adapter) {
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setEnableLoadMore(true);
        loadMoreModule.loadMoreFail();
    }

    public static void showEmptyView(BaseQuickAdapter adapter) {
        // Needs the adapter to be attached to a RecyclerView, because the inflater's context comes
        // from it.
        EmptyRequestLayoutBinding viewBinding = EmptyRequestLayoutBinding.inflate(LayoutInflater.from(adapter.getRecyclerView().getContext()));
        adapter.setEmptyView(viewBinding.getRoot());
    }

    public static void showEmptyViewWithImage(BaseQuickAdapter adapter, String msg, int imageResId) {
        EmptyRequestLayoutBinding viewBinding = EmptyRequestLayoutBinding.inflate(LayoutInflater.from(adapter.getRecyclerView().getContext()));
        viewBinding.setMessage(msg);
        viewBinding.imageBg.setImageResource(imageResId);
        adapter.setEmptyView(viewBinding.getRoot());
    }
}
