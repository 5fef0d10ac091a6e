// Stand-in for the NetEase IM SDK's RequestCallback: the result of an InvocationFuture, called on
// the main looper (onFailed gets the IM result code, e.g. 302 wrong token, 404 unknown account).
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
