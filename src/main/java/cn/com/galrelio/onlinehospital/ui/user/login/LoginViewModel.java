/*
 * Backs a phone-number login screen that has an SMS-code mode and a password mode, with observable
 * fields for data binding and LiveData for results. login() validates the input, clears stored
 * user data, then calls the password or SMS login in the repository with the shared loginCallback.
 * On success the token is saved, a side request marks the user logged in, and loginIm refreshes
 * the IM token and signs into NimUIKit. loginResult reports success only after that IM sign-in,
 * and it reports failure from any stage. sendSmsCode drives a 60-second countdown on sendCodeText
 * and codeButtonEnabled, and onCleared cancels it.
 */
package cn.com.galrelio.onlinehospital.ui.user.login;

import app.doctor.repo.ConsultRepository;

import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.api.response.state.NetState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.SmsCodeSendResultBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UserEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.umer.ImInfo;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import callback.ApiCallback;

import app.util.UserSessionHelper;

import manager.ImManager;
import session.UserSession;
import manager.UserStatusManager;

public class LoginViewModel extends BaseViewModel {

    /**
     * These are the two values loginMode can hold; validateInput, isPasswordMode, login and
     * switchLoginMode all compare against them.
     */
    private final int codeLoginMode = 0;

    private final int passwordLoginMode = 1;

    public ObservableInt loginMode = new ObservableInt(codeLoginMode);

    public ObservableBoolean passwordVisible = new ObservableBoolean(false);

    /**
     * Starts as numeric input to match the default code mode; switchLoginMode replaces it on each
     * mode change.
     */
    public ObservableInt inputType = new ObservableInt(InputType.TYPE_CLASS_NUMBER);

    public ObservableBoolean agree = new ObservableBoolean(false);

    public final MutableLiveData<String> sendCodeText = new MutableLiveData<>("发送验证码");
    public final MutableLiveData<String> inputHint = new MutableLiveData<>("请填写验证码");

    public final MutableLiveData<String> phone = new MutableLiveData<>("");
    public final MutableLiveData<String> phoneError = new MutableLiveData<>("");
    public final MutableLiveData<String> codeOrPassword = new MutableLiveData<>("");
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>("");

    /**
     * There is one countdown for the send-code button; startCountdown cancels any previous
     * instance before it assigns a new one.
     */
    private CountDownTimer timer;
    private final long interval = 1000;

    public final ObservableBoolean codeButtonEnabled = new ObservableBoolean(true);

    /**
     * Set to loading when a login request starts, and to success only at the end of the IM
     * sign-in, carrying the UserEntity from the login response.
     */
    public final NetLiveData<UserEntity> loginResult = new NetLiveData<>();

    public final NetLiveData<Boolean> userInfoResult = new NetLiveData<>();

    public final MutableLiveData<NetState<String>> sendCodeResult = new MutableLiveData<>();


    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Holds the pending NimUIKit login from loginIm so that a later attempt can abort it; each of
     * that login's three callbacks resets it to null.
     */
    private AbortableFuture loginFuture = null;

    /**
     * Shared by both branches of login(), so password login and SMS login go through the same
     * token, login-state and IM steps.
     */
    private final ApiCallback<UserEntity> loginCallback = new ApiCallback<UserEntity>() {
        @Override
        public void onStart() {
            // A new attempt aborts an IM sign-in still pending from an earlier attempt before it
            // posts the loading state.
            if (loginFuture != null) {
                loginFuture.abort();
                clearLoginFuture();
            }
            loginResult.setValue(new NetCodeState<>(true));
        }

        @Override
        public void onSuccess(UserEntity entity) {
            // A null entity stops here and is reported through loginResult as a failed login.
            if (entity == null) {
                loginResult.setValue(new NetCodeState<>("登录失败"));
                return;
            }
            // The token is stored before the two follow-up requests are issued; loginResult stays
            // in its loading state until loginIm finishes.
            UserSessionHelper.saveToken(entity.getToken().getToken());
            fetchLoginState();
            loginIm(entity);
        }

        @Override
        public void onError(String error) {
            loginResult.setValue(new NetCodeState<>(error));
            // errorMessage also gets the text; it is the same field that validateInput writes its
            // messages to.
            errorMessage.setValue(error);
        }

        @Override
        public void onErrorCode(String code, String message) {
            ApiCallback.super.onErrorCode(code, message);
        }
    };

