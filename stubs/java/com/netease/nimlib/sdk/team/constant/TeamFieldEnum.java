// Stand-in for the NetEase IM SDK's TeamFieldEnum: the team fields an UpdateTeamAttachment reports.
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    Name,
    AllMute
}
