/*
 * Declares the views of a dialog with cancel and confirm text buttons, a close image, a card, a
 * text input, a text label and a divider, plus a click handler variable. It inflates its layout
 * with no parent through the data binding runtime, so the caller places the returned root.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;

public abstract class DialogAddUsageLayoutBinding extends ViewDataBinding {
    public SingleClickListener mClickHandler;
    public final AppCompatTextView cancelButton;
    public final CardView cardContainer;
    public final AppCompatTextView confirmButton;
    public final ImageView closeIcon;
    public final EditText usageNameInput;
    public final TextView usageLabel;
    public final View viewDivider;

    /**
     * Views are taken in this parameter order, not the field order, so a subclass must pass its
     * bindings entries to match these parameters.
     */
    public DialogAddUsageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatTextView cancelButton, AppCompatTextView confirmButton,
                                       CardView cardContainer, EditText usageNameInput, ImageView closeIcon,
                                       TextView usageLabel, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.cardContainer = cardContainer;
        this.usageNameInput = usageNameInput;
        this.closeIcon = closeIcon;
        this.usageLabel = usageLabel;
        this.viewDivider = viewDivider;
    }

    /**
     * Uses the app's default binding component, which is null when none has been set.
     */
    public static DialogAddUsageLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAddUsageLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // returned root.
        return (DialogAddUsageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_usage_layout, null, false, component);
    }
}
