/*
 * Declares the views and variables of the prescription group screen, so callers can reach titleBar
 * and recyclerView directly and read the adapter and view model back. A subclass passes the views
 * in through the constructor and implements both setters. The setters store into mAdapter and
 * mViewModel, so each getter returns the last value set, or null before any set.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.PrescriptionGroupViewModel;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

/**
 * Data-binding base for layout activity_prescription_group: a title bar over the list of a group's
 * prescriptions.
 */
public abstract class ActivityPrescriptionGroupBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    protected CommonBindAdapter mAdapter;
    @Nullable
    protected PrescriptionGroupViewModel mViewModel;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding; the two views arrive already found, so
     * this constructor only keeps references to them.
     */
    public ActivityPrescriptionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBarLayout titleBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public CommonBindAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setAdapter(@Nullable CommonBindAdapter adapter);

    @Nullable
    public PrescriptionGroupViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable PrescriptionGroupViewModel viewModel);
}
