/*
 * Loads the doctor's QR code and latest qualifications as soon as the view model is created, each
 * into its own `NetLiveData`. Each state is first set to loading, then replaced by a success
 * carrying the value or by an error carrying the message. The two requests are independent: the QR
 * code is requested first, but the responses can arrive in either order. Either loader can be
 * called again to retry, which resets only its own state to loading.
 */
package cn.com.galrelio.onlinehospital.ui.doctor.mini.viewmodel;

import app.doctor.repo.ConsultRepository;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.QualificationsInfoBean;

import callback.CallbackHelper;
import callback.ApiCallback;

public class MyQrCodeViewModel extends BaseViewModel {
    public final NetLiveData<QualificationsInfoBean> qualificationsState = new NetLiveData<>();
    public final NetLiveData<String> qrCodeState = new NetLiveData<>();

    public MyQrCodeViewModel() {
        // Starting both loads here means the screen only observes the states and does not trigger
        // the first fetch itself.
        loadQrCode();
        loadQualifications();
    }

    public void loadQualifications() {
        // Posting loading before the request lets observers show progress and clears any earlier
        // error on a retry.
        qualificationsState.setValue(new NetCodeState<>(true));
        ConsultRepository.getInstance().getNewestQualifications(new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                handleQualifications((QualificationsInfoBean) o);
            }

            @Override
            public void onComplete() {
                CallbackHelper.onComplete(this);
            }

            @Override
            public void onError(String errorMsg) {
                qualificationsState.setValue(new NetCodeState<>(errorMsg));
            }

            @Override
            public void onFailure(String code, String message) {
                CallbackHelper.onFailure(this, code, message);
            }

            public void handleQualifications(QualificationsInfoBean value) {
                // The success state carries the bean exactly as the repository delivered it. Null
                // is not checked here.
                qualificationsState.setValue(new NetCodeState<QualificationsInfoBean>().onSuccess(value));
            }
        });
    }

    public void loadQrCode() {
        // Resets the QR state to loading on every call, so a retry after an error shows progress
        // again.
        qrCodeState.setValue(new NetCodeState<>(true));
        ConsultRepository.getInstance().getDoctorQrCode(new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                handleQrCode((String) o);
            }

            @Override
            public void onComplete() {
                CallbackHelper.onComplete(this);
            }

            @Override
            public void onError(String errorMsg) {
                qrCodeState.setValue(new NetCodeState<>(errorMsg));
            }

            @Override
            public void onFailure(String code, String message) {
                CallbackHelper.onFailure(this, code, message);
            }

            // Whatever string the repository delivered is posted as success, including an empty
            // one.
            public void handleQrCode(String value) {
                qrCodeState.setValue(new NetCodeState<String>().onSuccess(value));
            }
        });
    }
}
