/*
 * Password-setting screen with a back button and a confirm button. Confirm calls submit on the
 * activity-scoped SetPasswordViewModel, after initView has copied the "code" extra into its
 * smsCode field. On success it shows a toast and finishes. It posts nothing on the event bus, so
 * GetCodeActivity and UpdatePasswordActivity get no signal from here.
 */
package cn.com.galrelio.onlinehospital.ui.user.password;

import android.view.View;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivityRegiserSetPasswordBinding;
import cn.com.galrelio.onlinehospital.ui.user.password.viewmodel.SetPasswordViewModel;

import observer.ResultObserver;

import app.binding.SingleClickListener;

import app.drawable.ShapeFactory;

import app.util.DensityUtils;

/**
 * Uses the same SetPasswordViewModel class as SetPasswordActivity, with the SMS code passed in
 * the same "code" extra.
 */
public class RegisterSetPasswordActivity extends BaseViewModelActivity<SetPasswordViewModel, ActivityRegiserSetPasswordBinding> {
    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else if (v.getId() == R.id.tvConfirm) {
                viewModel.submit();
            } else {
                v.getId();
            }
        }
    };

    @Override
    public SetPasswordViewModel getViewModel() {
        return getActivityScopeViewModel(SetPasswordViewModel.class);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_regiser_set_password;
    }

    @Override
    public void initView() {
        if (viewBinding != null) {
            // The extra is copied without an emptiness check, so a null or empty code is passed on
            // to submit as it is.
            viewModel.smsCode = getIntent().getStringExtra("code");
            viewBinding.setVariable(BR.onClick, clickListener);
            // Gives the submit button a rounded background with a 24 dp radius and a fixed colour.
            viewBinding.submitButton.setBackground(ShapeFactory.getInstance().createRoundBackground(DensityUtils.dpToPx(24.0F), 0, 0, 0xFF639EF0));
        }
    }

    @Override
    public void startObserver() {
        // Without onStart or onFinish overrides, this screen shows no progress dialog while the
        // submission runs.
        viewModel.submitResult.startObserver(this, new ResultObserver<Object>() {
            @Override
            public void onError(String error) {
                showShort(error);
            }

            @Override
            public void onSuccess(Object result) {
                showShort("密码设置成功");
                finish();
            }
        });
    }
}
