/*
 * A text view whose glyphs are filled and stroked, with the stroke width set by a fontType value:
 * 1 and unknown values give 0, 2 gives 0.65 and 3 gives 1. parserAttrs reads the attribute and
 * configures the paint when the view is built with attributes. setFontType changes the value later
 * and redraws the view.
 */
package cn.com.galrelio.onlinehospital.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import cn.com.galrelio.onlinehospital.R;

public class FontTextView extends AppCompatTextView {
    public Paint paint;
    public int fontType;

    public FontTextView(@NonNull Context context) {
        // This constructor skips parserAttrs, so fontType stays 0 and the paint style is left
        // unchanged.
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parserAttrs(context, attrs, 0);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parserAttrs(context, attrs, defStyle);
    }

    public void applyFontStrokeWidth() {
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
        super.onDraw(canvas);
    }

    public final void parserAttrs(Context context, AttributeSet attrs, int defStyle) {
        paint = getPaint();
        // defStyle is passed as the default style attribute, so theme styles resolve the same way
        // they do for the superclass.
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FontTextView, defStyle, 0);
        fontType = typedArray.getInt(R.styleable.FontTextView_fontType, 1);
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        applyFontStrokeWidth();
        typedArray.recycle();
    }

    public void setFontType(int fontType) {
        this.fontType = fontType;
        applyFontStrokeWidth();
        // Redraws so the new stroke width shows at once.
        invalidate();
    }
}
