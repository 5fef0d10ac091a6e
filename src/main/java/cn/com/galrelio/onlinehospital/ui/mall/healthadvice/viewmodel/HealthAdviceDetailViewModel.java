/*
 * Fetches one health advice by id from GalaxyRepository and exposes the result on detailState.
 * loadDetail is the only entry point and can be called again to reload.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel;

import app.doctor.repo.GalaxyRepository;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity;

import callback.ApiCallback;

public class HealthAdviceDetailViewModel extends BaseViewModel {
    public final NetLiveData<HealthAdviceEntity> detailState = new NetLiveData<>();

    public void loadDetail(String id) {
        // The true-flagged state is posted first. The callback then replaces it with the fetched
        // entity or the error message.
        detailState.setValue(new NetCodeState<>(true));
        GalaxyRepository.getInstance().getHealthAdvice(id, new ApiCallback<HealthAdviceEntity>() {
            @Override
            public void onSuccess(HealthAdviceEntity data) {
                detailState.setValue(new NetCodeState<HealthAdviceEntity>().onSuccess(data));
            }

            @Override
            public void onError(String error) {
                detailState.setValue(new NetCodeState<>(error));
            }
        });
    }
}
