/*
 * Static helpers around the signed-in user: clearing tokens and cached session data, forced logout
 * back to LoginActivity, IM login, push and notification switches, analytics events, device ID and
 * user agent, and navigation after login. Most user state lives in UserSession and
 * AuthHeaderInterceptor, and the IM SDK (NIMClient, NimUIKit) is updated alongside it. A
 * notification change runs setPushEnabled, then updateNotificationSetting, then
 * toggleNotification, which saves the choice locally before toggling the SDK.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;

import app.navigation.ActivityRouter;
import app.net.interceptor.AuthHeaderInterceptor;
import cn.com.galrelio.onlinehospital.cache.mmkv.UserMmkv;
import cn.com.galrelio.onlinehospital.common.sls.models.SlsBuilder;
import cn.com.galrelio.onlinehospital.ui.MainActivity;
import cn.com.galrelio.onlinehospital.ui.doctor.cerification.FaceVerifyActivity;
import cn.com.galrelio.onlinehospital.ui.user.login.LoginActivity;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import device.DeviceUtils;
import util.Logger;
import manager.AgreementManager;
import util.AppInitializer;
import manager.ImManager;
import session.UserSession;

/**
 * Abstract, with only static members and one nested interface, so it serves as a namespace and is
 * never instantiated.
 */
public abstract class UserSessionHelper {

    /**
     * @param state 设置通知开关状态
     */
    public static void updateNotificationSetting(boolean state) {
        // Delegates to toggleNotification, so the choice is both saved in UserSession and applied
        // to NIMClient.
        toggleNotification(state);
    }

    /**
     * 清除用户数据
     */
    public static void clearUserData() {
        // Clears only the auth header token and the user info. The saved prescription and advice
        // keys stay; clearLocalData removes those.
        AuthHeaderInterceptor.clearToken();
        UserSession.getInstance().clearUserInfo();
    }

    public static void clearLocalData(Context context) {
        AppInitializer.getInstance().clearCache(context);
        UserSession.getInstance().clearCache();
        // These four keys are removed one by one, beyond what clearCache clears.
        UserSession.getInstance().remove("SP_KEY_SAVE_PRESCRIPTION_IN_CONSULTATION");
        UserSession.getInstance().remove("SP_KEY_SAVE_PRESCRIPTION_COMMON");
        UserSession.getInstance().remove("SP_KEY_SAVE_ADVICE_IN_CONSULTATION");
        UserSession.getInstance().remove("SP_KEY_SAVE_ADVICE_COMMON");
    }

