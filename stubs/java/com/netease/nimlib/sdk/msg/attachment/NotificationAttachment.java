// Stand-in for the NetEase IM SDK's NotificationAttachment: the body of a team notification
// message (MsgTypeEnum.notification) the in-process IM writes when a team changes; the kinds are
// team.model.UpdateTeamAttachment and team.model.MuteMemberAttachment.
package com.netease.nimlib.sdk.msg.attachment;

public abstract class NotificationAttachment implements MsgAttachment {
    protected NotificationAttachment() {
    }
}
