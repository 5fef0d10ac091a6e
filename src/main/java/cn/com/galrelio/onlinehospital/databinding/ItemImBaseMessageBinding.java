/*
 * Declares the views of the IM message row (both avatars, the left and right groups, nickname,
 * content layout and time text) and the message variable, which the implementation's setMessage
 * stores and binds.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.MessageEntity;

public abstract class ItemImBaseMessageBinding extends ViewDataBinding {
    public final ImageView leftAvatar;
    public final Group leftGroup;
    public final RelativeLayout contentLayout;
    public final ImageView rightAvatar;
    public final Group rightGroup;
    public final TextView nickname;
    public final TextView timeText;
    public MessageEntity message;
    /**
     * Parameter order differs from field order (nickname comes third), and the implementation's
     * casts must follow this parameter list, not the field list.
     */
    public ItemImBaseMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftAvatar, Group leftGroup, TextView nickname, RelativeLayout contentLayout
        , ImageView rightAvatar, Group rightGroup, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftAvatar = leftAvatar;
        this.leftGroup = leftGroup;
        this.nickname = nickname;
        this.contentLayout = contentLayout;
        this.rightAvatar = rightAvatar;
        this.rightGroup = rightGroup;
        this.timeText = timeText;
    }
    public abstract void setMessage(MessageEntity message);
}
