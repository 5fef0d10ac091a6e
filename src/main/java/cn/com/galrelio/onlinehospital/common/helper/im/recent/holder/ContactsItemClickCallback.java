/*
 * Callbacks, each receiving the recent contact whose item was clicked, one per message kind.
 */
package cn.com.galrelio.onlinehospital.common.helper.im.recent.holder;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public interface ContactsItemClickCallback {
    void clickSystemMsg(RecentContact item);

    void clickPreMsg(RecentContact item);

    void clickPatientMsg(RecentContact item);
}
