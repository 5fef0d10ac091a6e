/*
 * Holds the state of the prescription-writing screen and runs its network calls. Each call
 * publishes a loading state to its own live data and then success or failure. Loading an existing
 * prescription chains into loading its patient and medication by the patient's id. The submit
 * methods create or update a template or post the prescription, and all of them report through
 * submitLiveData. The remaining flags, titles and drug lists are not written by any method here.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel;

import app.doctor.repo.GalaxyRepository;
import app.doctor.repo.ConsultRepository;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ContentBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;

import callback.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionConsultationViewModel extends BaseViewModel {
    public String consultationId;
    public final NetLiveData<PatientEntity> patientLiveData = new NetLiveData<>();
    public final NetLiveData<List<DrugEntity>> drugListLiveData = new NetLiveData<>();
    public final NetLiveData<PrescriptionEntity> prescriptionLiveData = new NetLiveData<>();
    public final NetLiveData<PrescriptionEntity> auditLiveData = new NetLiveData<>();
    /**
     * Shared by every submit path, so an observer cannot tell from this stream which request
     * finished; success always carries an empty string.
     */
    public final NetLiveData submitLiveData = new NetLiveData();
    public final MutableLiveData<String> patientIdLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> consultationInputLiveData = new MutableLiveData<>("");
    public final MutableLiveData<String> remarkLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>("");
    public final NetLiveData<List> doctorListLiveData = new NetLiveData<>();
    public final NetLiveData<ContentBean> contentLiveData = new NetLiveData<>();

    public final ObservableBoolean loadingFlag = new ObservableBoolean(true);

    public final ObservableBoolean submitFlag = new ObservableBoolean(false);
    public final ObservableBoolean auditFlag = new ObservableBoolean(false);

    /**
     * drugList and drugSelection start as empty lists and are raw types, so readers must cast
     * their values.
     */
    public final MutableLiveData drugList = new MutableLiveData<>(new ArrayList<DrugEntity>());
    public final MutableLiveData drugSelection = new MutableLiveData<>(new ArrayList<DrugEntity>());
    /**
     * Kept apart from the drugSelection live data; nothing here keeps the two in step.
     */
    public List<DrugEntity> selectedDrugs = new ArrayList<>();

    /**
     * Filled by loadPrescriptionDetail from the loaded prescription; it stays empty until that
     * request succeeds.
     */
    public String consultationIdValue = "";

    public void loadContent(String id) {
        // Publishes the ContentBean returned for this id on contentLiveData, with the usual
        // loading, success and failure states.
        contentLiveData.setValue(new NetCodeState(true));
        GalaxyRepository.getInstance().createExcessExplain(id, new ApiCallback<ContentBean>() {
            @Override
            public void onSuccess(ContentBean contentBean) {
                contentLiveData.setValue(new NetCodeState().onSuccess(contentBean));
            }

            @Override
            public void onFailure(String message) {
                contentLiveData.setValue(new NetCodeState(message));
            }
        });
    }

    /**
     * Creates a prescription template from the entity; the result goes through the shared callback
     * below to submitLiveData.
     */
    public void submitAudit(PrescriptionEntity prescriptionEntity) {
        submitLiveData.setValue(new NetCodeState(true));
        GalaxyRepository.getInstance().createPrescriptionTemplate(prescriptionEntity, callback);
    }

    /**
     * Updates an existing template instead of creating one; otherwise it matches submitAudit.
     */
    public void submitPrescription(PrescriptionEntity prescriptionEntity) {
        submitLiveData.setValue(new NetCodeState(true));
        GalaxyRepository.getInstance().updatePrescriptionTemplate(prescriptionEntity, callback);
    }

    /**
     * Fetches a template by id into auditLiveData, which is separate from prescriptionLiveData,
     * where a written prescription is held.
     */
    public void loadPrescription(String id) {
        auditLiveData.setValue(new NetCodeState(true));
        GalaxyRepository.getInstance().getPrescriptionTemplate(id, new ApiCallback<PrescriptionEntity>() {
            @Override
            public void onSuccess(PrescriptionEntity prescriptionEntity) {
                auditLiveData.setValue(new NetCodeState().onSuccess(prescriptionEntity));
            }

            @Override
            public void onFailure(String message) {
                auditLiveData.setValue(new NetCodeState(message));
            }
        });
    }

    public void loadDoctors() {
        doctorListLiveData.setValue(new NetCodeState(true));
        // Takes no id; the raw list is published unchanged.
        GalaxyRepository.getInstance().getDoctorExcessExplains(new ApiCallback<List>() {
            @Override
            public void onSuccess(List list) {
                doctorListLiveData.setValue(new NetCodeState().onSuccess(list));
            }

            @Override
            public void onFailure(String message) {
                doctorListLiveData.setValue(new NetCodeState(message));
            }
        });
    }

    public final void loadDrugs(String id) {
        drugListLiveData.setValue(new NetCodeState(true));
        GalaxyRepository.getInstance().getMedication(id, new ApiCallback<List<DrugEntity>>() {
            @Override
            public void onSuccess(List<DrugEntity> drugEntities) {
                drugListLiveData.setValue(new NetCodeState().onSuccess(drugEntities));
            }

            @Override
            public void onFailure(String message) {
                drugListLiveData.setValue(new NetCodeState(message));
            }
        });
    }

    /**
     * Patient details come from ConsultRepository, while every other request here goes through
     * GalaxyRepository.
     */
    public final void loadPatient(String id) {
        patientLiveData.setValue(new NetCodeState(true));
        ConsultRepository.getInstance().getDoctorPatient(id, new ApiCallback<PatientEntity>() {
            @Override
            public void onSuccess(PatientEntity patientEntity) {
                patientLiveData.setValue(new NetCodeState().onSuccess(patientEntity));
            }

            @Override
            public void onFailure(String message) {
                patientLiveData.setValue(new NetCodeState(message));
            }
        });
    }

    /**
     * Both requests start at once and finish independently, each on its own live data, so
     * observers must not assume which arrives first.
     */
    public void loadPatientAndDrugs(String id) {
        loadPatient(id);
        loadDrugs(id);
    }

    public void loadPrescriptionDetail(String id) {
        prescriptionLiveData.setValue(new NetCodeState(true));
        GalaxyRepository.getInstance().getPrescription(id, new ApiCallback<PrescriptionEntity>() {
            @Override
            public void onSuccess(PrescriptionEntity prescriptionEntity) {
                // Stored before the success is published, so observers of prescriptionLiveData can
                // already read it; a null consultation id throws here before anything is
                // published.
                consultationIdValue = prescriptionEntity.getConsultationId().toString();
                prescriptionLiveData.setValue(new NetCodeState().onSuccess(prescriptionEntity));
                // Patient and drugs are keyed by the prescription's patient id, not by the
                // prescription id passed in.
                loadPatientAndDrugs(prescriptionEntity.getPatient().getId().toString());
            }

            @Override
            public void onFailure(String message) {
                prescriptionLiveData.setValue(new NetCodeState(message));
            }
        });
    }

    public void submitPrescriptionList(PrescriptionEntity prescriptions) {
        submitLiveData.setValue(new NetCodeState(true));
        GalaxyRepository.getInstance().postPrescription(prescriptions, new ApiCallback<List<PrescriptionEntity>>() {
            @Override
            public void onSuccess(List<PrescriptionEntity> PrescriptionEntityList) {
                // The returned list is not kept; success carries only an empty string.
                submitLiveData.setValue(new NetCodeState().onSuccess(""));
            }

            @Override
            public void onFailure(String message) {
                submitLiveData.setValue(new NetCodeState(message));
            }
        });
    }

    /**
     * Declared after the methods, but as a field initializer it is set when the view model is
     * constructed, before any submit can run.
     */
    public final ApiCallback<PrescriptionEntity> callback = new ApiCallback<PrescriptionEntity>() {
        @Override
        public void onSuccess(PrescriptionEntity prescriptionEntity) {
            submitLiveData.setValue(new NetCodeState().onSuccess(""));
        }

        @Override
        public void onFailure(String message) {
            submitLiveData.setValue(new NetCodeState(message));
        }
    };
}
