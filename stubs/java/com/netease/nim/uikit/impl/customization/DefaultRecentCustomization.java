// Stand-in for the NetEase IM UI kit's DefaultRecentCustomization: the kit's own text for the last
// message of a recent session.
package com.netease.nim.uikit.impl.customization;

import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * Gives the recent-session list a digest of the last message: text and tips show their content,
 * other kinds a bracketed label, and team notifications the helper's text.
 */
public class DefaultRecentCustomization extends RecentCustomization {
    @Override
    public String getDefaultDigest(RecentContact recent) {
        switch (recent.getMsgType()) {
            case text:
            case tip:
                return recent.getContent();
            case image:
                return "[图片]";
            case audio:
                return "[语音]";
            case video:
                return "[视频]";
            case location:
                return "[位置]";
            case file:
                return "[文件]";
            case robot:
                return "[机器人消息]";
            case notification:
                return recent.getAttachment() instanceof NotificationAttachment
                        ? TeamNotificationHelper.getTeamNotificationText(recent.getContactId(), recent.getFromAccount(),
                        (NotificationAttachment) recent.getAttachment())
                        : "[通知消息]";
            case undef:
                return "";
            default:
                return "[自定义消息]";
        }
    }
}
