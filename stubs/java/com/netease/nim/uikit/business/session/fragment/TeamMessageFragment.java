// Stand-in for the NetEase IM UI kit fork's TeamMessageFragment: a team chat: the team it is about
// (setTeam, from TeamService.queryTeam) decides whether this account may speak in it.
package com.netease.nim.uikit.business.session.fragment;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

public class TeamMessageFragment extends MessageFragment {
    protected Team team;

    public void setTeam(Team team) {
        this.team = team;
    }

    /**
     * (fork) true when the team keeps this account from speaking: no team known, no longer a
     * member, or the whole team muted and this account not its creator.
     */
    public boolean myTeam() {
        return team == null || !team.isMyTeam()
                || (team.isAllMute() && !team.getCreator().equals(NimUIKit.getAccount()));
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        if (team != null && !team.isMyTeam()) {
            ToastHelper.showToast(getActivity(), "您已不在该群");
            return false;
        }
        return super.sendMessage(message);
    }
}
