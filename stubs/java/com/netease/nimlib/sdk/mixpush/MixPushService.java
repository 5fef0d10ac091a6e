// Stand-in for the NetEase IM SDK's MixPushService: whether offline pushes through the phone
// maker's push channel are on; the in-process IM only keeps the setting.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

public interface MixPushService {
    boolean isEnable();

    InvocationFuture<Void> enable(boolean enable);
}
