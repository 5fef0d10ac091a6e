/*
 * Binds the patient-selection screen and keeps its views in step with the view model. Three
 * LiveData sources are observed in slots 0 to 2: the patient page state, the selection state and
 * the search keyword. Each change sets one dirty bit, and executeBindings re-reads only the
 * sources whose bit is set, or all of them when the view model bit 0x40 or the first-pass bit 0x80
 * is set. Text typed in etSearch flows back through searchTextListener into the keyword LiveData,
 * which then rebinds the field. A swipe or a tap on tvCount calls refreshPatients, while the other
 * clicks go to the supplied handler.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener;
import cn.com.galrelio.onlinehospital.generated.callback.ClickCallback;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

public class PromotionActivitySelectSendEduPatientBindingImpl extends PromotionActivitySelectSendEduPatientBinding implements OnRefreshListener.RefreshHandler, ClickCallback.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These five views are found by id at indices 11 to 15. The lower indices come from
        // binding tags, and index 10 holds the included line layout.
        sViewsWithIds.put(R.id.titleBar, 11);
        sViewsWithIds.put(R.id.llSearch, 12);
        sViewsWithIds.put(R.id.llSort, 13);
        sViewsWithIds.put(R.id.clBottom, 14);
        sViewsWithIds.put(R.id.tvSelect, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final cn.com.galrelio.onlinehospital.databinding.ViewLineBinding viewLine;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    // listeners
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Built once in the constructor and bound to tvCount on the first pass. Its taps end in
     * onItemClick.
     */
    public final SingleClickListener clickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        // The reverse half of the two-way search box. Installed as the text watcher's change
        // listener on the first pass, it copies the current text into viewModel.searchKeyword.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKeyword.getValue()
            //         is viewModel.searchText.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel
            cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.SelectSendEduPatientViewModel viewModel = mViewModel;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;



            // With no view model or no keyword LiveData, the typed text is dropped, and the field
            // keeps showing it because no rebind follows.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSearchText = viewModel.searchKeyword;

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    // setValue has to run on the main thread, which holds because text watchers
                    // fire there. The slot 2 observer then sets bit 0x4, and the rebind writes the
                    // same text back.
                    viewModelSearchText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public PromotionActivitySelectSendEduPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots hold the root at 0, the bound views at 1 to 9, the include at 10 and the
        // five id-mapped views at 11 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public PromotionActivitySelectSendEduPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves the three LiveData slots. The arguments follow the
        // base constructor's order, so for example ivSearch is bindings[7] and ivSelectTag is
        // bindings[4].
        super(bindingComponent, root, 3
            , (com.lihang.ShadowLayout) bindings[14]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (cn.com.galrelio.onlinehospital.widget.TitleBarLayout) bindings[11]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[15]
            , (android.view.View) bindings[8]
            );
        this.etSearch.setTag(null);
        this.ivSearch.setTag(null);
        this.ivSelectTag.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        Object viewLineView = bindings[10];
        // When the include is absent from the array, viewLine stays null, in line with its
        // Nullable mark.
        this.viewLine = viewLineView != null ? cn.com.galrelio.onlinehospital.databinding.ViewLineBinding.bind((View) viewLineView) : null;
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5];
        this.swipeRefresh.setTag(null);
        this.rvPatients.setTag(null);
        this.rvTags.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvCount.setTag(null);
        this.viewSelect.setTag(null);
        setRootTag(root);
        // listeners
        refreshListener = new OnRefreshListener(this, 2);
        // The refresh and click listeners get ids 2 and 1. Both must exist before invalidateAll,
        // because the first pass installs them.
        clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the first-pass bit. Every mask tested in executeBindings includes it, so
                // the first pass sets all bound views.
                mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes variable ids: 1 to the patient adapter, 57 to the handler, 87 to the view model
        // and 78 to the tag adapter. Unmatched ids return false.
        if (1 == variableId) {
            setPatientAdapter((cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter) variable);
        }
        else if (57 == variableId) {
            setHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.SelectSendEduPatientViewModel) variable);
        }
        else if (78 == variableId) {
            setTagAdapter((cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPatientAdapter(@Nullable cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter PatientAdapter) {
        this.mPatientAdapter = PatientAdapter;
        synchronized(this) {
            // 0x10 appears only in mask 0x90, so only rvPatients receives the new adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setHandler(@Nullable SingleClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x20 appears in mask 0xa0, so the three click targets are rebound to the new
            // handler.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.SelectSendEduPatientViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of 0xc1, 0xc2 and 0xc4, so a new view model re-reads and re-registers
            // all three LiveData sources.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setTagAdapter(@Nullable cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter TagAdapter) {
        this.mTagAdapter = TagAdapter;
        synchronized(this) {
            // 0x8 appears only in mask 0x88, which sets the rvTags adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 for the
        // patient page state, 1 for the selection state and 2 for the search keyword.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadState((cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData) object, fieldId);
            case 1 :
                return onChangeSelection((androidx.lifecycle.MutableLiveData<cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.SelectSendEduPatientViewModel.SelectionState>) object, fieldId);
            case 2 :
                return onChangeSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadState(cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData LoadState, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData value changed, and returning true makes the base class
            // schedule a rebind. Bit 0x1 later refreshes the spinner.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSelection(androidx.lifecycle.MutableLiveData<cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.SelectSendEduPatientViewModel.SelectionState> Selection, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 leads to re-reading the selection icon resource for ivSearch.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> SearchText, int fieldId) {
        switch (fieldId) {
            // Bit 0x4 leads to re-reading the keyword and writing it into etSearch.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared under the lock, so updates during the pass set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter tagAdapter = mTagAdapter;
        cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter patientAdapter = mPatientAdapter;
        // Stays 0 when the view model, LiveData or value is null, and that 0 is what
        // setImageResourceId receives.
        int viewModelSelectIconResId = 0;
        cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData viewModelLoadState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        SingleClickListener handler = mHandler;
        androidx.lifecycle.LiveData<cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.SelectSendEduPatientViewModel.SelectionState> viewModelSelect = null;
        java.lang.String viewModelSearchTextGetValue = null;
        cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.SelectSendEduPatientViewModel.SelectionState viewModelSelectGetValue = null;
        boolean viewModelLoadStateIsLoading = false;
        cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.SelectSendEduPatientViewModel viewModel = mViewModel;
        cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState viewModelLoadStateGetValue = null;

        // 0xc7 joins the three LiveData bits with the view model and first-pass bits. A pass
        // caused only by an adapter or handler change skips every LiveData read.
        if ((dirtyFlags & 0xc7L) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: the first pass, a new view model or a page-state change.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.patientsLiveData
                        viewModelLoadState = viewModel.patientsLiveData;
                    }
                // Registering null when the view model is gone detaches the previous LiveData from
                // slot 0.
                updateLiveDataRegistration(0, viewModelLoadState);


                if (viewModelLoadState != null) {
                    // read viewModel.patientsLiveData.value
                    viewModelLoadStateGetValue = (cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState) viewModelLoadState.getValue();
                }
                // Any null along the chain leaves isLoading false, which hides the spinner.
                if (viewModelLoadStateGetValue != null) {
                    // read viewModel.patientsLiveData.value.isLoading
                    viewModelLoadStateIsLoading = viewModelLoadStateGetValue.isLoading();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectionState()
                        viewModelSelect = viewModel.getSelectionState();
                    }
                // Slot 1 observes the LiveData returned by getSelectionState(), re-fetched on each
                // pass.
                updateLiveDataRegistration(1, viewModelSelect);


                if (viewModelSelect != null) {
                    // read viewModel.getSelectionState().getValue()
                    viewModelSelectGetValue = viewModelSelect.getValue();
                }
                if (viewModelSelectGetValue != null) {
                    // read viewModel.getSelectionState().getValue().getIconResId()
                    viewModelSelectIconResId = viewModelSelectGetValue.getIconResId();
                }
            }
            // For example, typing sets 0x4 through slot 2, so among the LiveData parts only this
            // branch and the setText below run.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.searchKeyword;
                    }
                updateLiveDataRegistration(2, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // The androidx setText adapter returns early when the new text matches what is shown,
            // which keeps the two-way round trip from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached once, on the first pass. With only the change listener supplied, each edit
            // reaches searchTextListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
            ViewBindings.setRefreshListener(this.swipeRefresh, this.refreshListener);
            // Turns off item animations on the patient list.
            this.rvPatients.setItemAnimator(null);
            // tvCount uses the binding's own click callback rather than mHandler, so tapping it
            // calls refreshPatients.
            ViewBindings.bindThrottledClick(this.tvCount, this.clickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The icon for ivSearch comes from the selection state, so it follows every emission
            // of that LiveData.
            ViewBindings.setImageResourceId(this.ivSearch, viewModelSelectIconResId);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // These views are rebound only on 0x20 or 0x80, so replacing the view model leaves the
            // click wiring alone.
            ViewBindings.bindThrottledClick(this.ivSelectTag, handler);
            ViewBindings.bindThrottledClick(this.tvConfirm, handler);
            ViewBindings.bindThrottledClick(this.viewSelect, handler);
        }
        // Runs only when the page state could have changed, so a selection or keyword change
        // leaves the spinner as it is.
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewBindings.setRefreshingState(this.swipeRefresh, viewModelLoadStateIsLoading);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.rvPatients.setAdapter(patientAdapter);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.rvTags.setAdapter(tagAdapter);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.SelectSendEduPatientViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The position and view are ignored, and with no view model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.refreshPatients();
        }
    }
    @Override
    public final void refreshAt(int position) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.SelectSendEduPatientViewModel viewModel = mViewModel;



        // Makes the same call as a tvCount tap, and the refresh position is not used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.refreshPatients();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadState
        flag 1 (0x2L): selection
        flag 2 (0x4L): searchText
        flag 3 (0x8L): tagAdapter
        flag 4 (0x10L): patientAdapter
        flag 5 (0x20L): handler
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
