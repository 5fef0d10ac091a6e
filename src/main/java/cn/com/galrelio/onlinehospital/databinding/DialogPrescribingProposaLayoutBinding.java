package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of dialog_prescribing_proposa_layout. Only setPresenter is declared here.
 * Title and adapter setters exist only on the subclass, so code holding this type must use
 * setVariable for them.
 */
public abstract class DialogPrescribingProposaLayoutBinding extends androidx.databinding.ViewDataBinding {

    public final com.lihang.ShadowLayout bottomLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView rightIcon;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView titleText;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView confirmButton;
    public final android.widget.TextView shoppingNumText;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView totalPriceText;
    public final android.view.View dividerLine;
    /**
     * These fields are written only by the subclass setters. Assigning them directly does not
     * rebind.
     */
    public cn.com.galrelio.onlinehospital.base.BaseBindAdapter mAdapter;
    public app.binding.SingleClickListener mPresenter;
    public java.lang.String mTitle;

    public DialogPrescribingProposaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lihang.ShadowLayout bottomLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        , cn.com.galrelio.onlinehospital.widget.FontTextView titleText
        , cn.com.galrelio.onlinehospital.widget.FontTextView confirmButton
        , android.widget.TextView shoppingNumText
        , cn.com.galrelio.onlinehospital.widget.FontTextView totalPriceText
        , android.view.View dividerLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.shoppingNumText = shoppingNumText;
        this.totalPriceText = totalPriceText;
        this.dividerLine = dividerLine;
    }
    public abstract void setPresenter(app.binding.SingleClickListener Presenter);

    public static DialogPrescribingProposaLayoutBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogPrescribingProposaLayoutBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToParent false. The caller attaches getRoot().
        return (DialogPrescribingProposaLayoutBinding) ViewDataBinding.inflateInternal(inflater, cn.com.galrelio.onlinehospital.R.layout.dialog_prescribing_proposa_layout, null, false, component);
    }
}
