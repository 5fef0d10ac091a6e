/*
 * Binds a list screen made of a SwipeRefreshLayout around a RecyclerView, with a NestedScrollView
 * that hosts an included EmptyRequestLayoutBinding. setAdapter and setViewModel store their
 * argument, raise a bit in mDirtyFlags and request a rebind, and a change in the observed list
 * LiveData raises a bit through onFieldChange. executeBindings copies and clears those bits under
 * the lock and updates only what they cover: the refreshing state follows the list state's
 * isLoading, the adapter goes to the RecyclerView, and the included layout is bound last.
 * refreshAt, the RefreshHandler behind mCallback1, forwards to the view model's refresh.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter;
import cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.HomePrescriptionListViewModel;

import app.binding.ViewBindings;

public class FragmentHomePrescriptionListBindingImpl extends FragmentHomePrescriptionListBinding implements OnRefreshListener.RefreshHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots; setIncludes places the empty_request_layout include inside the view
        // at slot 3, the NestedScrollView, and stores its binding at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(3
                , new String[]{"empty_request_layout"}
                , new int[]{4}
                , new int[]{R.layout.empty_request_layout});
        // No views are looked up by id alone, so every view comes from the tagged slots.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mCallback1;

    public FragmentHomePrescriptionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array in slot order: 0 root ConstraintLayout, 1
        // SwipeRefreshLayout, 2 RecyclerView, 3 NestedScrollView, 4 included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentHomePrescriptionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids: 0 for the list LiveData registered in executeBindings and 1 for the
        // included emptyLayout, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (SwipeRefreshLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (NestedScrollView) bindings[3]
                , (EmptyRequestLayoutBinding) bindings[4]
        );
        this.refreshLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.scrollView.setTag(null);
        // Makes this binding the container of emptyLayout; executeBindings binds it on each pass
        // through executeBindingsOn.
        setContainedBinding(this.emptyLayout);
        setRootTag(root);
        // Built once with this binding as handler and source id 1; executeBindings attaches it to
        // the refresh layout on a full rebind.
        mCallback1 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit and is part of every mask tested in executeBindings
            // (0x19, 0x10, 0x14), so the next pass rewrites every bound view.
            mDirtyFlags = 0x10L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 routes to setAdapter and id 87 to setViewModel; for any other id nothing is stored
        // and false is returned.
        if (1 == variableId) {
            setAdapter((LoadMoreBindAdapter) variable);
        } else if (87 == variableId) {
            setViewModel((HomePrescriptionListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable LoadMoreBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // 0x4 only reaches the adapter block (mask 0x14), so a new adapter does not re-read
            // the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(@Nullable HomePrescriptionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in mask 0x19, so a new view model re-reads its list LiveData and moves the
            // registration to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingData((NetPageLiveData) object, fieldId);
            case 1:
                return onChangeEmptyLayout((EmptyRequestLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLoadingData(NetPageLiveData LoadingData, int fieldId) {
        // Only a whole-value change (field id 0) marks the binding dirty; other field ids return
        // false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyLayout(EmptyRequestLayoutBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadMoreBindAdapter adapter = mAdapter;
        HomePrescriptionListViewModel viewModel = mViewModel;
        boolean viewModelLoadingDataLoading = false;
        NetCodeState viewModelLoadingDataGetValue = null;
        LiveData viewModelLoadingData = null;

        // 0x19 covers the list data (0x1), the view model (0x8) and a full rebind (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                // read viewModel.prescriptionListLiveData
                viewModelLoadingData = viewModel.prescriptionListLiveData;
            }
            // Registering under local id 0 makes later changes of this LiveData arrive as
            // onFieldChange case 0; redoing it on each such pass keeps it on the current view
            // model's LiveData.
            updateLiveDataRegistration(0, viewModelLoadingData);

            if (viewModelLoadingData != null) {
                // read viewModel.loadingData.getValue()
                viewModelLoadingDataGetValue = (NetCodePageState) viewModelLoadingData.getValue();
            }

            // A missing view model, LiveData or value leaves loading false, and false is what goes
            // to setRefreshingState.
            if (viewModelLoadingDataGetValue != null) {
                // read viewModel.loadingData.getValue().isLoading()
                viewModelLoadingDataLoading = viewModelLoadingDataGetValue.isLoading();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindings.setRefreshingState(this.refreshLayout, viewModelLoadingDataLoading);
        }
        // The refresh listener and the removal of the item animator depend on no variable, so they
        // run only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindings.setRefreshListener(this.refreshLayout, mCallback1);
            this.recyclerView.setItemAnimator(null);
        }
        // 0x14 means a new adapter or a full rebind; a null adapter is passed on as is.
        if ((dirtyFlags & 0x14L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // Runs on every pass, whichever bits were set.
        executeBindingsOn(emptyLayout);
    }

    @Override
    public final void refreshAt(int sourceId) {
        // localize variables for thread safety
        HomePrescriptionListViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not used; the view model is read into a local once so the null check and the
        // call see the same object, and with no view model the refresh is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingData
        flag 1 (0x2L): emptyLayout
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
