/*
 * Abstract base for the account security layout binding. Its constructor takes the seven text
 * views that the subclass hands in and keeps them as public final fields. The handler and view
 * model variables are stored by the subclass through the abstract setters and are read back
 * through the getters.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.user.account.AccountSecurityViewModel;

import app.binding.SingleClickListener;

/**
 * Data-binding base for layout activity_account_security: the views
 * ActivityAccountSecurityBindingImpl hands in from its bindings array, and the variables it binds.
 */
public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
    /**
     * Both fields stay null until the subclass's setter stores a value, so either getter can
     * return null.
     */
    protected SingleClickListener handler;
    protected AccountSecurityViewModel viewModel;
    public final TextView textView136;
    public final TextView textView137;
    public final TextView phoneNumberText;
    public final TextView userIdText;
    public final TextView passwordStatusText;
    public final TextView userIdLabel;
    public final TextView tvCancellation;
    /**
     * Only _bindingComponent, _root and _localFieldCount go to ViewDataBinding; each text view is
     * kept under the field of the same name.
     */
    public ActivityAccountSecurityBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, TextView textView136, TextView textView137, TextView phoneNumberText, TextView userIdText, TextView passwordStatusText, TextView userIdLabel, TextView tvCancellation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView136 = textView136;
        this.textView137 = textView137;
        this.phoneNumberText = phoneNumberText;
        this.userIdText = userIdText;
        this.passwordStatusText = passwordStatusText;
        this.userIdLabel = userIdLabel;
        this.tvCancellation = tvCancellation;
    }
    public SingleClickListener getHandler() {
        return handler;
    }
    public AccountSecurityViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setHandler(SingleClickListener handler);
    public abstract void setViewModel(AccountSecurityViewModel viewModel);
}
