/*
 * Declares the view references and variables for a health-supplement item with a dose selector,
 * and leaves the setters to a concrete subclass. The constructor takes the views in a fixed order,
 * which the subclass must match when it passes its mapped slots, then stores each view in a final
 * field. Of the three variables, position and the dose listener have abstract setters here, while
 * goods has none at this level. getPosition returns the stored Integer, which stays null until
 * setPosition is called.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

public abstract class ItemHealthSupplementGroupBinding extends androidx.databinding.ViewDataBinding {

    // variables
    public java.lang.Integer mPosition;
    /**
     * The listener is the value that the concrete binding later hands to doseAdditionView.
     */
    public cn.com.galrelio.onlinehospital.widget.DoseAdditionView.DoseListener mDoseCallListener;
    public cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity mGoods;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final cn.com.galrelio.onlinehospital.widget.DoseAdditionView doseAdditionView;
    public final android.widget.HorizontalScrollView scrollView;
    public final android.widget.ImageView imageView;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView priceView;
    public final android.widget.TextView originalPriceView;
    public final android.view.View priceLine;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView productTitleView;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView tagView;
    public final android.view.View bottomView;

    /**
     * Passes the local field count to ViewDataBinding and assigns each view in the order received;
     * nothing here checks the views for null.
     */
    public ItemHealthSupplementGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , cn.com.galrelio.onlinehospital.widget.DoseAdditionView doseAdditionView
        , android.widget.HorizontalScrollView scrollView
        , android.widget.ImageView imageView
        , cn.com.galrelio.onlinehospital.widget.FontTextView priceView
        , android.widget.TextView originalPriceView
        , android.view.View priceLine
        , cn.com.galrelio.onlinehospital.widget.FontTextView productTitleView
        , cn.com.galrelio.onlinehospital.widget.FontTextView tagView
        , android.view.View bottomView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.doseAdditionView = doseAdditionView;
        this.scrollView = scrollView;
        this.imageView = imageView;
        this.priceView = priceView;
        this.originalPriceView = originalPriceView;
        this.priceLine = priceLine;
        this.productTitleView = productTitleView;
        this.tagView = tagView;
        this.bottomView = bottomView;
    }
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    public abstract void setPosition(java.lang.Integer Position);
    public abstract void setDoseCallListener(cn.com.galrelio.onlinehospital.widget.DoseAdditionView.DoseListener DoseCallListener);
}
