// Stand-in for the NetEase IM SDK's SessionTypeEnum: the kind of session a message or recent
// contact belongs to (consultations are Team sessions).
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None(-1),
    P2P(0),
    Team(1),
    SuperTeam(2);

    private final int value;

    SessionTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
