/*
 * A login screen that lets the user sign in by password or SMS code, with a tab choosing the mode.
 * All taps go through one single-click listener bound to the layout, and login is blocked until
 * the agreement box is ticked. A successful login applies the notification settings and then
 * fetches user info. Depending on whether the user is certified, the app then opens the main
 * screen or certification. Code-sending results arrive through a NetState stream, and a bus event
 * for certification success also leads to the main screen.
 */
package cn.com.galrelio.onlinehospital.ui.user.login;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SingleClickListener;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetState;
import cn.com.galrelio.onlinehospital.application.DoctorApplication;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivityLoginBinding;
import cn.com.galrelio.onlinehospital.debug.DebugEntranceTrigger;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UserEntity;
import cn.com.galrelio.onlinehospital.ui.doctor.cerification.CertificationActivity;
import cn.com.galrelio.onlinehospital.ui.user.account.AgreementActivity;
import cn.com.galrelio.onlinehospital.ui.user.dialog.KickOutDialog;

import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import observer.ResultObserver;

import manager.AgreementManager;
import manager.ImManager;
import session.UserSession;

import span.LinkClickListener;

import util.Logger;
import app.util.ScreenUtils;
import util.StringUtils;
import app.util.UserSessionHelper;

/**
 * 登录页
 */
public class LoginActivity extends BaseViewModelActivity<LoginViewModel, ActivityLoginBinding> implements TabLayout.OnTabSelectedListener {

    public final int requestCode = 110;

