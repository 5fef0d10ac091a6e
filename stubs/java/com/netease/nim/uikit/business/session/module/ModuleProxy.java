// Stand-in for the NetEase IM UI kit's ModuleProxy: what the input panel and actions ask of the
// chat screen (MessageFragment).
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    /** false when the message may not be sent */
    boolean sendMessage(IMMessage message);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();
}
