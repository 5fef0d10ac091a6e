// Stand-in for the NetEase IM SDK's NimRobotInfo: a robot account. The in-process IM has none
// (NimUIKit.getRobotInfoProvider().getRobotByAccount answers null).
package com.netease.nimlib.sdk.robot.model;

public class NimRobotInfo {
    private final String account;

    public NimRobotInfo(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
