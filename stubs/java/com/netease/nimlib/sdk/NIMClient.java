// Stand-in for the NetEase IM SDK's NIMClient: the entry to the in-process IM
// (com.netease.nimlib.standin.ImCloud); its services and status are those of the app's client.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.standin.ImClient;
import com.netease.nimlib.standin.ImCloud;

public class NIMClient {
    /** Keeps the context (for status-bar notifications); with a LoginInfo it logs in at once. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        ImCloud.get().setAppContext(context.getApplicationContext());
        ImClient client = client();
        if (options != null && options.statusBarNotificationConfig != null) {
            client.updateStatusBarNotificationConfig(options.statusBarNotificationConfig);
        }
        if (info != null) {
            client.getService(AuthService.class).login(info);
        }
    }

    public static <T> T getService(Class<T> service) {
        return client().getService(service);
    }

    public static StatusCode getStatus() {
        return client().getStatus();
    }

    public static void toggleNotification(boolean on) {
        client().toggleNotification(on);
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        client().updateStatusBarNotificationConfig(config);
    }

    private static ImClient client() {
        return ImCloud.get().appClient();
    }
}
