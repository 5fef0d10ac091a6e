/*
 * Takes the content line from the inherited descOfMsg, so a subclass that calls super.getContent
 * falls back to that same summary text.
 */
package cn.com.galrelio.onlinehospital.common.helper.im.recent.holder;

import com.netease.nim.uikit.business.recent.holder.RecentViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 单聊会话列表的viewholder：最后一条消息的摘要作为内容
 */
public class CommonRecentViewHolder extends RecentViewHolder {

    public CommonRecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getContent(RecentContact recent) {
        return descOfMsg(recent);
    }
}
