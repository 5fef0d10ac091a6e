/*
 * Holds the card and three text views of a dialog layout plus a click-listener variable, and
 * inflates that layout into its concrete binding. The constructor only stores the views it
 * receives.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;

public abstract class DialogKictoutLayoutBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.TextView tv1;
    public final android.widget.TextView tv2;
    public final android.widget.TextView tv3;
    // variables
    public SingleClickListener mPresenter;

    public DialogKictoutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.TextView tv1
        , android.widget.TextView tv2
        , android.widget.TextView tv3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }
    /**
     * Uses the application's default binding component.
     */
    public static DialogKictoutLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout is inflated with no parent and is not attached, so the caller must add the
     * returned root.
     */
    public static DialogKictoutLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (DialogKictoutLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_kictout_layout, null, false, bindingComponent);
    }
}
