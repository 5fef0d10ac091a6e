/*
 * Binds recent contacts to a RecyclerView list, choosing a holder class for each item from its
 * sender account and session type, and routing row and delete-button clicks to an optional
 * listener. The constructor registers four view types that share one row layout; getViewType picks
 * the type for each item, getItemKey gives it a key, and convert wires the clicks after the base
 * binding.
 */
package cn.com.galrelio.onlinehospital.common.helper.im.recent.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.common.helper.im.recent.RecentContactActionListener;
import cn.com.galrelio.onlinehospital.common.helper.im.recent.holder.CommonRecentViewHolder;
import cn.com.galrelio.onlinehospital.common.helper.im.recent.holder.SuperTeamRecentViewHolder;
import cn.com.galrelio.onlinehospital.common.helper.im.recent.holder.SystemRecentContactViewHolder;
import cn.com.galrelio.onlinehospital.common.helper.im.recent.holder.TeamRecentViewHolder;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * 最近联系人列表Adapter
 */
public class RecentContactAdapter extends BaseMultiItemQuickAdapter<RecentContact, BaseViewHolder> {
    /**
     * Public and also set through setListener; while it is null, clicks on rows and delete buttons
     * do nothing.
     */
    public RecentContactActionListener listener;

    public RecentContactAdapter(RecyclerView recyclerView, List<RecentContact> data) {
        super(recyclerView, data);

        // Each type number here must match a value getViewType returns; all four reuse the same
        // layout and differ only in holder class.
        addItemType(1, R.layout.nim_recent_contact_list_item, CommonRecentViewHolder.class);
        addItemType(-1, R.layout.nim_recent_contact_list_item, SystemRecentContactViewHolder.class);
        addItemType(2, R.layout.nim_recent_contact_list_item, TeamRecentViewHolder.class);
        addItemType(3, R.layout.nim_recent_contact_list_item, SuperTeamRecentViewHolder.class);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, RecentContact recentContact, int position, boolean isScrolling) {
        // Listeners are set again on every bind, replacing the ones left from the item this
        // recycled row showed before.
        super.convert(viewHolder, recentContact, position, isScrolling);

        final LinearLayout contentLL = viewHolder.getView(R.id.content);
        contentLL.setOnClickListener(v -> {
            onContentClick(recentContact, v);
        });
        TextView btnDelete = viewHolder.getView(R.id.btnDelete);
        // The position passed is the one at bind time, as captured by the lambda.
        btnDelete.setOnClickListener(v -> {
            onDeleteClick(recentContact, btnDelete, position, v);
        });
    }

    public RecentContactActionListener getListener() {
        return listener;
    }

    @Override
    public String getItemKey(RecentContact recentContact) {
        // Combining session type and contact id keeps a person and a team with the same id apart;
        // contact "abc" gives "<type value>_abc".
        return recentContact.getSessionType().getValue() + "_" + recentContact.getContactId();
    }

    @Override
    public int getViewType(RecentContact recentContact) {
        // The three listed sender accounts are checked before the session type, so even a team
        // item from one of them gets -1.
        if (!TextUtils.isEmpty(recentContact.getFromAccount()) &&
                (recentContact.getFromAccount().equals("doctorumersystem") ||
                        recentContact.getFromAccount().equals("doctorchufangmsg") ||
                        recentContact.getFromAccount().equals("doctorhuanzhemsg")))
            return -1;
        if (recentContact.getSessionType() == SessionTypeEnum.Team) {
            return 2;
        } else if (recentContact.getSessionType() == SessionTypeEnum.SuperTeam) {
            return 3;
        }

        // Anything not matched above, such as a one-to-one chat, gets 1.
        return 1;
    }

    /**
     * *********************** 事件监听 **********************
     */
    public final void onContentClick(RecentContact item, View view) {
        if (getListener() != null) {
            getListener().onItemClick(item);
        }
    }

    public final void onDeleteClick(RecentContact item, TextView deleteBtn, int pos, View view) {
        if (getListener() != null) {
            getListener().onItemDelete(item, deleteBtn, pos);
        }
    }

    public void setListener(RecentContactActionListener listener) {
        this.listener = listener;
    }
}
