/*
 * Builds a guide through chained setters and hands it to a Controller. show() checks the label's
 * count in the preferences and raises it at once, then adds the overlay after the next layout
 * pass. Each tap on the overlay runs the click listeners of the highlights under it, then moves to
 * the next page.
 */
package guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import guidepage.GuidePage;
import guidepage.HighLight;

/**
 * Stand-in for the first-run guide library (a NewbieGuide-style library no registry here serves, under the package the
 * app names). A guide, known by its label, shows its pages one after another over the activity: the screen dimmed in
 * the page's colour except for holes around the highlighted views, with the page's hint layout on top; a tap moves to
 * the next page and closes the guide after the last. A label's guide is shown at most {@code showCounts} times on
 * this device (counted in the app's preferences).
 */
public class Guide {

    private static final String PREFS = "guide_show_counts";

    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    private String label = "";
    private int showCounts = 1;

    private Guide(Activity activity) {
        this.activity = activity;
    }

    public static Guide with(Activity activity) {
        return new Guide(activity);
    }

    public Guide setLabel(String label) {
        this.label = label;
        return this;
    }

    public Guide setShowCounts(int showCounts) {
        this.showCounts = showCounts;
        return this;
    }

    public Guide addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public Controller build() {
        return new Controller(this);
    }

    /** Shows a built guide. */
    public static class Controller {

        private final Guide guide;
        private GuideLayout overlay;
        private int pageIndex;

        Controller(Guide guide) {
            this.guide = guide;
        }

        public void show() {
            Activity activity = guide.activity;
            if (activity == null || guide.pages.isEmpty()) {
                return;
            }
            SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            int shown = prefs.getInt(guide.label, 0);
            if (shown >= guide.showCounts) {
                return;
            }
            prefs.edit().putInt(guide.label, shown + 1).apply();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // after layout, so the highlighted views have their places
            content.post(() -> {
                if (activity.isFinishing() || overlay != null) {
                    return;
                }
                overlay = new GuideLayout(activity, this);
                content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                showPage(0);
            });
        }

        private void remove() {
            if (overlay != null && overlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
            overlay = null;
        }

        private void showPage(int index) {
            pageIndex = index;
            GuidePage page = guide.pages.get(index);
            overlay.removeAllViews();
            overlay.page = page;
            if (page.getLayoutRes() != 0) {
                LayoutInflater.from(overlay.getContext()).inflate(page.getLayoutRes(), overlay, true);
            }
            overlay.invalidate();
        }

        void onTap(float x, float y) {
            GuidePage page = guide.pages.get(pageIndex);
            for (HighLight highLight : page.getHighLights()) {
                if (highLight.getOnClickListener() != null && highLight.rectIn(overlay).contains(x, y)) {
                    highLight.getOnClickListener().onClick(overlay);
                }
            }
            if (pageIndex + 1 < guide.pages.size()) {
                showPage(pageIndex + 1);
            } else {
                remove();
            }
        }
    }

    @SuppressLint("ViewConstructor")
    static class GuideLayout extends FrameLayout {

        private final Controller controller;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        GuidePage page;

        GuideLayout(Context context, Controller controller) {
            super(context);
            this.controller = controller;
            setWillNotDraw(false);
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (page == null) {
                return;
            }
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(new RectF(0, 0, getWidth(), getHeight()), Path.Direction.CW);
            for (HighLight highLight : page.getHighLights()) {
                highLight.addTo(path, this);
            }
            paint.setColor(page.getBackgroundColor());
            canvas.drawPath(path, paint);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                controller.onTap(event.getX(), event.getY());
            }
            return true;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return true;
        }
    }
}
