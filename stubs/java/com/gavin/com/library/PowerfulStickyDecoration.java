package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.PowerGroupListener;

/**
 * Stand-in for the sticky group decoration ({@code com.gavin.com.library.PowerfulStickyDecoration}), a library no
 * registry here serves. Items are grouped by {@link PowerGroupListener#getGroupName}: room of the group height is
 * left above the first item of each group and the group's view is drawn there, and the header of the group at the
 * top of the list stays pinned to the top, pushed up by the next group's header as it arrives.
 */
public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {

    private final PowerGroupListener listener;
    private final int groupHeight;
    private final boolean cacheEnable;
    private final SparseArray<View> cache = new SparseArray<>();

    private PowerfulStickyDecoration(Builder builder) {
        this.listener = builder.listener;
        this.groupHeight = builder.groupHeight;
        this.cacheEnable = builder.cacheEnable;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            outRect.top = groupHeight;
        } else {
            outRect.top = 0;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        String pinned = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            String group = groupName(position);
            if (group == null) {
                continue;
            }
            if (i == 0 || pinned == null) {
                // the group at the top: pinned, unless the next group's header pushes it up
                pinned = group;
                int bottom = Math.max(groupHeight, child.getTop());
                int nextPos = position + 1;
                if (nextPos < itemCount(parent) && isFirstInGroup(nextPos) && child.getBottom() < bottom) {
                    bottom = child.getBottom();
                }
                drawGroup(c, position, left, bottom - groupHeight, right);
            } else if (isFirstInGroup(position)) {
                drawGroup(c, position, left, child.getTop() - groupHeight, right);
            }
        }
    }

    private void drawGroup(Canvas c, int position, int left, int top, int right) {
        View view = groupView(position);
        if (view == null) {
            return;
        }
        int width = right - left;
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(width, groupHeight));
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, groupHeight);
        int save = c.save();
        c.translate(left, top);
        view.draw(c);
        c.restoreToCount(save);
    }

    private View groupView(int position) {
        if (!cacheEnable) {
            return listener.getGroupView(position);
        }
        View view = cache.get(position);
        if (view == null) {
            view = listener.getGroupView(position);
            cache.put(position, view);
        }
        return view;
    }

    private String groupName(int position) {
        return position < 0 ? null : listener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        String group = groupName(position);
        if (group == null) {
            return false;
        }
        return position == 0 || !group.equals(groupName(position - 1));
    }

    private static int itemCount(RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * Only the group height and the view cache can be set on this stub's builder. The library's
     * builder also takes a group background, a divider and a click listener, which this stub
     * lacks. So a decoration built here draws no divider between items and does nothing when a
     * header is tapped.
     */
    public static class Builder {

        private final PowerGroupListener listener;
        private int groupHeight = 120;
        private boolean cacheEnable = true;

        private Builder(PowerGroupListener listener) {
            this.listener = listener;
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        /** Keeps each group's view once made (true, the default) or asks the listener on every draw. */
        public Builder setCacheEnable(boolean cacheEnable) {
            this.cacheEnable = cacheEnable;
            return this;
        }

        public Builder setGroupHeight(int groupHeight) {
            this.groupHeight = groupHeight;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return new PowerfulStickyDecoration(this);
        }
    }
}
