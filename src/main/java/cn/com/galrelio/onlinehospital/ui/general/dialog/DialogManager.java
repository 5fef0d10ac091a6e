/*
 * Keeps at most one shared loading dialog, reachable through a weak reference so it can be
 * collected once nothing else holds it. Showing reuses the current dialog when it belongs to the
 * same context and replaces it otherwise. Dismissing clears the reference before closing the
 * window.
 */
package cn.com.galrelio.onlinehospital.ui.general.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;

import java.lang.ref.WeakReference;

public abstract class DialogManager {

    public static WeakReference currentDialogRef;

    public static LoadingDialog showLoading(Context activity) {
        return showLoadingWithOptions(activity, "加载中...", true);
    }

    public static LoadingDialog showLoadingWithOptions(Context activity, String text, boolean cancelable) {
        LoadingDialog dialog = getCurrentDialog();
        // Contexts are compared by identity. A dialog tied to a different context is dismissed and
        // logged, and then a new dialog is built for the caller's context.
        if (dialog != null && dialog.getContext() != activity) {
            dismissLoading();
            String orignContext = dialog.getContext() + "";
            String nowContext = activity + "";
            AbsNimLog.e("dialog", "there is a leaked window here,orign context: " + orignContext + " now: " + nowContext);
            dialog = null;
        }
        if (dialog == null) {
            dialog = new LoadingDialog(activity);
            currentDialogRef = new WeakReference(dialog);
        }
        if (!TextUtils.isEmpty(text)) {
            dialog.setInfoText(text);
        }
        dialog.setCancelable(cancelable);
        dialog.showWithAnimation();
        return dialog;
    }


    public static void dismissLoading() {
        LoadingDialog loadingDialog = getCurrentDialog();
        if (loadingDialog == null) {
            return;
        }
        // Because the reference is cleared first, later calls see no current dialog even if
        // dismiss throws, and that exception is swallowed.
        currentDialogRef.clear();
        if (loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    public static LoadingDialog getCurrentDialog() {
        return currentDialogRef == null ? null : (LoadingDialog) currentDialogRef.get();
    }
}