    /**
     * Bound to the layout as its onClick variable in initView, and dispatches on the tapped view's
     * id.
     */
    public SingleClickListener singleClickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.tvSendCode) {
                // The outcome arrives through sendCodeResult and is shown by handleNetState.
                viewModel.sendSmsCode();
            } else if (id == R.id.btnLogin) {
                // Login only goes ahead while agree is true. ivLoginAgree toggles that flag;
                // otherwise the agreement hint shakes.
                if (viewModel.agree.get()) {
                    // The ticked agreement is the privacy consent: device ids and UMeng may start.
                    AgreementManager.getInstance().setAgreed(true);
                    DoctorApplication.initUmeng(getApplicationContext());
                    // The result comes back through the loginResult observer registered in
                    // startObserver.
                    viewModel.login();
                } else {
                    shakeAgreementHint();
                }
            } else if (id == R.id.tvForgetPassword) {
                // Selecting tab 0 fires onTabSelected, which switches the view model to that tab's
                // login mode.
                if (viewModel.isPasswordMode() && viewBinding != null) {
                    TabLayout tabLayout = viewBinding.tabLayout;
                    tabLayout.selectTab(tabLayout.getTabAt(0));
                    showShort("请使用验证码登录");
                }
            } else if (id == R.id.ivPwdObserver) {
                // Flips visibility and sets the matching input type together:
                // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD shows the characters, and
                // TYPE_TEXT_VARIATION_PASSWORD masks them.
                if (viewModel.passwordVisible.get()) {
                    viewModel.passwordVisible.set(false);
                    viewModel.inputType.set(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    viewModel.passwordVisible.set(true);
                    viewModel.inputType.set(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            } else if (id == R.id.ivLoginAgree) {
                if (viewModel.agree.get()) {
                    viewModel.agree.set(false);
                } else {
                    viewModel.agree.set(true);
                }
            }
        }
    };

    @Override
    public void setStatusBar() {
        ScreenUtils.setStatusBarTransparent(this);
    }


    @Override
    public void initView() {
        // Launched with the login_kick_out extra set to true, the screen opens the kick-out notice
        // on top.
        if (getIntent().getBooleanExtra("login_kick_out", false)) {
            showKickOutDialog();
        }

        if (viewBinding != null) {
            ViewGroup.LayoutParams layoutParams = viewBinding.topView.getLayoutParams();
            // Pushes the top view below the transparent status bar. For example, a 72px status bar
            // plus 64dp at density 3 (192px) gives a 264px top margin. Other layout params are
            // left unchanged.
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) layoutParams).topMargin = ScreenUtils.getStatusBarHeight(this)
                        + getResources().getDimensionPixelSize(R.dimen.dimen_64dp);
            }
            // Setting the params again makes the margin change take effect in the next layout
            // pass.
            viewBinding.topView.setLayoutParams(layoutParams);
            viewBinding.setVariable(BR.onClick, singleClickListener);
            viewBinding.tabLayout.addOnTabSelectedListener(this);
            setupAgreementText();
            setupPlaceholder();
        }

        DebugEntranceTrigger.getInstance().onAttach(this);
    }

    @Override
    public LoginViewModel getViewModel() {
        // Scoped to the activity, so the same LoginViewModel instance is shared by anything using
        // that scope.
        return getActivityScopeViewModel(LoginViewModel.class);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void startObserver() {
        viewModel.loginResult.startObserver(this, new ResultObserver<UserEntity>() {
            @Override
            public void onLoadingStarted() {
                showProgressDialog();
            }

            @Override
            public void onLoadingFinished() {
                cancelProgressDialog();
            }

            @Override
            public void onSuccess(UserEntity entity) {
                // Applies the user's notification settings to the NIM SDK before the user info
                // request starts.
                toggleNotification();
                viewModel.fetchUserInfo(entity.getUserId());
            }

            @Override
            public void onError(String errorMsg) {
                if (StringUtils.isNotEmpty(errorMsg)) {
                    showShort(errorMsg);
                } else {
                    // Used when the server gives no error text, so the user never sees an empty
                    // toast.
                    showShort("登录失败，请联系客服10000000000");
                }
            }
        });


        viewModel.userInfoResult.startObserver(this, new ResultObserver<Boolean>() {
            @Override
            public void onLoadingStarted() {
                showProgressDialog();
            }

            @Override
            public void onLoadingFinished() {
                cancelProgressDialog();
            }

            @Override
            public void onSuccess(Boolean isCertification) {
                // Boolean.TRUE.equals treats a null result as not certified.
                if (Boolean.TRUE.equals(isCertification)) {
                    // 已认证，直接跳到Main
                    UserSessionHelper.gotoMainActivity(null);
                } else {
                    // 未认证，进入认证页面
                    CertificationActivity.startCertification(mContext, true);
                }
            }

            @Override
            public void onError(String errorMsg) {
                showShort(errorMsg);
            }
        });

        viewModel.sendCodeResult.observe(this, this::handleNetState);
        // 认证成功通知
        LiveEventBus.get("KEY_BUS_ADD_CERTIFICATION_SUCCESS", Boolean.class)
                .observe(this, aBoolean -> UserSessionHelper.gotoMainActivity(null));
    }


    private void handleNetState(NetState state) {
        if (state.isLoading()) {
            showProgressDialog();
        } else {
            cancelProgressDialog();
            // On completion a success payload, read as a String, takes priority over the error
            // text, and nothing is shown when both are null.
            if (state.getSuccess() != null) {
                showShort((String) state.getSuccess());
            } else if (state.getError() != null) {
                showShort(state.getError());
            }
        }
    }


    private void setupAgreementText() {
        // Both links share this Intent, so each click overwrites the type extra before starting
        // it.
        Intent intent = new Intent(mContext, AgreementActivity.class);
        SpannableString spannableString = new SpannableString("已阅读并同意“在线服务协议”和“隐私协议”");
        // 在线服务协议
        spannableString.setSpan(new LinkClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(0xff639ef0), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 隐私协议
        spannableString.setSpan(new LinkClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        }, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(0xff639ef0), 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.switchModeView.setText(spannableString);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        viewBinding.switchModeView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab position is passed straight to the view model as the login mode.
        viewModel.switchLoginMode(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    public final void setupPlaceholder() {
    }

    /**
     * 按用户设置更新NIM消息提醒
     */
    public final void toggleNotification() {
        Logger.info("toggleNotification : " + UserSession.getInstance().isNotificationEnabled());
        // If the session has no cached status bar config, one is fetched from ImManager and stored
        // back in the session, so later calls reuse it.
        NIMClient.toggleNotification(UserSession.getInstance().isNotificationEnabled());
        StatusBarNotificationConfig statusBarConfig = UserSession.getInstance().getStatusBarConfig();
        if (statusBarConfig == null) {
            Logger.warn("NIMHelper", "云信sdk状态栏获取");
            statusBarConfig = ImManager.getInstance().getStatusBarConfig();
            UserSession.getInstance().setStatusBarConfig(statusBarConfig);
        }
        NIMClient.updateStatusBarNotificationConfig(statusBarConfig);
    }

    public final void showKickOutDialog() {
        new KickOutDialog(mContext).show();
    }


    public final void shakeAgreementHint() {
        // Offsets are in pixels. Each 300 ms pass goes 0, 20, 0, -20, 0, and one reversed repeat
        // makes about 600 ms of shaking in total.
        ObjectAnimator animator = ObjectAnimator.ofFloat(viewBinding.agreementHint, "translationX", 0, 20, 0, -20, 0);
        animator.setDuration(300);
        animator.setRepeatCount(1);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
        showShort("请先阅读并同意“在线服务协议”和“隐私协议”");
    }
}
