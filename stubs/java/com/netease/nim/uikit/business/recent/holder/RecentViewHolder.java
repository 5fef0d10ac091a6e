// Stand-in for the NetEase IM UI kit's RecentViewHolder: one recent session in the list (layout
// nim_recent_contact_list_item): name, the last message's text (getContent; descOfMsg is the
// kit's text for it), time and unread count. The app's recent holders extend it.
package com.netease.nim.uikit.business.recent.holder;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.customization.DefaultRecentCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public abstract class RecentViewHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, RecentContact> {
    private static final DefaultRecentCustomization KIT_DIGEST = new DefaultRecentCustomization();

    protected TextView tvNickname;
    protected TextView tvMessage;
    protected TextView tvDatetime;
    protected TextView tvUnread;

    public RecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    /** The text under the name. */
    protected abstract String getContent(RecentContact recent);

    @Override
    public void convert(BaseViewHolder holder, RecentContact recent, int position, boolean isScrolling) {
        tvNickname = holder.getView(R.id.tv_nickname);
        tvMessage = holder.getView(R.id.tv_message);
        tvDatetime = holder.getView(R.id.tv_date_time);
        tvUnread = holder.getView(R.id.unread_number_tip);
        updateNickLabel(recent.getSessionType() == SessionTypeEnum.Team
                ? TeamHelper.getTeamName(recent.getContactId())
                : UserInfoHelper.getUserDisplayNameInSession(recent.getContactId(), recent.getSessionType(), recent.getContactId()));
        tvMessage.setText(getContent(recent));
        tvDatetime.setText(recent.getTime() > 0 ? TimeUtil.getTimeShowString(recent.getTime(), true) : "");
        int unread = recent.getUnreadCount();
        tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
    }

    /** The kit's text for the last message (the recent customization's, if one is set). */
    protected String descOfMsg(RecentContact recent) {
        RecentCustomization customization = NimUIKitImpl.getRecentCustomization();
        String digest = customization != null ? customization.getDefaultDigest(recent) : null;
        return digest != null ? digest : KIT_DIGEST.getDefaultDigest(recent);
    }

    protected void updateNickLabel(String nick) {
        tvNickname.setText(nick);
    }
}
