// Stand-in for the NetEase IM SDK's AuthServiceObserver: online-status changes of the in-process
// IM client (login, kick-out), delivered on the main looper.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public interface AuthServiceObserver {
    void observeOnlineStatus(Observer<StatusCode> observer, boolean register);
}
