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
 * the password labels and the tip text, and the view model and handler variables.
 */
public abstract class ActivitySetPasswordBinding extends ViewDataBinding {

    // variables
    public SetPasswordViewModel mViewModel;
    public SingleClickListener mPresenter;
    // views
    public final EditText oldPasswordEdit;
    public final EditText newPasswordEdit;
    /**
     * guideEnd and guideStart are layout guidelines, kept so their positions can be read or
     * changed in code.
     */
    public final Guideline guideEnd;
    public final Guideline guideStart;
    public final View divider;
    public final ToolbarLayout toolbar;
    public final FontTextView submitText;
    public final TextView tvConfirmPwd;
    public final TextView tvInputPwd;
    public final TextView tvTip;

    public ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText oldPasswordEdit
            , EditText newPasswordEdit
            , Guideline guideEnd
            , Guideline guideStart
            , View divider
            , ToolbarLayout toolbar
            , FontTextView submitText
            , TextView tvConfirmPwd
            , TextView tvInputPwd
            , TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oldPasswordEdit = oldPasswordEdit;
        this.newPasswordEdit = newPasswordEdit;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.divider = divider;
        this.toolbar = toolbar;
        this.submitText = submitText;
        this.tvConfirmPwd = tvConfirmPwd;
        this.tvInputPwd = tvInputPwd;
        this.tvTip = tvTip;
    }

}
