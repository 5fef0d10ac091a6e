package cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel;

import app.doctor.repo.GalaxyRepository;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity;

import callback.ApiCallback;

/**
 * The order detail of one case consultation.
 */
public class CaseConsultationOrderViewModel extends BaseViewModel {

    private String consultationId;
    private final NetLiveData<CaseConsultationEntity> detailData = new NetLiveData<>();

    public void setConsultationId(String consultationId) {
        this.consultationId = consultationId;
    }

    public String getConsultationId() {
        return consultationId;
    }

    public NetLiveData<CaseConsultationEntity> getDetailData() {
        return detailData;
    }

    public void loadDetail() {
        detailData.setValue(new NetCodeState<CaseConsultationEntity>(true));
        GalaxyRepository.getInstance().getCaseConsultation(consultationId, new ApiCallback<CaseConsultationEntity>() {
            @Override
            public void onSuccess(CaseConsultationEntity data) {
                detailData.setValue(new NetCodeState<CaseConsultationEntity>().onSuccess(data));
            }

            @Override
            public void onError(String msg) {
                detailData.setValue(new NetCodeState<CaseConsultationEntity>(msg));
            }
        });
    }
}
