// Stand-in for the NetEase IM UI kit's RobotInfoProvider: the robot accounts the kit knows.
package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

public interface RobotInfoProvider {
    NimRobotInfo getRobotByAccount(String account);
}
