/*
 * Binds the disease search screen to SearchDiseaseViewModel.keyword, with two-way text on
 * mEtRegister. Whether the keyword is empty switches between the results list with its clear icon
 * and the block in slot 5. Two click callbacks return through onItemClick to the view model's
 * clearKeyword and clearHistory. The search button uses the injected click handler, and resultList
 * gets the injected adapter. Setters and the keyword callback raise dirty flags that
 * executeBindings consumes, and one-time wiring runs only under the flag set by invalidateAll.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

public class ActivitySearchDiseaseBindingImpl extends ActivitySearchDiseaseBinding implements cn.com.galrelio.onlinehospital.generated.callback.ClickCallback.ClickHandler {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings fills slots 7 to 10 from these ids. Slots 0 to 6 are the views the
        // constructor takes and untags.
        sViewsWithIds.put(R.id.mTitleBar, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.tvSearchHistory, 9);
        sViewsWithIds.put(R.id.tagFlowHistory, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    public final android.widget.ImageView mboundView6;
    // click callbacks
    public final SingleClickListener mCallback2;
    public final SingleClickListener mCallback1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mEtRegisterandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores each edit of mEtRegister in viewModel.keyword. That LiveData change returns
        // through onFieldChange and reruns the empty-keyword visibility group.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.getValue()
            //         is viewModel.keyword.setValue((java.lang.String) callbackArg_0)
            java.lang.String mEtRegisterGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEtRegister);
            // viewModel
            cn.com.galrelio.onlinehospital.ui.treatment.disease.SearchDiseaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.keyword
                androidx.lifecycle.MutableLiveData viewModelKeyword = viewModel.keyword;
                if (viewModelKeyword != null) {
                    viewModelKeyword.setValue(mEtRegisterGetText);
                }
            }
        }
    };

    public ActivitySearchDiseaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 covers indices 0 to 10, which are the indices the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivitySearchDiseaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, 0, reserved for keyword.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (cn.com.galrelio.onlinehospital.widget.TitleBarLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[9]
            );
        this.mEtRegister.setTag(null);
        this.mIvAddHealthRecord6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.resultList.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.com.galrelio.onlinehospital.generated.callback.ClickCallback(this, 2);
        mCallback1 = new cn.com.galrelio.onlinehospital.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Sets only flag 4 (0x10), which lies in every mask executeBindings tests (0x19, 0x10, 0x12,
     * 0x14).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Routes id 1 to the adapter, 57 to the click handler and 87 to the view model. Any other id
     * stores nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setBindAdapter((cn.com.galrelio.onlinehospital.ui.treatment.disease.adapter.DiseaseBindAdapter) variable);
        }
        else if (57 == variableId) {
                setClickHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
                setViewModel((cn.com.galrelio.onlinehospital.ui.treatment.disease.SearchDiseaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 1 (0x2) is in mask 0x12 only, so a new adapter is just set on resultList.
     */
    public void setBindAdapter(cn.com.galrelio.onlinehospital.ui.treatment.disease.adapter.DiseaseBindAdapter BindAdapter) {
        this.mBindAdapter = BindAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Flag 2 (0x4) is in mask 0x14 only, so a new handler rebinds the tvSearch click alone.
     */
    public void setClickHandler(SingleClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Flag 3 (0x8) is in mask 0x19 only: the keyword is re-read, its registration moves, and the
     * text and visibilities are rewritten. The two callbacks read mViewModel at click time, so
     * they need no rebind.
     */
    public void setViewModel(cn.com.galrelio.onlinehospital.ui.treatment.disease.SearchDiseaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 raises flag 0 (0x1), which lies in mask 0x19 alone.
     */
    private boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData ViewModelKeyword, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.galrelio.onlinehospital.ui.treatment.disease.adapter.DiseaseBindAdapter bindAdapter = mBindAdapter;
        SingleClickListener handler = mClickHandler;
        int viewModelKeywordEmptyViewGoneViewVisible = 0;
        int viewModelKeywordEmptyViewVisibleViewGone = 0;
        java.lang.String viewModelKeywordGetValue = null;
        boolean viewModelKeywordIsEmpty = false;
        androidx.lifecycle.MutableLiveData viewModelKeyword = null;
        cn.com.galrelio.onlinehospital.ui.treatment.disease.SearchDiseaseViewModel viewModel = mViewModel;


        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                }
                // Runs even when viewModel is null, so slot 0 always follows the current keyword
                // LiveData (or none).
                updateLiveDataRegistration(0, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.getValue()
                    viewModelKeywordGetValue = (java.lang.String) viewModelKeyword.getValue();
                }


                // Only a non-null keyword is tested. A null keyword, or a null model, counts as
                // not empty: the clear icon and results are shown and the slot-5 block is hidden.
                if (viewModelKeywordGetValue != null) {
                    // read viewModel.keyword.getValue().isEmpty()
                    viewModelKeywordIsEmpty = viewModelKeywordGetValue.isEmpty();
                }
            // Flags 5 to 8 go into the local copy only and are not part of the mask tests below.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelKeywordIsEmpty) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }
                // read viewModel.keyword.getValue().isEmpty() ? View.VISIBLE : View.GONE
                viewModelKeywordEmptyViewVisibleViewGone = ((viewModelKeywordIsEmpty) ? android.view.View.VISIBLE : android.view.View.GONE);
                // read viewModel.keyword.getValue().isEmpty() ? View.GONE : View.VISIBLE
                viewModelKeywordEmptyViewGoneViewVisible = ((viewModelKeywordIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // For example, a keyword of "" makes isEmpty true, so mIvAddHealthRecord6 and resultList
        // become GONE and mboundView5 VISIBLE. A keyword of "cold" gives the reverse.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtRegister, viewModelKeywordGetValue);
            this.mIvAddHealthRecord6.setVisibility(viewModelKeywordEmptyViewGoneViewVisible);
            this.mboundView5.setVisibility(viewModelKeywordEmptyViewVisibleViewGone);
            this.resultList.setVisibility(viewModelKeywordEmptyViewGoneViewVisible);
        }
        // One-time wiring under flag 4 only: the text watcher, both throttled callback clicks, and
        // removing resultList's item animator.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEtRegister, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEtRegisterandroidTextAttrChanged);
            ViewBindings.bindThrottledClick(this.mIvAddHealthRecord6, mCallback1);
            ViewBindings.bindThrottledClick(this.mboundView6, mCallback2);
            this.resultList.setItemAnimator(null);
        }
        // Mask 0x12 covers the adapter flag and full rebind, so the adapter is set again on
        // invalidateAll even if it is unchanged.
        if ((dirtyFlags & 0x12L) != 0) {

            this.resultList.setAdapter(bindAdapter);
        }
        // Mask 0x14 covers the handler flag and full rebind. tvSearch gets whatever mClickHandler
        // held when the flags were taken.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindings.bindThrottledClick(this.tvSearch, handler);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from mCallback1 on mIvAddHealthRecord6 and clears the keyword. Source 2
        // comes from mCallback2 on mboundView6 and clears the history. A null view model makes the
        // click do nothing, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                cn.com.galrelio.onlinehospital.ui.treatment.disease.SearchDiseaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearKeyword();
                }
                break;
            }
            case 2: {
                cn.com.galrelio.onlinehospital.ui.treatment.disease.SearchDiseaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearHistory();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): bindAdapter
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): keyword is not empty
        flag 6 (0x40L): keyword is empty
        flag 7 (0x80L): keyword is not empty
        flag 8 (0x100L): keyword is empty
    flag mapping end*/
}
