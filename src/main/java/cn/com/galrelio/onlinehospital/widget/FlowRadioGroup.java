/*
 * Lays out radio buttons in wrapping rows instead of RadioGroup's single line, while the
 * checked-state handling is inherited unchanged. onMeasure totals row widths and heights to get
 * the wrap-content size. onLayout applies the same wrap rule to position each child, starting a
 * new row at the left padding whenever the next child plus its margins would pass the right
 * padding.
 */
package cn.com.galrelio.onlinehospital.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

public class FlowRadioGroup extends RadioGroup {
    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int lineLeft = getPaddingLeft();
        int lineTop = getPaddingTop();
        int lineMaxHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) childView.getLayoutParams();
            // Example: with width 200, padding 10 on each side and 60px children without margins,
            // three children fit exactly because 10 + 180 + 10 is not over 200, and the fourth
            // starts a new row.
            if (lineLeft + params.leftMargin + childView.getMeasuredWidth() + params.rightMargin + getPaddingRight() > (r - l)) {
                lineLeft = getPaddingLeft();
                lineTop += lineMaxHeight;
                // The new row's height starts from the wrapped child alone, because the previous
                // row's height was just added to lineTop.
                lineMaxHeight = params.topMargin + getChildAt(i).getMeasuredHeight() + params.bottomMargin;
            } else {
                lineMaxHeight = Math.max(lineMaxHeight, params.topMargin + childView.getMeasuredHeight() + params.bottomMargin);
            }
            childView.layout(lineLeft + params.leftMargin, lineTop + params.topMargin,
                    lineLeft + params.leftMargin + childView.getMeasuredWidth(),
                    lineTop + params.topMargin + childView.getMeasuredHeight());
            lineLeft += (params.leftMargin + childView.getMeasuredWidth() + params.rightMargin);

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // measureChildren skips GONE children; the loop below reads the measured sizes of every
        // child.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        int lineMaxHeight = 0;
        int parentWidth = 0;
        int parentHeight = 0;
        int lineWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = params.leftMargin + childView.getMeasuredWidth() + params.rightMargin;

            if (lineWidth + childWidth + getPaddingLeft() + getPaddingRight() > widthSize) {
                parentWidth = Math.max(parentWidth, lineWidth);
                parentHeight += lineMaxHeight;
                lineWidth = childWidth;
                lineMaxHeight = params.topMargin + getChildAt(i).getMeasuredHeight() + params.bottomMargin;
            } else {
                lineWidth += childWidth;
                lineMaxHeight = Math.max(lineMaxHeight, params.topMargin + childView.getMeasuredHeight() + params.bottomMargin);
            }
            // Only the last child closes the final row, so the row's height and width are added
            // here.
            if(i == childCount-1){
                parentHeight +=lineMaxHeight;
                parentWidth = Math.max(lineWidth,parentWidth);
            }
        }
        parentWidth += getPaddingLeft()+getPaddingRight();
        parentHeight += getPaddingTop()+getPaddingBottom();
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : parentWidth, heightMode == MeasureSpec.EXACTLY ? heightSize : parentHeight);
    }
}
