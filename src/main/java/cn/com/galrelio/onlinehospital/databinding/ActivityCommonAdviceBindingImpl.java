/*
 * Binds the advice-template list screen: the refresh spinner follows the loading state of
 * viewModel.templatePages, and a pull-to-refresh calls viewModel.refresh(). Setters and LiveData
 * callbacks OR bits into dirtyFlags under the instance lock and request a rebind. executeBindings
 * takes and clears the bits in one locked step, then runs only the updates whose mask overlaps
 * them, with 0x20 standing for a full bind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.HealthAdviceTemplateViewModel;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

public class ActivityCommonAdviceBindingImpl extends ActivityCommonAdviceBinding implements OnRefreshListener.RefreshHandler {

    /**
     * The layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only toolbarLayout, in slot 4, has an id without bound values.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Slot 1; its refreshing state and refresh listener are both set in executeBindings.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Source id 1, routed to refreshAt; attached during a full bind.
     */
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * All bits start set, then the constructor's invalidateAll replaces them with 0x20.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbarLayout, 4);
    }

    public ActivityCommonAdviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, 0 to 4, matching the indices cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityCommonAdviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the templatePages LiveData, matching onFieldChange.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (ToolbarLayout) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        refreshListener = new OnRefreshListener(this, 1);
        // Schedules the first full bind, which attaches refreshListener and clears the item
        // animator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1, 18, 57 and 87 must match what callers pass; 1, 57 and 87 are the same values the
        // doctor-choice binding uses for adapter, state and viewModel.
        if (1 == variableId) {
            setAdapter((BaseBindAdapter) variable);
        } else if (18 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else if (57 == variableId) {
            setClickHandler((SingleClickListener) variable);
        } else if (87 == variableId) {
            setViewModel((HealthAdviceTemplateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BaseBindAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable SingleClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HealthAdviceTemplateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelState((NetPageLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * A change to the LiveData's value arrives as fieldId 0 and marks flag 0x1; any other fieldId
     * is ignored.
     */
    private boolean onChangeViewModelState(NetPageLiveData netPageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the bits under the lock, so updates made while binding schedule a
        // new pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseBindAdapter adapter = this.mAdapter;
        RecyclerView.ItemDecoration itemDecoration = this.mItemDecoration;
        SingleClickListener clickHandler = this.mClickHandler;
        HealthAdviceTemplateViewModel viewModel = this.mViewModel;
        NetCodeState viewModelStateGetValue = null;
        NetPageLiveData viewModelState = null;
        boolean viewModelStateLoading = false;
        // 0x31 means the templatePages value changed (0x1), the view model was replaced (0x10), or
        // a full bind is pending (0x20).
        if ((dirtyFlags & 0x31L) != 0) {


            if (viewModel != null) {
                // Read as a field, not through a getter, so a different LiveData assigned later is
                // only noticed when the view model is set again.
                viewModelState = viewModel.templatePages;
            }

            // Called with null as well, so an observer on a previous view model's LiveData does
            // not stay registered.
            updateLiveDataRegistration(0, viewModelState);


            if (viewModelState != null) {
                viewModelStateGetValue = (NetCodePageState) viewModelState.getValue();
            }


            // A null view model, LiveData or value all leave the spinner off; a value with
            // isLoading() true turns it on.
            if (viewModelStateGetValue != null) {
                viewModelStateLoading = viewModelStateGetValue.isLoading();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindings.setRefreshingState(this.swipeRefresh, viewModelStateLoading);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener and the null item animator are only needed once, so they run only under
            // the full-bind bit.
            ViewBindings.setRefreshListener(this.swipeRefresh, refreshListener);
            recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Runs when a decoration is set (0x4) or on a full bind.
            ViewBindings.addItemDecorationOnce(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Runs when a new adapter is set (0x2) or on a full bind.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Re-binds the title's throttled click when the handler changes (0x8) or on a full
            // bind.
            ViewBindings.bindThrottledClick(this.titleView, clickHandler);
        }
    }

    /**
     * sourceId is ignored, since refreshListener is the only refresh callback; with no view model
     * a swipe calls nothing.
     */
    @Override
    public final void refreshAt(int sourceId) {
        // localize variables for thread safety
        // viewModel
        HealthAdviceTemplateViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.refresh();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.templatePages
        flag 1 (0x2L): adapter
        flag 2 (0x4L): itemDecoration
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
