// Stand-in for the NetEase IM UI kit's creator of a merged-forward message
// (NimUIKit.registerMultiRetweetMsgCreator).
package com.netease.nim.uikit.api.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface MultiRetweetMsgCreator {
    void create(List<IMMessage> messages, boolean shouldEncrypt, CreateMessageCallback callback);
}
