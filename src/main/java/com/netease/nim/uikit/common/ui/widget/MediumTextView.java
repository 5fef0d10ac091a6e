/*
 * Makes text look slightly bolder by switching the view's own text paint to fill-and-stroke with a
 * thin 0.65-pixel stroke, so each glyph is outlined as well as filled. Only the constructors that
 * take an AttributeSet apply this; the context-only constructor leaves the paint unchanged.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class MediumTextView extends AppCompatTextView {
    private int fontType;
    private Paint mPaint;

    public MediumTextView(@NonNull Context context) {
        super(context);
    }

    /**
     * The arguments are not read; mPaint holds the same paint object that getPaint returns.
     */
    private void parserAttrs(Context context, AttributeSet attrs, int defStyle) {
        //获得画笔对象
        mPaint = getPaint();
        //设置画笔的style为填充加描边
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        //设置描边的线的宽度
        getPaint().setStrokeWidth(0.65f);
        //刷新界面
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public MediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parserAttrs(context, attrs, 0);
    }

    public MediumTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parserAttrs(context, attrs, 0);
    }
}
