/*
 * Shows a fixed reminder title for messages carrying a reminder attachment and is reported as a
 * middle item. The attachment is taken from the message in inflateContentView. bindContentView
 * reads the doctor name and date from its inner msg before setting the constant title.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler.history;

import android.widget.TextView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.attachment.history.ReminderMsgAttachment;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 功能描述：复诊提醒
 */
public class ReminderMsgViewHolder extends MsgViewHolderBase {

    private ReminderMsgAttachment attachment;
    private TextView tvTitle;
    private String doctorName;
    private String furtherDate;

    public ReminderMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        // Skipped when no attachment was captured. When one was, getMsg() must return non-null.
        if (attachment != null) {
            doctorName = attachment.getMsg().getDoctorName();
            furtherDate = attachment.getMsg().getFurtherDate();
        }
        tvTitle.setText("复诊提醒已发送给患者");
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_reminder_msg;
    }

    @Override
    public void inflateContentView() {
        // Read once per inflate, not per bind, so bindContentView works with the attachment
        // present when the view was created.
        attachment = (ReminderMsgAttachment) message.getAttachment();
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }
}
