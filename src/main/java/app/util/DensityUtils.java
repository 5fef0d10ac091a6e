/*
 * Converts dp to pixels and reads the screen and status-bar sizes from the system Resources, so
 * the values follow the system display metrics, not an activity's configuration. The other dp
 * methods forward to dp2px.
 */
package app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 尺寸换算和屏幕尺寸
 */
public abstract class DensityUtils {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int screenWidth() {
        return metrics().widthPixels;
    }

    public static int screenHeight() {
        return metrics().heightPixels;
    }

    public static int getScreenHeight() {
        return screenHeight();
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
