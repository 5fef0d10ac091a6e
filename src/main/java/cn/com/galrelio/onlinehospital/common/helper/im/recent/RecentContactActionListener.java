/*
 * Set on RecentContactAdapter by RecentContactsFragment, which opens the session on click and
 * deletes it on delete.
 */
package cn.com.galrelio.onlinehospital.common.helper.im.recent;

import android.widget.TextView;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 最近联系人列表的点击与删除回调
 */
public interface RecentContactActionListener {

    void onItemClick(RecentContact recent);

    void onItemDelete(RecentContact recent, TextView deleteBtn, int position);
}
