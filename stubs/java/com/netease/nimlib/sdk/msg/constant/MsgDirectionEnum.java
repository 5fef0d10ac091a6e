// Stand-in for the NetEase IM SDK's MsgDirectionEnum: a message seen by the account that sent it
// is Out, by any other account In.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out,
    In
}
