/*
 * A text view that reports itself as focused at all times, so a marquee set on it keeps scrolling
 * without real focus.
 */
package cn.com.galrelio.onlinehospital.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 始终视为已获焦点，使跑马灯持续滚动
     */
    @Override
    public boolean isFocused() {
        // Any code that asks isFocused gets true, even while another view holds input focus.
        return true;
    }
}
