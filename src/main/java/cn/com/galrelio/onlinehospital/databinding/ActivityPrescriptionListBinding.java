/*
 * Holds the prescription list screen's four views and its two variables. The subclass passes the
 * views in once and implements the setters, and the getters here return the protected fields those
 * setters write.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.PrescribedListViewModel;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

/**
 * Data-binding base for layout activity_prescription_list: the views
 * ActivityPrescriptionListBindingImpl hands in from its bindings array, and the variables it
 * binds.
 */
public abstract class ActivityPrescriptionListBinding extends ViewDataBinding {
    /**
     * Written by the subclass setters and read back by getAdapter; null until set.
     */
    protected BaseBindAdapter mAdapter;
    protected PrescribedListViewModel mViewModel;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final ToolbarLayout toolbarLayout;
    public final TextView tvConsultationFeeTip;
    /**
     * Only stores the four views; _localFieldCount goes unchanged to ViewDataBinding.
     */
    public ActivityPrescriptionListBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TabLayout tabLayout, ToolbarLayout toolbarLayout, TextView tvConsultationFeeTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.tvConsultationFeeTip = tvConsultationFeeTip;
    }
    public BaseBindAdapter getAdapter() {
        return mAdapter;
    }
    public PrescribedListViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implementations store the value so that getAdapter returns it.
     */
    public abstract void setAdapter(BaseBindAdapter adapter);
    public abstract void setViewModel(PrescribedListViewModel viewModel);
}
