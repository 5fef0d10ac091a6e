// Part of the stand-in for the NetEase IM SDK (see ImCloud): one client of the in-process IM, with
// its login, online status, observers and the SDK services (getService). NIMClient serves the
// app's client; ImCloud.newClient() makes others, e.g. the patient's in a test.
package com.netease.nimlib.standin;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Status only ever takes UNLOGIN, LOGINING, LOGINED, PWD_ERROR or KICKOUT here, each set by
 * in-memory checks, so the SDK's network states such as NET_BROKEN or CONNECTING never reach the
 * status observers.
 */
public final class ImClient {
    /** the extra under which a notification tap hands the message to the entrance activity */
    public static final String EXTRA_NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";
    private static final String CHANNEL_ID = "nim_message_channel";

    private final ImCloud cloud;
    private final Services services = new Services();
    private final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<RevokeMsgNotification>> revokeObservers = new CopyOnWriteArrayList<>();

    private volatile String account;
    private volatile StatusCode status = StatusCode.UNLOGIN;
    private String chattingAccount;
    private SessionTypeEnum chattingType;
    private boolean notificationOn = true;
    private StatusBarNotificationConfig notificationConfig;
    private boolean pushEnabled = true;

    ImClient(ImCloud cloud) {
        this.cloud = cloud;
    }

    /** One of the SDK service interfaces (AuthService, MsgService, ...) bound to this client. */
    public <T> T getService(Class<T> service) {
        // Only the seven interfaces Services implements are served and any other service class
        // throws, whereas the SDK's NIMClient.getService serves its other service interfaces as
        // well.
        if (!service.isInstance(services)) {
            throw new IllegalArgumentException(service.getName() + " is not served by the IM stand-in");
        }
        return service.cast(services);
    }

    /** The logged-in account, null when logged out. */
    public String getAccount() {
        return account;
    }

    public StatusCode getStatus() {
        return status;
    }

    public void toggleNotification(boolean on) {
        synchronized (this) {
            notificationOn = on;
        }
    }

