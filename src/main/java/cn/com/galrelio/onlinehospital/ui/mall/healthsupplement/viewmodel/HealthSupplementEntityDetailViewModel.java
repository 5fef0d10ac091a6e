/*
 * Fetches one health supplement entity by goods code and publishes the request's progress through
 * detailState: a loading state first, then either the entity or an error message.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel;

import app.doctor.repo.GalaxyRepository;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;

import callback.ApiCallback;

public class HealthSupplementEntityDetailViewModel extends BaseViewModel {

    public final NetLiveData<HealthSupplementEntity> detailState = new NetLiveData<>();

    public ObservableInt loadingVisibility = new ObservableInt();

    public MutableLiveData<String> keyword = new MutableLiveData<>("");

    public void loadEntityDetail(String goodsCode) {
        // The loading state is pushed before the request, so an observer sees loading before any
        // success or error value replaces it.
        detailState.setValue(new NetCodeState<>(true));
        GalaxyRepository.getInstance().getHealthSupplement(goodsCode, new ApiCallback<HealthSupplementEntity>() {
            @Override
            public void onStart() {
                ApiCallback.super.onStart();
            }

            @Override
            public void onError(String message) {
                detailState.setValue(new NetCodeState<>(message));
            }

            @Override
            public void onErrorCode(String errorCode, String message) {
                // An error code goes to the interface's default handling; in this class only
                // onError and onSuccess write a state into detailState.
                ApiCallback.super.onErrorCode(errorCode, message);
            }

            @Override
            public void onSuccess(HealthSupplementEntity result) {
                // The success state is built on a fresh NetCodeState carrying the fetched entity.
                detailState.setValue(new NetCodeState<HealthSupplementEntity>().onSuccess(result));
            }
        });
    }

}
