// Stand-in for the NetEase IM UI kit's MsgViewHolderTip / MsgViewHolderNotification: a tip or team
// notification, centred in the list.
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

/**
 * Team notifications become text through TeamNotificationHelper; any other message shows its plain
 * content, centred because isMiddleItem() is true.
 */
public class MsgViewHolderTip extends MsgViewHolderBase {
    protected TextView tipTextView;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_tip;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void inflateContentView() {
        tipTextView = view.findViewById(R.id.message_item_tip_text);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() instanceof NotificationAttachment) {
            tipTextView.setText(TeamNotificationHelper.getTeamNotificationText(message.getSessionId(),
                    message.getFromAccount(), (NotificationAttachment) message.getAttachment()));
        } else {
            tipTextView.setText(message.getContent());
        }
    }
}
