/*
 * Abstract base for the get-verification-code screen: it keeps the toolbar, divider line, prompt
 * text, phone hint, send button and code entry view, plus the view model and presenter that a
 * subclass binds into them.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.user.password.viewmodel.GetCodeViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;
import cn.com.galrelio.onlinehospital.widget.verfycode.VerifyCodeView;

import app.binding.SingleClickListener;

public abstract class ActivityGetCodeBinding extends ViewDataBinding {
    public final View titleLine;
    public final ToolbarLayout toolbarLayout;
    public final FontTextView inputPleaseText;
    public final TextView phoneHintText;
    public final TextView sendCodeButton;
    public final VerifyCodeView verifyCodeView;
    /**
     * Filled by the subclass setters; executeBindings reads both variables from these fields.
     */
    public GetCodeViewModel mViewModel;
    public SingleClickListener mPresenter;
    public ActivityGetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View titleLine, ToolbarLayout toolbarLayout, FontTextView inputPleaseText,
        TextView phoneHintText, TextView sendCodeButton, VerifyCodeView verifyCodeView) {
        // The local field count tells ViewDataBinding how many observable objects the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLine = titleLine;
        this.toolbarLayout = toolbarLayout;
        this.inputPleaseText = inputPleaseText;
        this.phoneHintText = phoneHintText;
        this.sendCodeButton = sendCodeButton;
        this.verifyCodeView = verifyCodeView;
    }
}
