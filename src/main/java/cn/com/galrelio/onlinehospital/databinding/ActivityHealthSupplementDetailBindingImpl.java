/*
 * Binds the health-supplement detail screen's views to a click presenter and a detail view model
 * through a dirty-bit scheme. Each source of change sets one bit in mDirtyFlags and schedules a
 * rebind, and executeBindings later rereads only the sources whose bits are set. The view model's
 * three observables (loadingVisibility, keyword, detailState) hold registration slots 0 to 2, so a
 * change in one calls onFieldChange with that slot, which sets bit 0x1, 0x2 or 0x4. Setting the
 * presenter sets 0x8, setting the view model sets 0x10, and invalidateAll sets 0x20, which also
 * paints fixed backgrounds. The constructor ends with invalidateAll so that the first pass writes
 * every view.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;
import util.StringUtils;

import cn.com.galrelio.onlinehospital.R;

public class ActivityHealthSupplementDetailBindingImpl extends ActivityHealthSupplementDetailBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots 16 to 20 in the
     * bindings array; mapBindings finds the bound views in slots 0 to 15 by their tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 16);
        sViewsWithIds.put(R.id.ivOriginalPrice, 17);
        sViewsWithIds.put(R.id.textView101, 18);
        sViewsWithIds.put(R.id.groupPack, 19);
        sViewsWithIds.put(R.id.llBottomButton, 20);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Held only by this subclass, taken from bindings[14]; it shows the loading-visibility number.
     */
    @NonNull
    public final android.widget.TextView tvBadgeCount;
    /**
     * Bits: 0x1 loadingVisibility, 0x2 keyword, 0x4 detailState, 0x8 presenter, 0x10 view model,
     * 0x20 full invalidation. The starting -1 sets every bit, but the constructor's invalidateAll
     * overwrites it with 0x20.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated hierarchy and fills a 21-slot array, indices 0 to 20, which
     * the next constructor casts into typed view fields.
     */
    public ActivityHealthSupplementDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityHealthSupplementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0 to 2, the same numbers that onFieldChange switches on
        // and that executeBindings passes to its registration calls.
        super(bindingComponent, root, 3
            , (com.youth.banner.Banner) bindings[16]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (cn.com.galrelio.onlinehospital.widget.ToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.webkit.WebView) bindings[9]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it, once
        // the view sits in its field.
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBadgeCount = (android.widget.TextView) bindings[14];
        this.tvBadgeCount.setTag(null);
        this.specText.setTag(null);
        this.priceText.setTag(null);
        this.toolbarLayout.setTag(null);
        this.originalPriceText.setTag(null);
        this.subtitleText.setTag(null);
        this.effectText.setTag(null);
        this.usageText.setTag(null);
        this.stockText.setTag(null);
        this.tagText.setTag(null);
        this.brandText.setTag(null);
        this.dividerView.setTag(null);
        this.webView.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from the root
        // later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20, dropping any partial bits. 0x20 falls inside every mask
     * executeBindings tests (0x31, 0x32, 0x34, 0x28, 0x20), so the next pass rereads every source
     * and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from the moment any change sets a bit until executeBindings clears the flags.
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
     * Id 57 selects the presenter and 87 the view model; any other id returns false so the caller
     * knows this layout lacks that variable. A value of the wrong type throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setPresenter((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.HealthSupplementEntityDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 falls only inside mask 0x28, so a new presenter rebinds the five click targets and
     * leaves every text and visibility untouched.
     */
    public void setPresenter(@Nullable SingleClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls inside masks 0x31, 0x32 and 0x34, so all three observables are reread from
     * the new view model and their registrations move to its objects; click listeners are not
     * rebound.
     */
    public void setViewModel(@Nullable cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.HealthSupplementEntityDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * Returns true only when a handler set a dirty bit, which tells the base class to schedule a
     * rebind; an unknown slot returns false and changes nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelDetailState((cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an observable passes when its whole value changes, marks bit 0x1; any
     * other id returns false and triggers no rebind.
     */
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes contentLayout, the toolbar title, four text views and the web view
     * together, since all of them come from the one detailState value.
     */
    private boolean onChangeViewModelDetailState(cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData ViewModelDetailState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local keeps its default when a link in the view-model chain is null, so a missing
        // view model still yields defined values, such as 0 for the loading number.
        int viewModelLoadingVisibilityGetVar = 0;
        SingleClickListener presenter = mPresenter;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
        boolean viewModelDetailStateDataDiscounted = false;
        cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.HealthSupplementEntityDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelDetailStateDataOriginalPrice = null;
        int viewModelLoadingVisibilityGetVarInt0ViewGONEViewVISIBLE = 0;
        boolean stringUtilsIsEmptyViewModelKeywordGetValue = false;
        int stringUtilsIsEmptyViewModelKeywordGetValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData viewModelKeyword = null;
        java.lang.String viewModelLoadingVisibilityGetVarInt = null;
        java.lang.String viewModelKeywordGetValue = null;
        cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData viewModelDetailState = null;
        java.lang.String viewModelDetailStateDataOriginalPriceStr = null;
        java.lang.String viewModelDetailStateDataProductTitle = null;
        int viewModelDetailStateDataDiscountedViewVISIBLEViewGONE = 0;
        cn.com.galrelio.onlinehospital.api.response.state.NetCodeState viewModelDetailStateGetValue = null;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity viewModelDetailStateData = null;
        java.lang.String viewModelDetailStateDataShippingFeeStr = null;
        java.lang.String viewModelDetailStateDataTitle = null;
        java.lang.String viewModelDetailStateDataContent = null;
        java.lang.String viewModelDetailStateDataPriceStr = null;

        // Runs when loadingVisibility changed (0x1), the view model was replaced (0x10) or
        // everything was invalidated (0x20).
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.loadingVisibility;
                }
                // Called even with null, which drops the observer on any previous object in slot
                // 0; a later change to the new object reaches onFieldChange as case 0.
                updateRegistration(0, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.get()
                    viewModelLoadingVisibilityGetVar = viewModelLoadingVisibility.get();
                }


                // read (viewModel.loadingVisibility.get()) + ("")
                viewModelLoadingVisibilityGetVarInt = (viewModelLoadingVisibilityGetVar) + ("");
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelLoadingVisibilityGetVar == 0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.loadingVisibility.get() == 0 ? View.GONE : View.VISIBLE
                viewModelLoadingVisibilityGetVarInt0ViewGONEViewVISIBLE = ((viewModelLoadingVisibilityGetVar == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for a keyword change (0x2), a new view model or full invalidation; a null
            // keyword value reaches StringUtils.isEmpty unchanged.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.keyword;
                    }
                    // Slot 1 pairs this LiveData with onFieldChange case 1, so a new keyword value
                    // sets bit 0x2.
                    updateLiveDataRegistration(1, viewModelKeyword);


                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.getValue()
                        viewModelKeywordGetValue = (java.lang.String) viewModelKeyword.getValue();
                    }


                    // read StringUtils.isEmpty(viewModel.keyword.getValue())
                    stringUtilsIsEmptyViewModelKeywordGetValue = StringUtils.isEmpty(viewModelKeywordGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(stringUtilsIsEmptyViewModelKeywordGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read StringUtils.isEmpty(viewModel.keyword.getValue()) ? View.GONE : View.VISIBLE
                    stringUtilsIsEmptyViewModelKeywordGetValueViewGONEViewVISIBLE = ((stringUtilsIsEmptyViewModelKeywordGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Follows viewModel, detailState, its value and then getData; a null at any step
            // leaves the entity null, so every string stays null and discounted stays false.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailState
                        viewModelDetailState = viewModel.detailState;
                    }
                    updateLiveDataRegistration(2, viewModelDetailState);


                    if (viewModelDetailState != null) {
                        // read viewModel.detailState.getValue()
                        viewModelDetailStateGetValue = (cn.com.galrelio.onlinehospital.api.response.state.NetCodeState) viewModelDetailState.getValue();
                    }

                // The cast assumes the state's data is a HealthSupplementEntity; any other type
                // throws ClassCastException here.
                if (viewModelDetailStateGetValue != null) {
                    // read viewModel.detailState.getValue().getData()
                    viewModelDetailStateData = (cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity) viewModelDetailStateGetValue.getData();
                }

                if (viewModelDetailStateData != null) {
                    // read viewModel.detailState.getValue().getData().originalPriceStr
                    viewModelDetailStateDataOriginalPriceStr = viewModelDetailStateData.getOriginalPriceStr();
                    // read viewModel.detailState.getValue().getData().shippingFeeStr
                    viewModelDetailStateDataShippingFeeStr = viewModelDetailStateData.getShippingFeeStr();
                    // read viewModel.detailState.getValue().getData().productTitle
                    viewModelDetailStateDataProductTitle = viewModelDetailStateData.getProductTitle();
                    // read viewModel.detailState.getValue().getData().title
                    viewModelDetailStateDataTitle = viewModelDetailStateData.getTitle();
                    // read viewModel.detailState.getValue().getData().content
                    viewModelDetailStateDataContent = viewModelDetailStateData.getContent();
                    // read viewModel.detailState.getValue().getData().priceStr
                    viewModelDetailStateDataPriceStr = viewModelDetailStateData.getPriceStr();
                    // read viewModel.detailState.getValue().getData().discounted
                    viewModelDetailStateDataDiscounted = viewModelDetailStateData.isDiscounted();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelDetailStateDataDiscounted) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read ("\u00a5" + viewModel.detailState.getValue().getData().originalPriceStr)
                    viewModelDetailStateDataOriginalPrice = ("\u00a5" + viewModelDetailStateDataOriginalPriceStr);
                    // read ("\u00a5" + viewModel.detailState.getValue().getData().priceStr)
                    viewModelDetailStateDataPriceStr = ("\u00a5" + viewModelDetailStateDataPriceStr);
                    // read viewModel.detailState.getValue().getData().discounted ? View.VISIBLE : View.GONE
                    viewModelDetailStateDataDiscountedViewVISIBLEViewGONE = ((viewModelDetailStateDataDiscounted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Runs for a new presenter (0x8) or full invalidation; a null presenter is passed through
        // to each of the five views as it is.
        if ((dirtyFlags & 0x28L) != 0) {

            ViewBindings.bindThrottledClick(this.titleText, presenter);
            ViewBindings.bindThrottledClick(this.usageText, presenter);
            ViewBindings.bindThrottledClick(this.stockText, presenter);
            ViewBindings.bindThrottledClick(this.brandText, presenter);
            ViewBindings.bindThrottledClick(this.dividerView, presenter);
        }
        // Example: with discounted true, priceStr "12.50" and originalPriceStr "20.00",
        // contentLayout is VISIBLE, tagText reads "¥12.50" and effectText "¥20.00". With no
        // entity, both read "¥null", because Java string concatenation turns null into "null".
        if ((dirtyFlags & 0x34L) != 0) {

            this.contentLayout.setVisibility(viewModelDetailStateDataDiscountedViewVISIBLEViewGONE);
            // priceText gets shippingFeeStr, not the price; the price string goes to tagText
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelDetailStateDataShippingFeeStr);
            this.toolbarLayout.setTitle(viewModelDetailStateDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelDetailStateDataProductTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.effectText, viewModelDetailStateDataOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, viewModelDetailStateDataPriceStr);
            ViewBindings.loadHtmlContent(this.webView, viewModelDetailStateDataContent);
        }
        // Example: a loading number of 3 writes "3" to tvBadgeCount and makes it VISIBLE; a number
        // of 0 still writes "0" but hides the view with GONE.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadgeCount, viewModelLoadingVisibilityGetVarInt);
            this.tvBadgeCount.setVisibility(viewModelLoadingVisibilityGetVarInt0ViewGONEViewVISIBLE);
        }
        // No setter or observer sets 0x20, so these two background drawables are built only on
        // invalidateAll, once per full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            // colors are packed ARGB values

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.specText, ShapeFactory.getInstance().createStrokeShape(2.0f, 0.5f, -110247, 0));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.originalPriceText, ShapeFactory.getInstance().createRoundRect(12, 1711276032));
        }
        // originalPriceText shows the keyword and is GONE whenever StringUtils.isEmpty reports it
        // empty; its fixed background comes from the 0x20 block above.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, viewModelKeywordGetValue);
            this.originalPriceText.setVisibility(stringUtilsIsEmptyViewModelKeywordGetValueViewGONEViewVISIBLE);
        }
    }
}
