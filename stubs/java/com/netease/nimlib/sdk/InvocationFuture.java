// Stand-in for the NetEase IM SDK's InvocationFuture: what an IM service call returns; the
// callback set here is called once, on the main looper, with the call's outcome.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
