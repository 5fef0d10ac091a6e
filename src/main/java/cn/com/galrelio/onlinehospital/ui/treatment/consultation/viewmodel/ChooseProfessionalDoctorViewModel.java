package cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.doctor.repo.GalaxyRepository;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorEntity;

import callback.ApiCallback;

import java.util.List;

/**
 * Searches the doctors who answer case consultations, and hands the consultation to the chosen
 * one, which creates the case consultation.
 */
public class ChooseProfessionalDoctorViewModel extends BaseViewModel {

    private String consultationId;
    private final MutableLiveData<String> keyword = new MutableLiveData<>("");
    private final NetLiveData<List<DoctorEntity>> doctorListState = new NetLiveData<>();
    private final NetLiveData<CaseConsultationEntity> consultationState = new NetLiveData<>();

    public ChooseProfessionalDoctorViewModel() {
        search();
    }

    public void setConsultationId(String consultationId) {
        this.consultationId = consultationId;
    }

    /**
     * The search text, bound both ways to the search field.
     */
    public MutableLiveData<String> keyword() {
        return keyword;
    }

    public NetLiveData<List<DoctorEntity>> doctorListState() {
        return doctorListState;
    }

    public NetLiveData<CaseConsultationEntity> consultationState() {
        return consultationState;
    }

    public void search() {
        doctorListState.setValue(new NetCodeState<List<DoctorEntity>>(true));
        GalaxyRepository.getInstance().getAnswerDoctors(keyword.getValue(), new ApiCallback<List<DoctorEntity>>() {
            @Override
            public void onSuccess(List<DoctorEntity> data) {
                doctorListState.setValue(new NetCodeState<List<DoctorEntity>>().onSuccess(data));
            }

            @Override
            public void onError(String msg) {
                doctorListState.setValue(new NetCodeState<List<DoctorEntity>>(msg));
            }
        });
    }

    public void chooseDoctor(DoctorEntity doctor) {
        consultationState.setValue(new NetCodeState<CaseConsultationEntity>(true));
        GalaxyRepository.getInstance().createCaseConsultation(consultationId, String.valueOf(doctor.getId()), new ApiCallback<CaseConsultationEntity>() {
            @Override
            public void onSuccess(CaseConsultationEntity data) {
                consultationState.setValue(new NetCodeState<CaseConsultationEntity>().onSuccess(data));
            }

            @Override
            public void onError(String msg) {
                consultationState.setValue(new NetCodeState<CaseConsultationEntity>(msg));
            }
        });
    }
}
