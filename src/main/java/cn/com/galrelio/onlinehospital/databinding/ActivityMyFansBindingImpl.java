/*
 * Binds the my-fans screen, a swipe-to-refresh layout around a RecyclerView, to a MyFansViewModel
 * and a CommonBindAdapter. Setters and the LiveData observer in slot 0 only set bits in dirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the instance lock
 * and updates only the views whose masks match. A pull-down gesture goes through refreshCallback
 * into refreshAt, which asks the view model to reload fans. The loading state of fansLiveData then
 * drives the spinner.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

public class ActivityMyFansBindingImpl extends ActivityMyFansBinding implements cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener.RefreshHandler {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id, and the number is their index in the
        // bindings array, so titleBar lands at 3 and viewLine at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.titleBar, 3);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.viewLine, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshCallback;

    // dirty flag
    public  long dirtyFlags = -1L;
    public ActivityMyFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 5 slots: 0 root, 1 swipe layout, 2 list, 3 title bar, 4 divider line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityMyFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed slots; slot 0 holds the fansLiveData registration made in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cn.com.galrelio.onlinehospital.widget.TitleBarLayout) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.swipeRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        refreshCallback = new cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone marks every binding dirty, since each mask tested in executeBindings
                // includes 0x8.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 87 are the adapter and viewModel variables; any other id returns false so the
        // caller knows this layout lacks it.
        if (1 == variableId) {
            setAdapter((cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter) variable);
        }
        else if (87 == variableId) {
            setViewModel((cn.com.galrelio.onlinehospital.ui.patient.viewmodel.MyFansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 1 reaches only the list adapter binding, so fansLiveData is not re-read.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(cn.com.galrelio.onlinehospital.ui.patient.viewmodel.MyFansViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot here; anything else falls through to false.
                return onChangePageLiveData((cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePageLiveData(cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData PageLiveData, int fieldId) {
        // Field id 0 means a new LiveData value; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter adapter = this.adapter;
        cn.com.galrelio.onlinehospital.ui.patient.viewmodel.MyFansViewModel viewModel = this.viewModel;
        cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState viewModelFansLiveDataValue = null;
        androidx.lifecycle.LiveData viewModelFansLiveData = null;
        boolean viewModelFansLiveDataValueIsLoading = false;

        // 0xd is fansLiveData, viewModel or all. Example: only setAdapter ran, flags 0x2, so 0x2 &
        // 0xd is 0 and the spinner is untouched.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.fansLiveData
                    viewModelFansLiveData = viewModel.fansLiveData;
                }
                // Moves the slot-0 observer to the current view model's LiveData; a null view
                // model leaves nothing observed.
                updateLiveDataRegistration(0, viewModelFansLiveData);
                // read viewModel.fansLiveData.getValue()
                viewModelFansLiveDataValue = viewModelFansLiveData != null ? (cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState) viewModelFansLiveData.getValue() : null;


                // With no view model or no value yet, loading stays false and the spinner stops.
                if (viewModelFansLiveDataValue != null) {
                    // read viewModel.fansLiveData.getValue().isLoading()
                    viewModelFansLiveDataValueIsLoading = viewModelFansLiveDataValue.isLoading();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            app.binding.ViewBindings.setRefreshingState(this.swipeRefreshLayout, viewModelFansLiveDataValueIsLoading);
        }
        // Only invalidateAll sets bit 3, so the listener is attached on the first bind and full
        // invalidations, not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            app.binding.ViewBindings.setRefreshListener(this.swipeRefreshLayout, this.refreshCallback);
        }
        // 0xa is adapter or all; a null adapter clears the list.
        if ((dirtyFlags & 0xaL) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
    }
    @Override
    public final void refreshAt(int sourceId) {
        // localize variables for thread safety
        // viewModel
        cn.com.galrelio.onlinehospital.ui.patient.viewmodel.MyFansViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not read; with no view model bound the gesture does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.refreshFans();
        }
    }
}
// flag 0 (0x1L): viewModel.fansLiveData
// flag 1 (0x2L): adapter
// flag 2 (0x4L): viewModel
// flag 3 (0x8L): null
