/*
 * Draws a drawable inside a line of text, centred on the text's vertical middle and padded by
 * margin pixels on both sides. getSize widens the line's font metrics so the taller of the image
 * and the text fits around that middle, and reports the padded width. draw moves the canvas so the
 * image starts at x plus margin with its centre on the same middle. The constructor gives a
 * drawable with empty bounds its intrinsic size, and both methods rely on those bounds.
 */
package span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * A picture in a text, drawn centred on the line's text height, with an optional gap in pixels on
 * its left and right.
 */
public class CenteredImageSpan extends ImageSpan {

    private final int margin;

    public CenteredImageSpan(@NonNull Drawable drawable) {
        this(drawable, ImageSpan.ALIGN_BOTTOM, 0);
    }

    public CenteredImageSpan(@NonNull Drawable drawable, int verticalAlignment, int margin) {
        super(drawable, verticalAlignment);
        this.margin = margin;
        if (drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect bounds = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
            int textHeight = textMetrics.descent - textMetrics.ascent;
            // Example: ascent -40 and descent 10 give textHeight 50 and centre -15; an 80-pixel
            // image gives half 40, so ascent becomes -55 and descent 25.
            int centre = textMetrics.ascent + textHeight / 2;
            int half = Math.max(bounds.height(), textHeight) / 2;
            fm.ascent = fm.top = centre - half;
            fm.descent = fm.bottom = centre + half;
        }
        return bounds.right + margin * 2;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
        int textCentre = y + (textMetrics.ascent + textMetrics.descent) / 2;
        int transY = textCentre - drawable.getBounds().height() / 2;
        // restore undoes the translation, so whatever is drawn after this span is not shifted.
        canvas.save();
        canvas.translate(x + margin, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
