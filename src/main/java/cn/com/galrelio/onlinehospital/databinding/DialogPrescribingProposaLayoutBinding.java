/*
 * Declares the views and variables of the prescribing proposal dialog binding, with static inflate
 * helpers for dialog_prescribing_proposa_layout. The subclass fills the final fields from its
 * bindings array and implements setPresenter. It also adds setters for the adapter and title
 * fields, which are not declared abstract here.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogPrescribingProposaLayoutBinding extends androidx.databinding.ViewDataBinding {

    public final com.lihang.ShadowLayout bottomLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView ivDismiss;
    public final android.widget.ImageView ivShoppingCart;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView titleText;
    /**
     * The confirm button, the price and count texts and bottomLayout come from slots found by id
     * and get no expressions in the subclass.
     */
    public final cn.com.galrelio.onlinehospital.widget.FontTextView confirmButton;
    public final android.widget.TextView shoppingNumText;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView totalPriceText;
    public final android.view.View viewShoppingCart;
    /**
     * Adapter and title are plain fields here; only the subclass setters set dirty bits and
     * schedule a rebind, so assigning these fields directly does not refresh the views.
     */
    public cn.com.galrelio.onlinehospital.base.BaseBindAdapter mAdapter;
    public app.binding.SingleClickListener mPresenter;
    public java.lang.String mTitle;

    public DialogPrescribingProposaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lihang.ShadowLayout bottomLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView ivDismiss
        , android.widget.ImageView ivShoppingCart
        , cn.com.galrelio.onlinehospital.widget.FontTextView titleText
        , cn.com.galrelio.onlinehospital.widget.FontTextView confirmButton
        , android.widget.TextView shoppingNumText
        , cn.com.galrelio.onlinehospital.widget.FontTextView totalPriceText
        , android.view.View viewShoppingCart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
        this.ivDismiss = ivDismiss;
        this.ivShoppingCart = ivShoppingCart;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.shoppingNumText = shoppingNumText;
        this.totalPriceText = totalPriceText;
        this.viewShoppingCart = viewShoppingCart;
    }
    public abstract void setPresenter(app.binding.SingleClickListener Presenter);

    public static DialogPrescribingProposaLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogPrescribingProposaLayoutBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching, so the caller adds the returned root
        // view itself.
        return (DialogPrescribingProposaLayoutBinding) ViewDataBinding.inflateInternal(inflater, cn.com.galrelio.onlinehospital.R.layout.dialog_prescribing_proposa_layout, null, false, component);
    }
}
