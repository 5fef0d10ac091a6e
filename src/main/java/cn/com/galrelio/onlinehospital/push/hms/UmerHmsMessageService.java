/*
 * Extends the NIM HMS push service so each new push token is logged after the parent handles it.
 */
package cn.com.galrelio.onlinehospital.push.hms;

import com.netease.nimlib.sdk.mixpush.HWPushMessageService;

import util.Logger;

public class UmerHmsMessageService extends HWPushMessageService {
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Logger.logWithTag("华为token", "get token: " + s);
    }
}
