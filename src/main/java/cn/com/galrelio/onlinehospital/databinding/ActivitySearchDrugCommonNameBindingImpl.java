/*
 * Binds the common-name drug search screen to a SearchDrugCommonNameModel, an adapter and a click
 * handler, and switches between a results area and a search-history panel. Setters and LiveData
 * callbacks OR bits into dirtyFlags under a lock and request a rebind. executeBindings snapshots
 * and clears those bits and updates only the affected views. The keyword text is bound both ways
 * through searchTextListener. Three generated callbacks route the clear icon, the history delete
 * icon and pull-to-refresh back into onItemClick and refreshAt, which call into the view model.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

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
import cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel.SearchDrugCommonNameModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivitySearchDrugCommonNameBindingImpl extends ActivitySearchDrugCommonNameBinding implements ClickCallback.ClickHandler, OnRefreshListener.RefreshHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Gives these four ids fixed slots 8 to 11 in the bindings array, and the constructor
        // casts them from those positions.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mTitleBar, 8);
        viewIdMap.put(R.id.linearLayout, 9);
        viewIdMap.put(R.id.tvSearchHistory, 10);
        viewIdMap.put(R.id.tagFlowHistory, 11);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Panel shown in place of the results while the keyword is empty.
     */
    public final ConstraintLayout clEmptyHistory;
    public final ImageView ivDeleteHistory;
    public final SingleClickListener onDeleteClickListener;
    public final SingleClickListener onClickListener;
    public final SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 32.
     */
    public long dirtyFlags = -1L;
    /**
     * Copies etSearch's text into viewModel.keyword after each edit, and skips the write while the
     * view model or keyword is null. The resulting keyword change sets bit 1, and executeBindings
     * then writes the text back into etSearch and re-evaluates which panel is visible.
     */
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etSearch);
            SearchDrugCommonNameModel viewModel = ActivitySearchDrugCommonNameBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> keyword = viewModel.keyword;
                if (keyword != null) {
                    keyword.setValue(textString);
                }
            }
        }
    };

    public ActivitySearchDrugCommonNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count for mapBindings (indices 0 to 11), matching the highest index read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    public ActivitySearchDrugCommonNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observable slots, keyword at 0 and search result at 1, matching the two
        // updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 2, (EditText) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[9], (SwipeRefreshLayout) bindings[4], (TitleBarLayout) bindings[8], (RecyclerView) bindings[5], (TagFlowLayout) bindings[11], (AppCompatTextView) bindings[3], (FontTextView) bindings[10]);
        this.etSearch.setTag((Object) null);
        this.ivClear.setTag((Object) null);
        this.swipeRefresh.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.clEmptyHistory = (ConstraintLayout) bindings[6];
        this.clEmptyHistory.setTag((Object) null);
        this.ivDeleteHistory = (ImageView) bindings[7];
        this.ivDeleteHistory.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.tvSearch.setTag((Object) null);
        setRootTag(root);
        // Source ids separate the clicks in onItemClick: 3 is the history delete icon and 1 is the
        // clear icon. Id 2 is pull-to-refresh, which goes to refreshAt.
        this.onDeleteClickListener = new ClickCallback(this, 3);
        this.onClickListener = new ClickCallback(this, 1);
        this.onRefreshListener = new OnRefreshListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Every mask in executeBindings includes 32, so this single
            // bit forces a full rebind.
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
            setViewModel((SearchDrugCommonNameModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The setters share one pattern: store the value, set its bit (4, 8 or 16), notify the
     * property id, then request a rebind so the views update on the next pass.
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
     * Bit 16 sits in both LiveData masks, so a new view model makes the next pass re-register the
     * keyword and result observers against it.
     */
    public void setViewModel(@Nullable SearchDrugCommonNameModel ViewModel) {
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
        // fieldId 0 means the LiveData value changed. Returning true signals that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(NetPageLiveData Loading, int fieldId) {
        // Same as onKeywordChanged but sets bit 2, so only the refreshing state updates.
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
            // Clearing the flags while holding the lock means a change during this pass sets new
            // bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CommonBindAdapter adapter = this.adapter;
        SingleClickListener handler = this.handler;
        SearchDrugCommonNameModel viewModel = this.viewModel;
        String keywordInputLog = null;
        int keywordInputVisibility = 0;
        boolean searchResultLoadingLoading = false;
        int clEmptyHistoryViewVISIBLEViewGONE = 0;
        // 51 is 32|16|2|1. Values are read from the view model only when a full rebind, a new view
        // model or a LiveData change requires them.
        if ((51L & dirtyFlags) != 0L) {
            if ((49L & dirtyFlags) != 0) {
                LiveData<String> keyword = viewModel != null ? viewModel.keyword : null;
                // Moves the slot-0 observer to the current keyword, or drops it when there is
                // none.
                updateLiveDataRegistration(0, keyword);
                keywordInputLog = keyword != null ? (String) keyword.getValue() : null;
                // Null counts as not empty. With "" the clear icon and results hide and the
                // history panel shows; with "aspirin" or null the clear icon and results show and
                // the history panel hides.
                boolean keywordInputLogEmpty = keywordInputLog != null ? keywordInputLog.isEmpty() : false;
                if ((49L & dirtyFlags) != 0) {
                    dirtyFlags |= keywordInputLogEmpty ? 640L : 320L;
                }
                keywordInputVisibility = keywordInputLogEmpty ? View.GONE : View.VISIBLE;
                clEmptyHistoryViewVISIBLEViewGONE = keywordInputLogEmpty ? View.VISIBLE : View.GONE;
            }
            if ((50L & dirtyFlags) != 0) {
                // The refresh spinner stays off when the view model, the LiveData or its value is
                // null.
                LiveData<?> searchResultE = viewModel != null ? viewModel.resultLiveData : null;
                updateLiveDataRegistration(1, searchResultE);
                NetCodePageState searchResult = searchResultE != null ? (NetCodePageState) searchResultE.getValue() : null;
                if (searchResult != null) {
                    searchResultLoadingLoading = searchResult.isLoading();
                }
            }
        }
        // 49 is 32|16|1, so text and panel visibility change only with the keyword or its owner.
        if ((49L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, keywordInputLog);
            this.ivClear.setVisibility(keywordInputVisibility);
            // swipeRefresh shares the clear icon's visibility, so the results area and the history
            // panel are always opposite.
            this.swipeRefresh.setVisibility(keywordInputVisibility);
            this.clEmptyHistory.setVisibility(clEmptyHistoryViewVISIBLEViewGONE);
        }
        // Runs only when bit 32 is set, which happens on the first pass and after invalidateAll.
        // It installs the text watcher, the three callbacks, the list animator setting and the
        // search button background.
        if ((32L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchTextListener);
            ViewBindings.bindThrottledClick(this.ivClear, onClickListener);
            ViewBindings.setRefreshListener(this.swipeRefresh, onRefreshListener);
            ViewBindings.bindThrottledClick(this.ivDeleteHistory, onDeleteClickListener);
            this.recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
            ViewBindingAdapter.setBackground(this.tvSearch, ShapeFactory.getInstance().roundRect(19, -10248464));
        }
        // 50 is 32|16|2, so the spinner tracks the result's loading state.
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
        // Source 1 clears the keyword and source 3 clears the history. Other ids do nothing, and both
        // cases are skipped without a view model.
        switch (sourceId) {
            case 1:
                SearchDrugCommonNameModel viewMode;
                viewMode = this.viewModel;
                if (viewMode != null) {
                    MutableLiveData<String> keyword = viewMode.keyword;
                    if (keyword != null) {
                        keyword.setValue("");
                    }
                }
                break;
            case 3:
                SearchDrugCommonNameModel viewMo = this.viewModel;
                if (viewMo != null) {
                    viewMo.clearHistory();
                }
                break;
        }
    }

    @Override
    public final void refreshAt(int sourceId) {
        SearchDrugCommonNameModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }
}
