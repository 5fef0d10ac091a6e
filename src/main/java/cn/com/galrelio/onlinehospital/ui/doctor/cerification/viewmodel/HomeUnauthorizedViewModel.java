/*
 * Derives what a doctor who cannot yet consult is shown, from three repository LiveData streams
 * observed from construction until onCleared. User status sets doctorStatus, the lock flag and a
 * status line. The answer-service record and the consult settings list together decide canConsult
 * and may overwrite the status text. All three observers write the same statusText, so the last
 * event to arrive decides what is shown. loadActivityDetail separately fetches activity details
 * into activityState.
 */
package cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel;

import app.doctor.repo.ConsultRepository;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.ActivityDetailBean;
import cn.com.galrelio.onlinehospital.model.bean.UserStatusBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.AnswerServiceBean;

import callback.CallbackHelper;
import callback.ApiCallback;

import java.util.List;

public class HomeUnauthorizedViewModel extends BaseViewModel {

    /**
     * Set to true by onUserStatusChanged when the doctor status is 5 or 6.
     */
    public MutableLiveData isAuthLocked = new MutableLiveData(false);

    /**
     * This is the repository's own LiveData instance, which onConsultListChanged also reads
     * directly.
     */
    public MutableLiveData answerServiceState = ConsultRepository.getInstance().answerServiceData;
    /**
     * 是否可以开始接诊
     */
    public MutableLiveData canConsult = new MutableLiveData(false);

    /**
     * Shown until an observer replaces it.
     */
    public MutableLiveData statusText = new MutableLiveData("认证信息获取中...");

    /**
     * Stays at -1 until the first user status arrives.
     */
    public ObservableInt doctorStatus = new ObservableInt(-1);

    public NetLiveData activityState = new NetLiveData();

    // 观察者对象，用于在 ViewModel 销毁时移除观察
    public final Observer<UserStatusBean> userStatusObserver;
    /**
     * Kept as fields so onCleared removes the same observer instances it registered.
     */
    public final Observer<AnswerServiceBean> answerServiceObserver;
    public final Observer<List> consultListObserver;

    public HomeUnauthorizedViewModel() {
        // The observers are assigned before registration because observeForever delivers an
        // already-set value straight away.
        userStatusObserver = this::onUserStatusChanged;
        answerServiceObserver = this::onAnswerServiceChanged;
        consultListObserver = this::onConsultListChanged;

        ConsultRepository.getInstance().userStatusData.observeForever(userStatusObserver);
        ConsultRepository.getInstance().answerServiceData.observeForever(answerServiceObserver);
        ConsultRepository.getInstance().consultSettingsData.observeForever(consultListObserver);
    }

    public void loadActivityDetail() {
        activityState.setValue(new NetCodeState(true));
        ConsultRepository.getInstance().getActivityDetail("", new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                handleResult((ActivityDetailBean) result);
            }

            @Override
            public void onComplete() {
                CallbackHelper.onComplete(this);
            }

            @Override
            public void onError(String errorMessage) {
                activityState.setValue(new NetCodeState<>(errorMessage));
            }

            @Override
            public void onFailure(String code, String message) {
                CallbackHelper.onFailure(this, code, message);
            }

            public void handleResult(ActivityDetailBean result) {
                // Stores the fetched activity details as the success state.
                activityState.setValue(new NetCodeState<>().onSuccess(result));
            }
        });
    }

    public final void onUserStatusChanged(UserStatusBean it) {
        // Codes 1, 2 and 3 each set a status line; any other code leaves the previous text in
        // place.
        int i = it.getDoctorStatus();
        doctorStatus.set(i);
        isAuthLocked.setValue(it.getDoctorStatus() == 5 ||
                it.getDoctorStatus() == 6);
        if (i == 1) {
            statusText.setValue("您还未认证，请认证后再进行操作");
        } else if (i == 2) {
            statusText.setValue("认证审核中...");
        } else if (i == 3) {
            statusText.setValue("您的认证审核失败，请重新认证");
        }
    }

    public final void onAnswerServiceChanged(AnswerServiceBean it) {
        // Acts only when permission is true and consult is not true, and then firstActive alone
        // decides canConsult.
        if (Boolean.TRUE.equals(it.getPermission()) && !Boolean.TRUE.equals(it.getConsult())) {
            canConsult.setValue(Boolean.TRUE.equals(it.getFirstActive()));
            statusText.setValue("您已通过资格认证\n\n开启服务后可开始病例指导");
        }
    }

    public final void onConsultListChanged(List it) {
        // With no answer-service record yet, a non-empty settings list enables consulting, and an
        // empty or null list shows the start-service prompt.
        if (ConsultRepository.getInstance().answerServiceData.getValue() == null) {
            canConsult.setValue(it != null && !it.isEmpty());
            if (it == null || it.isEmpty()) {
                statusText.setValue("您已通过资格认证\n\n开启服务后可开始接诊");
            }
        } else {
            AnswerServiceBean answerServiceBean = (AnswerServiceBean) ConsultRepository.getInstance().answerServiceData.getValue();
            // When consult is true and permission is not, the list alone decides.
            if (Boolean.TRUE.equals(answerServiceBean.getConsult())
                    && !Boolean.TRUE.equals(answerServiceBean.getPermission())) {
                canConsult.setValue(it != null && !it.isEmpty());
                if (it == null || it.isEmpty()) {
                    statusText.setValue("您已通过资格认证\n\n开启服务后可开始接诊");
                }
            } else if (Boolean.TRUE.equals(answerServiceBean.getConsult()) &&
                    Boolean.TRUE.equals(answerServiceBean.getPermission())) {
                // When both flags are true, either a non-empty list or firstActive enables
                // consulting. For example, an empty list with firstActive true gives true and
                // leaves the text unchanged. Any other flag combination changes nothing.
                boolean consultAllowed = (it != null && !it.isEmpty()) ||
                        Boolean.TRUE.equals(answerServiceBean.getFirstActive());
                canConsult.setValue(consultAllowed);
                if (!consultAllowed) {
                    statusText.setValue("您已通过资格认证\n\n开启服务后可开始接诊");
                }
            }
        }
    }

    @Override
    public void onCleared() {
        // 移除 ConsultRepository 的观察者，防止内存泄漏
        ConsultRepository.getInstance().userStatusData.removeObserver(userStatusObserver);
        ConsultRepository.getInstance().answerServiceData.removeObserver(answerServiceObserver);
        ConsultRepository.getInstance().consultSettingsData.removeObserver(consultListObserver);
        // The observers are removed before the base class cleanup runs.
        super.onCleared();
    }
}
