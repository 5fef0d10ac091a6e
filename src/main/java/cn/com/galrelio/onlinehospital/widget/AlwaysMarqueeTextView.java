/*
 * Text view that always reports itself as focused, so the marquee scrolling that TextView runs
 * only for focused or selected views keeps moving without real input focus.
 */
package cn.com.galrelio.onlinehospital.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class AlwaysMarqueeTextView extends AppCompatTextView {

    public AlwaysMarqueeTextView(@NonNull Context context) {
        super(context);
    }

    public AlwaysMarqueeTextView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlwaysMarqueeTextView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
