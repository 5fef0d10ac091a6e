// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.Observer: the listener every
// observe* method of the in-process IM (com.netease.nimlib.standin) takes; called on the main looper.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
