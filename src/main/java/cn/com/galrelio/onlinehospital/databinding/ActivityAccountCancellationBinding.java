/*
 * Declares the view references and the two variables, viewModel and handler, for the
 * account-cancellation screen. A subclass fills the final view fields through the constructor and
 * reacts when the variables change.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.user.account.AccountCancellationViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import app.binding.SingleClickListener;

public abstract class ActivityAccountCancellationBinding extends ViewDataBinding {
    /**
     * Assigned by ActivityAccountCancellationBindingImpl.setViewModel, which also marks the
     * binding dirty and requests a rebind.
     */
    public AccountCancellationViewModel viewModel;
    /**
     * Click listener attached to agreeIcon, container and confirmButton during binding.
     */
    public SingleClickListener handler;
    public final Guideline guideEnd;
    public final Guideline guideStart;
    public final ImageView agreeIcon;
    public final LinearLayout container;
    public final TitleBarLayout titleBar;
    public final FontTextView label1;
    public final TextView label2;
    public final TextView label3;
    public final FontTextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final FontTextView confirmButton;
    public final TextView tipText;
    /**
     * Views arrive in a fixed parameter order. Several share a type, so swapping two arguments
     * still compiles but binds the wrong view. _localFieldCount is the number of observables the
     * binding tracks.
     */
    public ActivityAccountCancellationBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, Guideline guideEnd, Guideline guideStart, ImageView agreeIcon, LinearLayout container, TitleBarLayout titleBar, FontTextView label1, TextView label2, TextView label3, FontTextView label4, TextView label5, TextView label6, TextView label7, FontTextView confirmButton, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.agreeIcon = agreeIcon;
        this.container = container;
        this.titleBar = titleBar;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.confirmButton = confirmButton;
        this.tipText = tipText;
    }
    /**
     * An override must store the listener and request a rebind so the new click listeners get
     * attached.
     */
    public abstract void setHandler(SingleClickListener handler);
}
