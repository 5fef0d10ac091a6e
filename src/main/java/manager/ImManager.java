package manager;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.ui.MainActivity;

/**
 * The IM (NetEase) account of the current session.
 */
public class ImManager {

    private static final ImManager INSTANCE = new ImManager();

    private String account;

    public static ImManager getInstance() {
        return INSTANCE;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setImId(String imId) {
        setAccount(imId);
    }

    /**
     * The status-bar notification of an incoming IM message: a tap opens MainActivity, which reads
     * the message from the intent.
     */
    public StatusBarNotificationConfig getStatusBarConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = MainActivity.class;
        config.notificationSmallIconId = R.drawable.ic_launcher;
        return config;
    }
}
