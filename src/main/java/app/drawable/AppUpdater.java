/*
 * Handles app updates through static methods only. clearOldApkAndDownload deletes an earlier
 * download of the same version, found through the saved download path, and then calls
 * startApkDownload. startApkDownload hands the URL and a version-based file name to
 * DownApkService, or falls back to openAppStorePage when the URL is empty or invalid.
 * buildInstallIntent turns a downloaded file into an intent that asks the system to view it as an
 * APK. The delete check and the download request build the same clinicApp<version>.apk name, so
 * the two format strings must stay identical.
 */
package app.drawable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.AppVersionBean;
import cn.com.galrelio.onlinehospital.service.download.DownApkService;

import java.io.File;

import app.navigation.ActivityRouter;
import app.util.ToastHelper2;
import util.StringUtils;
import session.UserSession;

/**
 * 应用更新相关工具类
 */
public abstract class AppUpdater {


    /**
     * 开始下载新版本安装包
     */
    public static void startApkDownload(Activity activity, AppVersionBean bean) {
        String apkUrl = bean.getAppVersionUpUrl();
        // Both checks must pass; an empty or malformed URL never reaches the service and opens the
        // store page instead.
        if (StringUtils.isNotEmpty(apkUrl) && StringUtils.isUrl(apkUrl)) {
            // For example, version 2.3.1 gives clinicApp2.3.1.apk, the same name
            // clearOldApkAndDownload looks for.
            String apkName = String.format("clinicApp%s.apk", bean.getAppVersion());
            Intent intent = new Intent(activity, DownApkService.class);
            intent.putExtra("apk_url", apkUrl);
            intent.putExtra("apk_name", apkName);
            // From Android O, a background start must use startForegroundService, and the service
            // then has to post a notification, which is why this toast points to the notification
            // bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.startForegroundService(intent);
                ToastHelper2.getInstance().showShortToast("正在下载安装包，可在通知栏查看下载进度");
            } else {
                activity.startService(intent);
                ToastHelper2.getInstance().showShortToast("正在后台静默下载安装包，请稍后");
            }
        } else {
            //如果更新地址为空或无效，主动跳转到应用商店中
            openAppStorePage();
        }
    }


    /**
     * 构建安装的Intent
     */
    public static Intent buildInstallIntent(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The installer needs read access to the content URI, which this flag grants.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "cn.com.galrelio.onlinehospital.fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }


    /**
     * 主动跳转到应用商店中
     */
    public static void openAppStorePage() {
        Uri uri = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=cn.com.galrelio.onlinehospital");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The browser intent is started from the top activity, so this works without a caller
        // context.
        ActivityRouter.getTopActivity().startActivity(intent);
    }


    /**
     * 清理旧包并下载
     */
    public static void clearOldApkAndDownload(Activity activity, AppVersionBean bean){
        // A null bean would fail when the version is read below, so it ends here with a toast.
        if(bean==null){
            ToastHelper2.getInstance().showShortToast("更新出现异常，请稍后重试");
            return;
        }
        String oldApkPath = UserSession.getInstance().getDownloadPath();
        // The old file is deleted only when the saved path contains the file name of the version
        // about to download, so downloads of other versions are kept.
        if (!StringUtils.isEmpty(oldApkPath) && oldApkPath.contains(String.format("clinicApp%s.apk", bean.getAppVersion()))) {
            File oldApk = new File(oldApkPath);
            if(oldApk.exists()){
                oldApk.delete();
            }
        }

        AppUpdater.startApkDownload(activity, bean);
    }
}
