// Stand-in for the NetEase IM UI kit fork's MessageFragment: a chat (an androidx Fragment). Reads
// the session from its arguments ("account", "type", "customization", "anchor"), shows the
// session's messages (MessageListPanelEx) with the registered view holders, sends from its input
// panel (unless the subclass makes its own: isChildInitInput) and shows incoming messages; the
// session counts as read while the chat is on screen.
package com.netease.nim.uikit.business.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.OnMessageSendCallback;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment implements ModuleProxy {
    protected View rootView;
    protected String sessionId;
    protected SessionTypeEnum sessionType;
    protected SessionCustomization customization;
    protected IMMessage anchor;
    protected Container container;
    protected InputPanel inputPanel;
    protected MessageListPanelEx messageListPanel;
    private int containerId;
    private OnMessageSendCallback onMessageSendCallback;
    private boolean toolbarVisible = true;

    private final Observer<List<IMMessage>> incomingMessageObserver = this::onIncomingMessage;
    private final Observer<RevokeMsgNotification> revokeMessageObserver = notification -> {
        if (messageListPanel != null && notification != null) {
            messageListPanel.onRevoke(notification.getMessage());
        }
    };

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.nim_message_fragment, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parseIntent();
    }

    protected void parseIntent() {
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        sessionId = arguments.getString("account");
        Object type = arguments.getSerializable("type");
        sessionType = type instanceof SessionTypeEnum ? (SessionTypeEnum) type : SessionTypeEnum.P2P;
        anchor = (IMMessage) arguments.getSerializable("anchor");
        if (customization == null) {
            customization = (SessionCustomization) arguments.getSerializable("customization");
        }
        container = new Container(getActivity(), sessionId, sessionType, this);
        messageListPanel = new MessageListPanelEx(container, rootView, anchor);
        if (!isChildInitInput()) {
            if (inputPanel == null) {
                inputPanel = new InputPanel(container, rootView, getActionList());
                inputPanel.setCustomization(customization);
            } else {
                inputPanel.reload(container, customization);
            }
        }
        if (customization != null) {
            messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
        }
        applyToolbarVisibility();
        registerObservers(true);
    }

    /** (fork) true when the subclass makes the input panel itself */
    protected boolean isChildInitInput() {
        return false;
    }

    /** The input panel's actions: the customization's. */
    protected List<BaseAction> getActionList() {
        List<BaseAction> actions = new ArrayList<>();
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }

    public void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        service.observeRevokeMessage(revokeMessageObserver, register);
    }

    protected void onIncomingMessage(List<IMMessage> messages) {
        if (messageListPanel == null) {
            return;
        }
        List<IMMessage> own = new ArrayList<>();
        for (IMMessage message : messages) {
            if (sessionId != null && sessionId.equals(message.getSessionId()) && sessionType == message.getSessionType()) {
                own.add(message);
            }
        }
        if (own.isEmpty()) {
            return;
        }
        messageListPanel.onIncomingMessage(own);
        if (isResumed()) {
            NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
        }
        for (IMMessage message : own) {
            if (message.getMsgType() == MsgTypeEnum.notification && onMessageSendCallback != null) {
                onMessageSendCallback.onTeamUpdate(message);
            }
        }
    }

    /** (fork) hears how sends end and when the team changes */
    public void setOnMessageSendCallback(OnMessageSendCallback callback) {
        this.onMessageSendCallback = callback;
    }

    /** (fork) shows or hides the chat activity's title bar */
    public void setToolbarVisiable(boolean visible) {
        toolbarVisible = visible;
        applyToolbarVisibility();
    }

    private void applyToolbarVisibility() {
        FragmentActivity activity = getActivity();
        if (activity instanceof UI) {
            ((UI) activity).setTitleBarVisible(toolbarVisible);
        }
    }

    protected boolean isAllowSendMessage(IMMessage message) {
        return customization == null || customization.isAllowSendMessage(message);
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        if (!isAllowSendMessage(message)) {
            return false;
        }
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (messageListPanel != null) {
                    messageListPanel.onMsgStatusChanged(message);
                }
                if (onMessageSendCallback != null) {
                    onMessageSendCallback.onSuccess(message);
                }
            }

            @Override
            public void onFailed(int code) {
                if (messageListPanel != null) {
                    messageListPanel.onMsgStatusChanged(message);
                }
                if (onMessageSendCallback != null) {
                    onMessageSendCallback.onFail(code, message);
                }
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(1000);
            }
        });
        if (messageListPanel != null) {
            messageListPanel.onMsgSend(message);
        }
        return true;
    }

    @Override
    public void onInputPanelExpand() {
        if (messageListPanel != null) {
            messageListPanel.scrollToBottom();
        }
    }

    @Override
    public void shouldCollapseInputPanel() {
        if (inputPanel != null) {
            inputPanel.collapse();
        }
    }

    /**
     * This stub always gives true. The UI kit's fragment gives false while its input panel is
     * recording voice.
     */
    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sessionId != null) {
            MsgService service = NIMClient.getService(MsgService.class);
            service.setChattingAccount(sessionId, sessionType);
            service.clearUnreadCount(sessionId, sessionType);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(null, null);
        if (inputPanel != null) {
            inputPanel.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registerObservers(false);
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (inputPanel != null) {
            inputPanel.onActivityResult(requestCode, resultCode, data);
        }
        if (customization != null) {
            customization.onActivityResult(getActivity(), requestCode, resultCode, data);
        }
    }
}
