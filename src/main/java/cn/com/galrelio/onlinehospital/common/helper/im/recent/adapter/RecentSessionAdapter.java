/*
 * Variant whose view type ignores sender accounts: only team sessions get 2, and every other
 * session, super teams included, gets 1.
 */
package cn.com.galrelio.onlinehospital.common.helper.im.recent.adapter;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public class RecentSessionAdapter extends RecentContactAdapter {
    @Override
    public int getViewType(RecentContact recentContact) {
        switch (recentContact.getSessionType()) {
            case Team:
                return 2;
            default:
                return 1;
        }
    }

    protected RecentSessionAdapter() {
        super(null, null);
    }
}
