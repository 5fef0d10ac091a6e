/*
 * Maps the inflated home task views into fields, records which inputs changed in a bit set, and
 * applies them to the views in one pass in executeBindings. Setters and the page live data
 * observer only OR a bit into dirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits, then updates only the views whose bits are set. The refresh listener built in
 * the constructor calls refreshAt, which forwards to the view model's refresh. The page state's
 * loading flag drives the refresh spinner in the other direction.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener;
import cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.BaseTaskViewModel;
import cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.HomeTaskViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

/**
 * Binds the home task screen and routes swipe-to-refresh back into the view model through
 * refreshAt.
 */
public class PromotionHomeTaskFramentBindingImpl extends PromotionHomeTaskFramentBinding implements OnRefreshListener.RefreshHandler {

    public static final IncludedLayouts sIncludes;

    /**
     * Views that have ids but no bound expression, placed in slots 6 to 8 of the bindings array.
     * Slots 0 to 5 hold the root and the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvTimeLimitTask, 8);
    }

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout clContent;

    public final View viewStatusBar2;

    public final SwipeRefreshLayout refreshLayout;

    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    public final RecyclerView rvTasks;

    /**
     * Bit layout: 0x1 is a changed page live data value, 0x2 the adapter, 0x4 the click handler,
     * 0x8 the view model and 0x10 a full rebind. It starts with every bit set, and the constructor
     * then narrows it to 0x10 through invalidateAll.
     */
    public long dirtyFlags = -1;
    public PromotionHomeTaskFramentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PromotionHomeTaskFramentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by the page live data at local field id 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (FontTextView) bindings[8]
            , (FontTextView) bindings[7]
            , (View) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clContent = (ConstraintLayout) bindings[2];
        this.clContent.setTag(null);
        this.viewStatusBar2 = (View) bindings[3];
        this.viewStatusBar2.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[4];
        this.refreshLayout.setTag(null);
        this.rvTasks = (RecyclerView) bindings[5];
        this.rvTasks.setTag(null);
        tvTips.setTag(null);
        // Tags on the mapped views are cleared before setRootTag attaches this binding to the
        // root.
        setRootTag(root);
        // Source id 1 is passed back to refreshAt, which ignores it.
        this.refreshListener = new OnRefreshListener(this, 1);
        // Runs last, so the first executeBindings sees every field assigned, including
        // refreshListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them: only 0x10 remains. Every mask in
                // executeBindings includes 0x10, so each view is rebound.
                dirtyFlags = 0x10L;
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
        if (1 == variableId) {
            setAdapter((CommonBindAdapter) variable);
        }
        else if (57 == variableId) {
            setClickHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((HomeTaskViewModel) variable);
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
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(SingleClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setViewModel(HomeTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageLiveData((NetPageLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageLiveData(NetPageLiveData ViewModelPageLiveData, int fieldId) {
        // Only field id 0 marks the page bit; any other id is reported as unhandled by returning
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Called by the generated refresh listener when the user swipes to refresh
    @Override
    public final void refreshAt(int sourceId) {
        // Read into a local once. With no view model set, the swipe does nothing.
        BaseTaskViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommonBindAdapter adapter = mAdapter;
        SingleClickListener clickHandler = mClickHandler;
        LiveData viewModelPageLiveData = null;
        boolean viewModelPageLiveDataIsLoading = false;
        NetCodeState viewModelPageLiveDataValue = null;
        BaseTaskViewModel viewModel = mViewModel;

        // Mask 0x19 covers the full rebind, view model and page value bits. Example: setViewModel
        // sets 0x8, so the live data is re-registered and the loading flag reread, while the
        // backgrounds that need 0x10 are skipped.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pageLiveData
                    viewModelPageLiveData = viewModel.pageLiveData;
                }
                // Called even with null, so the slot 0 registration always matches the current
                // view model's live data.
                updateLiveDataRegistration(0, viewModelPageLiveData);

                if (viewModelPageLiveData != null) {
                    // read viewModel.pageLiveData.value
                    viewModelPageLiveDataValue = (NetCodePageState) viewModelPageLiveData.getValue();
                }

                // If the view model, its live data or the current value is null, isLoading stays
                // false and the refresh spinner is set to not refreshing.
                if (viewModelPageLiveDataValue != null) {
                    // read viewModel.pageLiveData.value.isLoading
                    viewModelPageLiveDataIsLoading = viewModelPageLiveDataValue.isLoading();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The backgrounds and the refresh listener depend on no variable, so they are applied
            // only on a full rebind.
            ViewBindingAdapter.setBackground(this.clContent, ShapeFactory.builder().roundRect(5, 0xffffffff));
            ViewBindingAdapter.setBackground(this.viewStatusBar2, ShapeFactory.builder().roundColor(2, -10248464));
            ViewBindings.setRefreshListener(this.refreshLayout, refreshListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindings.setRefreshingState(this.refreshLayout, viewModelPageLiveDataIsLoading);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Mask 0x12 runs on a new adapter or a full rebind; a null adapter is passed through
            // as is.
            this.rvTasks.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 rebinds the throttled click on a new handler or a full rebind.
            ViewBindings.bindThrottledClick(this.tvTips, clickHandler);
        }
    }
}
