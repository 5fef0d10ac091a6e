/*
 * Abstract base for the common-advice list screen. It holds the four bindable inputs (list
 * adapter, item decoration, click handler and view model) and the three views the layout exposes.
 * Subclasses store each input, track what changed and update the views.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.HealthAdviceTemplateViewModel;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

import app.binding.SingleClickListener;

public abstract class ActivityCommonAdviceBinding extends ViewDataBinding {
    @Bindable
    public BaseBindAdapter mAdapter;
    @Bindable
    public RecyclerView.ItemDecoration mItemDecoration;
    @Bindable
    public SingleClickListener mClickHandler;
    @Bindable
    public HealthAdviceTemplateViewModel mViewModel;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarLayout toolbar;
    @NonNull
    public final TextView titleView;

    /**
     * localFieldCount is the number of observed fields the subclass registers; the three views
     * arrive already cast from the binding slots.
     */
    public ActivityCommonAdviceBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ToolbarLayout toolbarLayout, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbarLayout;
        this.titleView = titleView;
    }

    /**
     * Each implementation stores the value and then schedules a rebind.
     */
    public abstract void setAdapter(@Nullable BaseBindAdapter adapter);

    public abstract void setClickHandler(@Nullable SingleClickListener clickHandler);

    public abstract void setViewModel(@Nullable HealthAdviceTemplateViewModel viewModel);

}
