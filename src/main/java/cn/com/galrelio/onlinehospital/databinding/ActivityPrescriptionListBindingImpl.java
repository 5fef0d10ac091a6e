/*
 * Connects the prescription list screen's views to a PrescribedListViewModel and a
 * BaseBindAdapter. The two setters and the observed list live data each set a bit in mDirtyFlags
 * under a lock and ask for a rebind. executeBindings later takes and clears those bits and writes
 * only the affected values: the list's loading state goes to the SwipeRefreshLayout and the
 * adapter goes to the RecyclerView. On a full invalidate it also installs the refresh listener and
 * a null item animator. A pull gesture comes back through mCallback1 into refreshAt, which calls
 * refresh on whatever view model is current at that moment.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener;

import app.binding.ViewBindings;

/**
 * Binds the prescription list layout. It implements RefreshHandler so that a swipe-to-refresh
 * gesture is routed back into refreshAt.
 */
public class ActivityPrescriptionListBindingImpl extends ActivityPrescriptionListBinding implements cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener.RefreshHandler {

    /**
     * No included layouts are bound here, so mapBindings is given null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression are put into fixed slots 3 to 5 of the
        // bindings array through this table, and the constructor casts them from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.tvConsultationFeeTip, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    // listeners
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public ActivityPrescriptionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5: the three bound views cast from 0 to 2 in the next
        // constructor, and the three id-mapped views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityPrescriptionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots this binding uses; only slot 0, the list live
        // data, is ever registered.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (cn.com.galrelio.onlinehospital.widget.ToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured in a field.
        this.layoutRoot.setTag(null);
        this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.swipeRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnRefreshListener(this, 1);
        // Sets the 0x8 bit so that the first executeBindings runs every block, including the
        // one-time listener and animator setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is part of every mask tested in executeBindings, so
                // this single bit forces all views to be rewritten and any finer pending bits are
                // not needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a live data change that has not been bound
            // yet, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setAdapter and 87 to setViewModel; an object of the wrong type throws
        // ClassCastException at the cast, and any other id changes nothing and returns false.
        if (1 == variableId) {
            setAdapter((cn.com.galrelio.onlinehospital.base.BaseBindAdapter) variable);
        }
        else if (87 == variableId) {
            setViewModel((cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.PrescribedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable cn.com.galrelio.onlinehospital.base.BaseBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 matches only the adapter mask 0xa, so a new adapter does not re-read the view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.PrescribedListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside mask 0xd, so a new view model causes listLiveData to be read again
            // and moves the slot 0 observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the list live data registered in executeBindings; no other slot is
                // used, so any other id returns false and schedules nothing.
                return onChangeLiveData((cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveData(cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData LiveData, int fieldId) {
        // Only field id 0, a change of the whole value, marks bit 0x1; returning true lets the
        // base binding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and zeroed in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelListLiveDataGetValueIsLoading = false;
        androidx.lifecycle.LiveData viewModelListLiveData = null;
        cn.com.galrelio.onlinehospital.base.BaseBindAdapter adapter = mAdapter;
        cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.PrescribedListViewModel viewModel = mViewModel;
        cn.com.galrelio.onlinehospital.api.response.state.NetCodeState viewModelListLiveDataGetValue = null;

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.listLiveData
                    viewModelListLiveData = viewModel.listLiveData;
                }
                // Registering again on each pass makes the observer follow a replaced view model,
                // or drops it when the view model or its live data is null.
                updateLiveDataRegistration(0, viewModelListLiveData);

                if (viewModelListLiveData != null) {
                    // read viewModel.listLiveData.getValue()
                    viewModelListLiveDataGetValue = (cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState) viewModelListLiveData.getValue();
                }

                // A null view model, live data or value leaves isLoading false, so false is what
                // setRefreshingState receives in those cases.
                if (viewModelListLiveDataGetValue != null) {
                    // read viewModel.listLiveData.getValue().isLoading()
                    viewModelListLiveDataGetValueIsLoading = viewModelListLiveDataGetValue.isLoading();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindings.setRefreshingState(this.swipeRefreshLayout, viewModelListLiveDataGetValueIsLoading);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener and the animator depend on no variable, so they are set only when the
            // full-invalidate bit 0x8 is present.
            ViewBindings.setRefreshListener(this.swipeRefreshLayout, mCallback1);
            this.recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa means a new adapter (0x2) or a full invalidate (0x8); a null adapter is
            // passed to the RecyclerView as it is.
            this.recyclerView.setAdapter(adapter);
        }
    }
    // callback functions
    @Override
    public final void refreshAt(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.PrescribedListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local so that the null check and the refresh call see the
        // same object even if setViewModel runs meanwhile; with no view model the gesture calls
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.refresh();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listLiveData
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
