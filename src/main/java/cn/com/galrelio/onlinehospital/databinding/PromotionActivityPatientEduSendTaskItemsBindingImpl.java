/*
 * Binds the patient-education send task list, a SwipeRefreshLayout wrapping a RecyclerView under a
 * title bar. setAdapter and setViewModel store values and set dirty bits. viewModel.pageLiveData
 * is observed in local field 0, and each change reaches onFieldChange, which sets bit 0x1.
 * executeBindings copies and clears the bits, then updates the spinner from the page state's
 * isLoading, attaches the refresh listener on the first pass and sets the adapter. A swipe calls
 * refreshAt, which asks the view model to refresh.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener;

import app.binding.ViewBindings;

public class PromotionActivityPatientEduSendTaskItemsBindingImpl extends PromotionActivityPatientEduSendTaskItemsBinding implements OnRefreshListener.RefreshHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is found by id, at index 3. The refresh layout and the list sit at
        // indices 1 and 2 and are found through their binding tags, whose tags are cleared below.
        sViewsWithIds.put(R.id.mTitleBar, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // listeners
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener;

    public PromotionActivityPatientEduSendTaskItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PromotionActivityPatientEduSendTaskItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single LiveData slot that pageLiveData occupies.
        super(bindingComponent, root, 1
            , (cn.com.galrelio.onlinehospital.widget.TitleBarLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        refreshListener = new OnRefreshListener(this, 1);
        // Runs after refreshListener is built, because the first pass (bit 0x8) hands that
        // listener to swipeRefresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full bind. Masks 0xd, 0x8 and 0xa all include it, so the first
                // pass touches every bound view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 87 route to the adapter and view model setters. Any other id returns false, so
        // the caller can tell that the value was not taken.
        if (1 == variableId) {
            setAdapter((cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter) variable);
        }
        else if (87 == variableId) {
            setViewModel((cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.MyPatientEduSendTaskItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0xa, so a new adapter resets the RecyclerView adapter
            // without re-reading the LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.MyPatientEduSendTaskItemsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 re-reads viewModel.pageLiveData and moves the LiveData observation (mask 0xd).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is viewModel.pageLiveData, registered in executeBindings.
                return onChangeData((cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData Data, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData value changed, and returning true makes the base class
            // schedule a rebind. Other ids return false and cause no pass.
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
        // The flags are copied and zeroed under the lock, so changes arriving during the pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDataIsLoading = false;
        cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter adapter = mAdapter;
        cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData viewModelData = null;
        cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState viewModelDataGetValue = null;
        cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.MyPatientEduSendTaskItemsViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: the data value changed, the view model was replaced, or a full
        // bind is pending.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.pageLiveData
                    viewModelData = viewModel.pageLiveData;
                }
            // Called even with null, so replacing or clearing the view model stops the old
            // LiveData from still reaching onFieldChange.
            updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.pageLiveData.value
                    viewModelDataGetValue = (cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState) viewModelData.getValue();
                }
            // A null view model, LiveData or value leaves isLoading false, so the spinner is
            // switched off.
            if (viewModelDataGetValue != null) {
                // read viewModel.pageLiveData.value.isLoading
                viewModelDataIsLoading = viewModelDataGetValue.isLoading();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindings.setRefreshingState(this.swipeRefresh, viewModelDataIsLoading);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindings.setRefreshListener(this.swipeRefresh, this.refreshListener);
        }
        // 0xa is 0x2 | 0x8: the adapter setter or the first pass. A null adapter is passed
        // straight to setAdapter.
        if ((dirtyFlags & 0xaL) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
    }
    // callback impls
    @Override
    public final void refreshAt(int position) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.MyPatientEduSendTaskItemsViewModel viewModel = mViewModel;



        // A swipe before any view model is set does nothing, and the position argument is never
        // used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.refresh();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
