/*
 * Loads one consultation and publishes loading, success or error states through detailLiveData. On
 * success, the consultation's status decides what countDownText shows. Pending-payment, waiting
 * and consulting statuses start a one-second countdown that formats the remaining time into the
 * status description and posts 0 to countdownFinishLiveData when it ends. Other statuses show the
 * description as it is. Starting a countdown cancels the previous one, and onCleared cancels the
 * running one.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel;

import app.doctor.repo.GalaxyRepository;

import android.os.CountDownTimer;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.util.TimeFormatter;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;

import callback.ApiCallback;
import callback.CallbackHelper;

public class ConsultationDetailsViewModel extends BaseViewModel {

    public final NetLiveData detailLiveData = new NetLiveData();

    public final MutableLiveData countdownFinishLiveData = new MutableLiveData();

    public final int tickInterval = 1000;
    /**
     * Only the latest timer is kept; startCountDown cancels the old one before replacing it.
     */
    public CountDownTimer timer;

    public ObservableBoolean expanded = new ObservableBoolean();

    public void loadDetail(String id) {
        // The loading state is posted before the request so observers can show progress.
        detailLiveData.setValue(new NetCodeState(true));
        GalaxyRepository.getInstance().getConsultation(id, new ApiCallback <ConsultationEntity>() {
            @Override
            public void onSuccess(ConsultationEntity data) {
                detailLiveData.setValue(new NetCodeState().onSuccess(data));
                // The success state is posted first; the countdown text starts afterwards, from
                // the entity's status and countdown seconds.
                updateStatus(data.getConsultStatusEnum(), data.getCountDown());
            }

            @Override
            public void onComplete() {
                CallbackHelper.notifyComplete(this);
            }

                    @Override
                    public void onError(String code, String errorMessage) {
                        CallbackHelper.notifyErrorCode(this, code, errorMessage);
                    }

            @Override
            public void onError(String errorMessage) {
                detailLiveData.setValue(new NetCodeState(errorMessage));
            }
        });
    }

    public ObservableField countDownText = new ObservableField();

    /**
     * seconds is multiplied by 1000: 90 gives a 90000
     * ms timer that ticks every second. text is used as a format string, so the remaining time
     * appears only where text has a %s.
     */
    private void startCountDown(String text, long seconds) {
        cancelCountDown();
        timer = new CountDownTimer(seconds * 1000, tickInterval) {//总时长，间隔时间
            public void onTick(long millisUntilFinished) {
                // Integer division drops partial seconds, so 89,500 ms left is shown as 89
                // seconds.
                String displayTime = TimeFormatter.format(millisUntilFinished / 1000);
                countDownText.set(String.format(text, displayTime));
            }

            public void onFinish() {
                // 0 is only a signal value; observers react to the post, not to the number.
                countdownFinishLiveData.setValue(0);
            }
        };
        timer.start();
    }

    public void toggleExpanded() {
        expanded.set(!expanded.get());
    }

    public void updateStatus(ConsultationEntity.ConsultStatusEnum status, long countDown) {
        switch (status) {
            case WAIT_PAY:
            case WAIT_CONSULT:
            case CONSULTING:
                // A countdown of 0 is treated as 3600 seconds, which gives a one-hour timer of
                // 3,600,000 ms.
                startCountDown(status.getDesc(), countDown == 0 ? 3600L : countDown);
                break;
            default:
                countDownText.set(status.getDesc());
                break;
        }
    }

    private void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onCleared() {
        // Stops the ticks so they no longer write into the fields once the view model is cleared.
        cancelCountDown();
        super.onCleared();
    }
}
