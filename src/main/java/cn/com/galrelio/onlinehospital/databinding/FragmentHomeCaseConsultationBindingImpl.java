/*
 * Binds the case consultation fragment layout to an adapter and a view model. It tracks pending
 * work in a five-bit dirty mask. Setting either variable, or a change in the view model's
 * page-state LiveData, ORs a bit into the mask under the instance lock and schedules a rebind. The
 * next executeBindings call snapshots and clears the mask, then updates only the views whose bit
 * masks intersect it. The pull-to-refresh gesture reaches the view model through refreshAt. The
 * included empty-request layout is invalidated, re-bound and given the lifecycle owner together
 * with this binding.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.HomeCaseConsultationViewModel;

import app.binding.ViewBindings;

public class FragmentHomeCaseConsultationBindingImpl extends FragmentHomeCaseConsultationBinding implements OnRefreshListener.RefreshHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots match the entries mapBindings fills: root container, refresh layout, recycler
        // view, scroll view and the included binding. Slot 3, the scroll view, hosts the
        // empty_request_layout include, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(3, 
            new String[] {"empty_request_layout"},
            new int[] {4},
            new int[] {R.layout.empty_request_layout});
        // Null means mapBindings resolves no extra views by id alone.
        sViewsWithIds = null;
    }
    public final ConstraintLayout mboundView0;
    public final SwipeRefreshLayout.OnRefreshListener mCallback3;

    public FragmentHomeCaseConsultationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Inflation entry point: mapBindings walks the tagged view tree into a five-element array,
        // which the other constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentHomeCaseConsultationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for the page-state LiveData and slot 1
        // for the included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            , (NestedScrollView) bindings[3]
            , (EmptyRequestLayoutBinding) bindings[4]
            );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollView.setTag(null);
        setContainedBinding(this.emptyLayout);
        setRootTag(root);
        // Source id 1 comes back to refreshAt. A single instance is kept, so
        // every rebind attaches the same listener.
        mCallback3 = new OnRefreshListener(this, 1);
        // The first pass is a full rebind, so the adapter, refreshing state and refresh listener
        // are all applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone intersects every mask in
                // executeBindings (0x19, 0x14 and 0x10), so any bits pending before are still
                // covered.
                mDirtyFlags = 0x10L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included layout still counts, because executeBindings flushes
        // it through executeBindingsOn.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the adapter variable and id 87 the viewModel variable. Any other id returns
        // false, telling the caller the value was not applied. A value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setAdapter((CommonBindAdapter) variable);
        }
        else if (87 == variableId) {
            setViewModel((HomeCaseConsultationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(CommonBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(HomeCaseConsultationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData bound in the included layout observes under the same owner as
        // this binding.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings and slot 1 is the included binding.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((NetPageLiveData) object, fieldId);
            case 1 :
                return onEmptyRequestLayoutChanged((EmptyRequestLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onDataChanged(NetPageLiveData Data, int fieldId) {
        // Only field id 0, a change of the whole value, sets bit 0x1. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyRequestLayoutChanged(EmptyRequestLayoutBinding EmptyRequestLayout, int fieldId) {
        // Bit 0x2 is in none of the masks in executeBindings. It therefore only causes a pass in
        // which executeBindingsOn(emptyLayout) runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under one lock, so a bit raised by another thread
            // during the pass stays set for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsLoading = false;
        CommonBindAdapter adapter = mAdapter;
        HomeCaseConsultationViewModel viewModel = mViewModel;
        LiveData viewModelListLiveData = null;
        NetCodeState dataValue = null;

        // 0x19 is LiveData (0x1), viewModel (0x8) and full rebind (0x10) combined. A new view
        // model or a new LiveData value therefore re-reads the loading state.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.listLiveData
                viewModelListLiveData = viewModel.pageState();
            }
            // Re-points observer slot 0 at the current LiveData. With a null view model this
            // passes null, which drops the previous observer.
            updateLiveDataRegistration(0, viewModelListLiveData);

            if (viewModelListLiveData != null) {
                // read viewModel.listLiveData.getValue()
                dataValue = (NetCodePageState) viewModelListLiveData.getValue();
            }

            if (dataValue != null) {
                // read viewModel.listLiveData.getValue().isLoading()
                dataIsLoading = dataValue.isLoading();
            }
        }
        // Example: after only setAdapter the snapshot is 0x4. Since 0x4 & 0x14 is nonzero and 0x4
        // & 0x19 is zero, only the adapter is replaced and the refreshing state is left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A missing view model, LiveData or value leaves dataIsLoading false here, which
            // clears the refreshing indicator.
            ViewBindings.setRefreshingState(this.refreshLayout, dataIsLoading);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindings.setRefreshListener(this.refreshLayout, this.mCallback3);
        }
        // Runs whatever the flags are, so the included layout applies its own pending changes in
        // the same pass.
        executeBindingsOn(emptyLayout);
    }

    @Override
    public final void refreshAt(int sourceId ) {
        HomeCaseConsultationViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
// flag mapping
//      flag 0 (0x1L): viewModel.listLiveData
//      flag 1 (0x2L): emptyLayout
//      flag 2 (0x4L): adapter
//      flag 3 (0x8L): viewModel
//      flag 4 (0x10L): full rebind
// flag mapping end
