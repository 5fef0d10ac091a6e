/*
 * Account-security screen that routes the user to the password or cancellation screens. initView
 * binds the click handler, and the password row opens UpdatePasswordActivity when the view model
 * reports an existing password, otherwise GetCodeActivity. startObserver listens on the event-bus
 * key "KEY_BUS_SET_PASSWORD_SUCCESS". A true event marks the cached user as having a password,
 * saves it to UserSession and sets hasPasswordFlag, so the next tap on the password row opens the
 * update screen instead.
 */
package cn.com.galrelio.onlinehospital.ui.user.account;

import android.content.Intent;
import android.view.View;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivityAccountSecurityBinding;
import cn.com.galrelio.onlinehospital.ui.user.password.GetCodeActivity;
import cn.com.galrelio.onlinehospital.ui.user.password.UpdatePasswordActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;

import session.UserSession;

import app.binding.SingleClickListener;

public class AccountSecurityActivity extends BaseViewModelActivity<AccountSecurityViewModel, ActivityAccountSecurityBinding> {

    @Override
    public int getResLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    public AccountSecurityViewModel getViewModel() {
        return getActivityScopeViewModel(AccountSecurityViewModel.class);
    }

    @Override
    public void initView() {
        if (viewBinding != null) {
            viewBinding.setVariable(BR.onClick, clickListener);
        }
    }

    @Override
    public void startObserver() {
        // 修改密码
        LiveEventBus.get("KEY_BUS_SET_PASSWORD_SUCCESS", Boolean.class).observe(this, this::onSetPasswordSuccess);
    }

    /**
     * The flag is copied into the entity before it is saved, so the session stores the updated
     * user. hasPasswordFlag is set last, which refreshes the bound UI and the branch clickListener
     * takes.
     */
    private void onSetPasswordSuccess(Boolean aBoolean) {
        if (aBoolean) {
            viewModel.userEntity.setHasPassword(true);
            UserSession.getInstance().saveUserEntity(viewModel.userEntity);
            viewModel.hasPasswordFlag.set(true);
        }
    }

    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.textView140) {
                // 设置密码更改密码
                if (viewModel.hasPasswordFlag.get()) {
                    startActivity(new Intent(mContext, UpdatePasswordActivity.class));
                } else {
                    startActivity(new Intent(mContext, GetCodeActivity.class));
                }
            } else if (viewId == R.id.tvCancellation) {
                // 申请注销
                startActivity(new Intent(mContext, AccountCancellationActivity.class));
            }
        }
    };

}
