// Stand-in for the NetEase IM SDK's QueryDirectionEnum: which side of the anchor
// MsgService.queryMessageListEx reads.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD,
    QUERY_NEW
}
