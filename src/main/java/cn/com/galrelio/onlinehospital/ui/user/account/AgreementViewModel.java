/*
 * Maps an agreement type code to a title and fetches the agreement text. loadAgreement sets
 * agreementTitle for codes "1", "2", "3", "15" and "10" and leaves it unchanged for any other
 * code. It then posts a loading NetState and requests the text from ConsultRepository, with the
 * code as the "type" parameter. The callback posts either a success state carrying the text or an
 * error state carrying the failure message, and AgreementActivity observes both.
 */
package cn.com.galrelio.onlinehospital.ui.user.account;

import app.doctor.repo.ConsultRepository;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.api.response.state.NetState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;

import callback.ApiCallback;
import callback.CallbackHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 服务协议
 */
public class AgreementViewModel extends BaseViewModel {

    public final ObservableField<String> agreementTitle = new ObservableField<>();
    public final MutableLiveData<NetState<String>> agreementState = new MutableLiveData<>();

    public void loadAgreement(String type) {

        // Objects.equals accepts null, so a null type matches no branch instead of throwing.
        if (Objects.equals(type, "1")) {
            agreementTitle.set("和安诊疗所隐私保护政策");
        } else if (Objects.equals(type, "2")) {
            agreementTitle.set("和安诊疗所服务协议");
        } else if (Objects.equals(type, "3")) {
            agreementTitle.set("关于我们");
        } else if (Objects.equals(type, "15")) {
            agreementTitle.set("医助服务协议");
        } else if (Objects.equals(type, "10")) {
            agreementTitle.set("注销协议");
        }

        // The loading state goes out before the request so the observer shows the progress dialog
        // first; LiveData.setValue must be called on the main thread.
        agreementState.setValue(new NetState<>(true));
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        ConsultRepository.getInstance().getAgreement(params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                agreementState.setValue(new NetState<String>().success(result));
            }

            @Override
            public void onFinish() {
                CallbackHelper.notifyComplete(this);
            }

            @Override
            public void onErrorCode(String code, String msg) {
                CallbackHelper.notifyErrorCode(this, code, msg);
            }

            @Override
            public void onFailure(String msg) {
                agreementState.setValue(new NetState<>(msg));
            }

        });

    }
}
