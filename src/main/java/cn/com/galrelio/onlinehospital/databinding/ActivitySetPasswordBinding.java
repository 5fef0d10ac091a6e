package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.user.password.viewmodel.SetPasswordViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

import app.binding.SingleClickListener;

/**
 * Base for the set-password layout. It holds the old and new password fields, the submit button,
 * the hint, error and footer texts, and the view model and handler variables.
 */
public abstract class ActivitySetPasswordBinding extends ViewDataBinding {

    // variables
    public SetPasswordViewModel mViewModel;
    public SingleClickListener mPresenter;
    // views
    public final EditText oldPasswordEdit;
    public final EditText newPasswordEdit;
    /**
     * startGuide and endGuide are layout guidelines, kept so their positions can be read or
     * changed in code.
     */
    public final Guideline startGuide;
    public final Guideline endGuide;
    public final View divider;
    public final ToolbarLayout toolbar;
    public final FontTextView submitText;
    public final TextView hintText;
    /**
     * A separate view from hintText, so an error message does not replace the hint.
     */
    public final TextView errorText;
    public final TextView footerText;

    public ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText oldPasswordEdit
            , EditText newPasswordEdit
            , Guideline startGuide
            , Guideline endGuide
            , View divider
            , ToolbarLayout toolbar
            , FontTextView submitText
            , TextView hintText
            , TextView errorText
            , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oldPasswordEdit = oldPasswordEdit;
        this.newPasswordEdit = newPasswordEdit;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.divider = divider;
        this.toolbar = toolbar;
        this.submitText = submitText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.footerText = footerText;
    }

}
