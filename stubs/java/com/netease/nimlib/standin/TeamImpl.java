// Part of the stand-in for the NetEase IM SDK (see ImCloud): a team as one account sees it at the
// moment it was queried.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.model.Team;

final class TeamImpl implements Team {
    private final String id;
    private final String name;
    private final String creator;
    private final int memberCount;
    private final boolean myTeam;
    private final TeamAllMuteModeEnum muteMode;

    TeamImpl(String id, String name, String creator, int memberCount, boolean myTeam, TeamAllMuteModeEnum muteMode) {
        this.id = id;
        this.name = name;
        this.creator = creator;
        this.memberCount = memberCount;
        this.myTeam = myTeam;
        this.muteMode = muteMode;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCreator() {
        return creator;
    }

    @Override
    public int getMemberCount() {
        return memberCount;
    }

    @Override
    public boolean isMyTeam() {
        return myTeam;
    }

    @Override
    public TeamAllMuteModeEnum getMuteMode() {
        return muteMode;
    }

    @Override
    public boolean isAllMute() {
        return muteMode != TeamAllMuteModeEnum.Cancel;
    }
}
