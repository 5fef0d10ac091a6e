/*
 * An AlertDialog whose Builder collects the message, cancelability, message alignment and button
 * listeners. build hands the builder to the protected constructor, which copies these values once,
 * so later builder changes don't reach a built dialog. The message alignment is applied in show,
 * after the platform dialog has made its views.
 */
package widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A message with a confirm button and, when a close listener is given, a cancel button. Both
 * buttons close the dialog after their listener runs.
 */
public class ConfirmDialog extends AlertDialog {

    private final int gravity;

    protected ConfirmDialog(Context context, Builder builder) {
        super(context);
        gravity = builder.gravity;
        setMessage(builder.message);
        setCancelable(builder.cancelable);
        // The confirm button is added even when no listener was set.
        setButton(BUTTON_POSITIVE, "确定", builder.confirmListener);
        // Without a close listener, no cancel button is added.
        if (builder.closeListener != null) {
            setButton(BUTTON_NEGATIVE, "取消", builder.closeListener);
        }
    }

    @Override
    public void show() {
        super.show();
        // android.R.id.message is the platform dialog's message view; the gravity is set only when
        // the lookup finds it.
        TextView message = findViewById(android.R.id.message);
        if (message != null) {
            message.setGravity(gravity);
        }
    }

    public static class Builder {

        private final Context context;
        private String message;
        /**
         * By default the back key can close the dialog.
         */
        private boolean cancelable = true;
        /**
         * Messages are centred unless setGravity says otherwise.
         */
        private int gravity = Gravity.CENTER;
        private DialogInterface.OnClickListener confirmListener;
        private DialogInterface.OnClickListener closeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public static Builder with(Context context) {
            return new Builder(context);
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * setContent, setOnConfirmListener and create are aliases of setMessage,
         * setConfirmListener and build.
         */
        public Builder setContent(String content) {
            return setMessage(content);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Alignment of the message text, e.g. Gravity.START.
         */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setConfirmListener(DialogInterface.OnClickListener listener) {
            confirmListener = listener;
            return this;
        }

        public Builder setOnConfirmListener(DialogInterface.OnClickListener listener) {
            return setConfirmListener(listener);
        }

        public Builder setCloseListener(DialogInterface.OnClickListener listener) {
            closeListener = listener;
            return this;
        }

        public ConfirmDialog build() {
            return new ConfirmDialog(context, this);
        }

        public ConfirmDialog create() {
            return build();
        }
    }
}
