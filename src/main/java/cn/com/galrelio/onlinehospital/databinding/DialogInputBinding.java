/*
 * Declares the view fields and bindable variables of an input dialog layout, and inflates that
 * layout into a concrete binding. The constructor only stores the views it receives, while the
 * subclass implements the abstract setters to store values and schedule rebinds. Both inflate
 * methods return the binding for R.layout.dialog_input.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;

/**
 * Subclasses fill in the view fields through the constructor and implement the setters.
 */
public abstract class DialogInputBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView btnCancel;
    public final androidx.appcompat.widget.AppCompatTextView btnConfirm;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.EditText etInput;
    public final android.widget.TextView tvTip;
    public final android.widget.TextView tvCount;
    public final android.widget.TextView tvAction;
    // variables
    public String mTitle;
    public Integer mMaxCount;
    /**
     * A raw ObservableField that holds the current input text. The subclass reads it to fill the
     * edit field and writes typed text back into it.
     */
    public androidx.databinding.ObservableField mInputText;
    public String mActionText;
    public SingleClickListener mPresenter;
    public String mHint;

    /**
     * _localFieldCount is the number of observable slots the binding may register listeners in.
     */
    public DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView btnCancel
        , androidx.appcompat.widget.AppCompatTextView btnConfirm
        , androidx.cardview.widget.CardView cardView
        , android.widget.EditText etInput
        , android.widget.TextView tvTip
        , android.widget.TextView tvCount
        , android.widget.TextView tvAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.cardView = cardView;
        this.etInput = etInput;
        this.tvTip = tvTip;
        this.tvCount = tvCount;
        this.tvAction = tvAction;
    }
    public abstract void setTitle(String Title);
    public abstract void setMaxCount(Integer MaxCount);
    public abstract void setInputText(androidx.databinding.ObservableField InputText);
    public abstract void setActionText(String ActionText);
    public abstract void setHint(String Hint);
    /**
     * Uses the application's default binding component.
     */
    public static DialogInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout is inflated with no parent and is not attached, so the caller must add the root
     * view itself.
     */
    public static DialogInputBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (DialogInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input, null, false, bindingComponent);
    }
}
