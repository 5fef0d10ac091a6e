package cn.com.galrelio.onlinehospital.common.adapter;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * {@link CommonBindAdapter} with paging: being a {@link LoadMoreModule}, it gets the load-more
 * footer, which asks for the next page when the list end shows and again when its failure view is
 * tapped.
 */
public class LoadMoreBindAdapter<T> extends CommonBindAdapter<T> implements LoadMoreModule {

    public LoadMoreBindAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        getLoadMoreModule().setOnLoadMoreListener(listener);
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        setOnLoadMoreListener(listener);
    }

    /**
     * What a tap on the failed load-more footer runs.
     */
    public void setOnReloadListener(OnLoadMoreListener listener) {
        setOnLoadMoreListener(listener);
    }

    public void setRetryAction(OnLoadMoreListener listener) {
        setOnLoadMoreListener(listener);
    }
}
