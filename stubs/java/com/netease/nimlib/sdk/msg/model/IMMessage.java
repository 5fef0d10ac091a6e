// Stand-in for the NetEase IM SDK's IMMessage: a message of the in-process IM as one account sees
// it (session id and direction are that account's). Serializable: the attachment travels as its
// JSON and is parsed again on first use.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public interface IMMessage extends Serializable {
    String getUuid();

    String getSessionId();

    SessionTypeEnum getSessionType();

    MsgTypeEnum getMsgType();

    MsgDirectionEnum getDirect();

    MsgStatusEnum getStatus();

    String getFromAccount();

    String getFromNick();

    String getContent();

    void setContent(String content);

    MsgAttachment getAttachment();

    long getTime();

    void setClientAntiSpam(boolean hit);
}
