/*
 * Keeps the search result screen in step with its view model, covering the item count, the hint
 * shown as a price, the keyword, the title and a paged search state. Each observable is registered
 * under a local field slot. A change in one, like a call to setHandler or setViewModel, only sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings takes those bits, re-reads each
 * value whose mask matches, and applies it. The count drives the cart icon and the visibility of
 * countText and mboundView7, the keyword drives etSearch and the clear button, and the loading
 * state drives the refresh spinner.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

import cn.com.galrelio.onlinehospital.R;

/**
 * Observes five local fields: 0 resultCount, 1 hint, 2 keyword, 3 title and 4 searchResult. A
 * pull-to-refresh with source id 1 arrives in refreshAt.
 */
public class ActivitySearchHealthSupplementResultBindingImpl extends ActivitySearchHealthSupplementResultBinding implements cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener.RefreshHandler {

    /**
     * No included layouts, so only views in this layout are mapped.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions follow the bound slots 0 to 9, so titleBar is slot 10,
        // constraintLayout 11, recyclerView 12, and clBottom becomes slot 13, the shadowLayout
        // field.
        sViewsWithIds.put(R.id.mTitleBar, 10);
        sViewsWithIds.put(R.id.clSearch, 11);
        sViewsWithIds.put(R.id.mRecyclerView, 12);
        sViewsWithIds.put(R.id.clBottom, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final cn.com.galrelio.onlinehospital.widget.FontTextView mboundView7;
    // listeners
    @Nullable
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback9;

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 14-slot array, slots 0 to 13.
     */
    public ActivitySearchHealthSupplementResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivitySearchHealthSupplementResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 9 are etSearch, ivClearSearch, swipeRefreshLayout, ivShoppingCart, countText,
        // mboundView7, viewShoppingCart and tvConfirm.
        super(bindingComponent, root, 5
            , (com.lihang.ShadowLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (cn.com.galrelio.onlinehospital.widget.TitleBarLayout) bindings[10]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.ivClearSearch.setTag(null);
        this.ivShoppingCart.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvConfirm.setTag(null);
        this.countText.setTag(null);
        this.viewShoppingCart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener(this, 1);
        // Starting with only 0x80 is enough, because every mask in executeBindings contains it.
        invalidateAll();
    }

    /**
     * 0x80 is part of masks 0xc1, 0xc2, 0xc4, 0xc8, 0xd0 and 0xa0, and it alone gates the refresh
     * listener and background.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or observed change until executeBindings consumes the bits.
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
     * Id 57 goes to setHandler and 87 to setViewModel; any other id returns false, and a wrong
     * type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.SearchHealthSupplementResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x20 appears only in mask 0xa0, so a new handler rebinds the six click targets and nothing
     * else.
     */
    @Override
    public void setHandler(@Nullable SingleClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * 0x40 is in every data mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new view model re-reads and
     * re-registers all five observables.
     */
    public void setViewModel(@Nullable cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.SearchHealthSupplementResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * Dispatch is by the slot number used at registration; any other slot returns false and causes
     * no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelHintLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelKeywordLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchResultLiveData((cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; bit 0x1 is read by mask 0xc1.
     */
    public final boolean onChangeViewModelResultCount(androidx.databinding.ObservableInt ViewModelResultCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is read by mask 0xc2.
     */
    public final boolean onChangeViewModelHintLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is read by mask 0xc4.
     */
    public final boolean onChangeViewModelKeywordLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is read by mask 0xc8.
     */
    public final boolean onChangeViewModelTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is read by mask 0xd0.
     */
    public final boolean onChangeViewModelSearchResultLiveData(cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData ViewModelSearchResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so changes arriving during this pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.SearchHealthSupplementResultViewModel viewModel = mViewModel;
        int viewModelResultCount = 0;
        androidx.databinding.ObservableInt viewModelResultCount1 = null;
        java.lang.String viewModelKeywordLiveDataIsEmpty = null;
        java.lang.String viewModelResultCountInt0StringFormat = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeywordLiveData = null;
        java.lang.String viewModelHintLiveDataIntValue = null;
        cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData viewModelSearchResultLiveData = null;
        int viewModelTitleTextAndroidDrawableIconShoppingCartViewModelTitleTextAndroidMipmapIconShoppingCartEmptyViewModelTitleTextAndroidMipmapIcon = 0;
        boolean viewModelKeywordLiveDataIsEmptyBoolean2 = false;
        int viewModelKeywordLiveDataIsEmptyViewModelTitleTextAndroidViewGoneViewModelTitleTextAndroidViewVisible = 0;
        boolean viewModelResultCountInt0 = false;
        int viewModelResultCountInt0ViewModelTitleTextAndroidViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        SingleClickListener handler = mHandler;
        boolean viewModelSearchResultIsLoading = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHintLiveData = null;
        cn.com.galrelio.onlinehospital.api.response.state.NetCodeState viewModelSearchResultGetValue = null;
        java.lang.String viewModelTitleLiveData = null;

        // Mask 0xc1 = count changed (0x1) | view model changed (0x40) | full invalidation (0x80).
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.resultCount
                    viewModelResultCount1 = viewModel.getResultCount();
                }
            // updateRegistration is used, not the LiveData variant, because resultCount is an
            // ObservableInt; a null unregisters slot 0.
            updateRegistration(0, viewModelResultCount1);


            // With no view model or observable the count stays 0, which selects the empty-cart
            // state.
            if (viewModelResultCount1 != null) {
                // read viewModel.resultCount.get()
                viewModelResultCount = viewModelResultCount1.get();
            }


            // read viewModel.resultCount.get() == 0
            viewModelResultCountInt0 = ((viewModelResultCount) == (0));
            // Bits 0xa00 and 0x500 only note the chosen branch in the local copy; no later block
            // tests them.
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelResultCountInt0) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }


            // read "" + viewModel.resultCount.get()
            viewModelResultCountInt0StringFormat = ("" + viewModelResultCount);


            // read viewModel.resultCount.get() == 0 ? View.GONE : View.VISIBLE
            viewModelResultCountInt0ViewModelTitleTextAndroidViewGone = ((viewModelResultCountInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.resultCount.get() == 0 ? @mipmap/icon_shopping_cart_empty : @mipmap/icon_shopping_cart
            viewModelTitleTextAndroidDrawableIconShoppingCartViewModelTitleTextAndroidMipmapIconShoppingCartEmptyViewModelTitleTextAndroidMipmapIcon = ((viewModelResultCountInt0) ? (R.mipmap.icon_shopping_cart_empty) : (R.mipmap.icon_shopping_cart));
        }
        // Mask 0xc2 = hint changed (0x2) | view model | full invalidation.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHintLiveData = viewModel.getHint();
                }
            updateLiveDataRegistration(1, viewModelHintLiveData);


            // When the LiveData or its value is null, the concatenation below yields the text
            // ¥null.
            if (viewModelHintLiveData != null) {
                // read viewModel.hint.getValue()
                viewModelHintLiveDataIntValue = viewModelHintLiveData.getValue();
            }


            // read "¥" + viewModel.hint.getValue()
            viewModelHintLiveDataIntValue = ("¥" + viewModelHintLiveDataIntValue);
        }
        // Mask 0xd0 = search state changed (0x10) | view model | full invalidation.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchResult
                    viewModelSearchResultLiveData = viewModel.getSearchResult();
                }
            updateLiveDataRegistration(4, viewModelSearchResultLiveData);


            if (viewModelSearchResultLiveData != null) {
                // read viewModel.searchResult.getValue()
                viewModelSearchResultGetValue = (cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState) viewModelSearchResultLiveData.getValue();
            }


                // A null state leaves isLoading false, so the spinner is switched off.
                if (viewModelSearchResultGetValue != null) {
                    // read viewModel.searchResult.getValue().isLoading()
                    viewModelSearchResultIsLoading = viewModelSearchResultGetValue.isLoading();
                }
        }
        // Mask 0xc8 = title changed (0x8) | view model | full invalidation.
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            updateLiveDataRegistration(3, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.title.getValue()
                viewModelTitleLiveData = viewModelTitle.getValue();
            }
        }
        // Mask 0xc4 = keyword changed (0x4) | view model | full invalidation.
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeywordLiveData = viewModel.getKeyword();
                }
            updateLiveDataRegistration(2, viewModelKeywordLiveData);


            if (viewModelKeywordLiveData != null) {
                // read viewModel.keyword.getValue()
                viewModelKeywordLiveDataIsEmpty = viewModelKeywordLiveData.getValue();
            }


            // A null keyword counts as not empty, so ivClearSearch stays visible. Only "" hides it.
            if (viewModelKeywordLiveDataIsEmpty != null) {
                // read viewModel.keyword.getValue().isEmpty()
                viewModelKeywordLiveDataIsEmptyBoolean2 = viewModelKeywordLiveDataIsEmpty.isEmpty();
            }
            // Bits 0x2000 and 0x1000 are branch marks only; nothing reads them afterwards.
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelKeywordLiveDataIsEmptyBoolean2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.keyword.getValue().isEmpty() ? View.GONE : View.VISIBLE
                viewModelKeywordLiveDataIsEmptyViewModelTitleTextAndroidViewGoneViewModelTitleTextAndroidViewVisible = ((viewModelKeywordLiveDataIsEmptyBoolean2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For a count of 3, the cart shows icon_shopping_cart, countText reads "3", and countText
        // and mboundView7 are VISIBLE. For a count of 0, the cart shows icon_shopping_cart_empty,
        // countText reads "0", and both views are GONE.
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindings.setImageResourceId(this.ivShoppingCart, viewModelTitleTextAndroidDrawableIconShoppingCartViewModelTitleTextAndroidMipmapIconShoppingCartEmptyViewModelTitleTextAndroidMipmapIcon);
            this.mboundView7.setVisibility(viewModelResultCountInt0ViewModelTitleTextAndroidViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelResultCountInt0StringFormat);
            this.countText.setVisibility(viewModelResultCountInt0ViewModelTitleTextAndroidViewGone);
        }
        // Mask 0xa0 = handler changed (0x20) | full invalidation; all six targets receive the same
        // handler, which may be null.
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewBindings.bindThrottledClick(this.etSearch, handler);
            ViewBindings.bindThrottledClick(this.ivClearSearch, handler);
            ViewBindings.bindThrottledClick(this.ivShoppingCart, handler);
            // tvConfirm gets a plain listener, so unlike the others its taps are not throttled.
            this.tvConfirm.setOnClickListener(handler);
            ViewBindings.bindThrottledClick(this.countText, handler);
            ViewBindings.bindThrottledClick(this.viewShoppingCart, handler);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // etSearch shows the raw keyword. Unlike the title, it is a different LiveData from
            // tvConfirm's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeywordLiveDataIsEmpty);
            // For a keyword of "", ivClearSearch is GONE; for any non-empty keyword it is VISIBLE.
            this.ivClearSearch.setVisibility(viewModelKeywordLiveDataIsEmptyViewModelTitleTextAndroidViewGoneViewModelTitleTextAndroidViewVisible);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The spinner follows isLoading each time the search state or view model changes.
            ViewBindings.setRefreshingState(this.swipeRefreshLayout, viewModelSearchResultIsLoading);
        }
        // Only invalidateAll sets 0x80, so the refresh listener and background are installed once
        // per full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            // mCallback9 was built with source id 1 and forwards each pull to refreshAt.
            ViewBindings.setRefreshListener(this.swipeRefreshLayout, mCallback9);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, ShapeFactory.getInstance().createBackground(19, 0xfff8f8f8));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // mboundView7 shows the ¥-prefixed hint, while its visibility is set from the count in
            // the 0xc1 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelHintLiveDataIntValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // tvConfirm shows the title value, or null text when there is none.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, viewModelTitleLiveData);
        }
    }
    // callback impls
    @Override
    public final void refreshAt(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.SearchHealthSupplementResultViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mCallback9 is the only refresh source, so sourceId is not checked; without a view model
        // a pull does nothing here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.refresh();
        }
    }
}
