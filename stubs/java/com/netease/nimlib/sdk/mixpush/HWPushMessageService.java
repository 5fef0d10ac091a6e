// Stand-in for the NetEase IM SDK's HWPushMessageService: the service the phone maker's push
// channel calls with a new push token. There is no push channel here; the service only exists.
package com.netease.nimlib.sdk.mixpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HWPushMessageService extends Service {
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
