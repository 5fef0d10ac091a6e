/*
 * Submits changes to the user's own IM profile fields through the SDK UserService and relays the
 * outcome to an optional caller callback.
 */
package app.im;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.Map;

/**
 * 修改自己的云信IM信息
 */

public abstract class UserInfoUpdater {

    /**
     * 提交用户信息的修改
     */
    public static void updateUserInfo(Map<UserInfoFieldEnum, Object> fields, final RequestCallbackWrapper callback) {
        NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // The callback may be null, in which case the result is dropped; otherwise the
                // code, the null result and the exception pass through unchanged.
                if (callback != null) {
                    callback.onResult(code, result, exception);
                }
            }
        });
    }
}
