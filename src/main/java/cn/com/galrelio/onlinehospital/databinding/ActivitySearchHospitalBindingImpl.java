/*
 * Binds the hospital search screen to a SearchHospitalViewModel, a LoadMoreBindAdapter and a
 * shared click handler. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and pushes only the matching values
 * into the views. Text typed in searchEdit flows back into viewModel.keyword through
 * searchTextListener, and keyword changes come forward into searchEdit again through local field
 * 0. A swipe refresh on mboundView4 reaches resetAndLoad, and a click on mboundView3 reaches
 * clearKeyword, both routed back into this object through refreshAt and onItemClick.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter;
import cn.com.galrelio.onlinehospital.generated.callback.ClickCallback;
import cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener;
import cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.SearchHospitalViewModel;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

public class ActivitySearchHospitalBindingImpl extends ActivitySearchHospitalBinding
        implements OnRefreshListener.RefreshHandler, ClickCallback.ClickHandler {

    public static final IncludedLayouts sIncludes = null;
    /**
     * linearLayout is found by its view id and stored at slot 7 of the eight-slot bindings array;
     * slots 0 to 6 are filled by mapBindings from view tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 7);
    }

    public final ConstraintLayout mboundView0;
    public final SwipeRefreshLayout mboundView4;
    /**
     * Carries id 1 back into onItemClick when mboundView3 is clicked; the id is not read there
     * because this layout has only one click callback.
     */
    public final SingleClickListener mCallback2;
    /**
     * Carries id 2 back into refreshAt when mboundView4 is pulled to refresh.
     */
    public final SwipeRefreshLayout.OnRefreshListener mCallback3;
    public final AppCompatTextView mboundView3;
    /**
     * Bit map: 0x1 keyword changed, 0x2 hospitalPages changed, 0x4 loadMoreAdapter set, 0x8
     * handler set, 0x10 viewModel set, 0x20 full rebind. It starts with every bit set until the
     * constructor's invalidateAll narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        // Runs on every searchEdit text change and copies the text into viewModel.keyword, doing
        // nothing while the view model or its keyword LiveData is null. Setting the value fires
        // local field 0, which marks bit 0x1, so the next pass binds the same text back.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.getValue()
            String inversekeywordGetValue = TextViewBindingAdapter.getTextString(searchEdit);
            SearchHospitalViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelKeyword = viewModel.keyword;
                if (viewModelKeyword != null) {
                    viewModelKeyword.setValue(inversekeywordGetValue);
                }
            }
        }
    };

    public ActivitySearchHospitalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 8 covers slots 0 to 7, which the second constructor casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivitySearchHospitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: 0 for keyword and 1 for hospitalPages, the same
        // ids used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
                , (EditText) bindings[2]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[6]
        );
        // Clears the tags that mapBindings used to locate these views, so those values are not
        // left on them.
        this.searchEdit.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SwipeRefreshLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.resultRecycler.setTag(null);
        this.btnAddHospital.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnRefreshListener(this, 2);
        // Both callbacks are created before invalidateAll, so the full-rebind pass that attaches
        // them does not find them null.
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing them, dropping pending field bits, because 0x20 alone
     * satisfies every mask that executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, meaning executeBindings has not yet consumed a
     * change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable ids 1, 57 and 87 to the three setters; any other id returns false and changes
     * nothing. A wrong object type for a known id fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setLoadMoreAdapter((LoadMoreBindAdapter) variable);
        } else if (57 == variableId) {
            setHandler((SingleClickListener) variable);
        } else if (87 == variableId) {
            setViewModel((SearchHospitalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit, notifies under the same id used in
     * setVariable and requests a rebind; the views change only on the next executeBindings.
     */
    public void setLoadMoreAdapter(LoadMoreBindAdapter LoadMoreAdapter) {
        this.mLoadMoreAdapter = LoadMoreAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setHandler(SingleClickListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public void setViewModel(SearchHospitalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * Dispatches by the local field slot given to updateLiveDataRegistration; unknown slots return
     * false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelKeyword((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelHospitalPages((NetPageLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the keyword bit and returns true; any other id leaves the flags alone.
     */
    private boolean onChangeViewModelKeyword(MutableLiveData<String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the keyword callback, but sets bit 0x2.
     */
    private boolean onChangeViewModelHospitalPages(NetPageLiveData ViewModelHospitalPages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change that arrives during binding sets
     * a new bit for the next pass instead of being lost. Example: only the keyword changed, so
     * dirtyFlags is 0x1; the keyword block and setText run, while the refresh state, listeners,
     * click handlers and adapter stay as they were.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadMoreBindAdapter loadMoreAdapter = mLoadMoreAdapter;
        SingleClickListener handler = mHandler;
        SearchHospitalViewModel viewModel = mViewModel;
        boolean viewModelHospitalPagesIsLoading = false;
        String viewModelKeywordGetValue = null;

        // 0x33 joins keyword, hospitalPages, viewModel and full rebind, the bits that require
        // reading the view model.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.keyword
                LiveData viewModelKeyword = viewModel != null ? viewModel.keyword : null;
                // Re-registering slot 0 against the current keyword LiveData moves observation to
                // a new view model's keyword when the view model is replaced.
                updateLiveDataRegistration(0, viewModelKeyword);
                // read viewModel.keyword.getValue()
                viewModelKeywordGetValue = viewModelKeyword != null ? (String) viewModelKeyword.getValue() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.hospitalPages
                LiveData viewModelHospitalPages = viewModel != null ? viewModel.hospitalPages : null;
                // Slot 1 follows the current hospitalPages LiveData in the same way.
                updateLiveDataRegistration(1, viewModelHospitalPages);
                // read viewModel.hospitalPages.getValue()
                NetCodeState viewModelHospitalPagesGetValue = viewModelHospitalPages != null
                        ? (NetCodePageState) viewModelHospitalPages.getValue() : null;

                // A null page state leaves isLoading false, so the refresh indicator is switched
                // off.
                if (viewModelHospitalPagesGetValue != null) {
                    // read viewModel.hospitalPages.getValue().isLoading()
                    viewModelHospitalPagesIsLoading = viewModelHospitalPagesGetValue.isLoading();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, viewModelKeywordGetValue);
        }
        // Listeners and the null item animator depend on no variable, so they are attached only on
        // a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchTextListener);
            // Clicks on mboundView3 go through mCallback2 to onItemClick, which clears the
            // keyword.
            ViewBindings.bindThrottledClick(this.mboundView3, mCallback2);
            // Pull-to-refresh goes through mCallback3 to refreshAt, which calls resetAndLoad.
            ViewBindings.setRefreshListener(this.mboundView4, mCallback3);
            this.resultRecycler.setItemAnimator((RecyclerView.ItemAnimator) null);
        }
        // 0x28 means the handler changed or a full rebind. imgBack and btnAddHospital share the same
        // handler.
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindings.bindThrottledClick(this.imgBack, handler);
            ViewBindings.bindThrottledClick(this.btnAddHospital, handler);
        }
        // 0x32 means hospitalPages or viewModel changed, or a full rebind.
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindings.setRefreshingState(this.mboundView4, viewModelHospitalPagesIsLoading);
        }
        // 0x24 means the adapter was set or a full rebind; a null adapter is passed to setAdapter
        // unchanged.
        if ((dirtyFlags & 0x24L) != 0) {
            this.resultRecycler.setAdapter(loadMoreAdapter);
        }
    }

    /**
     * The index is ignored, and nothing happens until a view model is set.
     */
    @Override
    public final void refreshAt(int index) {
        SearchHospitalViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.resetAndLoad();
        }
    }

    /**
     * The index and view are ignored, and nothing happens until a view model is set.
     */
    @Override
    public final void onItemClick(int index, View view) {
        SearchHospitalViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.clearKeyword();
        }
    }

}
