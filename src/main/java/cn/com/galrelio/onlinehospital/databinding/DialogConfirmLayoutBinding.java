/*
 * Holds the confirm dialog's views and its presenter variable, and builds the binding from
 * dialog_confirm_layout through the static inflate methods. The views are three FontTextView
 * buttons, a close image, a cancel-and-confirm row, the content text, a card and a plain view. A
 * subclass passes each view in through the constructor and binds the presenter to the buttons and
 * close image.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;

public abstract class DialogConfirmLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final cn.com.galrelio.onlinehospital.widget.FontTextView btnCancel;
    @NonNull
    public final cn.com.galrelio.onlinehospital.widget.FontTextView btnConfirm;
    @NonNull
    public final cn.com.galrelio.onlinehospital.widget.FontTextView btnConfirmSingle;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView imageClose;
    @NonNull
    public final android.widget.LinearLayout llCancelAndConfirm;
    @NonNull
    public final android.widget.TextView tvContent;
    /**
     * Set by the subclass's setPresenter, which also schedules the rebind that attaches it to the
     * clickable views.
     */
    public SingleClickListener mPresenter;

    public DialogConfirmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.com.galrelio.onlinehospital.widget.FontTextView btnCancel
        , cn.com.galrelio.onlinehospital.widget.FontTextView btnConfirm
        , cn.com.galrelio.onlinehospital.widget.FontTextView btnConfirmSingle
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView imageClose
        , android.widget.LinearLayout llCancelAndConfirm
        , android.widget.TextView tvContent
        , android.view.View view9
) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnConfirmSingle = btnConfirmSingle;
        this.cardView = cardView;
        this.imageClose = imageClose;
        this.llCancelAndConfirm = llCancelAndConfirm;
        this.tvContent = tvContent;
        // view9 is declared after the constructor, but as a final field it must still be assigned
        // here.
        this.view9 = view9;
    }
    @NonNull
    public final android.view.View view9;

    @NonNull
    public static DialogConfirmLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the overload below, using the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogConfirmLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller decides where the root
        // goes.
        return (DialogConfirmLayoutBinding) ViewDataBinding.inflateInternal(inflater, cn.com.galrelio.onlinehospital.R.layout.dialog_confirm_layout, null, false, bindingComponent);
    }
}
