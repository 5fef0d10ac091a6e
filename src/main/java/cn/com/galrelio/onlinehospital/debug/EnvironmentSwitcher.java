/*
 * Lets a tester point the app at one of three API hosts while it runs. A single shared instance,
 * created on first use, shows a list dialog. Picking an entry shows a toast, forces a logout and
 * then overwrites ApiClient.baseUrl with the matching host.
 */
package cn.com.galrelio.onlinehospital.debug;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import api.ApiClient;
import app.util.ToastHelper2;
import app.util.UserSessionHelper;

public class EnvironmentSwitcher {
    public static volatile EnvironmentSwitcher instance = null;

    /**
     * Double-checked locking: because instance is volatile, a thread that sees it non-null also
     * sees a fully built object.
     */
    public static EnvironmentSwitcher getInstance() {
        if (instance == null) {
            synchronized (EnvironmentSwitcher.class) {
                if (instance == null) {
                    instance = new EnvironmentSwitcher();
                }
            }
        }
        return instance;
    }

    public void onAttach(Activity context) {
    }

    public void showSwitchDialog(Activity context) {
        Reference<Activity> wr = new WeakReference<>(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(wr.get(), android.R.style.Theme_DeviceDefault_Light_Dialog);
        builder.setTitle("切换环境");
        builder.setItems(
                new String[]{"生产", "测试", "开发"},
                (dialog, which) -> {
                    String[] url = new String[]{"https://api-prod.example", "https://api-test.example", "https://api-dev.example"};
                    ToastHelper2.getInstance().showShortToast("环境已切换，请重新登录");
                    UserSessionHelper.forceLogout(false);
                    applyBaseUrl(url[which]);
                });
        builder.show();
    }

    public void applyBaseUrl(String url) {
        ApiClient.baseUrl = url;
    }
}
