/*
 * Declares the views of a dialog with cancel and confirm text buttons, a close image, a card, a
 * text input and a divider, plus a click handler variable, and inflates the layout with no parent.
 * Only the handler is bound. The input has no binding and is reachable only through its field.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;

public abstract class DialogAddHospitalLayoutBinding extends ViewDataBinding {
    public SingleClickListener mClickHandler;
    public final AppCompatTextView cancelButton;
    public final CardView cardContainer;
    public final AppCompatTextView confirmButton;
    public final ImageView closeIcon;
    public final EditText hospitalNameInput;
    public final View viewDivider;

    /**
     * The parameter order differs from the field order, and the subclass passes its bindings
     * entries to match the parameters.
     */
    public DialogAddHospitalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatTextView cancelButton, AppCompatTextView confirmButton,
                                          CardView cardContainer, EditText hospitalNameInput, ImageView closeIcon,
                                          View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.cardContainer = cardContainer;
        this.hospitalNameInput = hospitalNameInput;
        this.closeIcon = closeIcon;
        this.viewDivider = viewDivider;
    }

    public static DialogAddHospitalLayoutBinding inflate(LayoutInflater inflater) {
        // Uses the app's default binding component, which is null when none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAddHospitalLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // The returned root is not attached to any parent; the caller adds it.
        return (DialogAddHospitalLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_hospital_layout, null, false, component);
    }
}
