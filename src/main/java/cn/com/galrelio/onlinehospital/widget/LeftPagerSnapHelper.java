/*
 * Decides where a horizontal list comes to rest after a scroll and how far it must move to get
 * there. findSnapView picks the target item and calculateDistanceToFinalSnap turns it into a
 * scroll offset that puts the item's decorated start on the padded start edge. Both methods share
 * one cached OrientationHelper. Other orientations or layout managers fall back to the parent's
 * rules in findSnapView.
 */
package cn.com.galrelio.onlinehospital.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the item nearest the start edge of a horizontal list to that edge, one item per fling.
 * At the end of the list the last item stays fully shown instead.
 */
public class LeftPagerSnapHelper extends LinearSnapHelper {

    private OrientationHelper helper;

    /**
     * The helper is made once and kept, and is remade only when a different layout manager is
     * passed in.
     */
    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            helper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return helper;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // out[1] stays 0, so a vertical offset is never requested. If the list cannot scroll
        // horizontally, both offsets are 0 and there is no snap.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper orientation = helper(layoutManager);
            // The offset is negative when the item sits left of the edge. Example: start padding 0
            // and item start -80 give -80, which scrolls back 80 px.
            out[0] = orientation.getDecoratedStart(targetView) - orientation.getStartAfterPadding();
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
        int first = linear.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            // An empty list has no visible item and so no snap target.
            return null;
        }
        // When the last item is already fully visible, returning null stops any snap, so the list
        // can end with that item whole on screen.
        if (linear.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            return null;
        }
        View firstView = layoutManager.findViewByPosition(first);
        if (firstView == null) {
            return null;
        }
        OrientationHelper orientation = helper(layoutManager);
        int end = orientation.getDecoratedEnd(firstView);
        // If at least half of the first item still shows, it is chosen; otherwise the next one is.
        // Example, width 200: end 120 keeps it (120 ≥ 100), while end 60 moves on to the next
        // item.
        if (end >= orientation.getDecoratedMeasurement(firstView) / 2 && end > 0) {
            return firstView;
        }
        // This can be null when the next item is not laid out, and then no snap happens.
        return layoutManager.findViewByPosition(first + 1);
    }
}
