/*
 * Handles the version check result for MainActivity. When an update is available, it shows the
 * update dialog with an UpdateDialogListener. Otherwise it calls checkStatus at once, so the
 * startup flow goes on without a dialog. Errors are ignored, and load start and finish toggle the
 * progress dialog.
 */
package cn.com.galrelio.onlinehospital.ui;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.AppVersionBean;

import observer.ResultObserver;

/**
 * 版本检查结果，需要更新时弹框提示
 */
public class VersionCheckObserver extends ResultObserver<AppVersionBean> {

    public final MainActivity activity;

    public VersionCheckObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onSuccess(AppVersionBean result) {
        // checkStatus is reached either here or later, when the user dismisses the update dialog.
        if (result.getAppVersionUp()) {
            MainActivity.showUpdateDialog(activity, result, new UpdateDialogListener(this,result));
        } else {
            ((MainViewModel) MainActivity.viewModelForVersion(activity)).checkStatus();
        }
    }

    @Override
    public void onLoadFinish() {
        activity.cancelProgressDialog();
    }

    @Override
    public void onLoadStart() {
        activity.showProgressDialog();
    }
}
