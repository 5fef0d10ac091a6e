/*
 * Draws four evenly spaced rounded bars whose heights pulse in a staggered wave. onLayout sizes
 * the bars from the measured width. createAnim builds four identical looping animators once and
 * starts them one step apart. Each animator writes one bar's top offset, which onDraw mirrors at
 * the bottom. stopAnim ends the animators and sets all bars to a shared resting offset.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.netease.nim.uikit.R;

public class RecordView extends View {

    /**
     * Top edge of each bar in pixels; the bar is drawn from this value down to height minus it.
     */
    float top2;
    float top3;
    float top4;
    float top1;
    private Paint mPaint;
    float rectWidth;
    /**
     * rectRadius, space and duration are replaced by the attribute constructor and clamped again
     * in onLayout.
     */
    private float rectRadius = 5;
    private int width, height;
    private int duration = 1200;
    private float space = 8;
    private int color = 0xffee4b62;
    private boolean isPlaying;
    /**
     * Delay in milliseconds between starting successive bars.
     */
    private long step = 250;
    private int lineCount = 4;
    public RecordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecordView);
        color = typedArray.getColor(R.styleable.RecordView_mianColor, 0xffee4b62);
        space = typedArray.getDimension(R.styleable.RecordView_space, 1);
        duration = typedArray.getInteger(R.styleable.RecordView_duration, 500);
        rectRadius = typedArray.getDimension(R.styleable.RecordView_lineradius, 0);
        typedArray.recycle();
        init();
    }

    /**
     * No styled attributes are read here, so the field initialisers stay, for example a 1200 ms
     * duration instead of the 500 ms fallback used above.
     */
    public RecordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    ValueAnimator anim1;
    ValueAnimator anim2;
    ValueAnimator anim3;
    ValueAnimator anim4;

    /**
     * The paint takes its colour from color, so this must run after the attributes are read.
     */
    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);

    }

    @SuppressLint("WrongConstant")
    public void createAnim() {
        // The animators are built on the first call only, so their range uses height and
        // rectRadius as they were then; later calls restart the same animators.
        if (anim1 == null) {
            float start = rectRadius;
            // With height 40 and radius 2, the top offset animates between 2 and 2 + 36 × 0.8 =
            // 30.8.
            float end = start + ((height - rectRadius * 2) * 0.8F);
            anim1 = ValueAnimator.ofFloat(start,end);
            anim1.setRepeatCount(ValueAnimator.INFINITE);
            anim1.setDuration(duration);
            anim1.setRepeatMode(ValueAnimator.REVERSE);
            // only the first bar triggers redraws; the others update in step with it
            anim1.addUpdateListener(animation -> {
                top1 = (float) (animation.getAnimatedValue());
                // Invisible views skip the redraw, but the animation keeps running.
                if (getVisibility() == View.VISIBLE) invalidate();
            });
            anim2 = ValueAnimator.ofFloat(start,end);
            anim2.setRepeatCount(ValueAnimator.INFINITE);
            anim2.setDuration(duration);
            anim2.setRepeatMode(ValueAnimator.REVERSE);
            anim2.addUpdateListener(animation -> {
                top2 = (float) (animation.getAnimatedValue());
            });
            anim3 = ValueAnimator.ofFloat(start,end);
            anim3.setRepeatCount(ValueAnimator.INFINITE);
            anim3.setDuration(duration);
            anim3.setRepeatMode(ValueAnimator.REVERSE);
            anim3.addUpdateListener(animation -> {
                top3 = (float) (animation.getAnimatedValue());
            });
            anim4 = ValueAnimator.ofFloat(start,end);
            anim4.setRepeatCount(ValueAnimator.INFINITE);
            anim4.setDuration(duration);
            anim4.setRepeatMode(ValueAnimator.REVERSE);
            anim4.addUpdateListener(animation -> {
                top4 = (float) (animation.getAnimatedValue());
            });
        }
        anim1.start();
        // The other bars start 250, 500 and 750 ms after the first; each start checks isPlaying,
        // so calling stopAnim before then prevents that start.
        postDelayed(() -> {
            if (isPlaying) anim2.start();
        }, step);
        postDelayed(() -> {
            if (isPlaying) anim3.start();
        }, step * 2);
        postDelayed(() -> {
            if (isPlaying) anim4.start();
        }, step * 3);
        // This is set before any delayed start can run, because posted runnables execute on a
        // later pass of the message loop.
        isPlaying = true;
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bar i spans from i·space + (i−1)·rectWidth to i·(space + rectWidth); with width 100 and
        // space 8, the bars cover 8–23, 31–46, 54–69 and 77–92.
        canvas.drawRoundRect(space, top1, space + rectWidth, height-top1, rectRadius, rectRadius, mPaint);
        canvas.drawRoundRect(space * 2 + rectWidth, top2, rectWidth * 2 + space * 2, height-top2, rectRadius, rectRadius, mPaint);
        canvas.drawRoundRect(space * 3 + rectWidth * 2, top3, rectWidth * 3 + space * 3, height-top3, rectRadius, rectRadius, mPaint);
        canvas.drawRoundRect(space * 4 + rectWidth * 3, top4, rectWidth * 4 + space * 4, height-top4, rectRadius, rectRadius, mPaint);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Integer halving, so a 100-pixel width caps space at 49.
        space = Math.min(space, width / 2 - 1);
        // Five gaps share the width: (100 − 5·8) / 4 = 15.
        rectWidth = (width - (lineCount + 1)* space) / lineCount;
        // Keeps the corner radius within half a bar width so the rounded ends fit.
        rectRadius = Math.min(rectRadius, rectWidth / 2);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    public void stopAnim() {
        if (anim1 != null) anim1.end();
        if (anim2 != null) anim2.end();
        if (anim3 != null) anim3.end();
        if (anim4 != null) anim4.end();
        isPlaying = false;
        // Resting offset at 60% of the usable height: with height 40 and radius 2, this is 2 + 36
        // × 0.6 = 23.6.
        float bottom = rectRadius + ((height - rectRadius * 2) * 0.6F);
        top1 = top2 = top3 = top4 = bottom;
        // Redraws the resting bars, since the animators no longer trigger redraws.
        invalidate();
    }

}
