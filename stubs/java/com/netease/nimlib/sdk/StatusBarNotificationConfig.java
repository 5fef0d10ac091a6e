// Stand-in for the NetEase IM SDK's StatusBarNotificationConfig: how the in-process IM posts a
// status-bar notification for an incoming message while notifications are on
// (NIMClient.toggleNotification); the tap opens notificationEntrance with the message under
// the extra "com.netease.nim.EXTRA.NOTIFY_CONTENT".
package com.netease.nimlib.sdk;

import android.app.Activity;

import java.io.Serializable;

public class StatusBarNotificationConfig implements Serializable {
    /** the activity a tap opens; without it no notification is posted */
    public Class<? extends Activity> notificationEntrance;
    /** small icon of the notification; 0 takes the application's icon */
    public int notificationSmallIconId;
    public boolean ring = true;
    public boolean vibrate = true;
}
