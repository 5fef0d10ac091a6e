/*
 * getItemOffsets reserves room after each item except the last: a strip at the bottom of the
 * divider's intrinsic height in a vertical list, or on the right of its intrinsic width otherwise.
 * onDraw paints the divider into that strip. Both use isLast, so the room reserved and the
 * dividers drawn always match.
 */
package cn.com.galrelio.onlinehospital.common.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider drawable between the items of a linear list, none after the last item. Nothing is
 * drawn until {@link #setDrawable} gives one.
 */
public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;

    private Drawable divider;

    private final Rect bounds = new Rect();

    public CustomDividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
    }

    public void setDrawable(@NonNull Drawable drawable) {
        divider = drawable;
    }

    /**
     * Without an adapter, or for a child with no adapter position (such as one being removed), the
     * child counts as last and gets neither room nor divider. With 5 items, only position 4
     * qualifies by count.
     */
    private boolean isLast(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Zero offsets while no drawable is set, so no empty gaps appear.
        if (divider == null || isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null || parent.getLayoutManager() == null) {
            return;
        }
        // save and restore leave the canvas state as it was for other decorations.
        canvas.save();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            // The bounds include decorations and margins, so their bottom or right edge is the
            // outer edge of the reserved strip.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The translation is added so the divider follows an item during animations. For
                // example, bottom 300 and height 2 draw at 298..300.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft(), bottom - divider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                // In a horizontal list the divider spans the padded height, at the right edge of
                // the strip.
                int right = bounds.right + Math.round(child.getTranslationX());
                divider.setBounds(right - divider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
        canvas.restore();
    }
}
