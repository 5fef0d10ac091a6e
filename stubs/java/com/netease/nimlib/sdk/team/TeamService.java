// Stand-in for the NetEase IM SDK's TeamService: the teams of the in-process IM (consultation
// chats are teams the backend creates with ImCloud.createTeam).
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.model.Team;

public interface TeamService {
    /** Fails with 803 when there is no such team. */
    InvocationFuture<Team> queryTeam(String teamId);
}
