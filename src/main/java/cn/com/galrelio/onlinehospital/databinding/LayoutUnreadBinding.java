package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for layout layout_unread: an unread-count badge.
 */
public abstract class LayoutUnreadBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvUnread;
    @Nullable
    protected Integer mUnreadNum;

    public LayoutUnreadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvUnread) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUnread = tvUnread;
    }

    @Nullable
    public Integer getUnreadNum() {
        return mUnreadNum;
    }
    public abstract void setUnreadNum(@Nullable Integer unreadNum);
}
