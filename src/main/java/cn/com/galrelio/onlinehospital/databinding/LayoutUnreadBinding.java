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
    public final TextView tvUnRead;
    @Nullable
    protected Integer mUnreadNum;

    public LayoutUnreadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvUnRead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUnRead = tvUnRead;
    }

    @Nullable
    public Integer getUnreadNum() {
        return mUnreadNum;
    }
    public abstract void setUnreadNum(@Nullable Integer unreadNum);
}
