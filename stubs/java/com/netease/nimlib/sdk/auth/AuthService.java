// Stand-in for the NetEase IM SDK's AuthService: login and logout of the in-process IM client.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    /** Logs in on the main looper; fails with 404 for an unknown account, 302 for a wrong token. */
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
