/*
 * Declares the group manager screen's binding: three views found at inflation and kept in final
 * fields, and a click handler variable that the abstract setter writes and a subclass applies on
 * its next pass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleClickListener;

import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

public abstract class ActivityUsefulGroupManagerBinding extends ViewDataBinding {

    /**
     * Holds the handler between setEventHandler and the next bindings pass; it may be null.
     */
    public SingleClickListener mEventHandler;
    @NonNull
    public final AppCompatTextView btnAdd;
    @NonNull
    public final RecyclerView rvGroups;
    @NonNull
    public final TitleBarLayout titleBar;

    /**
     * The shown subclass passes localFieldCount 0, so no observable is tracked.
     */
    public ActivityUsefulGroupManagerBinding(Object _bindingComponent, View root,
                                             int localFieldCount, AppCompatTextView btnAdd,
                                             RecyclerView rvGroups, TitleBarLayout titleBar) {
        super(_bindingComponent, root, localFieldCount);
        this.btnAdd = btnAdd;
        this.rvGroups = rvGroups;
        this.titleBar = titleBar;
    }

    /**
     * Implementations store the handler and schedule a rebind; btnAdd gets it on the next pass.
     */
    public abstract void setEventHandler(SingleClickListener eventHandler);

}
