/*
 * Adds fixed client headers, a device number, a user agent and, when a token is known, a bearer
 * Authorization header to each OkHttp request. The token, device id and user agent are static
 * fields shared by every instance. Device id and user agent are filled from UserSessionHelper when
 * empty, and the token falls back to the one stored in UserSession. setToken updates both the
 * field and the session. clearToken only empties the field, so the next request reloads the
 * session token if one is still stored.
 */
package app.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import session.UserSession;

import util.Logger;
import app.util.NetworkUtil;
import util.StringUtils;
import app.util.UserSessionHelper;

public class AuthHeaderInterceptor implements Interceptor {
    public static String token;
    public static String deviceId;
    public static String userAgent;

    public static void clearToken() {
        token = "";
    }

    public static void setToken(String token) {
        AuthHeaderInterceptor.token = token;
        UserSession.getInstance().setToken(token);
    }

    /**
     * Returns an empty string when neither the field nor the session holds a token. Otherwise it
     * caches the session token in the field and prefixes it, so token abc gives "Bearer abc".
     */
    public final String getBearerToken() {

        if (StringUtils.isEmpty(token)) {
            if (StringUtils.isEmpty(UserSession.getInstance().getToken())) {
                return "";
            } else {
                token = UserSession.getInstance().getToken();
            }
        }

        return "Bearer " + token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.addHeader("Content-Type", "application/json;charset=UTF-8")
                .addHeader("Accept-Language", "zh-CN,zh;q=0.9")
                .addHeader("apiVersion", "2")
                .addHeader("appVersion", "1.5.4")
                .addHeader("deviceType", "android")
                .addHeader("deviceInfo", android.os.Build.MODEL)
                .addHeader("network", NetworkUtil.getNetworkType());
        Logger.d("okhttpLog", "network:" + NetworkUtil.getNetworkType());
        if (StringUtils.isNotEmpty(UserSession.getInstance().getUserId())) {
            builder.addHeader("userId", UserSession.getInstance().getUserId());
        }
        //设置deviceId
        if (StringUtils.isEmpty(deviceId)) {
            // Fetched only while the field is empty; later requests reuse the cached value.
            deviceId = UserSessionHelper.getDeviceId();
        }
        Logger.d("okhttpLog", "deviceId:" + deviceId);
        builder.addHeader("deviceNumber", deviceId);
        if (StringUtils.isEmpty(userAgent)) {
            userAgent = UserSessionHelper.getUserAgent();
            Logger.d("okhttpLog", "User-Agent:" + userAgent);
        }
        // removeHeader drops any User-Agent already on the request, so only this value is sent;
        // addHeader alone would keep both.
        builder.removeHeader("User-Agent").addHeader("User-Agent", userAgent);
        // When there is no token, the header is left out entirely rather than sent empty.
        if (StringUtils.isNotEmpty(getBearerToken())) {
            builder.addHeader("Authorization", getBearerToken());
        }

        return chain.proceed(builder.build());
    }
}
