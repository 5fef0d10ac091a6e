/*
 * Row holder for conversations with the system accounts. getContent prefers the doctor title
 * carried by a SystemMsgAttachment and otherwise falls back to the inherited last-message summary.
 * convert lets the parent fill the row first, then sets a fixed name label and avatar chosen by
 * the sender account.
 */
package cn.com.galrelio.onlinehospital.common.helper.im.recent.holder;

import android.widget.ImageView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.attachment.SystemMsgAttachment;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import util.StringUtils;

/**
 * 系统账号（系统消息、患者消息、处方消息）会话的viewholder：固定的名称与头像，系统消息显示医生端标题
 */
public class SystemRecentContactViewHolder extends CommonRecentViewHolder {

    public SystemRecentContactViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getContent(RecentContact recent) {
        // instanceof is false for a null attachment, so a recent contact with no attachment, or
        // with any other attachment type, goes straight to the fallback.
        if (recent.getAttachment() instanceof SystemMsgAttachment) {
            String title = ((SystemMsgAttachment) recent.getAttachment()).getDoctorTitle();
            if (StringUtils.isNotEmpty(title)) {
                return title;
            }
        }
        // Reached when there is no SystemMsgAttachment or when StringUtils.isNotEmpty rejects its
        // doctor title.
        return super.getContent(recent);
    }

    @Override
    public void convert(BaseViewHolder holder, RecentContact recent, int position, boolean isScrolling) {
        // The parent runs first, so the label and avatar written below are the last values these
        // views get in this call.
        super.convert(holder, recent, position, isScrolling);
        ImageView avatar = holder.getView(com.netease.nim.uikit.R.id.img_head);
        // Only doctorchufangmsg and doctorhuanzhemsg get their own label and avatar; every other
        // sender account gets the system label and avatar.
        switch (recent.getFromAccount()) {
            case "doctorchufangmsg":
                updateNickLabel(avatar.getContext().getString(R.string.string_msg_prescription));
                avatar.setImageResource(R.mipmap.img_msg_avatar_prescription);
                break;
            case "doctorhuanzhemsg":
                updateNickLabel(avatar.getContext().getString(R.string.string_msg_patient));
                avatar.setImageResource(R.mipmap.img_msg_avatar_patient);
                break;
            default:
                updateNickLabel(avatar.getContext().getString(R.string.string_msg_system));
                avatar.setImageResource(R.mipmap.img_msg_avatar_system);
                break;
        }
    }
}
