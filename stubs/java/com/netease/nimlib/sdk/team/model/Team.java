// Stand-in for the NetEase IM SDK's Team: a team of the in-process IM as TeamService.queryTeam
// returns it to the logged-in account.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;

import java.io.Serializable;

public interface Team extends Serializable {
    String getId();

    String getName();

    String getCreator();

    int getMemberCount();

    /** whether the account that queried the team is one of its members */
    boolean isMyTeam();

    TeamAllMuteModeEnum getMuteMode();

    boolean isAllMute();
}