    /**
     * 获取设备识别号，当获取不到的时候，返回空字符串
     *
     * @return 设备号
     */
    public static String getDeviceId() {
        // No device identifier is read until AgreementManager reports consent; before that, the
        // result is an empty string.
        if (!AgreementManager.getInstance().isAgreed()) {
            return "";
        }
        String deviceId;
        // Below Android Q the IMEI is read through the top activity; on Q and later
        // DeviceUtils.getUniqueId is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            deviceId = DeviceUtils.getImei(ActivityRouter.getTopActivity());
        } else {
            deviceId = DeviceUtils.getUniqueId();
        }
        return deviceId;
    }

    /**
     * 非可打印字符转成 \\uXXXX 形式
     *
     * @return UA值
     */
    public static String getUserAgent() {
        String defaultUserAgent = "";
        try {
            defaultUserAgent = WebSettings.getDefaultUserAgent(ActivityRouter.getApplication());
        } catch (Exception e) {
            // If WebView cannot supply its default agent, the JVM's http.agent property is used.
            defaultUserAgent = System.getProperty("http.agent");
        }
        StringBuffer buf = new StringBuffer();
        int length = defaultUserAgent.length();
        for (int i = 0; i < length; ++i) {
            char c = defaultUserAgent.charAt(i);
            if (c > 31 && c < 127) {
                buf.append(c);
            } else {
                buf.append(String.format("\\u%04x", (int) c));
            }
        }
        return buf.toString();
    }

    /**
     * 踢出重新登录，直接强退
     */
    public static void kickOut() {
        forceLogout(true);
    }


    /**
     * 强退到login 重新登录
     *
     * @param kickOut 是否是踢出重新登录
     */
    public static void forceLogout(boolean kickOut) {
        Activity topActivity = ActivityRouter.getTopActivity();
        // Nothing is cleared or restarted when the login screen is already on top or no activity
        // exists to start it from.
        if (topActivity instanceof LoginActivity || topActivity == null) {
            // 当前处于登录界面或没有界面
            return;
        }
        // An empty token replaces the auth header token before the session and the MMKV store are
        // wiped.
        saveToken("");
        UserSession.getInstance().clearSession();
        UserMmkv.getInstance().clear();
        MobclickAgent.onProfileSignOff();
        // Resets the launcher badge to zero, so no unread count survives the logout.
        BadgeHelper.setBadgeCount(ActivityRouter.getApplication(), 0);
        // 退出云信
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            NIMClient.getService(AuthService.class).logout();
            NimUIKit.logout();
        }
        SlsBuilder.Companion.resetAppId();
        final Intent reLoginIntent = new Intent(topActivity, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back cannot return to
        // screens that belonged to the logged-in session.
        reLoginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Tells LoginActivity whether this was a kick-out; kickOut passes true.
        reLoginIntent.putExtra("login_kick_out", kickOut);
        topActivity.startActivity(reLoginIntent);
        topActivity.finish();
    }

    /**
     * 登录云信
     */
    public static void loginNim(LoginCallback callback) {
        // Only runs when the local session is marked logged in; otherwise nothing happens and
        // callback is never invoked.
        if (UserSession.getInstance().isLogin()) {
            // 云信SDK登陆
            NimUIKit.login(new LoginInfo(UserSession.getInstance().getImAccount(), UserSession.getInstance().getImToken(), null, 0), new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo loginInfo) {
                    // ImManager records the account before the caller's onSuccess runs, so the
                    // callback can rely on it.
                    ImManager.getInstance().setAccount(UserSession.getInstance().getImAccount());
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onFailed(int i) {
                    // Shows the numeric failure code in a short toast, then reports failure to the
                    // caller.
                    ToastHelper2.getInstance().showShortToast("云信登录失败 code ：" + i);
                    if (callback != null) {
                        callback.onFailure();
                    }
                }

                @Override
                public void onException(Throwable throwable) {
                    // The message toast needs a non-null throwable, but onFailure is sent either
                    // way.
                    if (throwable != null) {
                        ToastHelper2.getInstance().showShortToast("云信登录失败：" + throwable.getMessage());
                    }
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            });
        }
    }

    /**
     * 事件上报
     *
     * @param eventId 事件ID
     */
    public static void trackEvent(String eventId) {
        // A fresh map is passed, so the event carries only the userId entry.
        trackEventWithParams(eventId, new HashMap<>());
    }

    public static void trackEventWithParams(String eventId, HashMap hashMap) {
        // Writes userId into the caller's map, replacing any existing userId entry; the map must
        // be non-null and mutable.
        hashMap.put("userId", UserSession.getInstance().getUserId());
        // The top activity serves as the context for the analytics call.
        MobclickAgent.onEventObject(ActivityRouter.getTopActivity(), eventId, hashMap);
    }

    public static void setPushEnabled(final boolean enabled) {
        MixPushService pushService = NIMClient.getService(MixPushService.class);
        // Enabling is skipped when push is already on; disabling always goes through to the
        // service.
        if (enabled && pushService.isEnable()) {
            return;
        }
        pushService.enable(enabled).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // The local setting and the IM notification flag change only after the push
                // service confirms.
                updateNotificationSetting(enabled);
            }

            @Override
            public void onFailed(int code) {
                // A failure with code 2 still applies the setting; other codes and exceptions
                // leave it unchanged.
                if (code == 2) {
                    updateNotificationSetting(enabled);
                }
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * 保存通知消息设置，本地保存
     *
     * @param state 是否开启
     */
    public static void saveNotificationSetting(boolean state) {
        UserSession.getInstance().setNotificationEnabled(state);
    }

    /**
     * 是否允许消息通知
     *
     * @param state 是否开启
     */
    public static void toggleNotification(boolean state) {
        // The choice is saved before NIMClient is toggled, so if the toggle throws, the exception
        // is printed and the saved value already reflects state.
        try {
            saveNotificationSetting(state);
            Logger.log("toggleNotification : " + state);
            NIMClient.toggleNotification(state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveToken(String token) {
        // Stored in AuthHeaderInterceptor; forceLogout passes an empty string here.
        AuthHeaderInterceptor.setToken(token);
    }

    /**
     * 跳转至首页
     */
    public static void gotoMainActivity(Bundle bundle) {
        // The session is marked logged in before MainActivity starts, so the new screen already
        // sees that state.
        UserSession.getInstance().setLogin(true);
        ActivityRouter.startActivityInternal(MainActivity.class, true, bundle);
    }

    /**
     * 跳转至人脸认证
     */
    public static void gotoFaceVerify() {
        ActivityRouter.openActivity(FaceVerifyActivity.class);
    }

    /**
     * Each IM login attempt that gets a result calls exactly one of these; none is called when the
     * session is not logged in.
     */
    public interface LoginCallback {
        void onSuccess();

        void onFailure();
    }
}
