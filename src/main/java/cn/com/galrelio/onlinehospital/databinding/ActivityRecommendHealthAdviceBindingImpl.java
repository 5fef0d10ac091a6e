/*
 * Binds the recommended health advice screen to a RecommendHealthAdviceItemsViewModel, a
 * SingleClickListener and a CommonBindAdapter. The three setters and five observed values, two
 * NetLiveData results, two MutableLiveData values and one ObservableInt, each set their own bit in
 * mDirtyFlags and request a rebind. executeBindings snapshots those bits and recomputes only the
 * values whose masks match: two empty-state visibilities, the cart count, badge and icon, and two
 * texts. Backgrounds and item animators are set only when the full-invalidate bit 0x100 is
 * present, and because every mask includes 0x100, invalidateAll rewrites every view.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import java.util.List;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

import app.drawable.ShapeFactory;

/**
 * Adds three views that the base class does not declare, tvCartBadge, clEmptyView and rvCartList,
 * and fills them from the same bindings array.
 */
public class ActivityRecommendHealthAdviceBindingImpl extends ActivityRecommendHealthAdviceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression fill slots 15 to 20 through this table; slots 0
        // to 14 hold the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTitleBar, 15);
        sViewsWithIds.put(R.id.mCoordinatorLayout, 16);
        sViewsWithIds.put(R.id.mAppBarLayout, 17);
        sViewsWithIds.put(R.id.tv1, 18);
        sViewsWithIds.put(R.id.tv2, 19);
        sViewsWithIds.put(R.id.clBottom, 20);
    }
    // views
    @NonNull
    public final FontTextView tvCartBadge;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEmptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCartList;

    public ActivityRecommendHealthAdviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots match indexes 0 to 20, every one of which is cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityRecommendHealthAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observer slots, matching localFieldIds 0 to 4 in onFieldChange; a
        // view of another type at any index throws ClassCastException at its cast.
        super(bindingComponent, root, 5
            , (com.lihang.ShadowLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , (cn.com.galrelio.onlinehospital.widget.TitleBarLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[18]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[19]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[12]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        this.clBottom.setTag(null);
        this.clContent.setTag(null);
        this.clTopBar.setTag(null);
        this.ivCover.setTag(null);
        // These three fields belong to this subclass only, so they are assigned after the base
        // constructor has stored the others.
        this.tvCartBadge = (FontTextView) bindings[10];
        this.tvCartBadge.setTag(null);
        this.clEmptyView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.clEmptyView.setTag(null);
        this.rvCartList = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.rvCartList.setTag(null);
        this.clEmptyState.setTag(null);
        this.rvHealthAdvice.setTag(null);
        this.rvRecommend.setTag(null);
        this.rvCart.setTag(null);
        this.tvAction.setTag(null);
        this.tvPrice.setTag(null);
        this.tvCount.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Makes the first pass build the backgrounds and animators and read every view model
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough because every mask in executeBindings contains it;
                // assigning rather than ORing means finer pending bits do not need to be kept.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work as pending while any bit is set, including bits left by observer callbacks
        // that have not been bound yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 57, 63 and 87 pick the click handler, the adapter and the view model; the wrong
        // object type throws ClassCastException at the cast, and an unknown id returns false
        // without changing state.
        if (57 == variableId) {
            setClickHandler((SingleClickListener) variable);
        }
        else if (63 == variableId) {
            setAdapter((cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter) variable);
        }
        else if (87 == variableId) {
            setViewModel((cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.RecommendHealthAdviceItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable SingleClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x20 matches only mask 0x120, so a new handler rebinds the four click targets and
            // nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x40 matches only mask 0x140, the block that sets both list adapters.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.RecommendHealthAdviceItemsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in each view model mask (0x181, 0x182, 0x184, 0x188, 0x190), so a new view
            // model causes all five observed values to be read and registered again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument to updateLiveDataRegistration or
        // updateRegistration in executeBindings: 0 recommend result, 1 message, 2 items result, 3
        // diseases title, 4 count.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecommendResult((cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelMessageLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelItemsResult((cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelDiseasesTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelObservableCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRecommendResult(cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData ViewModelRecommendResult, int fieldId) {
        // Like the four handlers below, this reacts only to field id 0 and sets its own low bit,
        // 0x1 through 0x10; returning true lets the base class schedule a rebind, and any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageLiveData(androidx.lifecycle.MutableLiveData ViewModelMessageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItemsResult(cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData ViewModelItemsResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDiseasesTitle(androidx.lifecycle.MutableLiveData ViewModelDiseasesTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableCount(androidx.databinding.ObservableInt ViewModelObservableCount, int fieldId) {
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
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a change that arrives mid-pass
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so a single pass works with one consistent set even
        // if a setter runs during it.
        SingleClickListener handler = mHandler;
        cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter adapter = mAdapter;
        cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.RecommendHealthAdviceItemsViewModel viewModel = mViewModel;
        java.lang.String stringTvPricePromotionMsg = null;
        java.lang.String stringValueOfViewModelObservableCountGet = null;
        java.lang.String viewModelDiseasesTitleGetValue = null;
        boolean viewModelObservableCountGetIsZero = false;
        int viewModelRecommendResultDataIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelItemsResultDataIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelObservableCountGetViewGONEViewVISIBLE = 0;

        // 0x19f covers the five observed bits, the view model bit and 0x100; a change to only the
        // handler or only the adapter skips every view model read.
        if ((dirtyFlags & 0x19fL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                LiveData viewModelRecommendResult = null;
                NetCodeState viewModelRecommendResultGetValue = null;
                List viewModelRecommendResultData = null;
                boolean viewModelRecommendResultDataIsEmpty = false;

                    if (viewModel != null) {
                        // read viewModel.getRecommendResult()
                        viewModelRecommendResult = viewModel.getRecommendResult();
                    }
                    // Registration is refreshed before the value is read, so the binding follows a
                    // replaced live data object, or stops observing when the view model is null.
                    updateLiveDataRegistration(0, viewModelRecommendResult);

                    if (viewModelRecommendResult != null) {
                        // read viewModel.getRecommendResult().getValue()
                        viewModelRecommendResultGetValue = (NetCodeState) viewModelRecommendResult.getValue();
                    }

                    if (viewModelRecommendResultGetValue != null) {
                        // read viewModel.getRecommendResult().getValue().getData()
                        viewModelRecommendResultData = (List) viewModelRecommendResultGetValue.getData();
                    }

                    // Trace: data that is an empty list gives isEmpty true and VISIBLE for
                    // clEmptyView; a null view model, value or data leaves it false, so
                    // clEmptyView is GONE.
                    if (viewModelRecommendResultData != null) {
                        // read viewModel.getRecommendResult().getValue().getData().isEmpty()
                        viewModelRecommendResultDataIsEmpty = viewModelRecommendResultData.isEmpty();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelRecommendResultDataIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.getRecommendResult().getValue().getData().isEmpty() ? View.VISIBLE : View.GONE
                    viewModelRecommendResultDataIsEmptyViewVISIBLEViewGONE = ((viewModelRecommendResultDataIsEmpty) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x182L) != 0) {
                LiveData viewModelMessageLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.messageLiveData
                        viewModelMessageLiveData = viewModel.messageLiveData;
                    }
                    // The text is the currency sign followed by the message value; when the live
                    // data or its value is null, Java string concatenation produces the sign
                    // followed by the word null.
                    updateLiveDataRegistration(1, viewModelMessageLiveData);

                    // read ("¥") + (viewModel.messageLiveData.getValue())
                    stringTvPricePromotionMsg = ("\u00a5") + (viewModelMessageLiveData != null ? (java.lang.String) viewModelMessageLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x184L) != 0) {
                LiveData viewModelItemsResult = null;
                NetCodeState viewModelItemsResultGetValue = null;
                List viewModelItemsResultData = null;
                boolean viewModelItemsResultDataIsEmpty = false;

                    if (viewModel != null) {
                        // read viewModel.getItemsResult()
                        viewModelItemsResult = viewModel.getItemsResult();
                    }
                    updateLiveDataRegistration(2, viewModelItemsResult);

                    if (viewModelItemsResult != null) {
                        // read viewModel.getItemsResult().getValue()
                        viewModelItemsResultGetValue = (NetCodeState) viewModelItemsResult.getValue();
                    }

                    if (viewModelItemsResultGetValue != null) {
                        // read viewModel.getItemsResult().getValue().getData()
                        viewModelItemsResultData = (List) viewModelItemsResultGetValue.getData();
                    }

                    // The sense is the opposite of the recommend block: an empty items list hides
                    // clTopBar, while a null result or null data leaves isEmpty false and keeps
                    // the bar VISIBLE.
                    if (viewModelItemsResultData != null) {
                        // read viewModel.getItemsResult().getValue().getData().isEmpty()
                        viewModelItemsResultDataIsEmpty = viewModelItemsResultData.isEmpty();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelItemsResultDataIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read viewModel.getItemsResult().getValue().getData().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelItemsResultDataIsEmptyViewGONEViewVISIBLE = ((viewModelItemsResultDataIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x188L) != 0) {
                LiveData viewModelDiseasesTitle = null;

                    if (viewModel != null) {
                        // read viewModel.getDiseasesTitle()
                        viewModelDiseasesTitle = viewModel.getDiseasesTitle();
                    }
                    // The title stays null when the view model or the live data is null, and that
                    // null is what setText receives for tvPrice.
                    updateLiveDataRegistration(3, viewModelDiseasesTitle);

                    if (viewModelDiseasesTitle != null) {
                        // read viewModel.getDiseasesTitle().getValue()
                        viewModelDiseasesTitleGetValue = (java.lang.String) viewModelDiseasesTitle.getValue();
                    }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                androidx.databinding.ObservableInt viewModelObservableCount = null;
                int viewModelObservableCountGet = 0;

                    if (viewModel != null) {
                        // read viewModel.observableCount
                        viewModelObservableCount = viewModel.observableCount;
                    }
                    // The count is an ObservableInt, so it is observed through updateRegistration
                    // rather than the live data variant; slot 4 ties it to
                    // onChangeViewModelObservableCount.
                    updateRegistration(4, viewModelObservableCount);

                    // Example: a count of 3 gives the text "3", isZero false and VISIBLE for
                    // tvCount and tvCartBadge; a count of 0, or a null view model that leaves it
                    // at 0, gives "0" and GONE.
                    if (viewModelObservableCount != null) {
                        // read viewModel.observableCount.get()
                        viewModelObservableCountGet = viewModelObservableCount.get();
                    }

                    // read ("") + (viewModel.observableCount.get())
                    stringValueOfViewModelObservableCountGet = ("") + (viewModelObservableCountGet);
                    // read viewModel.observableCount.get() == 0
                    viewModelObservableCountGetIsZero = (viewModelObservableCountGet) == (0);
                // The zero test is recorded as bit 0x1000 or 0x800 in the local dirtyFlags copy
                // only, and the icon selection after this block reads those bits; mDirtyFlags
                // itself is not changed.
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelObservableCountGetIsZero) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read viewModel.observableCount.get() == 0 ? View.GONE : View.VISIBLE
                    viewModelObservableCountGetViewGONEViewVISIBLE = ((viewModelObservableCountGetIsZero) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // cart icon: empty cart when the count is 0
        int ivCoverImageRes = ((dirtyFlags & 0x1000L) != 0) ? R.mipmap.icon_shopping_cart_empty : 0;
        // Trace with count 2: only 0x800 is set, so cartImageRes is icon_shopping_cart and the
        // check below copies it into ivCoverImageRes; with count 0 only 0x1000 is set and the
        // empty-cart icon is kept.
        int cartImageRes = ((dirtyFlags & 0x800L) != 0) ? R.mipmap.icon_shopping_cart : 0;
        // When the count did not change, the resource becomes 0, but it is never applied because
        // ivCover's image is set only under the same 0x190 mask.
        if ((dirtyFlags & 0x190L) != 0) {
            if (!viewModelObservableCountGetIsZero) {
                ivCoverImageRes = cartImageRes;
            }
        }
        else {
            ivCoverImageRes = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Backgrounds and animators depend on no variable, so they are built only on a full
            // invalidate, from ShapeFactory's shared instance with fixed sizes and colors.
            ViewBindingAdapter.setBackground(this.clContent, ShapeFactory.instance().roundRectWithStroke(15, 1.0F, -2037259, -2561793));
            ViewBindingAdapter.setBackground(this.clEmptyState, ShapeFactory.instance().roundRect(16, -1));
            this.rvHealthAdvice.setItemAnimator(null);
            this.rvCart.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.clTopBar.setVisibility(viewModelItemsResultDataIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // One count drives three views: the icon resource, plus the visibility of tvCartBadge
            // and tvCount, with tvCount also showing the number.
            ViewBindings.setImageResourceId(this.ivCover, ivCoverImageRes);
            this.tvCartBadge.setVisibility(viewModelObservableCountGetViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvCount, stringValueOfViewModelObservableCountGet);
            this.tvCount.setVisibility(viewModelObservableCountGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Runs on a new handler or a full invalidate; three views go through
            // ViewBindings.bindThrottledClick, and tvAction takes the handler directly as its
            // click listener, which requires SingleClickListener to be a View.OnClickListener.
            ViewBindings.bindThrottledClick(this.ivCover, handler);
            this.tvAction.setOnClickListener(handler);
            ViewBindings.bindThrottledClick(this.tvCount, handler);
            ViewBindings.bindThrottledClick(this.viewDivider, handler);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // tvCartBadge shows the currency-prefixed string built from messageLiveData in the
            // 0x182 block.
            TextViewBindingAdapter.setText(this.tvCartBadge, stringTvPricePromotionMsg);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.clEmptyView.setVisibility(viewModelRecommendResultDataIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The same adapter instance is given to both rvCartList and rvRecommend; a null
            // adapter removes the adapter from both lists.
            this.rvCartList.setAdapter(adapter);
            this.rvRecommend.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // tvPrice receives the diseases title value, or null when the view model or its live
            // data is missing.
            TextViewBindingAdapter.setText(this.tvPrice, viewModelDiseasesTitleGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getRecommendResult()
        flag 1 (0x2L): viewModel.messageLiveData
        flag 2 (0x4L): viewModel.getItemsResult()
        flag 3 (0x8L): viewModel.getDiseasesTitle()
        flag 4 (0x10L): viewModel.observableCount
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): adapter
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L), flag 10 (0x400L): viewModel.getRecommendResult().getValue().getData().isEmpty()
        flag 11 (0x800L), flag 12 (0x1000L): viewModel.observableCount.get() == 0 ? icon_shopping_cart_empty : icon_shopping_cart
        flag 13 (0x2000L), flag 14 (0x4000L): viewModel.getItemsResult().getValue().getData().isEmpty()
        flag 15 (0x8000L), flag 16 (0x10000L): viewModel.observableCount.get() == 0
    flag mapping end*/
}
