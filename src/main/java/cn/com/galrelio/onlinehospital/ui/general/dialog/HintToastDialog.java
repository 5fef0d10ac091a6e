/*
 * A small dialog with a transparent background that shows a message beside an image.
 * HintToastDialogBuilder stores the message and a selected flag, and build() applies both to the
 * views.
 */
package cn.com.galrelio.onlinehospital.ui.general.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.galrelio.onlinehospital.R;

import java.lang.ref.WeakReference;

public class HintToastDialog extends Dialog {

    public final TextView infoText;
    public final ImageView progressView;

    public HintToastDialog(Context context) {
        super(context);
        setContentView(R.layout.toast_hint_view);
        infoText = findViewById(R.id.tvInfo);
        progressView = findViewById(R.id.ivProgress);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }


    public static class HintToastDialogBuilder {
        /**
         * Held weakly so the builder does not pin the activity; build() expects the activity to
         * still be reachable.
         */
        public WeakReference contextRef;
        public String message;
        public boolean selected;

        public HintToastDialogBuilder(Activity activity) {
            contextRef = new WeakReference(activity);
        }

        public HintToastDialog build() {
            HintToastDialog dialog = new HintToastDialog((Context) contextRef.get());
            dialog.infoText.setText(message);
            // The flag only sets the image view's selected state; what that changes on screen
            // depends on the image resource in the layout.
            dialog.progressView.setSelected(selected);
            return dialog;
        }


        public HintToastDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public HintToastDialogBuilder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

    }
}
