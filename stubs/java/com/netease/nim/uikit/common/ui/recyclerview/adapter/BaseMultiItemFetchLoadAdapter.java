// Stand-in for the NetEase IM UI kit's BaseMultiItemFetchLoadAdapter: a multi-item adapter that asks
// for older items when its first row comes into view (a chat's history), until told there are none.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {
    public interface RequestFetchMoreListener {
        void onFetchMoreRequested();
    }

    private RequestFetchMoreListener fetchMoreListener;
    private boolean fetching;
    private boolean fetchEnd;

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, data);
    }

    public void setOnFetchMoreListener(RequestFetchMoreListener listener) {
        this.fetchMoreListener = listener;
    }

    /** Older items arrived: they go on top. */
    public void fetchMoreComplete(List<T> older) {
        fetching = false;
        if (older != null && !older.isEmpty()) {
            data.addAll(0, older);
            notifyItemRangeInserted(0, older.size());
        }
    }

    /** There is nothing older. */
    public void fetchMoreEnd() {
        fetching = false;
        fetchEnd = true;
    }

    public void resetFetch() {
        fetching = false;
        fetchEnd = false;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        super.onBindViewHolder(holder, position);
        if (position == 0 && !isShowingEmptyView() && fetchMoreListener != null && !fetching && !fetchEnd) {
            fetching = true;
            holder.itemView.post(fetchMoreListener::onFetchMoreRequested);
        }
    }
}
