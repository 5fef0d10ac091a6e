/*
 * Sends one text message to a batch of patients. The view fills messageText and patients, then
 * calls sendBatchMessage, which collects the patient ids and passes them with the text to
 * GalaxyRepository. Progress and outcome are posted to sendLiveData as NetCodeState values, a
 * start state first and then success or error from the callback.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel;

import app.doctor.repo.GalaxyRepository;

import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;

import callback.ApiCallback;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class MsgBatchSendViewModel extends BaseViewModel {

    public final NetLiveData<Boolean> getSendLiveData() {
        return sendLiveData;
    }

    public final NetLiveData<Boolean> sendLiveData = new NetLiveData<>();

    public final MutableLiveData<String> getMessageText() {
        return messageText;
    }

    public final MutableLiveData<String> messageText = new MutableLiveData<>();

    public final java.util.ArrayList<PatientEntity> getPatients() {
        return patients;
    }

    /**
     * Not final, so the list can be replaced; getPatients returns whichever list is assigned at
     * that moment.
     */
    public java.util.ArrayList<PatientEntity> patients = new ArrayList<>();

    public final void sendBatchMessage() {
        sendLiveData.setValue(new NetCodeState<Boolean>(true));
        GalaxyRepository repository = GalaxyRepository.getInstance();
        // The text is read once at send time, so later edits don't affect this request.
        String text = messageText.getValue();
        // For this ArrayList, collectionSizeOrDefault returns its size, so the id list is sized to
        // the patient count; ids keep the patients' order.
        ArrayList patientIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(patients, 10));
        for (PatientEntity patient : patients) {
            patientIds.add(patient.getId());
        }
        repository.createPatientsMessage(
                text,
                patientIds,
                new ApiCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        sendLiveData.setValue(new NetCodeState<Boolean>().onSuccess(result));
                    }

                    @Override
                    public void onError(String message) {
                        sendLiveData.setValue(new NetCodeState<Boolean>(message));
                    }
                }
        );
    }
}
