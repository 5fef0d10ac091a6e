/*
 * Turns a single click into a call on a shared handler, passing the integer id fixed at
 * construction so one handler can tell which source fired.
 */
package cn.com.galrelio.onlinehospital.generated.callback;

import android.view.View;

import app.binding.SingleClickListener;

public final class ClickCallback extends SingleClickListener {
    final ClickHandler mListener;

    final int mSourceId;

    public ClickCallback(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onSingleClick(View view) {
        // The handler's parameter is named position, but it always receives mSourceId.
        mListener.onItemClick(mSourceId, view);
    }

    public interface ClickHandler {

        void onItemClick(int position, View view);
    }
}
