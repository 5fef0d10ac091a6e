/*
 * Gives the login screen's binding its typed views and two variables, a click handler and a
 * LoginViewModel, for the layout's expressions to read. A subclass supplies the views in
 * constructor order and implements both setters; the getters only return the protected fields, so
 * they are null until assigned.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import cn.com.galrelio.onlinehospital.ui.user.login.LoginViewModel;

import app.binding.SingleClickListener;

/**
 * Data-binding base for layout activity_login: the views ActivityLoginBindingImpl hands in from
 * its bindings array, and the variables it binds.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    protected SingleClickListener mHandler;
    protected LoginViewModel mViewModel;
    public final AppCompatTextView loginButton;
    /**
     * A TabItem is a layout declaration that TabLayout turns into a tab and is not itself added to
     * the view hierarchy, so work with tabs through tabLayout rather than through this reference.
     */
    public final TabItem codeTab;
    public final EditText phoneEdit;
    public final EditText codeOrPasswordEdit;
    public final ImageView inputIcon;
    public final ImageView imageView2;
    public final ImageView agreementIcon;
    public final ImageView ivPhone;
    public final ImageView passwordToggleIcon;
    public final LinearLayout agreementHint;
    public final TabLayout tabLayout;
    public final TextView errorMessageView;
    public final TextView codeLoginView;
    public final TextView sendCodeButton;
    public final TextView switchModeView;
    public final TextView topView;
    public final View viewCodeLine;
    public final View viewPhoneLine;
    /**
     * Several parameters are stored under other names: llTip becomes agreementHint, loginLayout
     * becomes tabLayout and tvTitle becomes topView, so code reading the fields must use the field
     * names. The arguments are matched by position only, so reordering them breaks the subclass's
     * call.
     */
    public ActivityLoginBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView loginButton, TabItem codeTab, EditText phoneEdit, EditText codeOrPasswordEdit, ImageView inputIcon, ImageView imageView2, ImageView agreementIcon, ImageView ivPhone, ImageView passwordToggleIcon, LinearLayout llTip, TabLayout loginLayout, TextView errorMessageView, TextView codeLoginView, TextView sendCodeButton, TextView switchModeView, TextView tvTitle, View viewCodeLine, View viewPhoneLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.codeTab = codeTab;
        this.phoneEdit = phoneEdit;
        this.codeOrPasswordEdit = codeOrPasswordEdit;
        this.inputIcon = inputIcon;
        this.imageView2 = imageView2;
        this.agreementIcon = agreementIcon;
        this.ivPhone = ivPhone;
        this.passwordToggleIcon = passwordToggleIcon;
        this.agreementHint = llTip;
        this.tabLayout = loginLayout;
        this.errorMessageView = errorMessageView;
        this.codeLoginView = codeLoginView;
        this.sendCodeButton = sendCodeButton;
        this.switchModeView = switchModeView;
        this.topView = tvTitle;
        this.viewCodeLine = viewCodeLine;
        this.viewPhoneLine = viewPhoneLine;
    }
    public SingleClickListener getHandler() {
        return mHandler;
    }
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setHandler(SingleClickListener handler);
    public abstract void setViewModel(LoginViewModel viewModel);
}
