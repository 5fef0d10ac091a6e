// Stand-in for the NetEase IM SDK's AbortableFuture: an InvocationFuture (login) that can be
// dropped before it completes; abort() returns false once the outcome was delivered.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
