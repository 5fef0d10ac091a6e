/*
 * Keeps a system-message screen in step with a DoctorMessageViewModel and a list adapter. Setters
 * and the observed page LiveData each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The swipe layout's spinner follows the page state's loading flag, and the recycler gets
 * the adapter. The refresh listener and item animator are set only on a full invalidation.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.DoctorMessageViewModel;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

import app.binding.ViewBindings;

/**
 * Binds the refresh list to DoctorMessageViewModel. It also serves as the refresh callback, so a
 * pull-to-refresh ends up in refreshAt.
 */
public class ActivitySystemMessageItemsBindingImpl extends ActivitySystemMessageItemsBinding implements OnRefreshListener.RefreshHandler {

    /**
     * There are no included layouts, so mapBindings resolves only the tagged views and the ids
     * listed below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar has no binding tag, so its id places it in slot 3 of the bindings array;
        // slots 0 to 2 come from view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 3);
    }
    // views
    public final LinearLayout mboundView0;
    public final SwipeRefreshLayout mboundView1;
    public final RecyclerView mboundView2;
    // callback impls
    public final SwipeRefreshLayout.OnRefreshListener mCallback1;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivitySystemMessageItemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 4 covers the three tagged views plus the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySystemMessageItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the message page LiveData, is
        // used.
        super(bindingComponent, root, 1
            , (ToolbarLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnRefreshListener(this, 1);
        // Marks the binding fully dirty so the first executeBindings sets the listener, animator,
        // adapter and refresh state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x8 alone already selects every block
                // in executeBindings: each of the masks 0xd, 0x8 and 0xa contains it.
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
        // Variable id 1 selects the adapter and 87 the view model; any other id returns false.
        if (1 == variableId) {
            setAdapter((BaseBindAdapter) variable);
        }
        else if (87 == variableId) {
            setViewModel((DoctorMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(BaseBindAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            // Only the 0xa block in executeBindings reads this bit, so the recycler gets the new
            // adapter without the page state being re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(DoctorMessageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xd, so the next pass re-registers the new view model's
            // page LiveData and refreshes the spinner. It leaves the adapter alone, since 0x4 &
            // 0xa is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the page LiveData registered in executeBindings, and no other field is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onPageLiveDataChanged((NetPageLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onPageLiveDataChanged(NetPageLiveData onPageLiveDataChanged, int fieldId) {
        // Field id 0 means the whole value changed; only that case sets bit 0x1 and returns true
        // so that a rebind is scheduled.
        switch (fieldId) {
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
        // Flags are copied and cleared under the lock, so bits set during the pass stay in
        // mDirtyFlags for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBindAdapter adapter = this.adapter;
        DoctorMessageViewModel viewModel = this.viewModel;
        boolean viewModelIsLoading = false;
        LiveData viewModelMessagePageLiveData = null;
        NetCodeState viewModelMessagePageLiveDataGetValue = null;

        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.messagePageLiveData
                    viewModelMessagePageLiveData = viewModel.messagePageLiveData;
                }
                // Registering null drops any earlier observer; otherwise each new value of this
                // LiveData comes back through onFieldChange with local field 0.
                updateLiveDataRegistration(0, viewModelMessagePageLiveData);

                if (viewModelMessagePageLiveData != null) {
                    // read viewModel.messagePageLiveData.getValue()
                    viewModelMessagePageLiveDataGetValue = (NetCodePageState) viewModelMessagePageLiveData.getValue();
                }

                // Loading stays false when the view model, the LiveData or its value is null,
                // which turns the spinner off.
                if (viewModelMessagePageLiveDataGetValue != null) {
                    // read viewModel.messagePageLiveData.getValue().isLoading()
                    viewModelIsLoading = viewModelMessagePageLiveDataGetValue.isLoading();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindings.setRefreshingState(this.mboundView1, viewModelIsLoading);
        }
        // Only invalidateAll sets bit 0x8, so the listener and the null item animator are
        // installed per full invalidation, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindings.setRefreshListener(this.mboundView1, mCallback1);
            this.mboundView2.setItemAnimator(null);
        }
        // The mask 0xa covers the adapter bit 0x2 and the full bit 0x8. For example, a lone
        // setAdapter call gives 0x2 & 0xa = 0x2, which rebinds the recycler.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setAdapter(adapter);
        }
    }

    @Override
    public final void refreshAt(int sourceId) {
        // sourceId is ignored. With no view model attached, a pull does nothing.
        DoctorMessageViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.reloadFirstPage();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.messagePageLiveData
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
