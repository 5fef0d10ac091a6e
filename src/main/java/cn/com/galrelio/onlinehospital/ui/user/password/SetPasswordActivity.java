/*
 * Last step of the forgot-password path. It reads the SMS code from the "code" extra into
 * SetPasswordViewModel, and the confirm button calls submit. On success it posts true on
 * KEY_BUS_SET_PASSWORD_SUCCESS before it finishes; GetCodeActivity and UpdatePasswordActivity
 * observe that key to close themselves. The view model's saveForm runs in onDestroy.
 */
package cn.com.galrelio.onlinehospital.ui.user.password;

import android.view.View;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivitySetPasswordBinding;
import cn.com.galrelio.onlinehospital.ui.user.password.viewmodel.SetPasswordViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;

import observer.ResultObserver;

import app.binding.SingleClickListener;

import app.drawable.ShapeFactory;

import app.util.DensityUtils;
import util.StringUtils;

public class SetPasswordActivity extends BaseViewModelActivity<SetPasswordViewModel, ActivitySetPasswordBinding> {
    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.tvConfirm) {
                viewModel.submit();
            }
        }
    };

    @Override
    public SetPasswordViewModel getViewModel() {
        return getActivityScopeViewModel(SetPasswordViewModel.class);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    public void initView() {
        if (viewBinding != null) {
            viewModel.smsCode = getIntent().getStringExtra("code");
            // A missing or empty code ends the screen before the click listener is bound, so
            // submit cannot be reached without a code.
            if (StringUtils.isEmpty(viewModel.smsCode)) {
                showShort("短信验证码传递错误，请重试");
                finish();
                return;
            }
            viewBinding.submitText.setBackground(ShapeFactory.getInstance().createRoundBackground(DensityUtils.dpToPx(24.0F), 0, 0, 0xFF639EF0));
            viewBinding.setVariable(BR.onClick, clickListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy on every destruction, including the finish that follows a
        // successful submit.
        viewModel.saveForm();
    }

    @Override
    public void startObserver() {
        viewModel.submitResult.startObserver(this, new ResultObserver<Object>() {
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

            @Override
            public void onSuccess(Object result) {
                showShort("密码设置成功");
                // Posting before finish lets the screens still in the back stack receive the event
                // and close as well.
                LiveEventBus.get("KEY_BUS_SET_PASSWORD_SUCCESS").post(true);
                finish();
            }
        });
    }
}
