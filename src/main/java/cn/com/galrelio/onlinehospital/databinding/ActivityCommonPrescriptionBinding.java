/*
 * Abstract base for the common prescription-template list screen. It keeps the bindable adapter,
 * item decoration, click handler and view model together with the three exposed views. Subclasses
 * store the inputs and drive the view updates.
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
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.PrescriptionTemplateListViewModel;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

import app.binding.SingleClickListener;

public abstract class ActivityCommonPrescriptionBinding extends ViewDataBinding {
    @Bindable
    public BaseBindAdapter mAdapter;
    @Bindable
    public RecyclerView.ItemDecoration mItemDecoration;
    @Bindable
    public SingleClickListener mClickHandler;
    @Bindable
    public PrescriptionTemplateListViewModel mViewModel;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarLayout toolbar;
    @NonNull
    public final TextView titleView;
    /**
     * localFieldCount is the number of observed local fields the subclass uses; the views come in
     * already cast from the binding slots.
     */
    public ActivityCommonPrescriptionBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ToolbarLayout toolbarLayout, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbarLayout;
        this.titleView = titleView;
    }


    /**
     * Each implementation records the value and schedules a rebind so the view picks it up.
     */
    public abstract void setAdapter(@Nullable BaseBindAdapter adapter);

    public abstract void setClickHandler(@Nullable SingleClickListener clickHandler);

}
