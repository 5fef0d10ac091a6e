/*
 * Binds the consultation list screen to a ConsultationListViewModel and a BaseBindAdapter. Setters
 * and LiveData callbacks only set bits in mDirtyFlags under the object lock and then request a
 * rebind. executeBindings later takes and clears those bits and updates only the views that depend
 * on them. The view model's listLiveData drives the refresh spinner, its consultType decides
 * whether two status buttons are visible, and the adapter is handed to rvList. The constructor
 * must end with invalidateAll so that the first pass applies every binding.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.ConsultationListViewModel;

import app.binding.ViewBindings;

/**
 * Binding for the consultation list screen. It also acts as the refresh listener, so a
 * pull-to-refresh on mRefreshLayout ends in refreshAt.
 */
public class FragmentConsultationListBindingImpl extends FragmentConsultationListBinding implements OnRefreshListener.RefreshHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by resource id and mapped to slots 5 to 10 of the bindings array;
     * slots 0 to 4 hold the views that carry bindings, whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mHorizontalScrollView, 5);
        sViewsWithIds.put(R.id.rgStatus, 6);
        sViewsWithIds.put(R.id.rbAll, 7);
        sViewsWithIds.put(R.id.rbCommunicating, 8);
        sViewsWithIds.put(R.id.rbOver, 9);
        sViewsWithIds.put(R.id.rbBack, 10);
    }
    public final ConstraintLayout mRootLayout;
    public final SwipeRefreshLayout mRefreshLayout;
    /**
     * Created once in the constructor with source id 1, and attached to mRefreshLayout only on a
     * full rebind (bit 0x8).
     */
    public final SwipeRefreshLayout.OnRefreshListener mCallback;

    public FragmentConsultationListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Resolves the inflated view tree into an 11-slot array, slots 0 to 10, which the other
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentConsultationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed data slots; slot 0 is listLiveData, which
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (HorizontalScrollView) bindings[5]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[1]
            , (RecyclerView) bindings[4]
            , (RadioGroup) bindings[6]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mRootLayout.setTag(null);
        this.mRefreshLayout = (SwipeRefreshLayout) bindings[3];
        this.mRefreshLayout.setTag(null);
        this.rbClosed.setTag(null);
        this.rbToBeSeen.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, because the full-rebind pass reads mCallback.
        mCallback = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing into them. Every mask tested in
                // executeBindings (0xd, 0xc, 0xa, 0x8) includes 0x8, so the next pass updates
                // every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including a listLiveData change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to setAdapter and id 87 goes to setViewModel. A value of the wrong
        // type fails the cast with ClassCastException, and any other id returns false without
        // changing state.
        if (1 == variableId) {
            setAdapter((BaseBindAdapter) variable);
        }
        else if (87 == variableId) {
            setViewModel((ConsultationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(BaseBindAdapter Adapter) {
        this.mAdapter = Adapter;
        // Bit 0x2 is read only by the adapter step (mask 0xa), so swapping the adapter does not
        // re-read the view model.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(ConsultationListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x4 is part of both the 0xd and 0xc masks, so a new view model re-registers
        // listLiveData and re-reads consultType.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((NetPageLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(NetPageLiveData LoadingChanged, int fieldId) {
        // Only field id 0 marks listLiveData dirty (bit 0x1), and returning true reports that a
        // rebind is needed.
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
        // Takes and clears the flags in one locked step. A setter or LiveData change that lands
        // while binding runs sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBindAdapter adapter = mAdapter;
        boolean listLoading = false;
        ConsultationListViewModel viewModel = mViewModel;
        int consultTypeVisibility = 0;
        boolean normalConsultType = false;
        String viewModelConsultType = null;
        LiveData viewModelListLiveData = null;
        NetCodeState viewModelListLiveDataNetState = null;

        // Runs for bits 0x1, 0x4 or 0x8. A null view model, null LiveData or null value leaves
        // listLoading false, so setRefreshingState receives false.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.listLiveData
                    viewModelListLiveData = viewModel.listLiveData;
                }
            // Registers slot 0 against the current listLiveData, null or not, so later value
            // changes arrive through onFieldChange with local field id 0.
            updateLiveDataRegistration(0, viewModelListLiveData);

            if (viewModelListLiveData != null) {
                // read viewModel.listLiveData.getValue()
                viewModelListLiveDataNetState = (NetCodePageState) viewModelListLiveData.getValue();
            }

            if (viewModelListLiveDataNetState != null) {
                // read viewModel.listLiveData.getValue().isLoading()
                listLoading = viewModelListLiveDataNetState.isLoading();
            }
        }
        // Runs only for bits 0x4 or 0x8, so a listLiveData change (0x1) does not re-read
        // consultType. For example, consultType "NORMAL" gives GONE for rbClosed and rbToBeSeen,
        // while null or any other value gives VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.consultType
                    viewModelConsultType = viewModel.consultType;
                }

                // read viewModel.consultType.equals("NORMAL")
                normalConsultType = (viewModelConsultType) != null ? viewModelConsultType.equals("NORMAL") : false;
            if((dirtyFlags & 0xcL) != 0) {
                // Records the chosen branch in the local dirtyFlags, using the bits in the legend
                // below.
                if(normalConsultType) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // NORMAL consultations hide these status buttons
                consultTypeVisibility = ((normalConsultType) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindings.setRefreshingState(this.mRefreshLayout, listLoading);
        }
        // Runs only on a full rebind, so the refresh listener is attached and rvList's item
        // animator is removed once, not on each variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindings.setRefreshListener(this.mRefreshLayout, mCallback);
            this.rvList.setItemAnimator(null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rbClosed.setVisibility(consultTypeVisibility);
            this.rbToBeSeen.setVisibility(consultTypeVisibility);
        }
        // For example, calling setAdapter alone leaves dirtyFlags at 0x2, so this is the only step
        // that runs.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rvList.setAdapter(adapter);
        }
    }

    @Override
    public final void refreshAt(int sourceId ) {
        // A refresh gesture with no view model set does nothing, and the sourceId is not used.
        ConsultationListViewModel viewModel = mViewModel;
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.refresh();
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: viewModel.listLiveData
        0x2L: adapter
        0x4L: viewModel
        0x8L: full rebind
        0x10L / 0x20L: viewModel.consultType is not / is "NORMAL"
    */
}
