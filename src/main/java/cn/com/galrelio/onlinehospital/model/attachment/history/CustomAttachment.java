/*
 * Stores the message type number from the constructor for getType; each subclass must produce its
 * own JSON through toJson and decide what the send flag changes.
 */
package cn.com.galrelio.onlinehospital.model.attachment.history;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件基类：携带 CustomAttachmentType 中的消息类型，子类各自给出 toJson。
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    public CustomAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public abstract String toJson(boolean send);
}
