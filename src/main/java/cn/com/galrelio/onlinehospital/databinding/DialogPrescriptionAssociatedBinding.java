/*
 * Declares the views and the adapter and presenter slots of the prescription-associated dialog
 * binding, plus static inflate helpers for dialog_prescription_associated. Both setters are
 * abstract, so a subclass decides how a new adapter or presenter reaches the list and the two
 * buttons.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogPrescriptionAssociatedBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The action container and tip text are assigned here but receive no binding expressions in
     * the subclass.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout actionLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView leftButton;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView rightButton;
    public final android.widget.TextView tipText;
    /**
     * Set through setAdapter and setPresenter, which also schedule a rebind; writing these fields
     * directly does not refresh the views.
     */
    public cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter mAdapter;
    public app.binding.SingleClickListener mPresenter;

    public DialogPrescriptionAssociatedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , cn.com.galrelio.onlinehospital.widget.FontTextView leftButton
        , cn.com.galrelio.onlinehospital.widget.FontTextView rightButton
        , android.widget.TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.tipText = tipText;
    }
    public abstract void setAdapter(cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter Adapter);
    public abstract void setPresenter(app.binding.SingleClickListener Presenter);

    public static DialogPrescriptionAssociatedBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogPrescriptionAssociatedBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching; the cast relies on the binding registered
        // for this layout.
        return (DialogPrescriptionAssociatedBinding) ViewDataBinding.inflateInternal(inflater, cn.com.galrelio.onlinehospital.R.layout.dialog_prescription_associated, null, false, component);
    }
}
