// Stand-in for the NetEase IM UI kit's TeamHelper: team and member names from the in-process IM.
package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.standin.ImCloud;

public class TeamHelper {
    /** The team's name, else its id. */
    public static String getTeamName(String tid) {
        Team team = ImCloud.get().getTeam(tid, NimUIKit.getAccount());
        return team == null || team.getName() == null || team.getName().isEmpty() ? tid : team.getName();
    }

    /** The member's name (its profile Name, else the account). */
    public static String getTeamMemberDisplayName(String tid, String account) {
        return ImCloud.get().getUserName(account);
    }

    public static String getSuperTeamMemberDisplayName(String tid, String account) {
        return getTeamMemberDisplayName(tid, account);
    }
}
