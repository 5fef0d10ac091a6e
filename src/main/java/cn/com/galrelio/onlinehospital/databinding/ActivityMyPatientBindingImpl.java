/*
 * Binds the my-patient screen, made up of a two-way search box, a sort list, a swipe-to-refresh
 * patient list, an add button and a tag icon. Setters and the two LiveData slots (0
 * patientsLiveData, 1 searchKeyword) set bits in dirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock and updates only views whose masks match. User input
 * returns by three paths: typing goes through inputSearchandroidTextAttrChanged into
 * searchKeyword, a swipe goes through refreshCallback into refreshAt, and a tap on tvAdd goes
 * through clickCallback into onItemClick. The last two both call refreshPatients.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

public class ActivityMyPatientBindingImpl extends ActivityMyPatientBinding implements cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener.RefreshHandler, cn.com.galrelio.onlinehospital.generated.callback.ClickCallback.ClickHandler {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are looked up by id at indexes 8 to 10 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.titleBar, 8);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.llSearch, 9);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.llSort, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bound to the included divider layout at index 7, or null when no view sits there.
     */
    public final cn.com.galrelio.onlinehospital.databinding.ViewLineBinding mboundView7;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshCallback;
    public final app.binding.SingleClickListener clickCallback;
    /**
     * Two-way half of the search text binding: it runs on each edit, reads the EditText's current
     * string and pushes it into searchKeyword.
     */
    public androidx.databinding.InverseBindingListener inputSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKeyword.getValue()
            //         is viewModel.searchKeyword.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputSearch);


            // localize variables for thread safety
                    // viewModel.searchKeyword
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchKeyword = null;
                    // viewModel
                    cn.com.galrelio.onlinehospital.ui.patient.viewmodel.MyPatientViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.searchKeyword != null
                    boolean viewModelSearchKeywordJavaLangObjectNull = false;



            // Both the view model and its searchKeyword must be non-null; otherwise the typed text
            // is not stored anywhere and the box simply keeps what the user entered.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSearchKeyword = viewModel.searchKeyword;
                viewModelSearchKeywordJavaLangObjectNull = (viewModelSearchKeyword) != (null);
                if (viewModelSearchKeywordJavaLangObjectNull) {




                    // setValue feeds back through slot 1 and sets bit 1, so the next pass calls
                    // setText with the same string. The adapter's setText leaves the view alone
                    // when the text is unchanged, which ends the loop.
                    viewModelSearchKeyword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // dirty flag
    public  long dirtyFlags = -1L;
    public ActivityMyPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 root, 1 search box, 2 add button, 3 sort list, 4 tag icon, 5 swipe
        // layout, 6 patient list, 7 divider include, and 8 to 10 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityMyPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for patientsLiveData, 1 for searchKeyword. Argument order must
        // match the parent constructor, so index 3 goes to sortList and index 6 to recyclerView.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (cn.com.galrelio.onlinehospital.widget.TitleBarLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.inputSearch.setTag(null);
        this.ivSelectTag.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        Object viewLineView = bindings[7];
        this.mboundView7 = viewLineView != null ? cn.com.galrelio.onlinehospital.databinding.ViewLineBinding.bind((View) viewLineView) : null;
        this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5];
        this.swipeRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.sortList.setTag(null);
        this.tvAdd.setTag(null);
        setRootTag(root);
        // listeners
        refreshCallback = new cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener(this, 2);
        clickCallback = new cn.com.galrelio.onlinehospital.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 is in every mask tested in executeBindings, so this rebinds everything,
                // including the one-time listener wiring.
                dirtyFlags = 0x80L;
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
        // Adapter is id 78 and baseAdapter id 1 here; an unknown id returns false.
        if (78 == variableId) {
            setAdapter((cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter) variable);
        }
        else if (1 == variableId) {
            setBaseAdapter((cn.com.galrelio.onlinehospital.base.BaseBindAdapter) variable);
        }
        else if (18 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (57 == variableId) {
            setClickHandler((app.binding.SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((cn.com.galrelio.onlinehospital.ui.patient.viewmodel.MyPatientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setBaseAdapter(cn.com.galrelio.onlinehospital.base.BaseBindAdapter BaseAdapter) {
        this.mBaseAdapter = BaseAdapter;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only stores the decoration; unlike the other setters it sets no dirty bit and requests no
     * rebind.
     */
    public void setItemDecoration(androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
    }
    @Override
    public void setClickHandler(app.binding.SingleClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setViewModel(cn.com.galrelio.onlinehospital.ui.patient.viewmodel.MyPatientViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 maps to patientsLiveData and slot 1 to searchKeyword, matching the
                // updateLiveDataRegistration calls in executeBindings.
                return onChangeViewModelPatientsLiveData((cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSearchKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPatientsLiveData(cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData ViewModelPatientsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSearchKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchKeyword, int fieldId) {
        // A new keyword value sets bit 1, which reaches only the search box text through mask
        // 0xc2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes made during the pass set new bits and
            // schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter adapter = mAdapter;
        java.lang.String viewModelSearchKeywordGetValue = null;
        boolean viewModelPatientsLiveDataValueIsLoading = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchKeyword = null;
        cn.com.galrelio.onlinehospital.base.BaseBindAdapter baseAdapter = mBaseAdapter;
        app.binding.SingleClickListener clickHandler = mClickHandler;
        cn.com.galrelio.onlinehospital.ui.patient.viewmodel.MyPatientViewModel viewModel = mViewModel;
        cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState viewModelPatientsLiveDataValue = null;
        androidx.lifecycle.LiveData viewModelPatientsLiveData = null;

        // 0xc3 is any of patientsLiveData, searchKeyword, viewModel or all. The inner masks split
        // this into the two LiveData reads, so a change to one does not re-read the other.
        if ((dirtyFlags & 0xc3L) != 0) {



                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.patientsLiveData
                            viewModelPatientsLiveData = viewModel.patientsLiveData;
                        }
                        // Re-points slot 0 at the current view model's list LiveData; a null view
                        // model clears the slot and leaves loading false.
                        updateLiveDataRegistration(0, viewModelPatientsLiveData);
                        // read viewModel.patientsLiveData.getValue()
                        viewModelPatientsLiveDataValue = viewModelPatientsLiveData != null ? (cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState) viewModelPatientsLiveData.getValue() : null;


                        if (viewModelPatientsLiveDataValue != null) {
                            // read viewModel.patientsLiveData.getValue().isLoading()
                            viewModelPatientsLiveDataValueIsLoading = viewModelPatientsLiveDataValue.isLoading();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchKeyword
                            viewModelSearchKeyword = viewModel.searchKeyword;
                        }
                        // Re-points slot 1 at the current keyword LiveData so later keyword
                        // changes set bit 1; with no view model the box gets null text.
                        updateLiveDataRegistration(1, viewModelSearchKeyword);


                        if (viewModelSearchKeyword != null) {
                            // read viewModel.searchKeyword.getValue()
                            viewModelSearchKeywordGetValue = viewModelSearchKeyword.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Example: the user types, searchKeyword updates and flags become 0x2. 0x2 & 0xc2 is
            // nonzero, so setText runs, while 0x2 & 0xc1 is 0, so the spinner is untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSearch, viewModelSearchKeywordGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Installs a watcher whose only callback is the inverse listener, so every edit flows
            // into searchKeyword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputSearchandroidTextAttrChanged);
                app.binding.ViewBindings.setRefreshListener(this.swipeRefreshLayout, this.refreshCallback);
            // A null item animator turns off change animations on the patient list.
            this.recyclerView.setItemAnimator(null);
                // The add button always gets the fixed clickCallback, while the tag icon below
                // gets whatever clickHandler the caller set.
                app.binding.ViewBindings.bindThrottledClick(this.tvAdd, this.clickCallback);
        }
        // 0xa0 = clickHandler | all. ivSelectTag takes the variable, so it is rebound when the
        // variable changes.
        if ((dirtyFlags & 0xa0L) != 0) {

            app.binding.ViewBindings.bindThrottledClick(this.ivSelectTag, clickHandler);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // With no view model or no value, loading is false and the spinner stops.
            app.binding.ViewBindings.setRefreshingState(this.swipeRefreshLayout, viewModelPatientsLiveDataValueIsLoading);
        }
        // 0x88 = baseAdapter | all. recyclerView takes baseAdapter, and sortList takes
        // adapter below.
        if ((dirtyFlags & 0x88L) != 0) {

            this.recyclerView.setAdapter(baseAdapter);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The sort list is rebound only when adapter (bit 2) or everything changes; a null
            // adapter clears it.
            this.sortList.setAdapter(adapter);
        }
    }
    @Override
    public final void refreshAt(int sourceId) {
        // localize variables for thread safety
        // viewModel
        cn.com.galrelio.onlinehospital.ui.patient.viewmodel.MyPatientViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Swipe path: nothing happens until a view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.refreshPatients();
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.com.galrelio.onlinehospital.ui.patient.viewmodel.MyPatientViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Tap on the add button: sourceId and the clicked view are not read, and the call is the
        // same refreshPatients as a swipe.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.refreshPatients();
        }
    }
}
// flag 0 (0x1L): viewModel.patientsLiveData
// flag 1 (0x2L): viewModel.searchKeyword
// flag 2 (0x4L): adapter
// flag 3 (0x8L): baseAdapter
// flag 5 (0x20L): clickHandler
// flag 6 (0x40L): viewModel
// flag 7 (0x80L): null
