/*
 * Binds a list adapter and a contact view model into a pull-to-refresh list. The view model's
 * contact LiveData is observed as local field 0: a change sets dirty bit 0x1, and executeBindings
 * re-reads the value and turns its isLoading() state into the refresh indicator. setAdapter and
 * setViewModel set bits 0x2 and 0x4, and invalidateAll sets 0x8. mCallback1 routes a user's pull
 * back into refreshAt, which asks the view model to load contacts.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;

/**
 * Implements RefreshHandler so that a pull to refresh comes back through
 * refreshAt.
 */
public class FragmentCaseConsultationMessageBindingImpl extends FragmentCaseConsultationMessageBinding implements cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener.RefreshHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1, and installed on refreshLayout only during
     * a full-refresh pass.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public long mDirtyFlags = -1L;
    public FragmentCaseConsultationMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentCaseConsultationMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; the contact LiveData is the only one, at local
        // field id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Passing this as the handler sends the listener's callback to refreshAt with source id 1.
        mCallback1 = new cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter) variable);
        }
        else if (87 == variableId) {
            setViewModel((cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.HomeCaseConsultationContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.HomeCaseConsultationContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the contact LiveData, is observed; any other id reports no
                // change.
                return onLiveDataChanged((cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData object, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change a LiveData reports; it sets 0x1, and returning
            // true asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter adapter = mAdapter;
        cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.HomeCaseConsultationContactViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelContactLiveData = null;
        boolean viewModelContactLiveDataValueIsLoading = false;
        cn.com.galrelio.onlinehospital.api.response.state.NetCodeState viewModelContactLiveDataValue = null;

        // 0xd is 0x1, 0x4 or 0x8: a new LiveData value, a new view model or a full refresh. For
        // example, after only setViewModel, just 0x4 is set, so this block runs but the adapter
        // block (0xa) does not.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.contactLiveData
                viewModelContactLiveData = viewModel.getContactLiveData();
            }

            // Registering on every pass moves the observer to whatever LiveData the current view
            // model returns; passing null when there is no view model or LiveData drops the old
            // observation.
            updateLiveDataRegistration(0, viewModelContactLiveData);


            if (viewModelContactLiveData != null) {
                // read viewModel.contactLiveData.value
                viewModelContactLiveDataValue = (cn.com.galrelio.onlinehospital.api.response.state.NetCodeState) viewModelContactLiveData.getValue();
            }


            // A null view model, LiveData or value leaves isLoading false, so the refresh
            // indicator is turned off.
            if (viewModelContactLiveDataValue != null) {
                // read viewModel.contactLiveData.value.isLoading()
                viewModelContactLiveDataValueIsLoading = viewModelContactLiveDataValue.isLoading();
            }
        }
        // 0xa matches a new adapter (0x2) or a full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindings.setRefreshingState(this.refreshLayout, viewModelContactLiveDataValueIsLoading);
        }
        // The listener is set only when 0x8 is set, that is on the first pass after construction
        // or after a later invalidateAll; mCallback1 is final, so other passes skip this step.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindings.setRefreshListener(this.refreshLayout, this.mCallback1);
        }
    }
    @Override
    public final void refreshAt(int sourceId) {
        cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.HomeCaseConsultationContactViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // A pull made before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.loadContacts();
        }
    }
}
