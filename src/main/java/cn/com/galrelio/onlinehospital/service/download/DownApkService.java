/*
 * Downloads an APK in a started service and launches its installer. onCreate picks the save folder
 * and, on Android 8+, goes foreground. onStartCommand then reads apk_url and apk_name, checks that
 * the target stays inside that folder, deletes any old copy and calls downloadApk. The
 * FileDownloader listener drives one notification: onStart creates the manager and builder fields
 * that onProgress, onComplete and onFail reuse, so onStart must come first. On success the path
 * goes to UserSession and the installer starts; on failure the partial file is deleted.
 */
package cn.com.galrelio.onlinehospital.service.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import cn.com.galrelio.onlinehospital.R;

import com.jeremyliao.liveeventbus.LiveEventBus;

import download.DownloadListener;
import app.drawable.AppUpdater;
import app.util.FileDownloader;
import util.Logger;
import app.util.ToastHelper2;

import java.io.File;
import java.io.IOException;

import session.UserSession;

public class DownApkService extends Service {
    /**
     * Null until the listener's onStart assigns it; the later callbacks dereference it without
     * checking.
     */
    public NotificationCompat.Builder notificationBuilder;
    /**
     * Every notify, cancel and startForeground call repeats the literal 65536 instead of reading
     * this field, so changing the id means changing each call. Reusing one id means the download
     * updates replace the foreground notification posted in onCreate.
     */
    public final int notificationId = 65536;
    public NotificationManager notificationManager = null;
    /**
     * Empty until initSaveDir runs in onCreate; afterwards it always ends in "/apk/".
     */
    public String saveDir = "";

    /**
     * These static accessors are what the anonymous DownloadListener uses to read and replace this
     * service's fields.
     */
    public static String getSaveDir(DownApkService service) {
        return service.saveDir;
    }

    public static NotificationCompat.Builder getNotificationBuilder(DownApkService service) {
        return service.notificationBuilder;
    }

    public static NotificationManager getNotificationManager(DownApkService service) {
        return service.notificationManager;
    }

    public static void setNotificationBuilder(DownApkService service, NotificationCompat.Builder builder) {
        service.notificationBuilder = builder;
    }

    public static void setNotificationManager(DownApkService service, NotificationManager manager) {
        service.notificationManager = manager;
    }

    public static String getServiceAppLabel(DownApkService service) {
        return service.getAppLabel();
    }

