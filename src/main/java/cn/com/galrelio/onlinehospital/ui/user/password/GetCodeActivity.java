/*
 * Screen where the user types an SMS verification code. Tapping tvTime asks GetCodeViewModel to
 * send the code, and completing the input opens SetPasswordActivity with the typed code in the
 * "code" extra. codeResult drives a progress dialog and error toasts. The activity finishes when a
 * true value arrives on the KEY_BUS_SET_PASSWORD_SUCCESS key, which SetPasswordActivity and
 * UpdatePasswordActivity post after a successful password change.
 */
package cn.com.galrelio.onlinehospital.ui.user.password;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivityGetCodeBinding;
import cn.com.galrelio.onlinehospital.ui.user.password.viewmodel.GetCodeViewModel;
import cn.com.galrelio.onlinehospital.widget.verfycode.VerifyCodeView;

import com.jeremyliao.liveeventbus.LiveEventBus;

import observer.ResultObserver;

import app.binding.SingleClickListener;

public class GetCodeActivity extends BaseViewModelActivity<GetCodeViewModel, ActivityGetCodeBinding> {
    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.tvTime) {
                viewModel.sendSmsCode();
            }
        }
    };
    /**
     * Only true finishes the screen; a false value is ignored.
     */
    private void onPasswordSetSuccess(Boolean success){
        if (success){
            finish();
        }
    }
    @Override
    public int getResLayoutId() {
        return R.layout.activity_get_code;
    }

    @Override
    public void initView() {
        if (viewBinding != null) {
            viewBinding.setVariable(BR.onClick, clickListener);
            // Focuses the code field and requests the soft keyboard 100 ms after initView, posted
            // on the code view's queue.
            viewBinding.verifyCodeView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewBinding.verifyCodeView.getEditText().requestFocus();
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(viewBinding.verifyCodeView.getEditText(), InputMethodManager.SHOW_IMPLICIT);
                }
            }, 100);

            viewBinding.verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
                @Override
                public void onInputChanged() {

                }

                @Override
                public void onInputComplete() {
                    // This activity stays open under SetPasswordActivity; the event-bus observer
                    // closes it once the password has been set.
                    Intent intent = new Intent(mContext , SetPasswordActivity.class);
                    intent.putExtra("code", viewBinding.verifyCodeView.getEditContent());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public GetCodeViewModel getViewModel() {
        return getActivityScopeViewModel(GetCodeViewModel.class);
    }

    @Override
    public void startObserver() {
        viewModel.codeResult.startObserver(this, new ResultObserver<String>() {
            @Override
            public void onFinish() {
                cancelProgressDialog();
            }

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onError(String error) {
                showShort(error);
            }

            // Success needs no action here; the send result only drives the dialog and the error
            // toast.
            @Override
            public void onSuccess(String unit) {
            }
        });
        LiveEventBus.<Boolean>get("KEY_BUS_SET_PASSWORD_SUCCESS", Boolean.class).observe(this, this::onPasswordSetSuccess);
    }
}
