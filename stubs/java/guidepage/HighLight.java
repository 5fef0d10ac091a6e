package guidepage;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * Stand-in for the first-run guide library's highlight (a NewbieGuide-style library no registry here serves, under the
 * package the app names): the view a guide page points at, the shape of the hole left around it in the dimmed
 * overlay, its corner radius and padding, and what a tap on it does.
 */
public class HighLight {

    public enum Shape {
        RECTANGLE,
        ROUND_RECTANGLE
    }

    final View view;
    final Shape shape;
    final int round;
    final int padding;
    final View.OnClickListener onClickListener;

    HighLight(View view, Shape shape, int round, int padding, View.OnClickListener onClickListener) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.onClickListener = onClickListener;
    }

    /** The hole around the view, in the coordinates of {@code overlay}. */
    public RectF rectIn(View overlay) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        overlay.getLocationInWindow(origin);
        float left = at[0] - origin[0] - padding;
        float top = at[1] - origin[1] - padding;
        return new RectF(left, top, left + view.getWidth() + 2f * padding, top + view.getHeight() + 2f * padding);
    }

    public void addTo(Path path, View overlay) {
        RectF rect = rectIn(overlay);
        if (shape == Shape.ROUND_RECTANGLE) {
            path.addRoundRect(rect, round, round, Path.Direction.CW);
        } else {
            path.addRect(rect, Path.Direction.CW);
        }
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }
}
