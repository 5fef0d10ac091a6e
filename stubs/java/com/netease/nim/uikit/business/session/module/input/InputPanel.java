// Stand-in for the NetEase IM UI kit fork's InputPanel: the input bar of a chat (layout
// nim_message_activity_bottom_layout; when the chat's view has none, the panel adds one at its
// end): text and send, the more button that opens the action row (the BaseActions), (fork) the
// useful-expressions button (shown when the customization gives its icon), the badges on more and
// on it, and the container the chat can put in place of the bar (it is the customization's
// customContainerListener).
package com.netease.nim.uikit.business.session.module.input;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.CustomContainerListener;
import com.netease.nim.uikit.business.session.CustomViewOnClickListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class InputPanel implements CustomContainerListener {
    protected Container container;
    protected View view;
    protected List<BaseAction> actions;
    protected SessionCustomization customization;

    protected View bottomLayout;
    protected FrameLayout customContainer;
    protected View textMessageLayout;
    protected EditText messageEditText;
    protected TextView sendMessageButton;
    protected ImageView moreFunctionButton;
    protected View moreActionNew;
    protected ImageView usefulButton;
    protected View usefulLayout;
    protected View usefulNew;
    protected LinearLayout actionsLayout;
    private boolean usefulExpanded;

    public InputPanel(Container container, View view, List<BaseAction> actions) {
        this.container = container;
        this.view = view;
        this.actions = actions == null ? new ArrayList<>() : actions;
        bottomLayout = view.findViewById(R.id.messageActivityBottomLayout);
        if (bottomLayout == null && view instanceof ViewGroup) {
            bottomLayout = LayoutInflater.from(view.getContext())
                    .inflate(R.layout.nim_message_activity_bottom_layout, (ViewGroup) view, false);
            ((ViewGroup) view).addView(bottomLayout);
        }
        customContainer = bottomLayout.findViewById(R.id.nim_input_custom_container);
        textMessageLayout = bottomLayout.findViewById(R.id.textMessageLayout);
        messageEditText = bottomLayout.findViewById(R.id.editTextMessage);
        sendMessageButton = bottomLayout.findViewById(R.id.buttonSendMessage);
        moreFunctionButton = bottomLayout.findViewById(R.id.buttonMoreFuntionInText);
        moreActionNew = bottomLayout.findViewById(R.id.nim_input_more_new);
        usefulButton = bottomLayout.findViewById(R.id.buttonUsefulExpression);
        usefulLayout = bottomLayout.findViewById(R.id.nim_input_useful_layout);
        usefulNew = bottomLayout.findViewById(R.id.nim_input_useful_new);
        actionsLayout = bottomLayout.findViewById(R.id.actionsLayout);

        sendMessageButton.setOnClickListener(v -> onTextMessageSendButtonPressed());
        moreFunctionButton.setOnClickListener(this::toggleActionPanel);
        usefulButton.setOnClickListener(this::toggleUseful);
        messageEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                hideActionPanel();
                container.proxy.onInputPanelExpand();
            }
        });
        initActions();
    }

    private void initActions() {
        actionsLayout.removeAllViews();
        actionsLayout.setVisibility(View.GONE);
        for (int i = 0; i < actions.size(); i++) {
            BaseAction action = actions.get(i);
            action.setIndex(i);
            action.setContainer(container);
            TextView button = new TextView(view.getContext());
            button.setGravity(Gravity.CENTER);
            if (action.getTitleId() != 0) {
                button.setText(action.getTitleId());
            }
            if (action.getIconResId() != 0) {
                button.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            }
            button.setOnClickListener(v -> action.onClick());
            actionsLayout.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
        if (customization == null) {
            return;
        }
        customization.customContainerListener = this;
        if (customization.moreIcon != 0) {
            moreFunctionButton.setImageResource(customization.moreIcon);
        }
        if (customization.userfulIcon != 0) {
            usefulButton.setImageResource(customization.userfulIcon);
            usefulLayout.setVisibility(View.VISIBLE);
        }
    }

    /** The chat changed (its container or actions): the panel takes the customization's actions. */
    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        if (customization != null && customization.actions != null) {
            this.actions = new ArrayList<>(customization.actions);
        }
        initActions();
        setCustomization(customization);
    }

    /** (fork) puts the text in the input, cursor at its end */
    public void resetText(String text) {
        messageEditText.setText(text);
        messageEditText.setSelection(messageEditText.getText().length());
    }

    /** (fork) the badge on the more button */
    public void setMoreActionNewVisibility(int visibility) {
        moreActionNew.setVisibility(visibility);
    }

    /** (fork) the badge on the useful-expressions button (the chat shows it while a group is unread) */
    public void setUsefulIconVisibility(int visibility) {
        usefulNew.setVisibility(visibility);
    }

    public void collapse() {
        hideActionPanel();
    }

    /**
     * This is empty in this stub. The UI kit's input panel ends a voice recording that is under
     * way here.
     */
    public void onPause() {
    }

    /**
     * This is empty in this stub. The UI kit's input panel releases its audio recorder here.
     */
    public void onDestroy() {
    }

    /** A result for one of the actions (see BaseAction.makeRequestCode). */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    protected void onTextMessageSendButtonPressed() {
        String text = messageEditText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(container.account, container.sessionType, text);
        if (container.proxy.sendMessage(message)) {
            messageEditText.setText("");
        }
    }

    private CustomViewOnClickListener clickListener() {
        return customization == null ? null : customization.getCustomViewOnClickListener();
    }

    private void toggleActionPanel(View v) {
        if (actionsLayout.getVisibility() == View.VISIBLE) {
            hideActionPanel();
            return;
        }
        actionsLayout.setVisibility(View.VISIBLE);
        if (customization != null && customization.moreCloseIcon != 0) {
            moreFunctionButton.setImageResource(customization.moreCloseIcon);
        }
        container.proxy.onInputPanelExpand();
        CustomViewOnClickListener listener = clickListener();
        if (listener != null) {
            listener.moreFunctionOnClick(v.getContext(), v);
        }
    }

    private void hideActionPanel() {
        actionsLayout.setVisibility(View.GONE);
        if (customization != null && customization.moreIcon != 0) {
            moreFunctionButton.setImageResource(customization.moreIcon);
        } else {
            moreFunctionButton.setImageResource(R.drawable.nim_input_more);
        }
    }

    private void toggleUseful(View v) {
        usefulExpanded = !usefulExpanded;
        CustomViewOnClickListener listener = clickListener();
        if (listener == null) {
            return;
        }
        if (usefulExpanded) {
            listener.usefulExpand(v.getContext(), v);
        } else {
            listener.usefulPackUp(v.getContext(), v);
        }
    }

    // ---------------------------------------------------------------- CustomContainerListener

    @Override
    public void showContainer(View content) {
        customContainer.removeAllViews();
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        customContainer.addView(content);
        customContainer.setVisibility(View.VISIBLE);
        textMessageLayout.setVisibility(View.GONE);
        hideActionPanel();
    }

    @Override
    public void hideContainer() {
        customContainer.removeAllViews();
        customContainer.setVisibility(View.GONE);
        textMessageLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void enabledInput(boolean enabled) {
        messageEditText.setEnabled(enabled);
        sendMessageButton.setEnabled(enabled);
        moreFunctionButton.setEnabled(enabled);
        usefulButton.setEnabled(enabled);
        if (!enabled) {
            hideActionPanel();
        }
    }
}