    /**
     * This request only sets UserStatusManager to logged in on success, and it ignores errors. It
     * never touches loginResult, so it runs alongside loginIm without changing the reported login
     * outcome.
     */
    private void fetchLoginState() {
        ConsultRepository.getInstance().submitDoctorAgreement("", new ApiCallback<String>() {
            @Override
            public void onStart() {
                ApiCallback.super.onStart();
            }

            @Override
            public void onSuccess(String resultBean) {
                UserStatusManager.getInstance().setLoggedIn(true);
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onErrorCode(String code, String message) {
                ApiCallback.super.onErrorCode(code, message);
            }
        });
    }

    /**
     * Posts loading, then the Boolean from checkInformationFilled on success, or a failure whose
     * message is a fixed prefix followed by the error text.
     */
    public void fetchUserInfo(String userId) {
        userInfoResult.setValue(new NetCodeState<>(true));
        ConsultRepository.getInstance().checkInformationFilled(userId, new ApiCallback<Boolean>() {
            @Override
            public void onStart() {
                ApiCallback.super.onStart();
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                userInfoResult.setValue(new NetCodeState<Boolean>().onSuccess(aBoolean));
            }

            @Override
            public void onError(String error) {
                userInfoResult.setValue(new NetCodeState<>("获取用户信息状态失败：" + error));
            }

            @Override
            public void onErrorCode(String code, String message) {
                ApiCallback.super.onErrorCode(code, message);
            }
        });
    }

    /**
     * Second stage of login: it fetches fresh IM credentials for the user's ID, then signs into
     * NimUIKit with the returned IM ID and token.
     */
    private void loginIm(UserEntity entity) {
        ConsultRepository.getInstance().refreshImToken(entity.getUserId(), new ApiCallback<ImInfo>() {
            @Override
            public void onStart() {
                ApiCallback.super.onStart();
            }

            @Override
            public void onSuccess(ImInfo info) {
                // The future is kept so that loginCallback.onStart can abort it if the user logs
                // in again before this completes.
                loginFuture = NimUIKit.login(new LoginInfo(info.getImId(), info.getToken(), null, 0), new RequestCallback() {
                    @Override
                    public void onSuccess(Object param) {
                        handleLoginSuccess((LoginInfo) param);
                    }

                    void handleLoginSuccess(LoginInfo loginInfo) {
                        // The user ID, IM ID, IM token, a flag of "1" and the full entity are all
                        // saved in UserSession before success is posted, so observers of
                        // loginResult find the session already filled.
                        clearLoginFuture();
                        UserSession.getInstance().saveUserId(info.getUserId());
                        UserSession.getInstance().saveImId(info.getImId());
                        UserSession.getInstance().saveImToken(info.getToken());
                        UserSession.getInstance().saveFlag("1");
                        UserSession.getInstance().saveUserEntity(entity);
                        ImManager.getInstance().setImId(info.getImId());
                        loginResult.setValue(new NetCodeState<UserEntity>().onSuccess(entity));
                    }

                    @Override
                    public void onFailed(int code) {
                        clearLoginFuture();
                        // Codes 302 and 404 get a fixed message saying the IM account credentials
                        // are wrong and the user should contact support. Any other code is
                        // appended to a generic IM failure text; for example, 500 gives that text
                        // ending in 500.
                        if (code == 302 || code == 404) {
                            loginResult.setValue(new NetCodeState<>("云信账号密码错误，请联系客服"));
                        } else {
                            loginResult.setValue(new NetCodeState<>("云信登录失败 Code ："+code));
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        loginResult.setValue(new NetCodeState<>(exception.getMessage()));
                        clearLoginFuture();
                    }
                });
            }

            @Override
            public void onError(String error) {
                // A failed IM token refresh ends the login with this error, even though the token
                // from the first stage has already been saved.
                loginResult.setValue(new NetCodeState<>(error));
                errorMessage.setValue(error);
            }

            @Override
            public void onErrorCode(String code, String message) {
                ApiCallback.super.onErrorCode(code, message);
            }
        });
    }

    private void clearLoginFuture() {
        loginFuture = null;
    }

    /**
     * 验证用户输入
     *
     * @return true表示验证失败，false表示验证通过
     */
    private boolean validateInput() {
        errorMessage.setValue("");
        phoneError.setValue("");
        // A null phone skips this check; any other value must be exactly 11 characters. A
        // 10-character entry sets phoneError and returns before the code or password is checked.
        if (phone.getValue() != null && phone.getValue().length() != 11) {
            phoneError.setValue("请输入正确的手机号码");
            return true;
        }

        if (TextUtils.isEmpty(codeOrPassword.getValue())) {
            // The empty-field message depends on the mode: code mode asks for the verification
            // code, password mode asks for the password.
            if (loginMode.get() == codeLoginMode) {
                errorMessage.setValue("请填写验证码");
            } else {
                errorMessage.setValue("请填写密码");
            }
            return true;
        }

        return false;
    }

    private void startCountdown() {
        codeButtonEnabled.set(false);
        cancelTimer();
        // Counts down 60 seconds in 1-second ticks, after the button has been disabled and any
        // older timer cancelled.
        timer = new CountDownTimer(60 * 1000, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,500 ms left shows "59s".
                sendCodeText.setValue((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                codeButtonEnabled.set(true);
                sendCodeText.setValue("再次获取");
                cancelTimer();
            }
        }.start();
    }

    public boolean isPasswordMode() {
        return loginMode.get() == passwordLoginMode;
    }

    public void login() {
        //验证用户输入
        boolean result = validateInput();
        if (result) {
            return;
        }

        // Stored user data is cleared only after validation passes, so a rejected form leaves the
        // previous session in place.
        UserSessionHelper.clearUserData();
        // Any mode other than password mode uses SMS login, in which codeOrPassword holds the SMS
        // code.
        if (loginMode.get() == passwordLoginMode) {
            ConsultRepository.getInstance().login(phone.getValue(), codeOrPassword.getValue(), loginCallback);
        } else {
            ConsultRepository.getInstance().loginWithSms(phone.getValue(), codeOrPassword.getValue(), loginCallback);
        }
    }

    @Override
    public void onCleared() {
        // Stops the countdown so that it no longer updates sendCodeText or codeButtonEnabled once
        // the ViewModel is cleared.
        cancelTimer();
        super.onCleared();
    }

    public void sendSmsCode() {
        phoneError.setValue("");
        // Uses the same phone rule as validateInput: null passes, and any length other than 11 is
        // rejected.
        if (phone.getValue() != null && phone.getValue().length() != 11) {
            phoneError.setValue("请输入正确的手机号码");
            return;
        }

        ConsultRepository.getInstance().sendSmsCode(phone.getValue(), new ApiCallback<SmsCodeSendResultBean>() {
            @Override
            public void onStart() {
                ApiCallback.super.onStart();
            }

            @Override
            public void onSuccess(SmsCodeSendResultBean smsCodeSendResultBean) {
                sendCodeResult.setValue(new NetState<>("发送成功"));
                // The countdown starts only after the send succeeds; an error posts the message
                // and cancels the timer instead.
                startCountdown();
            }

            @Override
            public void onError(String error) {
                sendCodeResult.setValue(new NetState<>(error));
                cancelTimer();
            }

            @Override
            public void onErrorCode(String code, String message) {
                ApiCallback.super.onErrorCode(code, message);
            }
        });
    }

    /**
     * 切换登录方式
     *
     * @param mode 登录方式
     */
    public void switchLoginMode(int mode) {
        // Clears the entered value and both error fields, so text typed in one mode is not
        // submitted in the other.
        codeOrPassword.setValue("");
        errorMessage.setValue("");
        phoneError.setValue("");
        if (mode == passwordLoginMode) {
            inputHint.setValue("请填写密码");
            // Re-enables the send-code button but leaves any running timer going, so its ticks
            // keep updating sendCodeText.
            codeButtonEnabled.set(true);
            loginMode.set(passwordLoginMode);
            // In password mode the input type follows passwordVisible: visible text when true,
            // otherwise a fixed raw input-type value.
            if (passwordVisible.get()) {
                inputType.set(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            } else {
                inputType.set(0x81);
            }
        } else {
            // Any mode other than password mode falls back to code mode with numeric input.
            inputType.set(InputType.TYPE_CLASS_NUMBER);
            inputHint.setValue("请填写验证码");
            loginMode.set(codeLoginMode);
        }
    }
}
