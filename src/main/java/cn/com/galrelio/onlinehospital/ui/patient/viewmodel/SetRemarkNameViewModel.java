/*
 * Edits a patient's remark name and tags. The caller must put a patient into patientLiveData
 * before calling either method. loadPatient fetches that patient again by id, and
 * saveRemarkAndTags writes changes onto it and uploads it. Both report loading, result and error
 * through saveState, so an observer cannot tell a load from a save by the state alone.
 */
package cn.com.galrelio.onlinehospital.ui.patient.viewmodel;

import app.doctor.repo.ConsultRepository;

import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;

import com.jeremyliao.liveeventbus.LiveEventBus;

import callback.ApiCallback;

import java.util.List;

import util.StringUtils;

public class SetRemarkNameViewModel extends BaseViewModel {

    /**
     * Both methods return early with an error state while this is null.
     */
    public final MutableLiveData<PatientEntity> patientLiveData = new MutableLiveData<>();

    public final MutableLiveData<String> remarkName = new MutableLiveData<>("");
    public final NetLiveData<PatientEntity> saveState = new NetLiveData<>();

    public void loadPatient() {
        if (patientLiveData.getValue() == null) {
            saveState.setValue(new NetCodeState<>("患者信息为空，请退出重试"));
            return;
        }
        saveState.setValue(new NetCodeState<>(true));

        // The fetched patient goes to saveState only, and patientLiveData keeps the object it
        // already held.
        ConsultRepository.getInstance().getDoctorPatient(patientLiveData.getValue().getId().toString(), new ApiCallback<PatientEntity>() {
            @Override
            public void onSuccess(PatientEntity result) {

                saveState.setValue(new NetCodeState<PatientEntity>().onSuccess(result));
            }

            @Override
            public void onError(String msg) {
                saveState.setValue(new NetCodeState<>(msg));
            }
        });
    }

    /**
     * 保存备注名和标签
     */
    public void saveRemarkAndTags(List<PatientEntity.Tag> tags) {

        if (patientLiveData.getValue() == null) {
            saveState.setValue(new NetCodeState<>("患者信息为空，请退出重试"));
            return;
        }
        PatientEntity patient = patientLiveData.getValue();

        // When remarkName is empty, the patient's current remark is kept and only the tags change.
        if (StringUtils.isNotEmpty(remarkName.getValue())) {

            // This edits the object held by patientLiveData in place without setValue, so its
            // observers are not notified.
            patient.setRemark(remarkName.getValue());
        }

        // Tags are replaced whatever is passed, including an empty list.
        patient.setTags(tags);
        saveState.setValue(new NetCodeState<>(true));

        ConsultRepository.getInstance().updatePatient(patient, new ApiCallback<PatientEntity>() {
            @Override
            public void onSuccess(PatientEntity patient) {
                // Same bus key as PatientDetailViewModel's tagsCallback, so listeners for tag
                // changes are told after a successful save.
                LiveEventBus.get("refresh_patient_tags").post(true);

                saveState.setValue(new NetCodeState<PatientEntity>().onSuccess(patient));
            }

            @Override
            public void onError(String msg) {
                saveState.setValue(new NetCodeState<>(msg));
            }
        });
    }
}