    /**
     * Canonical paths resolve ".." and symlinks before the prefix test. The trailing separator
     * stops a sibling such as ".../apk2/x" from matching ".../apk". Example: saveDir "/d/apk/"
     * with name "../x.apk" resolves to "/d/x.apk", so the result is false. An empty name resolves
     * to "/d/apk" without the separator and is rejected too. Any IOException counts as outside.
     */
    private boolean isInsideSaveDir(File file) {
        try {
            String base = new File(this.saveDir).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    public final void downloadApk(String url, final String fileName) {
        // Repeats the containment check so that calls not made through onStartCommand are guarded
        // as well; an outside path returns silently with no notification.
        if (!isInsideSaveDir(new File(this.saveDir, fileName))) {
            return;
        }
        new FileDownloader(new DownloadListener() {
            @Override
            public void onStart() {
                System.out.println("开始下载文件");
                DownApkService downApkService = DownApkService.this;
                DownApkService.setNotificationManager(downApkService, (NotificationManager) downApkService.getSystemService("notification"));
                // From API 26 a notification needs a channel; importance 2 is IMPORTANCE_LOW, so
                // download progress arrives without sound.
                if (Build.VERSION.SDK_INT >= 26) {
                    NotificationChannel channel = new NotificationChannel("umer_channel_01", "示例诊所", 2);
                    Log.i("DownAPKService", channel.toString());
                    DownApkService.getNotificationManager(DownApkService.this).createNotificationChannel(channel);
                    DownApkService downApkService2 = DownApkService.this;
                    DownApkService.setNotificationBuilder(downApkService2, new NotificationCompat.Builder(downApkService2.getApplicationContext()));
                    DownApkService.getNotificationBuilder(DownApkService.this).setSmallIcon(DownApkService.this.getApplicationInfo().icon);
                    DownApkService.getNotificationBuilder(DownApkService.this).setTicker("正在下载新版本");
                    DownApkService.getNotificationBuilder(DownApkService.this).setContentTitle(DownApkService.getServiceAppLabel(DownApkService.this));
                    DownApkService.getNotificationBuilder(DownApkService.this).setContentText("正在下载,请稍后...");
                    DownApkService.getNotificationBuilder(DownApkService.this).setNumber(0);
                    DownApkService.getNotificationBuilder(DownApkService.this).setChannelId("umer_channel_01");
                } else {
                    DownApkService downApkService2 = DownApkService.this;
                    DownApkService.setNotificationBuilder(downApkService2, new NotificationCompat.Builder(downApkService2.getApplicationContext()));
                    DownApkService.getNotificationBuilder(DownApkService.this).setSmallIcon(DownApkService.this.getApplicationInfo().icon);
                    DownApkService.getNotificationBuilder(DownApkService.this).setTicker("正在下载新版本");
                    DownApkService.getNotificationBuilder(DownApkService.this).setContentTitle(DownApkService.getServiceAppLabel(DownApkService.this));
                    DownApkService.getNotificationBuilder(DownApkService.this).setContentText("正在下载,请稍后...");
                    DownApkService.getNotificationBuilder(DownApkService.this).setNumber(0);
                }
                // Tapping the notification dismisses it, which matters once onComplete attaches
                // the install intent.
                DownApkService.getNotificationBuilder(DownApkService.this).setAutoCancel(true);
                DownApkService.getNotificationManager(DownApkService.this).notify(65536, DownApkService.getNotificationBuilder(DownApkService.this).build());
            }

            @Override
            public void onProgress(int i) {
                // Observers of "download_apk_progress" get the raw value, while the notification
                // treats it as a percentage of 100: 42 gives a bar at 42/100 and the text "42%".
                LiveEventBus.get("download_apk_progress").post(Integer.valueOf(i));
                DownApkService.getNotificationBuilder(DownApkService.this).setProgress(100, i, false);
                DownApkService.getNotificationBuilder(DownApkService.this).setContentText(i + "%");
                DownApkService.getNotificationManager(DownApkService.this).notify(65536, DownApkService.getNotificationBuilder(DownApkService.this).build());
            }

            @Override
            public void onComplete(String filePath) {
                // onStartCommand clears this path to an empty string before each new download, so
                // it is only filled once a download finishes.
                UserSession.getInstance().setDownloadPath(filePath);
                PendingIntent pendingIntent;
                Intent buildInstallIntent = AppUpdater.buildInstallIntent(DownApkService.this, new File(filePath));
                // 67108864 is PendingIntent.FLAG_IMMUTABLE
                if (Build.VERSION.SDK_INT >= 31) {
                    DownApkService downApkService = DownApkService.this;
                    pendingIntent = PendingIntent.getActivity(downApkService, 0, buildInstallIntent, 67108864);
                } else {
                    DownApkService downApkService2 = DownApkService.this;
                    pendingIntent = PendingIntent.getActivity(downApkService2, 0, buildInstallIntent, 67108864);
                }
                DownApkService.getNotificationBuilder(DownApkService.this).setContentText("下载完成,请点击安装");
                DownApkService.getNotificationBuilder(DownApkService.this).setContentIntent(pendingIntent);
                DownApkService.getNotificationManager(DownApkService.this).notify(65536, DownApkService.getNotificationBuilder(DownApkService.this).build());
                ((Vibrator) DownApkService.this.getSystemService("vibrator")).vibrate(250L);
                // The installer is opened straight away and is also reachable from the
                // notification's content intent; the service stops right after.
                DownApkService.this.startActivity(buildInstallIntent);
                DownApkService.this.stopSelf();
            }

            @Override
            public void onFail(String message) {
                DownApkService.getNotificationBuilder(DownApkService.this).setContentText("文件下载失败,请重试");
                // Deletes whatever partial file sits at saveDir/fileName so that a retry starts
                // clean; the notification is then removed rather than left showing the failure
                // text.
                File file = new File(DownApkService.getSaveDir(DownApkService.this), fileName);
                if (file.exists()) {
                    file.delete();
                }
                DownApkService.getNotificationManager(DownApkService.this).cancel(65536);
                DownApkService.this.stopSelf();
            }
        }).download(url, fileName);
    }

    /**
     * Reads the label that the package manager reports for this app's own package; it becomes the
     * download notification's title.
     */
    public final String getAppLabel() {
        ApplicationInfo applicationInfo = null;
        PackageManager packageManager = null;
        try {
            packageManager = getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return (String) packageManager.getApplicationLabel(applicationInfo);
    }

    /**
     * "mounted" is the value of Environment.MEDIA_MOUNTED.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals("mounted");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * onCreate runs before the first onStartCommand, so saveDir and FileDownloader.downloadDir are
     * already set when a download begins. Importance 4 is IMPORTANCE_HIGH and lockscreen
     * visibility 1 is VISIBILITY_PUBLIC. Below API 26 the service does not call startForeground.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initSaveDir();
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("umer_channel_id_download", "下载通知", 4);
            channel.enableLights(true);
            // -65536 is opaque red (0xFFFF0000)
            channel.setLightColor(-65536);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(1);
            ((NotificationManager) getSystemService("notification")).createNotificationChannel(channel);
            startForeground(65536, new Notification.Builder(this).setChannelId("umer_channel_id_download").setTicker("示例诊所").setSmallIcon(R.drawable.ic_launcher).setContentTitle("示例诊所").setContentText("正在下载").build());
        }
    }

    /**
     * Uses the app-specific external files folder when storage is mounted, and internal files
     * otherwise. The same path is written into the static FileDownloader.downloadDir so that the
     * downloader and this service agree on the location. Example: ".../files" becomes
     * ".../files/apk/", which mkdirs creates if it is missing.
     */
    public void initSaveDir() {
        if (isExternalStorageMounted()) {
            String absolutePath = getApplicationContext().getExternalFilesDir((String) null).getAbsolutePath();
            this.saveDir = absolutePath + "/apk/";
            FileDownloader.downloadDir = this.saveDir;
        } else {
            String absolutePath2 = getApplicationContext().getFilesDir().getAbsolutePath();
            this.saveDir = absolutePath2 + "/apk/";
            FileDownloader.downloadDir = this.saveDir;
        }
        File file = new File(this.saveDir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        System.out.println("onStartCommand");
        // The system can pass a null intent when it restarts the service; in that case no download
        // is attempted.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        String apkUrl = intent.getStringExtra("apk_url");
        String apkName = intent.getStringExtra("apk_name");
        Logger.log("DownAPKService:url=" + apkUrl);
        // A missing or empty URL only shows a toast; the service keeps running.
        if (TextUtils.isEmpty(apkUrl)) {
            ToastHelper2.getInstance().showShortToast("安装包地址出错！");
        } else {
            UserSession.getInstance().setDownloadPath("");
            File file = new File(this.saveDir, apkName);
            if (!isInsideSaveDir(file)) {
                ToastHelper2.getInstance().showShortToast("安装包地址出错！");
                return super.onStartCommand(intent, flags, startId);
            }
            // An old copy with the same name is removed before downloading, so the finished file
            // is always the new one.
            if (file.exists()) {
                file.delete();
            }
            downloadApk(apkUrl, apkName);
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
