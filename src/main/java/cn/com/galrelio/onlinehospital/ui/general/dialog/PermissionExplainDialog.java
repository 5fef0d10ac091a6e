/*
 * Shows a banner at the top of the screen that explains why a permission is requested. The builder
 * formats the explanation from a permission name and a purpose, and build() puts it into the text
 * view. Tapping anywhere on the root view dismisses the dialog.
 */
package cn.com.galrelio.onlinehospital.ui.general.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.galrelio.onlinehospital.R;

import java.lang.ref.WeakReference;

public class PermissionExplainDialog extends Dialog {

    public final TextView infoText;

    public PermissionExplainDialog(Context context) {
        super(context);
        setContentView(R.layout.permission_explain_view);
        infoText = findViewById(R.id.tvInfo);
        // The whole root view is clickable, so any tap on the banner closes it.
        findViewById(R.id.rootView).setOnClickListener(this::onRootClick);
        Window window = getWindow();
        if (window != null) {
            // Full width, content height and top gravity turn the dialog into a strip pinned to
            // the top edge instead of a centered box.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.TOP;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public final void onRootClick(View view) {
        dismiss();
    }

    public static class PermissionExplainDialogBuilder {

        public WeakReference contextRef;
        public String message;

        public PermissionExplainDialogBuilder(Activity activity) {
            contextRef = new WeakReference(activity);
        }

        public PermissionExplainDialog build() {
            PermissionExplainDialog dialog = new PermissionExplainDialog((Context) contextRef.get());
            dialog.infoText.setText(message);
            return dialog;
        }

        /**
         * The first %s receives permissionName and the second receives applicationName, in that
         * order. Calling build() without this method leaves message null.
         */
        public PermissionExplainDialogBuilder setPermissionInfo(String permissionName, String applicationName) {
            this.message = String.format("为了给您带来更好的服务，需要获取您的%s权限，用于%s等功能，对于您授权的信息我们竭尽提供安全保护。", permissionName, applicationName);
            return this;
        }
    }

}
