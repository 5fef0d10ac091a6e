package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 状态栏设置
 */
public abstract class ScreenUtils {

    /**
     * Transparent bar with light text, for pages whose header is drawn behind the bar.
     */
    public static void applyDefaultStatusBar(Activity activity) {
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(false).init();
    }

    /**
     * White bar with dark text, for the message tab.
     */
    public static void applyMessageStatusBar(Activity activity) {
        ImmersionBar.with(activity).statusBarColorInt(Color.WHITE).statusBarDarkFont(true).init();
    }

    /**
     * Transparent bar with dark text.
     */
    public static void applyStatusBar(Activity activity) {
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(true).init();
    }

    public static int getStatusBarHeight(Context context) {
        return ImmersionBar.getStatusBarHeight(context);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        ImmersionBar.with(activity).statusBarColorInt(color).init();
    }

    /**
     * Dark text for a light bar.
     */
    public static void setStatusBarLightMode(Activity activity) {
        ImmersionBar.with(activity).statusBarDarkFont(true).init();
    }

    public static void setStatusBarTransparent(Activity activity) {
        ImmersionBar.with(activity).transparentStatusBar().init();
    }

    /**
     * Light (white) text.
     */
    public static void setLightStatusBarFont(Activity activity) {
        ImmersionBar.with(activity).statusBarDarkFont(false).init();
    }

    public static void setDarkStatusBarFont(Activity activity) {
        ImmersionBar.with(activity).statusBarDarkFont(true).init();
    }
}
