// Stand-in for the NetEase IM UI kit's CreateMessageCallback: the answer of a
// MultiRetweetMsgCreator (the merged message to forward, or why there is none).
package com.netease.nim.uikit.api.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface CreateMessageCallback {
    void onFinished(IMMessage message);

    void onFailed(int code);

    void onException(Throwable exception);
}
