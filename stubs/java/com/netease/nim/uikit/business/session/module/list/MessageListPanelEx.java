// Stand-in for the NetEase IM UI kit's MessageListPanelEx: the message list of a chat (the
// RecyclerView messageListView in the chat's view): loads the session's history from the IM
// stand-in, older pages as the top comes into view, adds sent and incoming messages, drops
// revoked ones, and sets the chat background (message_activity_background).
package com.netease.nim.uikit.business.session.module.list;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

public class MessageListPanelEx {
    private static final int PAGE = 20;

    private final Container container;
    private final View rootView;
    private final RecyclerView messageListView;
    private final MsgAdapter adapter;
    private final List<IMMessage> items = new ArrayList<>();

    public MessageListPanelEx(Container container, View rootView, IMMessage anchor) {
        this.container = container;
        this.rootView = rootView;
        messageListView = rootView.findViewById(R.id.messageListView);
        messageListView.setLayoutManager(new LinearLayoutManager(container.activity));
        adapter = new MsgAdapter(messageListView, items, container);
        adapter.setOnFetchMoreListener(this::loadOlder);
        messageListView.setAdapter(adapter);
        loadLatest(anchor);
    }

    public MsgAdapter getAdapter() {
        return adapter;
    }

    private IMMessage endOfSession() {
        return MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0);
    }

    private void loadLatest(IMMessage anchor) {
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(endOfSession(), QueryDirectionEnum.QUERY_OLD, PAGE, true)
                .setCallback(new Callback() {
                    @Override
                    public void onSuccess(List<IMMessage> messages) {
                        items.clear();
                        items.addAll(messages);
                        adapter.resetFetch();
                        if (messages.size() < PAGE) {
                            adapter.fetchMoreEnd();
                        }
                        adapter.notifyDataSetChanged();
                        // An anchor outside the latest page of up to PAGE messages is never
                        // reached, because this stub always loads from the end of the session; the
                        // UI kit loads the history around the anchor instead.
                        int index = anchor == null ? -1 : adapter.getItemIndex(anchor.getUuid());
                        if (index >= 0) {
                            messageListView.scrollToPosition(index);
                        } else {
                            scrollToBottom();
                        }
                    }
                });
    }

    private void loadOlder() {
        IMMessage first = items.isEmpty() ? endOfSession() : items.get(0);
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(first, QueryDirectionEnum.QUERY_OLD, PAGE, true)
                .setCallback(new Callback() {
                    @Override
                    public void onSuccess(List<IMMessage> messages) {
                        adapter.fetchMoreComplete(messages);
                        if (messages.size() < PAGE) {
                            adapter.fetchMoreEnd();
                        }
                    }
                });
    }

    private boolean inThisSession(IMMessage message) {
        return container.account.equals(message.getSessionId()) && container.sessionType == message.getSessionType();
    }

    public void onIncomingMessage(List<IMMessage> messages) {
        boolean added = false;
        for (IMMessage message : messages) {
            if (inThisSession(message) && adapter.getItemIndex(message.getUuid()) < 0) {
                items.add(message);
                adapter.notifyItemInserted(items.size() - 1);
                added = true;
            }
        }
        if (added) {
            scrollToBottom();
        }
    }

    public void onMsgSend(IMMessage message) {
        if (adapter.getItemIndex(message.getUuid()) < 0) {
            items.add(message);
            adapter.notifyItemInserted(items.size() - 1);
        }
        scrollToBottom();
    }

    public void onMsgStatusChanged(IMMessage message) {
        int index = adapter.getItemIndex(message.getUuid());
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }

    public void onRevoke(IMMessage message) {
        if (message != null && inThisSession(message)) {
            adapter.removeMessage(message.getUuid());
        }
    }

    public void setChattingBackground(String uriString, int color) {
        View background = rootView.findViewById(R.id.message_activity_background);
        if (!(background instanceof MsgBkImageView)) {
            return;
        }
        if (uriString != null && !uriString.isEmpty()) {
            Glide.with(background).load(Uri.parse(uriString)).into((MsgBkImageView) background);
        } else if (color != 0) {
            background.setBackgroundColor(color);
        }
    }

    public void scrollToBottom() {
        if (!items.isEmpty()) {
            messageListView.scrollToPosition(items.size() - 1);
        }
    }

    public void onDestroy() {
        messageListView.setAdapter(null);
    }

    private abstract static class Callback implements RequestCallback<List<IMMessage>> {
        @Override
        public void onFailed(int code) {
        }

        @Override
        public void onException(Throwable exception) {
        }
    }
}
