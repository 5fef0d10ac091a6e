package cn.com.galrelio.onlinehospital.ui.user.password;

import android.view.View;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivityRegiserSetPasswordBinding;
import cn.com.galrelio.onlinehospital.ui.user.password.viewmodel.SetPasswordViewModel;

import app.binding.SingleClickListener;

import app.drawable.ShapeFactory;

import app.util.DensityUtils;

/**
 * Uses the same SetPasswordViewModel class as SetPasswordActivity, but this screen never sets
 * smsCode and observes nothing.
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
            // data binding variable id of the click listener
            viewBinding.setVariable(57, clickListener);
            // Same round background call as the other password screens.
            viewBinding.submitButton.setBackground(ShapeFactory.getInstance().createRoundBackground(DensityUtils.dpToPx(24.0F), 0, 0, 0xFF639EF0));
        }
    }

    @Override
    public void startObserver() {
    }
}
