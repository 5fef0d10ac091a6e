/*
 * Declares the view holder for a fan list row. It holds avatar, nickname, time and follow-source
 * views, plus the fan entity bound to them, and the concrete subclass fills the views.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.FansEntity;

public abstract class ItemMyFansBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView createTimeText;

    @NonNull
    public final TextView followTitleText;

    /**
     * Set it through the subclass setter, which marks the binding dirty and requests a rebind.
     */
    @Bindable
    public FansEntity mFan;

    public ItemMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, TextView nicknameText, TextView createTimeText, TextView followTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
        this.createTimeText = createTimeText;
        this.followTitleText = followTitleText;
    }

}
