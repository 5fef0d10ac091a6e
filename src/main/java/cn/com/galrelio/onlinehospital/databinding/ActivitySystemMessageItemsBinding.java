/*
 * Holds the toolbar view and the adapter and view model variables for the doctor message item
 * layout. A subclass passes the mapped ToolbarLayout up through the constructor, and the getters
 * read the protected fields that the abstract setters are left to fill.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.DoctorMessageViewModel;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

/**
 * Data-binding base for layout activity_system_message_items: the views
 * ActivitySystemMessageItemsBindingImpl hands in from its bindings array, and the variables it
 * binds.
 */
public abstract class ActivitySystemMessageItemsBinding extends ViewDataBinding {
    protected BaseBindAdapter adapter;
    protected DoctorMessageViewModel viewModel;
    public final ToolbarLayout toolbar;
    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to
     * track.
     */
    public ActivitySystemMessageItemsBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbarLayout;
    }
    public BaseBindAdapter getAdapter() {
        return adapter;
    }
    public DoctorMessageViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setAdapter(BaseBindAdapter adapter);
    public abstract void setViewModel(DoctorMessageViewModel viewModel);
}
