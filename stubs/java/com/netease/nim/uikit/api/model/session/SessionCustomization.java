// Stand-in for the NetEase IM UI kit fork's SessionCustomization: what a chat screen adds to the
// kit's: input actions, title-bar buttons, input-bar icons, background, whether a message may be
// sent, and (fork) the listener of the input bar's own buttons and the container the input panel
// lends to the screen (customContainerListener, set by InputPanel.setCustomization).
package com.netease.nim.uikit.api.model.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.netease.nim.uikit.business.session.CustomContainerListener;
import com.netease.nim.uikit.business.session.CustomViewOnClickListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;
    public boolean withSticker;
    public List<OptionsButton> buttons;
    public int keyBordIcon;
    public int audioIcon;
    public int moreIcon;
    public int moreCloseIcon;
    public int userfulIcon;
    public String backgroundUri;
    public int backgroundColor;
    public transient CustomContainerListener customContainerListener;
    private transient CustomViewOnClickListener customViewOnClickListener;

    public static abstract class OptionsButton implements Serializable {
        public int iconId;

        public abstract void onClick(Context context, View view, String sessionId);
    }

    public String getMessageDigest(IMMessage message) {
        return null;
    }

    public boolean isAllowSendMessage(IMMessage message) {
        return true;
    }

    public MsgAttachment createStickerAttachment(String category, String item) {
        return null;
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void setCustomViewOnClickListener(CustomViewOnClickListener listener) {
        this.customViewOnClickListener = listener;
    }

    public CustomViewOnClickListener getCustomViewOnClickListener() {
        return customViewOnClickListener;
    }
}
