// Stand-in for the NetEase IM UI kit's MsgViewHolderBase: one message row of a chat (layout
// nim_message_item): time, avatar on the sender's side, sender name in teams, and the subclass's
// content (getContentResId, inflated as a data binding when isBinding) inside a bubble; middle
// items (tips) have no avatar or bubble. Subclasses are registered per attachment class
// (NimUIKit.registerMsgItemViewHolder) and made by the adapter with the adapter as argument.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {
    /** the message this row shows now */
    public IMMessage message;
    /** the whole row */
    public View view;
    public Context context;

    protected BaseViewHolder holder;
    protected TextView timeTextView;
    protected TextView nameTextView;
    protected ImageView avatarLeft;
    protected ImageView avatarRight;
    protected LinearLayout bodyLayout;
    protected FrameLayout contentContainer;
    private ViewDataBinding dataBinding;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    protected abstract int getContentResId();

    /** Finds the content's views (in view), once per row. */
    protected abstract void inflateContentView();

    /** Shows message in the content, on every bind. */
    protected abstract void bindContentView();

    /** A row in the middle of the list: no avatar, name or bubble. */
    protected boolean isMiddleItem() {
        return false;
    }

    /** Whether the content layout is a data-binding layout (see getDataBinding). */
    protected boolean isBinding() {
        return false;
    }

    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }

    /** Bubble behind incoming content; 0 for none. */
    protected int leftBackground() {
        int res = NimUIKitImpl.getOptions().messageLeftBackground;
        return res != 0 ? res : R.drawable.nim_message_left_bg;
    }

    /** Bubble behind outgoing content; 0 for none. */
    protected int rightBackground() {
        int res = NimUIKitImpl.getOptions().messageRightBackground;
        return res != 0 ? res : R.drawable.nim_message_right_bg;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    public void setLayoutParams(int width, int height, View... views) {
        for (View v : views) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(width, height);
            } else {
                params.width = width;
                params.height = height;
            }
            v.setLayoutParams(params);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        this.holder = holder;
        this.message = data;
        if (view == null) {
            view = holder.getConvertView();
            context = view.getContext();
            inflate();
        }
        refresh(position);
        bindContentView();
    }

    private void inflate() {
        timeTextView = view.findViewById(R.id.message_item_time);
        nameTextView = view.findViewById(R.id.message_item_nickname);
        avatarLeft = view.findViewById(R.id.message_item_portrait_left);
        avatarRight = view.findViewById(R.id.message_item_portrait_right);
        bodyLayout = view.findViewById(R.id.message_item_body);
        contentContainer = view.findViewById(R.id.message_item_content);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (isBinding()) {
            dataBinding = DataBindingUtil.inflate(inflater, getContentResId(), contentContainer, true);
        } else {
            inflater.inflate(getContentResId(), contentContainer, true);
        }
        View.OnClickListener avatarClick = v -> {
            SessionEventListener listener = NimUIKitImpl.getSessionListener();
            if (listener != null) {
                listener.onAvatarClicked(context, message);
            }
        };
        View.OnLongClickListener avatarLongClick = v -> {
            SessionEventListener listener = NimUIKitImpl.getSessionListener();
            if (listener != null) {
                listener.onAvatarLongClicked(context, message);
            }
            return listener != null;
        };
        avatarLeft.setOnClickListener(avatarClick);
        avatarRight.setOnClickListener(avatarClick);
        avatarLeft.setOnLongClickListener(avatarLongClick);
        avatarRight.setOnLongClickListener(avatarLongClick);
        contentContainer.setOnLongClickListener(v -> {
            MsgAdapter msgAdapter = msgAdapter();
            return msgAdapter != null && msgAdapter.onMessageLongClicked(context, message);
        });
        inflateContentView();
    }

    private MsgAdapter msgAdapter() {
        return getAdapter() instanceof MsgAdapter ? (MsgAdapter) getAdapter() : null;
    }

    /**
     * Sets only the time, avatars, team name and bubble, while the UI kit's row also shows a
     * sending spinner, a failed-send alert and read receipts.
     */
    private void refresh(int position) {
        // the time shows when enough time passed since the row above
        IMMessage previous = position > 0 ? (IMMessage) getAdapter().getItem(position - 1) : null;
        // Compares only with the row directly above, whereas the UI kit measures the interval from
        // the last message whose time was shown.
        boolean showTime = previous == null
                || message.getTime() - previous.getTime() >= NimUIKitImpl.getOptions().displayMsgTimeWithInterval;
        timeTextView.setVisibility(showTime ? View.VISIBLE : View.GONE);
        timeTextView.setText(TimeUtil.getTimeShowString(message.getTime(), false));

        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        avatarLeft.setVisibility(!middle && received ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(!middle && !received ? View.VISIBLE : View.GONE);
        bodyLayout.setGravity(middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END);

        MsgAdapter msgAdapter = msgAdapter();
        boolean showName = !middle && received && message.getSessionType() == SessionTypeEnum.Team && msgAdapter != null;
        nameTextView.setVisibility(showName ? View.VISIBLE : View.GONE);
        if (showName) {
            nameTextView.setText(msgAdapter.getDisplayName(message));
        }

        int background = middle ? 0 : received ? leftBackground() : rightBackground();
        if (background != 0) {
            contentContainer.setBackgroundResource(background);
        } else {
            contentContainer.setBackground(null);
        }
    }
}
