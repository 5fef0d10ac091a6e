/*
 * Fetches one prescription by id and publishes it with loading, success and failure states. It
 * also sets a flag that is true only when the prescription failed audit and its supplement status
 * is still NO_OPERATION.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel;

import app.doctor.repo.GalaxyRepository;

import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;

import callback.ApiCallback;

public class PrescribedDetailsViewModel extends BaseViewModel {
    public NetLiveData<PrescriptionEntity> detailLiveData = new NetLiveData<>();
    public MutableLiveData<Boolean> auditFailLiveData;

    public PrescribedDetailsViewModel() {
        auditFailLiveData = new MutableLiveData<>();
        // Starts false so observers see a defined value before any load completes; a failed load
        // leaves it unchanged.
        auditFailLiveData.setValue(false);
    }

    public void loadDetail(String id) {
        detailLiveData.setValue(new NetCodeState(true));
        GalaxyRepository.getInstance().getPrescription(id, new ApiCallback<PrescriptionEntity>() {
            @Override
            public void onSuccess(PrescriptionEntity prescriptionEntity) {
                detailLiveData.setValue(new NetCodeState<PrescriptionEntity>().onSuccess(prescriptionEntity));
                // Set after the detail, so an observer of the flag can already read the loaded
                // prescription from detailLiveData.
                auditFailLiveData.setValue(prescriptionEntity.isAuditFail() && prescriptionEntity.getSupplementStatusEnum() == PrescriptionEntity.SupplementStatusEnum.NO_OPERATION);
            }

            @Override
            public void onFailure(String message) {
                detailLiveData.setValue(new NetCodeState(message));
            }
        });
    }
}
