/*
 * Sends an SMS verification code to the phone number of the user held in the session, then runs a
 * resend countdown. A successful send posts a success state to codeResult, sets countdownSeconds
 * to 120 and starts a one-second CountDownTimer. That timer keeps sending disabled and rewrites
 * sendButtonText on each tick until it finishes. A failed send posts the error message and stops
 * any running countdown. onCleared stops the timer and drops the password form cached in the
 * session.
 */
package cn.com.galrelio.onlinehospital.ui.user.password.viewmodel;

import app.doctor.repo.ConsultRepository;

import android.os.CountDownTimer;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import util.StringUtils;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.SmsCodeSendResultBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UserEntity;

import callback.ApiCallback;

import session.UserSession;

public class GetCodeViewModel extends BaseViewModel {
    public final MutableLiveData sendButtonText = new MutableLiveData<>("立即发送");
    public final NetLiveData codeResult = new NetLiveData<>();
    /**
     * Read by startCountdownTimer through an Integer cast that unboxes it, so it has to be set
     * before the timer is built; only the success callback sets it.
     */
    public final MutableLiveData countdownSeconds = new MutableLiveData<>();
    public final ObservableBoolean sendEnabled = new ObservableBoolean(true);

    public CountDownTimer countDownTimer;

    public UserEntity user;

    public GetCodeViewModel() {
        super();
        user = UserSession.getInstance().getUser();
    }

    private void startCountdownTimer() {
        // Stops any previous timer first, so repeated sends never leave two timers writing the
        // label.
        cancelTimer();
        sendEnabled.set(false);
        // Total time is seconds times 1000 with a 1000 ms tick, e.g. 120 gives 120000 ms.
        countDownTimer = new CountDownTimer(((Integer) countdownSeconds.getValue()) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 119600 ms left shows as 119.
                sendButtonText.setValue("重新发送（" + (millisUntilFinished / 1000) + "s）");
            }

            @Override
            public void onFinish() {
                sendEnabled.set(true);
                sendButtonText.setValue("重新发送");
                cancelTimer();
            }
        };
        countDownTimer.start();
    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void sendSmsCode() {
        // Fails locally without a request when no user is cached or the phone number is empty.
        if (user == null || StringUtils.isEmpty(user.getMobile().getPhoneNumber()))  {
            codeResult.setValue(new NetCodeState<>("用户手机号码有误"));
            return;
        }
        ConsultRepository.getInstance().sendSmsCode(user.getMobile().getPhoneNumber(), new ApiCallback<SmsCodeSendResultBean>() {
            @Override
            public void onSuccess(SmsCodeSendResultBean data) {
                codeResult.setValue(new NetCodeState<String>().onSuccess("发送成功"));
                countdownSeconds.setValue(120);
                startCountdownTimer();
            }

            @Override
            public void onFailure(String errorMessage) {
                codeResult.setValue(new NetCodeState<>(errorMessage));
                cancelTimer();
            }
        });
    }

    @Override
    public void onCleared() {
        cancelTimer();
        UserSession.getInstance().clearPasswordForm();
        super.onCleared();

    }
}
