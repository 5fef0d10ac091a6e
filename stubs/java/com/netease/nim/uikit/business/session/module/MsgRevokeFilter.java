// Stand-in for the NetEase IM UI kit's MsgRevokeFilter: own messages the message menu offers no
// revoke for.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgRevokeFilter {
    boolean shouldIgnore(IMMessage message);
}
