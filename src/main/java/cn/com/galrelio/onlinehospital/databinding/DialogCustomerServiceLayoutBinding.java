/*
 * Declares the customer-service dialog's call and cancel text views and a public presenter field.
 * The static inflate methods build it from dialog_customer_service_layout, with the default or a
 * given component, no parent and no attaching. Being abstract, it is created through a subclass
 * that passes the two views into the constructor.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;

public abstract class DialogCustomerServiceLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCallPhone;
    @NonNull
    public final android.widget.TextView tvCancel;
    /**
     * Public and assigned directly; this class declares no setter for it.
     */
    public SingleClickListener mPresenter;

    public DialogCustomerServiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCallPhone
        , android.widget.TextView tvCancel
) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tvCallPhone = tvCallPhone;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static DialogCustomerServiceLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCustomerServiceLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogCustomerServiceLayoutBinding) ViewDataBinding.inflateInternal(inflater, cn.com.galrelio.onlinehospital.R.layout.dialog_customer_service_layout, null, false, bindingComponent);
    }
}
