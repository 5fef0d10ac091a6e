// Stand-in for the NetEase IM UI kit's RecentCustomization: how a recent session describes its
// last message (NimUIKit.setRecentCustomization).
package com.netease.nim.uikit.api.model.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public class RecentCustomization {
    /** The text shown for the last message, null for the kit's own. */
    public String getDefaultDigest(RecentContact recent) {
        return null;
    }
}
