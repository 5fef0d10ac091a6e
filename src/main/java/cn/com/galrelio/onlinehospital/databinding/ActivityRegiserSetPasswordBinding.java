/*
 * Base binding for the set-password screen. It holds the screen's views as final fields, plus a
 * public click handler and view model that the generated subclass assigns in its setters and reads
 * in executeBindings.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.user.password.viewmodel.SetPasswordViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

public abstract class ActivityRegiserSetPasswordBinding extends ViewDataBinding {

    /**
     * A single listener for the screen. ActivityRegiserSetPasswordBindingImpl binds it to both
     * submitButton and tvSubmitButton.
     */
    public SingleClickListener mClickHandler;
    /**
     * Supplies the password and confirmPassword LiveData that the subclass binds two ways to the
     * two inputs.
     */
    public SetPasswordViewModel mViewModel;
    public final EditText confirmInput;
    public final EditText passwordInput;
    public final Guideline guideEnd;
    public final Guideline guideStart;
    public final ImageView imageView;
    public final ImageView ivBack;
    public final FontTextView submitButton;
    public final TextView tvConfirmPwd;
    public final TextView tvInputPwd;
    public final TextView tvPwdTitle;
    public final TextView tvSubmitButton;
    public final TextView tvTip;
    /**
     * Stores each view exactly as passed, with no checks. The subclass supplies them from its
     * bindings array, and _localFieldCount tells the base class how many LiveData slots to
     * reserve.
     */
    public ActivityRegiserSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText confirmInput, EditText passwordInput, Guideline guideEnd, Guideline guideStart
        , ImageView imageView, ImageView ivBack, FontTextView submitButton, TextView tvConfirmPwd
        , TextView tvInputPwd, TextView tvPwdTitle, TextView tvSubmitButton, TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmInput = confirmInput;
        this.passwordInput = passwordInput;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.imageView = imageView;
        this.ivBack = ivBack;
        this.submitButton = submitButton;
        this.tvConfirmPwd = tvConfirmPwd;
        this.tvInputPwd = tvInputPwd;
        this.tvPwdTitle = tvPwdTitle;
        this.tvSubmitButton = tvSubmitButton;
        this.tvTip = tvTip;
    }
}
