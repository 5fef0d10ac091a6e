/*
 * Binds the health-supplement item list screen's views to a click presenter and an items view
 * model, marking changes in mDirtyFlags and applying them in executeBindings. Three observables
 * from the view model hold registration slots 0 to 2: getTitleLiveData drives tvPriceView's text,
 * getObservableCount drives the cart icon and the visibility of the count and price, and
 * getMessageLiveData drives tvConfirm's text. A change in a slot sets bit 0x1, 0x2 or 0x4 through
 * onFieldChange. The presenter, view-model and full-invalidation bits (0x8, 0x10, 0x20) select the
 * click, observable and fixed-style sections.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public class ActivityHealthSupplementItemsBindingImpl extends ActivityHealthSupplementItemsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views with no binding expression take array slots 13 to 18; the bound views in slots
        // 0 to 12 are found by their tags.
        sViewsWithIds.put(R.id.mTitleBar, 13);
        sViewsWithIds.put(R.id.clContent, 14);
        sViewsWithIds.put(R.id.clEditText, 15);
        sViewsWithIds.put(R.id.rgType, 16);
        sViewsWithIds.put(R.id.viewLine, 17);
        sViewsWithIds.put(R.id.clBottom, 18);
    }
    // views
    @NonNull
    public final FontTextView tvPriceView;
    /**
     * Bits: 0x1 slot 0 (title LiveData), 0x2 count, 0x4 slot 2 (message LiveData), 0x8 presenter,
     * 0x10 view model, 0x20 full invalidation; the constructor's invalidateAll replaces the
     * starting -1 with 0x20.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 19-slot array, indices 0 to 18, from the inflated root.
     */
    public ActivityHealthSupplementItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityHealthSupplementItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching registration ids 0 to 2. Slot numbers do not follow
        // argument order; for example, rbComposition is slot 3 and rbEfficacy is slot 2.
        super(bindingComponent, root, 3
            , (com.lihang.ShadowLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (cn.com.galrelio.onlinehospital.widget.TitleBarLayout) bindings[13]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[11]
            );
        // Clears the tags mapBindings used to locate each bound view once the view is held in a
        // field.
        this.topLayout.setTag(null);
        this.editText.setTag(null);
        this.ivCartIcon.setTag(null);
        // tvPriceView exists only on this subclass, from bindings[10]; the base class has no field
        // for it.
        this.tvPriceView = (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[10];
        this.tvPriceView.setTag(null);
        this.rbBrand.setTag(null);
        this.rbCategory.setTag(null);
        this.rbComposition.setTag(null);
        this.rbEfficacy.setTag(null);
        this.rvFirst.setTag(null);
        this.rvSecond.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvCount.setTag(null);
        this.viewShoppingCart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 falls inside every mask tested in executeBindings, so the next pass rereads all three
     * observables, rebinds every click and rebuilds the fixed styles.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
     * Id 57 selects the presenter and 87 the view model; any other id returns false, and a value
     * of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setPresenter((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.HealthSupplementItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 reaches only mask 0x28, so the five click targets get the new listener and no text
     * or visibility is rewritten.
     */
    @Override
    public void setPresenter(@Nullable SingleClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Bit 0x10 lies inside masks 0x31, 0x32 and 0x34, so all three observables are reread and
     * reregistered on the new view model; click listeners are left as they were.
     */
    public void setViewModel(@Nullable cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.HealthSupplementItemsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * Slot 0 holds getTitleLiveData and slot 2 holds getMessageLiveData; the handler names do not
     * follow those getters. A true return makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCountObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTitleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A change to slot 2 (the message LiveData) sets 0x4, which rewrites only tvConfirm's text.
     */
    private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.MutableLiveData ViewModelTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A count change sets 0x2, which updates the cart icon, tvCount and the visibility of tvCount
     * and tvPriceView in one pass.
     */
    private boolean onChangeViewModelCountObservable(androidx.databinding.ObservableInt ViewModelCountObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to slot 0 (the title LiveData) sets 0x1, which rewrites only tvPriceView's text.
     */
    private boolean onChangeViewModelPriceLiveData(androidx.lifecycle.MutableLiveData ViewModelPriceLiveData, int fieldId) {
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
        // Taking and zeroing the flags under the lock lets a change that arrives mid-pass set a
        // new bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener presenter = mPresenter;
        java.lang.String viewModelPriceLiveDataValueStr = null;
        java.lang.String viewModelCountObservableGetVarInt = null;
        androidx.lifecycle.MutableLiveData viewModelPriceLiveData = null;
        int viewModelCountObservableGetVar = 0;
        boolean viewModelCountObservableGetVarInt0 = false;
        androidx.databinding.ObservableInt viewModelCountObservable = null;
        java.lang.String viewModelTitleLiveDataValue = null;
        int viewModelCountObservableGetVarInt0StringViewVISIBLEViewGONE = 0;
        int viewModelCountObservableGetVarInt0Int0IntMipmapIconShoppingCartEmptyIntMipmapIconShoppingCart = 0;
        java.lang.String viewModelPriceLiveDataValue = null;
        androidx.lifecycle.MutableLiveData viewModelTitleLiveData = null;
        cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.HealthSupplementItemsViewModel viewModel = mViewModel;

        // Example: a slot-0 value of "36.00" becomes "¥36.00" for tvPriceView; a null view model
        // or null value gives "¥null" through Java string concatenation.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleLiveData (the screen puts the cart total there)
                    viewModelPriceLiveData = viewModel.getTitleLiveData();
                }
                // Passing null here removes the observer from any earlier LiveData in slot 0.
                updateLiveDataRegistration(0, viewModelPriceLiveData);


                if (viewModelPriceLiveData != null) {
                    // read viewModel.priceLiveData.getValue()
                    viewModelPriceLiveDataValue = (java.lang.String) viewModelPriceLiveData.getValue();
                }


                // read ("¥" + viewModel.priceLiveData.getValue())
                viewModelPriceLiveDataValueStr = ("¥" + viewModelPriceLiveDataValue);
            }
            // Example: a count of 2 writes "2" to tvCount, shows tvCount and tvPriceView and picks
            // icon_shopping_cart; a count of 0, also used when the view model is null, hides both
            // views and picks icon_shopping_cart_empty.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countObservable
                        viewModelCountObservable = viewModel.getObservableCount();
                    }
                    // Slot 1 pairs this ObservableInt with onFieldChange case 1, so a new count
                    // sets bit 0x2.
                    updateRegistration(1, viewModelCountObservable);


                    if (viewModelCountObservable != null) {
                        // read viewModel.countObservable.get()
                        viewModelCountObservableGetVar = viewModelCountObservable.get();
                    }


                    // read viewModel.countObservable.get() == 0
                    viewModelCountObservableGetVarInt0 = (viewModelCountObservableGetVar) == (0);
                    // read (viewModel.countObservable.get()) + ("")
                    viewModelCountObservableGetVarInt = (viewModelCountObservableGetVar) + ("");
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelCountObservableGetVarInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelCountObservableGetVarInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.countObservable.get() == 0 ? View.GONE : View.VISIBLE
                    viewModelCountObservableGetVarInt0StringViewVISIBLEViewGONE = ((viewModelCountObservableGetVarInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.countObservable.get() == 0 ? R.mipmap.icon_shopping_cart_empty : R.mipmap.icon_shopping_cart
                    viewModelCountObservableGetVarInt0Int0IntMipmapIconShoppingCartEmptyIntMipmapIconShoppingCart = ((viewModelCountObservableGetVarInt0) ? (R.mipmap.icon_shopping_cart_empty) : (R.mipmap.icon_shopping_cart));
            }
            // Runs for a message change (0x4), a new view model or full invalidation; a null view
            // model leaves the text null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageLiveData: the confirm button's words, 确认发送 or 确认 (the cart
                        // total, in titleLiveData, is tvPriceView's)
                        viewModelTitleLiveData = viewModel.getMessageLiveData();
                    }
                    // Slot 2 pairs the message LiveData with onFieldChange case 2, so a new value
                    // sets bit 0x4.
                    updateLiveDataRegistration(2, viewModelTitleLiveData);


                    if (viewModelTitleLiveData != null) {
                        // read viewModel.titleLiveData.getValue()
                        viewModelTitleLiveDataValue = (java.lang.String) viewModelTitleLiveData.getValue();
                    }
            }
        if ((dirtyFlags & 0x34L) != 0) {

            // tvConfirm (the confirm button) says what it does.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, viewModelTitleLiveDataValue);
        }
        // Only the price text is written under 0x31; its visibility follows the count under 0x32,
        // so the text can change while the view is hidden.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceView, viewModelPriceLiveDataValueStr);
        }
        // Runs for a new presenter or full invalidation; the same presenter object serves all five
        // views.
        if ((dirtyFlags & 0x28L) != 0) {

            ViewBindings.bindThrottledClick(this.editText, presenter);
            ViewBindings.bindThrottledClick(this.ivCartIcon, presenter);
            // tvConfirm gets the presenter as a plain listener, while the other four views go
            // through bindThrottledClick.
            this.tvConfirm.setOnClickListener(presenter);
            ViewBindings.bindThrottledClick(this.tvCount, presenter);
            ViewBindings.bindThrottledClick(this.viewShoppingCart, presenter);
        }
        // tvCount gets both its text and its visibility from the count, while tvPriceView gets
        // only its visibility here.
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindings.setImageResourceId(this.ivCartIcon, viewModelCountObservableGetVarInt0Int0IntMipmapIconShoppingCartEmptyIntMipmapIconShoppingCart);
            this.tvPriceView.setVisibility(viewModelCountObservableGetVarInt0StringViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelCountObservableGetVarInt);
            this.tvCount.setVisibility(viewModelCountObservableGetVarInt0StringViewVISIBLEViewGONE);
        }
        // Only full invalidation sets 0x20, so the four radio buttons' checked backgrounds and
        // text colors are built once per invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            // colors are packed ARGB values

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rbBrand, ShapeFactory.getInstance().createCheckedSelector(ShapeFactory.getInstance().createRoundRect(15, -460552), ShapeFactory.getInstance().createRoundRect(15, -1051137)));
            this.rbBrand.setTextColor(ShapeFactory.getInstance().createCheckedColorList(-10066330, -14322196));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rbCategory, ShapeFactory.getInstance().createCheckedSelector(ShapeFactory.getInstance().createRoundRect(15, -460552), ShapeFactory.getInstance().createRoundRect(15, -1051137)));
            this.rbCategory.setTextColor(ShapeFactory.getInstance().createCheckedColorList(-10066330, -14322196));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rbComposition, ShapeFactory.getInstance().createCheckedSelector(ShapeFactory.getInstance().createRoundRect(15, -460552), ShapeFactory.getInstance().createRoundRect(15, -1051137)));
            this.rbComposition.setTextColor(ShapeFactory.getInstance().createCheckedColorList(-10066330, -14322196));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rbEfficacy, ShapeFactory.getInstance().createCheckedSelector(ShapeFactory.getInstance().createRoundRect(15, -460552), ShapeFactory.getInstance().createRoundRect(15, -1051137)));
            this.rbEfficacy.setTextColor(ShapeFactory.getInstance().createCheckedColorList(-10066330, -14322196));
            // A null item animator turns off RecyclerView's default add, remove and change
            // animations for both lists.
            this.rvFirst.setItemAnimator(null);
            this.rvSecond.setItemAnimator(null);
        }
    }
}
