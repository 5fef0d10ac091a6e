// Part of the stand-in for the NetEase IM SDK (see ImCloud): the IMMessage of the in-process IM.
// The cloud keeps one record per message (session id = the receiver or team as the sender wrote
// it) and hands every account its own copy (viewedBy).
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.UUID;

public final class MessageImpl implements IMMessage {
    String uuid;
    String sessionId;
    SessionTypeEnum sessionType;
    MsgTypeEnum msgType;
    MsgDirectionEnum direct = MsgDirectionEnum.Out;
    MsgStatusEnum status = MsgStatusEnum.sending;
    String fromAccount;
    String fromNick;
    String content;
    long time;
    boolean clientAntiSpam;
    /** the attachment as the cloud stores it: toJson(true) */
    String attach;
    /** the attachment object; after serialisation it is read again from attach */
    transient MsgAttachment attachment;
    /** account a local-only message (MsgService.saveMessageToLocal) belongs to, else null */
    String localOwner;

    private MessageImpl() {
    }

    public static MessageImpl create(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType,
                                     String content, MsgAttachment attachment) {
        MessageImpl m = new MessageImpl();
        m.uuid = UUID.randomUUID().toString().replace("-", "");
        m.sessionId = sessionId;
        m.sessionType = sessionType;
        m.msgType = msgType;
        m.content = content;
        m.attachment = attachment;
        return m;
    }

    MessageImpl copy() {
        MessageImpl m = new MessageImpl();
        m.uuid = uuid;
        m.sessionId = sessionId;
        m.sessionType = sessionType;
        m.msgType = msgType;
        m.direct = direct;
        m.status = status;
        m.fromAccount = fromAccount;
        m.fromNick = fromNick;
        m.content = content;
        m.time = time;
        m.clientAntiSpam = clientAntiSpam;
        m.attach = attach;
        m.localOwner = localOwner;
        return m;
    }

    /** This stored message as the given account sees it: its own session id and direction. */
    MessageImpl viewedBy(String account) {
        MessageImpl m = copy();
        boolean mine = account != null && account.equals(fromAccount);
        if (sessionType == SessionTypeEnum.P2P && !mine && localOwner == null) {
            m.sessionId = fromAccount;
        }
        m.direct = mine ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
        return m;
    }

    /** Whether this stored message belongs to the session the given account calls sessionId. */
    boolean inSessionOf(String account, String sessionId, SessionTypeEnum sessionType) {
        if (this.sessionType != sessionType) {
            return false;
        }
        if (localOwner != null) {
            return localOwner.equals(account) && this.sessionId.equals(sessionId);
        }
        if (sessionType == SessionTypeEnum.P2P) {
            return (account.equals(fromAccount) && this.sessionId.equals(sessionId))
                    || (account.equals(this.sessionId) && sessionId.equals(fromAccount));
        }
        return this.sessionId.equals(sessionId);
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public MsgAttachment getAttachment() {
        if (attachment == null && attach != null) {
            attachment = ImCloud.get().parseAttachment(msgType, attach);
        }
        return attachment;
    }

    @Override
    public long getTime() {
        return time;
    }

    /** The time of an anchor message (MessageBuilder.createEmptyMessage). */
    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public void setClientAntiSpam(boolean hit) {
        this.clientAntiSpam = hit;
    }

    @Override
    public String toString() {
        return "IMMessage{" + msgType + " " + fromAccount + " -> " + sessionType + ":" + sessionId + " " + content + "}";
    }
}
