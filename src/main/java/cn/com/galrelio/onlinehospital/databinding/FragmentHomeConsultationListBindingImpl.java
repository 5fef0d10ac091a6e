/*
 * Binds the consultation list fragment layout to a load-more adapter and a view model. Setters and
 * the listLiveData observer OR bits into a five-bit dirty mask and schedule a rebind.
 * executeBindings then snapshots the mask and applies the refreshing state, the adapter and, on a
 * full rebind only, the refresh listener and the item animator setting. A refresh gesture calls
 * back into refreshAt, which forwards it to the view model. The included empty-request layout
 * follows this binding's invalidation, lifecycle owner and binding passes.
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
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter;
import cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.HomeConsultationListViewModel;

import app.binding.ViewBindings;

public class FragmentHomeConsultationListBindingImpl extends FragmentHomeConsultationListBinding implements OnRefreshListener.RefreshHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array size of 5 covers the root, refresh layout, recycler view, scroll view and
        // included binding. The include sits inside slot 3 and its binding fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(3, 
            new String[] {"empty_request_layout"},
            new int[] {4},
            new int[] {R.layout.empty_request_layout});
        sViewsWithIds = null;
    }
    public final ConstraintLayout mboundView0;
    public final SwipeRefreshLayout.OnRefreshListener mCallback3;

    public FragmentHomeConsultationListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the tagged views into a five-element array. The other constructor
        // casts each element by index, so the index order must match the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentHomeConsultationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local field slots are 0 for listLiveData and 1 for the included binding, as
        // onFieldChange expects.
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
        setContainedBinding(this.emptyLayout);
        setRootTag(root);
        // Source id 1 identifies this listener in refreshAt.
        mCallback3 = new OnRefreshListener(this, 1);
        // Queues the first full pass, which attaches the listener and adapter and sets the
        // refreshing state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x10, which every mask in executeBindings
                // contains, so nothing is missed.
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
        // Pending work in the included layout keeps this binding pending as well.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 1 (adapter) and 87 (viewModel) are accepted; any other id returns false. A
        // value of the wrong class fails at the cast with ClassCastException.
        if (1 == variableId) {
            setAdapter((LoadMoreBindAdapter) variable);
        }
        else if (87 == variableId) {
            setViewModel((HomeConsultationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(LoadMoreBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own property id 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(HomeConsultationListViewModel ViewModel) {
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
        // The included layout gets the same owner, so its LiveData observation starts and stops
        // with this one.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true from either case lets the base class schedule a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((NetPageLiveData) object, fieldId);
            case 1 :
                return onEmptyRequestLayoutChanged((EmptyRequestLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onDataChanged(NetPageLiveData Data, int fieldId) {
        // Only field id 0 sets bit 0x1. Other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyRequestLayoutChanged(EmptyRequestLayoutBinding EmptyRequestLayout, int fieldId) {
        if (fieldId == 0) {
            // Bit 0x2 matches no mask in executeBindings, so the resulting pass only re-runs the
            // included binding.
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
            // Reading and clearing under one lock keeps a bit set concurrently from being lost; it
            // triggers the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsLoading = false;
        LoadMoreBindAdapter adapter = mAdapter;
        HomeConsultationListViewModel viewModel = mViewModel;
        LiveData viewModelListLiveData = null;
        NetCodeState dataValue = null;

        // Mask 0x19 combines listLiveData (0x1), viewModel (0x8) and full rebind (0x10). A new
        // LiveData value or a swapped view model re-reads loading.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.listLiveData
                    viewModelListLiveData = viewModel.listLiveData;
                }
                // Moves observer slot 0 to the current LiveData. Null, when no view model is set,
                // removes the old observer.
                updateLiveDataRegistration(0, viewModelListLiveData);

                if (viewModelListLiveData != null) {
                    // read viewModel.listLiveData.getValue()
                    dataValue = (NetCodePageState) viewModelListLiveData.getValue();
                }

                // Without a value, dataIsLoading stays false and the refreshing indicator is
                // turned off.
                if (dataValue != null) {
                    // read viewModel.listLiveData.getValue().isLoading()
                    dataIsLoading = dataValue.isLoading();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindings.setRefreshingState(this.refreshLayout, dataIsLoading);
        }
        // These steps run only when bit 0x10 is present, which invalidateAll supplies, so the
        // listener and animator are set once per full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
                ViewBindings.setRefreshListener(this.refreshLayout, this.mCallback3);
                // With no item animator, adapter changes redraw rows without change animations.
                this.recyclerView.setItemAnimator(null);
        }
        // Example: setViewModel alone leaves the snapshot at 0x8. Then 0x8 & 0x19 is nonzero but
        // 0x8 & 0x14 is zero, so the loading state is refreshed and the adapter is not reset.
        if ((dirtyFlags & 0x14L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // Always runs, so the included layout applies its pending changes in this same pass.
        executeBindingsOn(emptyLayout);
    }

    @Override
    public final void refreshAt(int sourceId ) {
        HomeConsultationListViewModel viewModel = mViewModel;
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
