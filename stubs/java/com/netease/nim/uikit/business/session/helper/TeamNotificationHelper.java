// Stand-in for the NetEase IM UI kit's TeamNotificationHelper: the text of a team notification.
package com.netease.nim.uikit.business.session.helper;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;

import java.util.Map;

public class TeamNotificationHelper {
    public static String getTeamNotificationText(String tid, String fromAccount, NotificationAttachment attachment) {
        String operator = UserInfoHelper.getUserDisplayNameInSession(fromAccount, SessionTypeEnum.Team, tid);
        if (attachment instanceof MuteMemberAttachment) {
            MuteMemberAttachment mute = (MuteMemberAttachment) attachment;
            StringBuilder names = new StringBuilder();
            for (String account : mute.getTargets()) {
                if (names.length() > 0) {
                    names.append("、");
                }
                names.append(UserInfoHelper.getUserDisplayNameInSession(account, SessionTypeEnum.Team, tid));
            }
            return names + (mute.isMute() ? "被" + operator + "禁言" : "被" + operator + "解除禁言");
        }
        if (attachment instanceof UpdateTeamAttachment) {
            StringBuilder text = new StringBuilder();
            for (Map.Entry<TeamFieldEnum, Object> field : ((UpdateTeamAttachment) attachment).getUpdatedFields().entrySet()) {
                if (field.getKey() == TeamFieldEnum.AllMute) {
                    text.append(operator).append(field.getValue() == TeamAllMuteModeEnum.Cancel ? "取消了全员禁言" : "开启了全员禁言");
                } else if (field.getKey() == TeamFieldEnum.Name) {
                    text.append("群名称被更新为").append(field.getValue());
                }
            }
            return text.toString();
        }
        // In this stub, a notification that is neither a mute change nor a team update gives this
        // one fixed text, and the update branch writes only the name and all-mute fields. The UI
        // kit's helper writes its own text for each team notification type, such as invites, kicks
        // and leaving.
        return "群通知";
    }
}
