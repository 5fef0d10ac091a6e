// Stand-in for the NetEase IM SDK's MessageBuilder: new messages for MsgService.sendMessage.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.MessageImpl;

import java.io.File;

/**
 * Builds messages through MessageImpl.create for a session: text carries its text as content, an
 * image takes a file attachment whose url is the file's URI, custom takes the given attachment,
 * and an anchor carries only a time.
 */
public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return MessageImpl.create(sessionId, sessionType, MsgTypeEnum.text, text, null);
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        ImageAttachment attachment = new ImageAttachment();
        attachment.setPath(file.getAbsolutePath());
        attachment.setUrl(file.toURI().toString());
        attachment.setDisplayName(displayName);
        attachment.setSize(file.length());
        return MessageImpl.create(sessionId, sessionType, MsgTypeEnum.image, "", attachment);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        return MessageImpl.create(sessionId, sessionType, MsgTypeEnum.custom, "", attachment);
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return MessageImpl.create(sessionId, sessionType, MsgTypeEnum.tip, "", null);
    }

    /** An anchor for MsgService.queryMessageListEx; time 0 stands for the end of the session. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        MessageImpl anchor = MessageImpl.create(sessionId, sessionType, MsgTypeEnum.undef, "", null);
        anchor.setTime(time);
        return anchor;
    }
}
