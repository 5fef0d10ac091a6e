/*
 * Runs after the storage permission request started by the update dialog. On grant it clears the
 * old APK and downloads the version held by the listener for the listener's activity; on denial it
 * shows a toast asking the user to enable storage permission.
 */
package cn.com.galrelio.onlinehospital.ui;

import app.drawable.AppUpdater;
import util.PermissionUtils;
import app.util.ToastHelper2;

public class StoragePermissionCallback implements PermissionUtils.PermissionCallback {
    public final UpdateDialogListener listener;
    public StoragePermissionCallback(UpdateDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError() {
        ToastHelper2.getInstance().showShortToast("请先开启存储权限");
    }

    @Override
    public void onSuccess() {
        AppUpdater.clearOldApkAndDownload(listener.observer.activity, listener.bean);
    }
}