    public void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        synchronized (this) {
            notificationConfig = config;
        }
    }

    synchronized boolean isChatting(String sessionId, SessionTypeEnum type) {
        // An exact match of session id and type is the only way to count as chatting: the SDK's
        // MSG_CHATTING_ACCOUNT_ALL, which there marks every session as open, is compared here as a
        // plain id and so silences nothing.
        return sessionId.equals(chattingAccount) && type == chattingType;
    }

    private void setStatus(StatusCode code) {
        status = code;
        for (Observer<StatusCode> o : statusObservers) {
            o.onEvent(code);
        }
    }

    void kickedOut() {
        cloud.post(() -> {
            account = null;
            setStatus(StatusCode.KICKOUT);
        });
    }

    void onReceive(IMMessage message, boolean notifyBar) {
        // every client of the members but the sending one: a message the server sent in this
        // account's name reaches it too
        if (account != null) {
            List<IMMessage> list = Collections.singletonList(message);
            for (Observer<List<IMMessage>> o : receiveObservers) {
                o.onEvent(list);
            }
            if (notifyBar && message.getDirect() == MsgDirectionEnum.In) {
                postStatusBarNotification(message);
            }
        }
    }

    void onRecentChanged(List<RecentContact> changed) {
        for (Observer<List<RecentContact>> o : recentObservers) {
            o.onEvent(changed);
        }
    }

    void onCustomNotification(CustomNotification notification) {
        for (Observer<CustomNotification> o : notificationObservers) {
            o.onEvent(notification);
        }
    }

    void onRevoke(RevokeMsgNotification notification) {
        for (Observer<RevokeMsgNotification> o : revokeObservers) {
            o.onEvent(notification);
        }
    }

    /** While notifications are on and an entrance is set: a status-bar notification whose tap opens it. */
    private void postStatusBarNotification(IMMessage message) {
        Context context = cloud.getContext();
        StatusBarNotificationConfig config;
        synchronized (this) {
            config = notificationOn ? notificationConfig : null;
        }
        if (context == null || config == null || config.notificationEntrance == null
                || message.getMsgType() == MsgTypeEnum.notification) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent intent = new Intent(context, config.notificationEntrance);
        intent.putExtra(EXTRA_NOTIFY_CONTENT, message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int id = message.getSessionId().hashCode();
        PendingIntent tap = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String text = message.getMsgType() == MsgTypeEnum.text
                ? message.getContent() : "[" + message.getMsgType().getSendMessageTip() + "]";
        int icon = config.notificationSmallIconId != 0
                ? config.notificationSmallIconId : context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(message.getFromNick())
                .setContentText(text)
                .setContentIntent(tap)
                .setAutoCancel(true)
                .setWhen(message.getTime());
        manager.notify(id, builder.build());
    }

    /** The SDK services of this client. */
    private final class Services implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve,
            TeamService, UserService, MixPushService {

        private <T> void observe(List<T> observers, T observer, boolean register) {
            if (!register) {
                observers.remove(observer);
            } else if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        // ------------------------------------------------------------ auth

        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            ResultFuture<LoginInfo> future = new ResultFuture<>();
            cloud.post(() -> {
                if (future.isAborted()) {
                    return;
                }
                setStatus(StatusCode.LOGINING);
                int code = cloud.checkLogin(info.getAccount(), info.getToken());
                if (code != ImCloud.CODE_SUCCESS) {
                    account = null;
                    setStatus(StatusCode.PWD_ERROR);
                    future.fail(code);
                    return;
                }
                account = info.getAccount();
                setStatus(StatusCode.LOGINED);
                future.succeed(info);
                for (CustomNotification pending : cloud.takePendingNotifications(account)) {
                    onCustomNotification(pending);
                }
            });
            return future;
        }

        @Override
        public void logout() {
            account = null;
            status = StatusCode.UNLOGIN;
            setChattingAccount(null, null);
        }

        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            observe(statusObservers, observer, register);
        }

        // ------------------------------------------------------------ messages

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            cloud.setParser(parser);
        }

        @Override
        public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
            return cloud.checkAntiSpam(content, replacement);
        }

        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            // The resend flag is ignored, so a resend is stored and delivered like a first send;
            // in the SDK the flag marks a new attempt for a message that failed.
            int code = cloud.send(ImClient.this, (MessageImpl) message);
            return code == ImCloud.CODE_SUCCESS ? ResultFuture.succeeded(null) : ResultFuture.failed(code);
        }

        @Override
        public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
            String owner = account;
            if (owner == null) {
                return ResultFuture.failed(ImCloud.CODE_NOT_LOGGED_IN);
            }
            MessageImpl local = (MessageImpl) message;
            cloud.saveLocal(owner, local);
            if (notify) {
                MessageImpl seen = local.copy();
                seen.direct = MsgDirectionEnum.In;
                List<IMMessage> list = Collections.singletonList(seen);
                cloud.post(() -> {
                    for (Observer<List<IMMessage>> o : receiveObservers) {
                        o.onEvent(list);
                    }
                });
            }
            return ResultFuture.succeeded(null);
        }

        @Override
        public InvocationFuture<Void> revokeMessage(IMMessage message) {
            int code = cloud.revoke(ImClient.this, message);
            return code == ImCloud.CODE_SUCCESS ? ResultFuture.succeeded(null) : ResultFuture.failed(code);
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
            String viewer = account;
            if (viewer == null) {
                return ResultFuture.failed(ImCloud.CODE_NOT_LOGGED_IN);
            }
            return ResultFuture.succeeded(cloud.query(viewer, anchor, direction == QueryDirectionEnum.QUERY_OLD, limit, asc));
        }

        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts() {
            String viewer = account;
            if (viewer == null) {
                return ResultFuture.failed(ImCloud.CODE_NOT_LOGGED_IN);
            }
            return ResultFuture.succeeded(cloud.recentContacts(viewer));
        }

        @Override
        public void deleteRecentContact(RecentContact recent) {
            String viewer = account;
            if (viewer != null && recent != null) {
                cloud.deleteRecent(viewer, recent.getContactId(), recent.getSessionType());
            }
        }

        @Override
        public void clearUnreadCount(String sessionId, SessionTypeEnum sessionType) {
            String viewer = account;
            if (viewer == null) {
                return;
            }
            RecentContact changed = cloud.clearUnread(viewer, sessionId, sessionType);
            if (changed != null) {
                List<RecentContact> list = Collections.singletonList(changed);
                cloud.post(() -> onRecentChanged(list));
            }
        }

        @Override
        public int getTotalUnreadCount() {
            String viewer = account;
            return viewer == null ? 0 : cloud.totalUnread(viewer);
        }

        @Override
        public void setChattingAccount(String sessionId, SessionTypeEnum sessionType) {
            synchronized (ImClient.this) {
                chattingAccount = sessionId;
                chattingType = sessionType;
            }
        }

        @Override
        public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
            String from = account;
            if (from == null) {
                return ResultFuture.failed(ImCloud.CODE_NOT_LOGGED_IN);
            }
            int code = cloud.notify(from, notification);
            return code == ImCloud.CODE_SUCCESS ? ResultFuture.succeeded(null) : ResultFuture.failed(code);
        }

        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            observe(receiveObservers, observer, register);
        }

        @Override
        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            observe(recentObservers, observer, register);
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            observe(notificationObservers, observer, register);
        }

        @Override
        public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
            observe(revokeObservers, observer, register);
        }

        // ------------------------------------------------------------ teams, profile, push

        @Override
        public InvocationFuture<Team> queryTeam(String teamId) {
            String viewer = account;
            if (viewer == null) {
                return ResultFuture.failed(ImCloud.CODE_NOT_LOGGED_IN);
            }
            Team team = cloud.getTeam(teamId, viewer);
            return team == null ? ResultFuture.failed(ImCloud.CODE_TEAM_NOT_EXIST) : ResultFuture.succeeded(team);
        }

        @Override
        public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
            String owner = account;
            if (owner == null) {
                return ResultFuture.failed(ImCloud.CODE_NOT_LOGGED_IN);
            }
            cloud.updateProfile(owner, fields);
            return ResultFuture.succeeded(null);
        }

        @Override
        public boolean isEnable() {
            synchronized (ImClient.this) {
                return pushEnabled;
            }
        }

        @Override
        public InvocationFuture<Void> enable(boolean enable) {
            synchronized (ImClient.this) {
                // Only the flag that isEnable reads is kept; there is no vendor push here to
                // switch on or off, unlike the SDK, where this call changes push delivery at its
                // server.
                pushEnabled = enable;
            }
            return ResultFuture.succeeded(null);
        }
    }
}
