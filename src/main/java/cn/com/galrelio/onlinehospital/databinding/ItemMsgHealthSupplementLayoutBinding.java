/*
 * Holds typed references to the views of one health-supplement row and the HealthSupplementEntity
 * bound to it. It also offers static inflate helpers that build the binding from its layout. The
 * constructor passes setup data to ViewDataBinding, then fixes each view once. The getter only
 * reads the protected field, while the abstract setter in a concrete subclass stores it and
 * triggers rebinding.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

/**
 * Data-binding base for layout item_msg_health_supplement_layout: the views
 * ItemMsgHealthSupplementLayoutBindingImpl hands in from its bindings array, and the variables it
 * binds.
 */
public abstract class ItemMsgHealthSupplementLayoutBinding extends ViewDataBinding {
    protected HealthSupplementEntity mHealthSupplement;
    public final ConstraintLayout clPrice;
    public final ImageView supplementImage;
    public final TextView originalPriceText;
    public final TextView tvDiscountText;
    public final FontTextView priceText;
    public final TextView productTitleText;
    public final View tvPriceLine;
    public final FontTextView countText;
    public final TextView useMethodText;
    /**
     * Parameters are positional, and countText comes eighth even though it is assigned second; the
     * assignment order has no effect, only the argument order matters.
     */
    public ItemMsgHealthSupplementLayoutBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPrice, ImageView supplementImage, TextView originalPriceText, TextView tvDiscountText, FontTextView priceText, TextView productTitleText, View tvPriceLine, FontTextView countText, TextView useMethodText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPrice = clPrice;
        this.countText = countText;
        this.originalPriceText = originalPriceText;
        this.tvDiscountText = tvDiscountText;
        this.priceText = priceText;
        this.productTitleText = productTitleText;
        this.tvPriceLine = tvPriceLine;
        this.supplementImage = supplementImage;
        this.useMethodText = useMethodText;
    }
    public HealthSupplementEntity getHealthSupplement() {
        return mHealthSupplement;
    }
    public abstract void setHealthSupplement(HealthSupplementEntity healthSupplement);
    @NonNull
    public static ItemMsgHealthSupplementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless one was registered
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.item_msg_health_supplement_layout without a parent.
     */
    @NonNull
    public static ItemMsgHealthSupplementLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, LayoutInflater ignores the layout_
        // attributes on the layout's root element, and the root comes back detached. The cast
        // throws ClassCastException if the layout maps to a different binding class.
        return (ItemMsgHealthSupplementLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_health_supplement_layout, null, false, component);
    }
}
