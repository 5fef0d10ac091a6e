package span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * A clickable part of a text that keeps the look the other spans give it: no link colour and no
 * underline of its own.
 */
public abstract class LinkClickListener extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
