// Part of the stand-in for the NetEase IM SDK (see ImCloud): the InvocationFuture/AbortableFuture
// the in-process IM returns. The outcome is set once; the callback gets it on the main looper.
package com.netease.nimlib.standin;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

public final class ResultFuture<T> implements AbortableFuture<T> {
    private boolean done;
    private boolean aborted;
    private boolean delivered;
    private T value;
    private int code;
    private Throwable exception;
    private RequestCallback<T> callback;

    public static <T> ResultFuture<T> succeeded(T value) {
        ResultFuture<T> future = new ResultFuture<>();
        future.succeed(value);
        return future;
    }

    public static <T> ResultFuture<T> failed(int code) {
        ResultFuture<T> future = new ResultFuture<>();
        future.fail(code);
        return future;
    }

    public synchronized void succeed(T value) {
        complete(ImCloud.CODE_SUCCESS, value, null);
    }

    public synchronized void fail(int code) {
        complete(code, null, null);
    }

    public synchronized void raise(Throwable exception) {
        complete(ImCloud.CODE_EXCEPTION, null, exception);
    }

    private void complete(int code, T value, Throwable exception) {
        if (done) {
            return;
        }
        this.done = true;
        this.code = code;
        this.value = value;
        this.exception = exception;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(this::deliver);
        }
    }

    public synchronized boolean isAborted() {
        return aborted;
    }

    @Override
    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        if (done) {
            new Handler(Looper.getMainLooper()).post(this::deliver);
        }
    }

    @Override
    public synchronized boolean abort() {
        if (delivered) {
            return false;
        }
        aborted = true;
        return true;
    }

    private void deliver() {
        RequestCallback<T> cb;
        synchronized (this) {
            if (aborted || delivered || callback == null) {
                return;
            }
            delivered = true;
            cb = callback;
        }
        if (exception != null) {
            cb.onException(exception);
        } else if (code == ImCloud.CODE_SUCCESS) {
            cb.onSuccess(value);
        } else {
            cb.onFailed(code);
        }
    }
}
