/*
 * Draws up to four drawables around centered text, sized from XML attributes rather than from the
 * drawables themselves, and strokes glyphs according to a font type. The constructor reads the
 * drawables, widths and heights into parallel arrays indexed left, top, right and bottom, then
 * sets up the paint. On each draw, onDraw first shifts the canvas with translateForDrawables so
 * the text and its drawables are centered as a group. It then lets the superclass draw the text
 * and places each drawable beside it, using the text's half-width and half-height and the compound
 * drawable padding.
 */
package cn.com.galrelio.onlinehospital.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import cn.com.galrelio.onlinehospital.R;

public class DrawableTextView extends AppCompatTextView {

    /**
     * Indexed 0 left, 1 top, 2 right, 3 bottom. A null slot means that side has no drawable, which
     * skips both its canvas shift and its drawing.
     */
    public Drawable[] drawables = new Drawable[4];
    /**
     * Pixel sizes per slot, defaulting to 0 when the attribute is absent, so a drawable with no
     * size given gets empty bounds.
     */
    public int[] drawableWidths = new int[4];
    public int[] drawableHeights = new int[4];
    /**
     * Picks the paint style and stroke width in applyFontStrokeWidth; XML defaults it to 1.
     */
    public int fontType;

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The placement math in onDraw measures from the view's center, which matches where
        // centered text is drawn.
        setGravity(Gravity.CENTER);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        drawables[0] = typedArray.getDrawable(R.styleable.DrawableTextView_leftDrawable);
        drawables[1] = typedArray.getDrawable(R.styleable.DrawableTextView_topDrawable);
        drawables[2] = typedArray.getDrawable(R.styleable.DrawableTextView_rightDrawable);
        drawables[3] = typedArray.getDrawable(R.styleable.DrawableTextView_bottomDrawable);

        drawableWidths[0] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_leftDrawableWidth, 0);
        drawableWidths[1] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_topDrawableWidth, 0);
        drawableWidths[2] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_rightDrawableWidth, 0);
        drawableWidths[3] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_bottomDrawableWidth, 0);

        drawableHeights[0] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_leftDrawableHeight, 0);
        drawableHeights[1] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_topDrawableHeight, 0);
        drawableHeights[2] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_rightDrawableHeight, 0);
        drawableHeights[3] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_bottomDrawableHeight, 0);

        fontType = typedArray.getInt(R.styleable.DrawableTextView_fontType, 1);
        applyFontStrokeWidth();
        typedArray.recycle();
    }

    /**
     * 为drawable偏移translate
     */
    public final void translateForDrawables(Canvas canvas, int padding) {
        // Shifts by half of what the drawables add on each axis, so text and drawables are
        // centered together. Example: with only a left drawable 20px wide and padding 10, dx = 15,
        // which moves the text right. With left 20 and right 10, dx = (20 - 10) / 2 = 5, and the
        // padding cancels because it sits on both sides.
        int dx = 0;
        int dy = 0;
        if (drawables[0] != null && drawables[2] != null) {
            dx = (drawableWidths[0] - drawableWidths[2]) / 2;
        } else if (drawables[0] != null) {
            dx = (drawableWidths[0] + padding) / 2;
        } else if (drawables[2] != null) {
            dx = -(drawableWidths[2] + padding) / 2;
        }
        if (drawables[1] != null && drawables[3] != null) {
            dy = (drawableHeights[1] - drawableHeights[3]) / 2;
        } else if (drawables[1] != null) {
            dy = (drawableHeights[1] + padding) / 2;
        } else if (drawables[3] != null) {
            dy = -(drawableHeights[3] + padding) / 2;
        }
        canvas.translate(dx, dy);
    }

    public void applyFontStrokeWidth() {
        // Types 2 and 3 stroke the glyph outlines as well as filling them, which thickens them by
        // the width set below; every other type only fills.
        getPaint().setStyle(fontType == 2 || fontType == 3 ? Paint.Style.FILL_AND_STROKE : Paint.Style.FILL);
        switch (fontType){
            case 1:
                getPaint().setStrokeWidth(0);
                break;
            case 2:
                getPaint().setStrokeWidth(0.65f);
                break;
            case 3:
                getPaint().setStrokeWidth(1);
                break;
            default:
                getPaint().setStrokeWidth(0);
                break;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        int drawablePadding = getCompoundDrawablePadding();
        // The translation is never undone, so it applies both to the text drawn by super.onDraw
        // and to every drawable drawn after it.
        translateForDrawables(canvas, drawablePadding);
        super.onDraw(canvas);
        // The sum is halved in integer arithmetic before it becomes a float, so an odd total
        // rounds down.
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2;

        // Falls back to the hint so the drawables still sit beside the visible placeholder when
        // the text is empty.
        CharSequence text = TextUtils.isEmpty(getText()) ? getHint() : getText();
        // Half the text width, so centerX minus or plus textWidth gives the text's left or right
        // edge.
        float textWidth = getPaint().measureText(text == null ? "" : text.toString()) / 2.0f;
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        float textHeight = (fontMetrics.descent - fontMetrics.ascent) / 2.0f;

        if (drawables[0] != null) {
            // The left drawable's right edge sits drawablePadding to the left of the text's left
            // edge, and its top is chosen so it is vertically centered on centerY.
            int left = (int)(centerX - drawablePadding - textWidth - drawableWidths[0]);
            int top = (int)(centerY - (drawableHeights[0]) / 2);
            drawables[0].setBounds(left, top, left + drawableWidths[0], top + drawableHeights[0]);
            canvas.save();
            drawables[0].draw(canvas);
            canvas.restore();
        }
        if (drawables[2] != null) {
            int left = (int)(centerX + drawablePadding + textWidth);
            int top = (int)(centerY - (drawableHeights[2]) / 2);
            drawables[2].setBounds(left, top, left + drawableWidths[2], top + drawableHeights[2]);
            canvas.save();
            drawables[2].draw(canvas);
            canvas.restore();
        }
        if (drawables[1] != null) {
            int left = (int)(centerX - (drawableWidths[1]) / 2);
            // The top drawable ends drawablePadding above the text's top. That top is taken as
            // half the ascent-to-descent height above centerY.
            int bottom = (int)(centerY - textHeight - drawablePadding);
            drawables[1].setBounds(left, bottom - drawableHeights[1], left + drawableWidths[1], bottom);
            canvas.save();
            drawables[1].draw(canvas);
            canvas.restore();
        }
        if (drawables[3] != null) {
            int left = (int)(centerX - (drawableWidths[3]) / 2);
            int top = (int)(centerY + textHeight + drawablePadding);
            drawables[3].setBounds(left, top, left + drawableWidths[3], top + drawableHeights[3]);
            canvas.save();
            drawables[3].draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Reapplies the paint style and stroke width for the new type.
     */
    public void setFontType(int fontType) {
        this.fontType = fontType;
        applyFontStrokeWidth();
    }
}
