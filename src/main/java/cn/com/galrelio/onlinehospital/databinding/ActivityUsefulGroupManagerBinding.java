package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleClickListener;

import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

/**
 * Views and the current click handler for the group manager screen.
 */
public abstract class ActivityUsefulGroupManagerBinding extends ViewDataBinding {

    public SingleClickListener mEventHandler;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final RecyclerView rvGroups;
    @NonNull
    public final TitleBarLayout titleBar;

    /**
     * localFieldCount is the number of observer slots the subclass registers.
     */
    public ActivityUsefulGroupManagerBinding(Object _bindingComponent, View root,
                                             int localFieldCount, AppCompatTextView tvTitle,
                                             RecyclerView rvGroups, TitleBarLayout titleBar) {
        super(_bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.rvGroups = rvGroups;
        this.titleBar = titleBar;
    }

    /**
     * Implementations store the handler and schedule a rebind; tvTitle gets it on the next pass.
     */
    public abstract void setEventHandler(SingleClickListener eventHandler);

}
