/*
 * Turns the update dialog's buttons into actions for the version that VersionCheckObserver found.
 * Dismissing skips the update and continues with checkStatus, the same step taken when no update
 * is needed. Retry downloads at once. Update first requests storage permission, and
 * StoragePermissionCallback downloads once that is granted.
 */
package cn.com.galrelio.onlinehospital.ui;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.AppVersionBean;
import cn.com.galrelio.onlinehospital.ui.general.dialog.UpdateAppDialog;

import app.drawable.AppUpdater;
import util.PermissionUtils;

public class UpdateDialogListener implements UpdateAppDialog.UpdateAppDialogListener {

    public final VersionCheckObserver observer;
    public final AppVersionBean bean;
    public UpdateDialogListener(VersionCheckObserver observer,AppVersionBean bean) {
        this.observer = observer;
        this.bean = bean;
    }

    @Override
    public void onDismiss() {
        // 取消升级
        MainViewModel viewModel = (MainViewModel) MainActivity.viewModelForUpdate(observer.activity);
        viewModel.checkStatus();
    }

    @Override
    public void onRetry() {
        // 直接下载
        AppUpdater.clearOldApkAndDownload(observer.activity, bean);
    }

    @Override
    public void onUpdate() {
        // 立即升级，先检测权限
        PermissionUtils.requestStoragePermission(observer.activity, new StoragePermissionCallback(this));
    }
}
