// Stand-in for the NetEase IM UI kit fork's OnMessageSendCallback: a chat screen hears how its
// sends ended and when its team changed (a team notification arrived in the session).
package com.netease.nim.uikit.business.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class OnMessageSendCallback {
    public void onFail(int code, IMMessage message) {
    }

    public void onSuccess(IMMessage message) {
    }

    public void onTeamUpdate(IMMessage message) {
    }
}
