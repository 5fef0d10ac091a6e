/*
 * Declares the agreement dialog's bound views and its two variables as public fields, and inflates
 * dialog_agreement_layout into a binding of this type. A subclass fills the view fields through
 * this constructor and supplies the setters. Callers normally get an instance through the static
 * inflate methods.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;

public abstract class DialogAgreementLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnConfirm;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvContent;
    /**
     * Written by the subclass's setPresenter or setVariable, which also request a rebind.
     */
    public SingleClickListener mPresenter;
    public String mContent;

    public DialogAgreementLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView btnCancel
        , androidx.appcompat.widget.AppCompatTextView btnConfirm
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView ivClose
        , android.widget.TextView tvContent
        , android.view.View divider
) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.cardView = cardView;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        // divider is declared below the constructor, but as a final field it still has to be
        // assigned here.
        this.divider = divider;
    }
    @NonNull
    public final android.view.View divider;

    @NonNull
    public static DialogAgreementLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the overload below with the process-wide default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAgreementLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the caller places the root view in
        // its dialog.
        return (DialogAgreementLayoutBinding) ViewDataBinding.inflateInternal(inflater, cn.com.galrelio.onlinehospital.R.layout.dialog_agreement_layout, null, false, bindingComponent);
    }
}
