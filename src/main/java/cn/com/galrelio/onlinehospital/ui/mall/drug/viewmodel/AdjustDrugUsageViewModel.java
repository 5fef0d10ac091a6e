/*
 * Fetches one drug by code through GalaxyRepository and reports progress on usageLiveData. A
 * loading state is set first, then the callback replaces it with a success state holding the
 * DrugEntity or an error state holding the message.
 */
package cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel;

import app.doctor.repo.GalaxyRepository;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;

import callback.ApiCallback;
import callback.CallbackHelper;

public class AdjustDrugUsageViewModel extends BaseViewModel {

    public final NetLiveData usageLiveData = new NetLiveData<>();

    public void loadUsage(final String code) {
        // Set before getDrug is called, so observers see the loading state before any callback can
        // overwrite it.
        usageLiveData.setValue(new NetCodeState<DrugEntity>(true));
        GalaxyRepository.getInstance()
                .getDrug(code, new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // The cast expects getDrug to deliver a DrugEntity; any other result
                        // type throws ClassCastException here.
                        handleSuccess((DrugEntity) result);
                    }

                    @Override
                    public void onError(String msg) {
                        usageLiveData.setValue(new NetCodeState<DrugEntity>(msg));
                    }

                    @Override
                    public void onErrorCode(String code, String msg) {
                        // The error-code path only hands off to CallbackHelper, so usageLiveData
                        // keeps its loading state.
                        CallbackHelper.notifyErrorCode(this, code, msg);
                    }

                    @Override
                    public void onComplete() {
                        CallbackHelper.notifyComplete(this);
                    }

                    // Wraps the entity in a newly built success state for each result.
                    public void handleSuccess(DrugEntity data) {
                        usageLiveData.setValue(new NetCodeState<DrugEntity>()
                                .onSuccess(data));
                    }
                });
    }
}
