/*
 * Change-password screen. Confirm calls submit on UpdatePasswordViewModel, and the forgot-password
 * link opens GetCodeActivity to reset the password by SMS code instead. It closes only through the
 * KEY_BUS_SET_PASSWORD_SUCCESS key. It posts that key after its own successful submit, and
 * SetPasswordActivity posts it at the end of the SMS path, so either route finishes this screen.
 */
package cn.com.galrelio.onlinehospital.ui.user.password;

import android.content.Intent;
import android.view.View;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivityUpdatePasswordBinding;
import cn.com.galrelio.onlinehospital.ui.user.password.viewmodel.UpdatePasswordViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;

import observer.ResultObserver;

import app.binding.SingleClickListener;

import app.drawable.ShapeFactory;

import app.util.DensityUtils;

public class UpdatePasswordActivity extends BaseViewModelActivity<UpdatePasswordViewModel, ActivityUpdatePasswordBinding> {
    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.tvForgetPwd) {
                startActivity(new Intent(mContext, GetCodeActivity.class));
            } else if (v.getId() == R.id.tvConfirm) {
                viewModel.submit();
            }
        }
    };

    /**
     * A false value leaves the screen open.
     */
    private void finishIfSuccess(Boolean success) {
        if (success) {
            finish();
        }
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    public UpdatePasswordViewModel getViewModel() {
        return getActivityScopeViewModel(UpdatePasswordViewModel.class);
    }

    @Override
    public void initView() {
        if (viewBinding != null) {
            viewBinding.tvSubmit.setBackground(ShapeFactory.getInstance().createRoundBackground(DensityUtils.dpToPx(24.0F), 0, 0, 0xFF639EF0));
            viewBinding.setVariable(BR.onClick, clickListener);
        }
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
                showShort("修改密码成功");
                // The screen is not finished directly here; this post reaches the activity's own
                // bus observer, registered next, which calls finish.
                LiveEventBus.get("KEY_BUS_SET_PASSWORD_SUCCESS").post(true);
            }
        });
        // GetCodeActivity listens on the same key, so one successful password change closes both
        // screens when both are open.
        LiveEventBus.<Boolean>get("KEY_BUS_SET_PASSWORD_SUCCESS", Boolean.class).observe(this,this::finishIfSuccess);
    }
}
