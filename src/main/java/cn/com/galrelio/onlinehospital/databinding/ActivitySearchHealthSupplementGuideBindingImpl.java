/*
 * Binds a search screen's layout to a view model that keeps its keyword in a MutableLiveData, and
 * to a click handler. The text binding is two-way. executeBindings pushes the keyword into
 * etSearch and shows ivClear only when the keyword is non-empty, while
 * etSearchandroidTextAttrChanged writes typed text back into the same LiveData. Setters and the
 * LiveData observer only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and refreshes just the views whose masks match. Tapping
 * ivClear goes through mCallback4 to _internalCallbackOnClick, which asks the view model to clear
 * the keyword.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

import cn.com.galrelio.onlinehospital.R;

public class ActivitySearchHealthSupplementGuideBindingImpl extends ActivitySearchHealthSupplementGuideBinding implements cn.com.galrelio.onlinehospital.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves only views from this layout itself.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go after the bound slots 0 to 4, so
        // titleBar lands at index 5 and linearLayout at 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTitleBar, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 of the bindings array; its only binding is the background set in the 0x8 block of
     * executeBindings.
     */
    @NonNull
    public final android.view.View mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This is the inverse half of the two-way text binding, installed on etSearch in the 0x8
        // block of executeBindings. It reads the field's current text and stores it in
        // viewModel.keyword. It does nothing when the view model or its keyword LiveData is null.
        // Setting the value notifies the observer registered as local field 0, so the new keyword
        // flows back through onChangeViewModelKeyword and executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.getValue()
            //         is viewModel.keyword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel.keyword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
            // viewModel
            cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.SearchHealthSupplementGuideViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelKeywordJavaLangObjectNull = false;



            viewModelKeywordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelKeywordJavaLangObjectNull) {




                viewModelKeyword = viewModel.getKeyword();

                if (viewModelKeyword != null) {
                    viewModelKeyword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a 7-slot array (indices 0 to 6), which the other
     * constructor then unpacks.
     */
    public ActivitySearchHealthSupplementGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 matches the single observable this binding registers, the keyword
     * LiveData in slot 0. Bindings slots 2, 3 and 4 are etSearch, ivClear and tvSearch, and 6 and
     * 5 are the id-only views.
     */
    public ActivitySearchHealthSupplementGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (cn.com.galrelio.onlinehospital.widget.TitleBarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSearch.setTag(null);
        // setRootTag associates this binding with root so the binding can be looked up from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback4 = new cn.com.galrelio.onlinehospital.generated.callback.OnClickListener(this, 1);
        // Starting with only 0x8 set is enough for a full first pass, because every mask tested in
        // executeBindings includes 0x8.
        invalidateAll();
    }

    /**
     * This assigns the flags rather than ORing them: 0x8 alone already matches masks 0xd, 0x8 and
     * 0xa, so every view is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or observed change until executeBindings consumes the bits.
     */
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
     * Routes generic variable ids to the typed setters, 57 to setHandler and 87 to setViewModel.
     * Any other id returns false to say this layout has no such variable. A wrong object type for
     * a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.SearchHealthSupplementGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 appears only in mask 0xa, so a new handler rebinds tvSearch's throttled click and
     * nothing else.
     */
    @Override
    public void setHandler(@Nullable SingleClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is part of mask 0xd, so a new view model makes executeBindings re-read its keyword
     * and move the observer to that LiveData. A null view model is accepted; the keyword then
     * reads as null.
     */
    public void setViewModel(@Nullable cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.SearchHealthSupplementGuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * The data binding runtime calls this when a registered observable changes; localFieldId is
     * the slot given to updateLiveDataRegistration, and only slot 0, the keyword, exists here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A change on fieldId 0 sets bit 0x1, and returning true tells the runtime to schedule a
     * rebind; other ids are ignored.
     */
    private boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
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
        // The flags are snapshotted and zeroed under the lock, so changes arriving while the views
        // are updated set fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.SearchHealthSupplementGuideViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
        int viewModelKeywordIsEmptyViewModelIvClearAndroidViewVisibleViewModelIvClearAndroidViewGone = 0;
        java.lang.String viewModelKeywordGetValue = null;
        java.lang.Boolean viewModelKeywordIsEmpty = null;
        boolean viewModelKeywordIsEmptyViewModelIvClearAndroidBooleanFalse = false;
        SingleClickListener handler = mHandler;

        // Mask 0xd = keyword changed (0x1) | view model changed (0x4) | full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.getKeyword();
                }
            // This moves the observer for slot 0 to the current keyword LiveData, or drops it when
            // there is none, so a replaced view model no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelKeyword);


            if (viewModelKeyword != null) {
                // read viewModel.keyword.getValue()
                viewModelKeywordGetValue = viewModelKeyword.getValue();
            }


            if (viewModelKeywordGetValue != null) {
                // read viewModel.keyword.getValue().isEmpty()
                viewModelKeywordIsEmpty = viewModelKeywordGetValue.isEmpty();
            }


            // safeUnbox turns a null Boolean into false. For a keyword of "", isEmpty is true and
            // ivClear is GONE; for "abc" it is false and ivClear is VISIBLE. A null keyword,
            // LiveData or view model also gives false, so ivClear stays VISIBLE.
            viewModelKeywordIsEmptyViewModelIvClearAndroidBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelKeywordIsEmpty);
            // Bits 0x20 and 0x10 only record the chosen branch in the local copy; no later block
            // tests them.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelKeywordIsEmptyViewModelIvClearAndroidBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.keyword.getValue().isEmpty() ? View.GONE : View.VISIBLE
            viewModelKeywordIsEmptyViewModelIvClearAndroidViewVisibleViewModelIvClearAndroidViewGone = ((viewModelKeywordIsEmptyViewModelIvClearAndroidBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // A null keyword is passed on as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeywordGetValue);
            this.ivClear.setVisibility(viewModelKeywordIsEmptyViewModelIvClearAndroidViewVisibleViewModelIvClearAndroidViewGone);
        }
        // Only invalidateAll sets 0x8, so the text watcher, the ivClear listener and the
        // background are applied once per full invalidation, not on each keyword change.
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the after-change hook is supplied, so every edit in etSearch is pushed back
            // into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivClear.setOnClickListener(mCallback4);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, ShapeFactory.getInstance().createBackground(19, 0xfff8f8f8));
        }
        // Mask 0xa = handler changed (0x2) | full invalidation (0x8); tvSearch is rebound with the
        // current handler, which may be null.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindings.bindThrottledClick(this.tvSearch, handler);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.SearchHealthSupplementGuideViewModel viewModel = mViewModel;


        // mCallback4 is this file's only click callback, so sourceId is not checked; without a
        // view model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.clearKeyword()
            viewModel.clearKeyword();
        }
    }
}
