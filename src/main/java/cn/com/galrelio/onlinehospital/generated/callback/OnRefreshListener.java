/*
 * Turns a SwipeRefreshLayout pull-to-refresh into a call on a shared handler, passing the integer
 * id fixed at construction so one handler can serve several layouts.
 */
package cn.com.galrelio.onlinehospital.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshHandler mListener;

    public final int mSourceId;

    public OnRefreshListener(RefreshHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        // The handler's parameter is named position, but it always receives mSourceId.
        mListener.refreshAt(mSourceId);
    }

    public interface RefreshHandler {

        void refreshAt(int position);
    }
}
