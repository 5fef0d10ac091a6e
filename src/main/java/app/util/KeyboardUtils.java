/*
 * Hides the soft keyboard for the activity that ActivityRouter reports on top, using its decor
 * view when nothing holds focus. hideKeyboard forwards to hideSoftInput.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.navigation.ActivityRouter;

/**
 * 收起软键盘
 */
public abstract class KeyboardUtils {

    /**
     * Hides the soft keyboard of the top activity's focused view; does nothing without one.
     */
    public static void hideSoftInput() {
        Activity activity = ActivityRouter.getTopActivity();
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // The decor view still carries the window token, so the keyboard can be hidden even
            // when no view has focus.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard() {
        hideSoftInput();
    }
}
