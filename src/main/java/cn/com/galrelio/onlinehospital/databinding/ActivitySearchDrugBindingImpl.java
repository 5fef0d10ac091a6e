/*
 * Binds the drug search screen's views to a SearchDrugViewModel, a CommonBindAdapter and a click
 * handler through a dirty-bit scheme. Setters and LiveData change callbacks each OR a bit into
 * dirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, reads
 * only the values whose bits are set, and pushes them into the views. Edits in etSearch flow back
 * into the view model's keyword through searchTextListener. The clear icon and pull-to-refresh
 * reach the view model through generated callbacks that land in onItemClick and refreshAt.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.generated.callback.ClickCallback;
import cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener;
import cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel.SearchDrugViewModel;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

public class ActivitySearchDrugBindingImpl extends ActivitySearchDrugBinding implements ClickCallback.ClickHandler, OnRefreshListener.RefreshHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Assigns view ids to fixed slots in the bindings array, so mapBindings puts these views
        // at indices 10, 11 and 12, where the constructor casts them.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mTitleBar, 10);
        viewIdMap.put(R.id.clSearch, 11);
        viewIdMap.put(R.id.rgType, 12);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Binding for the included layout found at slot 9, or null when that slot is empty.
     */
    public final ViewLineBinding viewLine;
    public final SingleClickListener onClickListener;
    public final SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 32 before
     * the first pass.
     */
    public long dirtyFlags = -1L;
    /**
     * This is the write-back half of the two-way keyword binding: on each text change it copies
     * etSearch's text into viewModel.keyword, and it does nothing while the view model or its
     * keyword is null. Setting keyword then raises bit 1, so executeBindings writes the same text
     * back to etSearch.
     */
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etSearch);
            SearchDrugViewModel viewModel = ActivitySearchDrugBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> keyword = viewModel.keyword;
                if (keyword != null) {
                    keyword.setValue(textString);
                }
            }
        }
    };

    public ActivitySearchDrugBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the number of slots mapBindings fills (indices 0 to 12), and the three-argument
        // constructor reads them by fixed position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    public ActivitySearchDrugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[11], (EditText) bindings[1], (ImageView) bindings[2], (SwipeRefreshLayout) bindings[7], (TitleBarLayout) bindings[10], (RadioButton) bindings[4], (RadioButton) bindings[6], (RadioButton) bindings[5], (RadioGroup) bindings[12], (RecyclerView) bindings[8], (AppCompatTextView) bindings[3]);
        this.etSearch.setTag((Object) null);
        this.ivClear.setTag((Object) null);
        this.swipeRefresh.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        Object txetViewLineBindingObj = bindings[9];
        this.viewLine = (ViewLineBinding) (txetViewLineBindingObj != null ? ViewLineBinding.bind((View) txetViewLineBindingObj) : null);
        this.rbAll.setTag((Object) null);
        this.rbOtc.setTag((Object) null);
        this.rbPrescription.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.tvSearch.setTag((Object) null);
        setRootTag(root);
        // Source ids 1 and 2 identify which callback fired: ivClear clicks reach onItemClick and
        // swipeRefresh pulls reach refreshAt.
        this.onClickListener = new ClickCallback(this, 1);
        this.onRefreshListener = new OnRefreshListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask tested in executeBindings contains 32, so this
            // one bit rebinds every view.
            dirtyFlags = 32L;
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
        boolean variableSet;
        if (1 == variableId) {
            setAdapter((CommonBindAdapter) variable);
            variableSet = true;
        } else if (57 == variableId) {
            setHandler((SingleClickListener) variable);
            variableSet = true;
        } else if (87 == variableId) {
            setViewModel((SearchDrugViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter follows the same steps: store the value, set its dirty bit (4 adapter, 8
     * handler, 16 view model), notify the property id, then request a rebind.
     */
    public void setAdapter(@Nullable CommonBindAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setHandler(@Nullable SingleClickListener Handler) {
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Bit 16 appears in both the keyword mask and the result mask, so a new view model makes
     * executeBindings move both LiveData observers onto it.
     */
    public void setViewModel(@Nullable SearchDrugViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onKeywordChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onLoadingChanged((NetPageLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onKeywordChanged(MutableLiveData<String> Keyword, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLoadingChanged(NetPageLiveData Loading, int fieldId) {
        // Same rule as onKeywordChanged, but it sets bit 2, so only the refreshing state is
        // rebound.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // dirty bits: 1 keyword, 2 search result, 4 adapter, 8 handler, 16 view model, 32 all
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the bits inside the lock, so a change that arrives during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CommonBindAdapter adapter = this.adapter;
        SingleClickListener handler = this.handler;
        SearchDrugViewModel viewModel = this.viewModel;
        String keywordInputLog = null;
        boolean searchResultLoadingLoading = false;
        int keywordInputVisibility = 0;
        // 51 is 32|16|2|1. This block runs only when a full rebind, a new view model or either
        // LiveData requires reading values.
        if ((51L & dirtyFlags) != 0L) {
            if ((49L & dirtyFlags) != 0) {
                // Registering slot 0 moves the observer onto the current view model's keyword, or
                // drops it when there is no keyword.
                LiveData<String> keyword = viewModel != null ? viewModel.keyword : null;
                updateLiveDataRegistration(0, keyword);
                keywordInputLog = keyword != null ? (String) keyword.getValue() : null;
                // A null keyword counts as not empty. So null leaves the clear icon VISIBLE, ""
                // makes it GONE, and "aspirin" leaves it VISIBLE.
                boolean keywordInputLogEmpty = keywordInputLog != null ? keywordInputLog.isEmpty() : false;
                if ((49L & dirtyFlags) != 0) {
                    dirtyFlags |= keywordInputLogEmpty ? 128L : 64L;
                }
                keywordInputVisibility = keywordInputLogEmpty ? View.GONE : View.VISIBLE;
            }
            if ((50L & dirtyFlags) != 0) {
                // The refreshing flag stays false when the view model, the result LiveData or its
                // current value is null.
                LiveData<?> searchResultE = viewModel != null ? viewModel.resultLiveData : null;
                updateLiveDataRegistration(1, searchResultE);
                NetCodePageState searchResult = searchResultE != null ? (NetCodePageState) searchResultE.getValue() : null;
                if (searchResult != null) {
                    searchResultLoadingLoading = searchResult.isLoading();
                }
            }
        }
        if ((49L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, keywordInputLog);
            this.ivClear.setVisibility(keywordInputVisibility);
        }
        // Only invalidateAll sets bit 32, so these one-time bindings run on the first pass and
        // after any full invalidation. They cover the text watcher, the clear and refresh
        // callbacks, the radio buttons' ShapeFactory backgrounds and text colors, and the search
        // button background.
        if ((32L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchTextListener);
            ViewBindings.bindThrottledClick(this.ivClear, onClickListener);
            ViewBindings.setRefreshListener(this.swipeRefresh, onRefreshListener);
            ViewBindingAdapter.setBackground(this.rbAll, ShapeFactory.getInstance().stateDrawable(ShapeFactory.getInstance().roundRect(0, -460552), ShapeFactory.getInstance().roundRect(0, -1051137)));
            this.rbAll.setTextColor(ShapeFactory.getInstance().colorStateList(-10066330, -14322196));
            ViewBindingAdapter.setBackground(this.rbOtc, ShapeFactory.getInstance().stateDrawable(ShapeFactory.getInstance().roundRect(0, -460552), ShapeFactory.getInstance().roundRect(0, -1051137)));
            this.rbOtc.setTextColor(ShapeFactory.getInstance().colorStateList(-10066330, -14322196));
            ViewBindingAdapter.setBackground(this.rbPrescription, ShapeFactory.getInstance().stateDrawable(ShapeFactory.getInstance().roundRect(0, -460552), ShapeFactory.getInstance().roundRect(0, -1051137)));
            this.rbPrescription.setTextColor(ShapeFactory.getInstance().colorStateList(-10066330, -14322196));
            this.recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
            ViewBindingAdapter.setBackground(this.tvSearch, ShapeFactory.getInstance().roundRect(19, -10248464));
        }
        // 50 is 32|16|2, so the refresh spinner follows the result's loading state.
        if ((50L & dirtyFlags) != 0) {
            ViewBindings.setRefreshingState(this.swipeRefresh, searchResultLoadingLoading);
        }
        // 36 (32|4) and 40 (32|8) rebind the adapter and the search click only when those
        // variables changed.
        if ((36L & dirtyFlags) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((40L & dirtyFlags) != 0) {
            ViewBindings.bindThrottledClick(this.tvSearch, handler);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        SearchDrugViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.reset();
        }
    }

    @Override
    public final void refreshAt(int sourceId) {
        // Pull-to-refresh asks the view model to refresh, and is skipped while no view model is
        // set.
        SearchDrugViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }
}
