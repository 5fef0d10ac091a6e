/*
 * Abstract base for the product-suggestion row binding: it declares the bound
 * HealthSupplementEntity, an adapter slot and thirteen views, and leaves dirty tracking and view
 * updates to the implementation. In the implementation, the rootLayout field is filled from the
 * view with id clPrice, not from the layout root.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class ItemCommonSuggestionsProductBinding extends ViewDataBinding {

    // variables
    public HealthSupplementEntity  product;
    /**
     * The implementation's setAdapter stores this field without marking anything dirty.
     */
    public BaseBindAdapter  adapter;

    // views
    public final ConstraintLayout rootLayout;
    public final Group originalPriceGroup;
    public final Group discountGroup;
    public final ImageView productImage;
    public final FontTextView priceText;
    public final FontTextView titleText;
    public final FontTextView subtitleText;
    public final TextView originalPriceText;
    public final TextView discountPriceText;
    /**
     * The implementation fills this from the tvPriceLine view; the divider that bindings show and
     * hide is the implementation's own divider8.
     */
    public final View divider;
    public final TextView countText;
    public final TextView tagView;
    public final TextView actionView;

    /**
     * The parameters map one to one, in order, onto the final view fields, and the implementation
     * decides which mapped slot feeds each one.
     */
    public ItemCommonSuggestionsProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , Group originalPriceGroup
        , Group discountGroup
        , ImageView productImage
        , FontTextView priceText
        , FontTextView titleText
        , FontTextView subtitleText
        , TextView originalPriceText
        , TextView discountPriceText
        , View divider
        , TextView countText
        , TextView tagView
        , TextView actionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.originalPriceGroup = originalPriceGroup;
        this.discountGroup = discountGroup;
        this.productImage = productImage;
        this.priceText = priceText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.originalPriceText = originalPriceText;
        this.discountPriceText = discountPriceText;
        this.divider = divider;
        this.countText = countText;
        this.tagView = tagView;
        this.actionView = actionView;
    }
}
