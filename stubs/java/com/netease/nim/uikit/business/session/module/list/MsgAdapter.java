// Stand-in for the NetEase IM UI kit fork's MsgAdapter: the rows of a chat, each with the view
// holder registered for its message; (fork) incoming team messages show the custom receive name
// unless the sender's name holds the keyword. A long press on an own message offers revoke.
package com.netease.nim.uikit.business.session.module.list;

import android.app.AlertDialog;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {
    private final Map<Class<? extends MsgViewHolderBase>, Integer> viewTypes = new HashMap<>();
    private final Container container;
    private String customReceiveName;
    private String customNameKeyword;

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container) {
        super(recyclerView, data);
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }

    @Override
    protected int getViewType(IMMessage message) {
        Class<? extends MsgViewHolderBase> holder = NimUIKitImpl.getViewHolder(message);
        Integer type = viewTypes.get(holder);
        if (type == null) {
            type = viewTypes.size() + 1;
            viewTypes.put(holder, type);
            addItemType(type, R.layout.nim_message_item, holder);
        }
        return type;
    }

    @Override
    protected String getItemKey(IMMessage message) {
        return message.getUuid();
    }

    /** (fork) the name shown on incoming messages of the team, e.g. the patient's */
    public void setCustomReceiveName(String customReceiveName) {
        this.customReceiveName = customReceiveName;
    }

    /** (fork) senders whose own name holds this keyword keep their own name */
    public void setCustomNameKeyword(String customNameKeyword) {
        this.customNameKeyword = customNameKeyword;
    }

    public String getDisplayName(IMMessage message) {
        String name = UserInfoHelper.getUserDisplayNameInSession(message.getFromAccount(), message.getSessionType(),
                message.getSessionId());
        boolean keepOwn = customNameKeyword != null && name != null && name.contains(customNameKeyword);
        return customReceiveName != null && !keepOwn ? customReceiveName : name;
    }

    /** A long press on a message: own messages the revoke filter lets through can be revoked. */
    public boolean onMessageLongClicked(Context context, IMMessage message) {
        MsgRevokeFilter filter = NimUIKitImpl.getMsgRevokeFilter();
        if (message.getDirect() != MsgDirectionEnum.Out || message.getMsgType() == MsgTypeEnum.tip
                || message.getMsgType() == MsgTypeEnum.notification
                || (filter != null && filter.shouldIgnore(message))
                || !container.proxy.isLongClickEnabled()) {
            return false;
        }
        // The menu here offers only revoke, unlike the UI kit's long-press menu, which also holds
        // items such as copy and delete.
        new AlertDialog.Builder(context)
                .setItems(new CharSequence[]{"撤回"}, (dialog, which) -> revoke(context, message))
                .show();
        return true;
    }

    private void revoke(Context context, IMMessage message) {
        NIMClient.getService(MsgService.class).revokeMessage(message).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                removeMessage(message.getUuid());
                IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
                tip.setContent("你撤回了一条消息");
                NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
            }

            @Override
            public void onFailed(int code) {
                ToastHelper.showToast(context, "撤回失败 " + code);
            }

            @Override
            public void onException(Throwable exception) {
                ToastHelper.showToast(context, "撤回失败");
            }
        });
    }

    public void removeMessage(String uuid) {
        int index = getItemIndex(uuid);
        if (index >= 0) {
            remove(index);
        }
    }
}
