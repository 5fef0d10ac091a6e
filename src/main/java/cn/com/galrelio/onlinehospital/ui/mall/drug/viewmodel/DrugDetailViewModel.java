package cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel;

import app.doctor.repo.GalaxyRepository;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;

import callback.ApiCallback;
import callback.CallbackHelper;

/**
 * Runs the same getDrug request as the usage screen, keyed by id, and publishes the result to
 * drugDetail.
 */
public class DrugDetailViewModel extends BaseViewModel {

    public final NetLiveData<DrugEntity> drugDetail = new NetLiveData<>();
    /**
     * inCart, bannerIndex and drugCount are written by the screen (cart state, "n/m" banner page,
     * cart count); only drugDetail changes here.
     */
    public final MutableLiveData<Boolean> inCart = new MutableLiveData<>(false);

    public MutableLiveData<String> bannerIndex = new MutableLiveData<>("");
    public ObservableInt drugCount = new ObservableInt();

    public void requestDrugDetail(final String id) {
        // The loading state is published first, so the view reacts before the network call.
        drugDetail.setValue(new NetCodeState<DrugEntity>(true));
        GalaxyRepository.getInstance()
                .getDrug(id, new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        handleSuccess((DrugEntity) result);
                    }

                    @Override
                    public void onError(String msg) {
                        drugDetail.setValue(new NetCodeState<DrugEntity>(msg));
                    }

                    @Override
                    public void onErrorCode(String code, String msg) {
                        // Only onError replaces the loading state on failure; the error-code path
                        // leaves drugDetail unchanged.
                        CallbackHelper.notifyErrorCode(this, code, msg);
                    }

                    @Override
                    public void onComplete() {
                        CallbackHelper.notifyComplete(this);
                    }

                    public void handleSuccess(DrugEntity orders) {
                        drugDetail.setValue(new NetCodeState<DrugEntity>()
                                .onSuccess(orders));
                    }
                });
    }
}
