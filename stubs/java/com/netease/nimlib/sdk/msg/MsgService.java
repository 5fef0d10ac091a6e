// Stand-in for the NetEase IM SDK's MsgService: messages, history, recent sessions and unread
// counts, custom notifications and revoke of the logged-in account of the in-process IM.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    /** The parser that reads custom attachments for every account of the process. */
    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    /** Checks content against the words set with ImCloud.setAntiSpamWord. */
    LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement);

    /** Sends to the message's session; the sender, time and status are set on the message. */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** Keeps a message only for this account (e.g. a tip); notify hands it to the receive observers. */
    InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify);

    /** Removes one's own message from its session and tells the other members. */
    InvocationFuture<Void> revokeMessage(IMMessage message);

    /**
     * Up to limit messages of the anchor's session before (QUERY_OLD) or after (QUERY_NEW) the
     * anchor's time; an anchor with time 0 (MessageBuilder.createEmptyMessage) reads from the end.
     */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    /** The recent sessions, newest first. */
    InvocationFuture<List<RecentContact>> queryRecentContacts();

    void deleteRecentContact(RecentContact recent);

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    int getTotalUnreadCount();

    /** The session on screen: its incoming messages count as read. null for none. */
    void setChattingAccount(String account, SessionTypeEnum sessionType);

    InvocationFuture<Void> sendCustomNotification(CustomNotification notification);
}
