/*
 * A WebView that asks its ancestors not to intercept touches, so gestures inside it stay with the
 * page instead of being taken over by an enclosing scrolling container.
 */
package cn.com.galrelio.onlinehospital.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyWebView extends WebView {

    public MyWebView(@NonNull Context context) {
        super(context);
    }

    public MyWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The request is renewed on every event, because a parent ViewGroup clears it when a new
     * gesture begins.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //阻止父布局拦截触摸事件
        requestDisallowInterceptTouchEvent(true);
        // Super is called, so the WebView's own touch handling runs and its result is returned.
        return super.onTouchEvent(event);
    }
}
