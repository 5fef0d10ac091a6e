/*
 * Holds the view references for a health-supplement row shown inside an advice, with a public
 * goods field as its only variable. The constructor hands the local field count to ViewDataBinding
 * and stores each view in a final field in the order received. Any subclass must pass its views in
 * that same order.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

public abstract class ItemHealthSupplementInAdviceBinding extends androidx.databinding.ViewDataBinding {

    // variables
    public cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity goods;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView titleView;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView priceView;
    public final android.widget.TextView originalPriceView;
    public final android.view.View divider;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView subtitleView;
    public final android.widget.TextView tagView;

    /**
     * The constructor takes no goods value, so goods stays null until something assigns the public
     * field; no setter for it is declared at this level.
     */
    public ItemHealthSupplementInAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView imageView
        , android.widget.TextView titleView
        , cn.com.galrelio.onlinehospital.widget.FontTextView priceView
        , android.widget.TextView originalPriceView
        , android.view.View divider
        , cn.com.galrelio.onlinehospital.widget.FontTextView subtitleView
        , android.widget.TextView tagView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.originalPriceView = originalPriceView;
        this.divider = divider;
        this.subtitleView = subtitleView;
        this.tagView = tagView;
    }
}
