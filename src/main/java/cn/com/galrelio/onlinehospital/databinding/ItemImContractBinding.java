/*
 * Declares the views of the IM contact row (avatar, time text, title, unread badge) and the
 * contract field that the implementation's setter fills in.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.CaseConsultationContractEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class ItemImContractBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final TextView timeText;
    public final FontTextView title;
    public final TextView unreadBadge;
    /**
     * Written by setContract in the implementation and read in its executeBindings. It stays null
     * until a contract is supplied.
     */
    public CaseConsultationContractEntity contract;
    public ItemImContractBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar, TextView timeText, FontTextView title, TextView unreadBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.timeText = timeText;
        this.title = title;
        this.unreadBadge = unreadBadge;
    }
}
