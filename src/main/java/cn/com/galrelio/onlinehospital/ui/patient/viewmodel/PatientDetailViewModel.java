/*
 * Holds the observable state for a patient detail screen. Three callbacks are handed to repository
 * calls made elsewhere, and all three write their result or error to patientLiveData. On success,
 * patientCallback posts a delayed consultation-refresh bus event, tagsCallback posts a tag-refresh
 * event, and detailCallback starts two follow-up lookups keyed by the patient's agent id. Those
 * lookups fill consultationLiveData and geospatialLiveData. The remark and refresh-event fields
 * are not written in this class.
 */
package cn.com.galrelio.onlinehospital.ui.patient.viewmodel;

import app.doctor.repo.ConsultRepository;
import app.doctor.repo.GalaxyRepository;

import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.GeospatialBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;

import com.jeremyliao.liveeventbus.LiveEventBus;

import callback.ApiCallback;

public class PatientDetailViewModel extends BaseViewModel {

    /**
     * Shared target of all three callbacks, so whichever response arrives last sets the value.
     */
    public NetLiveData<PatientEntity> patientLiveData = new NetLiveData<>();
    public final NetLiveData<GeospatialBean> geospatialLiveData = new NetLiveData<>();
    public final NetLiveData remarkLiveData = new NetLiveData<>();
    public final NetLiveData<ConsultationEntity> consultationLiveData = new NetLiveData<>();
    public final MutableLiveData refreshEvent = new MutableLiveData<>();

    public final ApiCallback<PatientEntity> patientCallback = new ApiCallback<PatientEntity>() {
        @Override
        public void onSuccess(PatientEntity patient) {
            // Queued with an 800 ms delay, so it is dispatched after the state update below.
            LiveEventBus.get("KEY_BUS_REFRESH_CONSULTATION").postDelay(true, 800);

            patientLiveData.setValue(new NetCodeState<PatientEntity>().onSuccess(patient));
        }

        @Override
        public void onError(String msg) {
            patientLiveData.setValue(new NetCodeState<>(msg));
        }
    };

    public final ApiCallback<PatientEntity> tagsCallback = new ApiCallback<PatientEntity>() {
        @Override
        public void onSuccess(PatientEntity patient) {

            // Posted immediately under the same key that SetRemarkNameViewModel uses after saving
            // tags.
            LiveEventBus.get("refresh_patient_tags").post(true);

            patientLiveData.setValue(new NetCodeState<PatientEntity>().onSuccess(patient));
        }

        @Override
        public void onError(String msg) {
            patientLiveData.setValue(new NetCodeState<>(msg));
        }
    };

    public final ApiCallback<PatientEntity> detailCallback = new ApiCallback<PatientEntity>() {
        @Override
        public void onSuccess(PatientEntity patient) {
            patientLiveData.setValue(new NetCodeState<PatientEntity>().onSuccess(patient));
            // Without an agent id, neither follow-up runs, and the consultation and location
            // fields keep their earlier values.
            if (patient.getAgentId() == null) return;
            // Only the consultation lookup gets a loading state; the location lookup does not.
            consultationLiveData.setValue(new NetCodeState<>(true));

            // Both follow-up requests start back to back and may finish in either order. This call
            // also needs the patient id to be non-null.
            GalaxyRepository.getInstance().getCurrentConsultation(patient.getAgentId().toString(), patient.getId().toString(), new ApiCallback<ConsultationEntity>() {
                @Override
                public void onSuccess(ConsultationEntity consultation) {

                    consultationLiveData.setValue(new NetCodeState<ConsultationEntity>().onSuccess(consultation));
                }

                @Override
                public void onError(String msg) {
                    consultationLiveData.setValue(new NetCodeState<>(msg));
                }
            });

            ConsultRepository.getInstance().getUserGeospatial(patient.getAgentId().toString(), new ApiCallback<GeospatialBean>() {

                @Override
                public void onSuccess(GeospatialBean result) {
                    geospatialLiveData.setValue(new NetCodeState<GeospatialBean>().onSuccess(result));
                }

                // A failed lookup still reports success with an empty location
                @Override
                public void onError(String msg) {
                    geospatialLiveData.setValue(new NetCodeState<GeospatialBean>().onSuccess(new GeospatialBean()));
                }
            });
        }

        @Override
        public void onError(String msg) {
            patientLiveData.setValue(new NetCodeState<>(msg));
        }
    };
}
