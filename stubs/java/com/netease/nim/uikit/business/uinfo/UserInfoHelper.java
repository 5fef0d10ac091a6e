// Stand-in for the NetEase IM UI kit's UserInfoHelper: how an account is named in a chat.
package com.netease.nim.uikit.business.uinfo;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.standin.ImCloud;

public class UserInfoHelper {
    /** "我" for the logged-in account; in a team the member's name, else the account's name. */
    public static String getUserDisplayNameInSession(String account, SessionTypeEnum sessionType, String sessionId) {
        if (account != null && account.equals(NimUIKit.getAccount())) {
            return "我";
        }
        if (sessionType == SessionTypeEnum.Team) {
            return TeamHelper.getTeamMemberDisplayName(sessionId, account);
        }
        return ImCloud.get().getUserName(account);
    }
}
