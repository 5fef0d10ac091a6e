/*
 * Arranges children in left-to-right rows and starts a new row when the next child plus its
 * margins would pass the width inside the padding. onMeasure walks the children and totals row
 * widths and heights to get the wrap-content size. onLayout repeats the same wrapping to fill the
 * rows, rowHeights and rowWidths lists, then positions each row according to the gravity field.
 * GONE children are skipped in both passes. Every child needs MarginLayoutParams, which the
 * generateLayoutParams overrides supply.
 */
package cn.com.galrelio.onlinehospital.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    public List<List<View>> rows = new ArrayList<>();
    public List<Integer> rowHeights = new ArrayList<>();
    public List<Integer> rowWidths = new ArrayList<>();
    /**
     * -1 aligns rows to the left padding, 0 centers each row in the space inside the padding, and
     * 1 aligns rows to the right padding.
     */
    public int gravity = -1;

    public List<View> currentRow = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context,null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Margin params are required because both passes cast each child's params to
        // MarginLayoutParams.
        return new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout can run many times, so the lists built by the previous pass are emptied first.
        rows.clear();
        rowHeights.clear();
        rowWidths.clear();
        currentRow.clear();
        int flowWidth = getWidth();
        int childCount = getChildCount();
        int rowHeight = 0;
        int rowWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if(childView.getVisibility() == GONE){
                continue;
            }
            MarginLayoutParams params = (MarginLayoutParams) childView.getLayoutParams();
            int viewWidth = childView.getMeasuredWidth();
            int viewHeight = childView.getMeasuredHeight();
            // Example: an inner width of 300 and three 120px children with no margins give a first
            // row of 240 and a second row of 120. If the very first visible child is too wide, an
            // empty row of height 0 is recorded before it, which adds no vertical offset.
            if (rowWidth + viewWidth + params.leftMargin + params.rightMargin > flowWidth - getPaddingLeft() - getPaddingRight()) {
                rowHeights.add(rowHeight);
                rows.add(currentRow);
                rowWidths.add(rowWidth);
                rowHeight = params.topMargin+viewHeight+params.bottomMargin;
                // A fresh list is needed because the old one is now stored in rows, and clearing
                // it would empty the row just saved.
                currentRow = new ArrayList<>();
                rowWidth = 0;
            }
            rowWidth += viewWidth + params.leftMargin + params.rightMargin;
            rowHeight = Math.max(rowHeight, viewHeight+params.topMargin + params.bottomMargin);
            currentRow.add(childView);

        }
        // The last row is never closed inside the loop, so it is added here.
        rowHeights.add(rowHeight);
        rowWidths.add(rowWidth);
        rows.add(currentRow);

        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowCount = rows.size();
        for (int i = 0; i < rowCount; i++) {
            currentRow = rows.get(i);
            rowHeight = rowHeights.get(i);
            rowWidth = rowWidths.get(i);
            switch (gravity) {
                case -1:
                    left = getPaddingLeft();
                    break;
                case 0:
                    // Continuing the example with gravity 0 and no padding, the 240 row starts at
                    // (300 - 240) / 2 = 30 and the 120 row starts at 90.
                    left = (flowWidth - getPaddingLeft() - getPaddingRight() - rowWidth) / 2 + getPaddingLeft();
                    break;
                case 1:
                    left = flowWidth - rowWidth - getPaddingRight();
                    break;
            }
            for (int j = 0; j < currentRow.size(); j++) {
                View childView = currentRow.get(j);
                if(childView.getVisibility() == GONE){
                    continue;
                }
                MarginLayoutParams layoutParams = (MarginLayoutParams) childView.getLayoutParams();
                int cl = left + layoutParams.leftMargin;
                int ct = top + layoutParams.topMargin;
                int cr = cl + childView.getMeasuredWidth();
                int cb = ct + childView.getMeasuredHeight();
                childView.layout(cl, ct, cr, cb);
                left += childView.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;

            }
            // Rows stack by their tallest child, vertical margins included.
            top += rowHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int childCount = getChildCount();
        int parentWidth = 0;
        int parentHeight = 0;
        int rowWidth = 0;
        int rowHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if(childView.getVisibility() == GONE){
                // When the last child is GONE, the final row would otherwise never be closed, so
                // its width and height are added here.
                if(i == childCount -1){
                    parentWidth = Math.max(rowWidth,parentWidth);
                    parentHeight += rowHeight;
                }
                continue;
            }
            // measureChild removes only the padding from the parent specs, so child margins are
            // added separately below.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams params = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = childView.getMeasuredHeight() + params.topMargin + params.bottomMargin;

            if (rowWidth+childWidth > width - getPaddingLeft() - getPaddingRight()) {
                parentWidth = Math.max(parentWidth, rowWidth);
                parentHeight += rowHeight;
                rowWidth = childWidth;
                rowHeight = childHeight;
            } else {
                rowWidth += childWidth;
                rowHeight = Math.max(rowHeight,childHeight);
            }
            // Closes the final row after the last child.
            if (i == childCount - 1) {
                parentWidth = Math.max(rowWidth,parentWidth);
                parentHeight +=rowHeight;
            }
        }
        // An EXACTLY spec keeps the given size; any other mode reports the content size plus
        // padding.
        width = widthMode == MeasureSpec.EXACTLY ? width : parentWidth + getPaddingLeft() + getPaddingRight();
        height = heightMode == MeasureSpec.EXACTLY ? height :  parentHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }
}
