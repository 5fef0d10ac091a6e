// Stand-in for the NetEase IM SDK's TeamAllMuteModeEnum: whether a whole team is muted (only its
// creator may speak) or not (Cancel).
package com.netease.nimlib.sdk.team.constant;

public enum TeamAllMuteModeEnum {
    Cancel,
    MuteNormal
}
