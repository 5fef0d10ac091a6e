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
 * Runs the same loadByCase request as the usage screen, keyed by id, and publishes the result to
 * detailLiveData.
 */
public class DrugDetailViewModel extends BaseViewModel {

    public final NetLiveData detailLiveData = new NetLiveData<>();
    /**
     * isLoading, keyword and position are not written by this class; only detailLiveData changes
     * here.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

    public MutableLiveData<String> keyword = new MutableLiveData<>("");
    public ObservableInt position = new ObservableInt();

    public void load(final String id) {
        // The loading state is published first, so the view reacts before the network call.
        detailLiveData.setValue(new NetCodeState<DrugEntity>(true));
        GalaxyRepository.getInstance()
                .loadByCase(id, new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        handleSuccess((DrugEntity) result);
                    }

                    @Override
                    public void onError(String msg) {
                        detailLiveData.setValue(new NetCodeState<DrugEntity>(msg));
                    }

                    @Override
                    public void onErrorCode(String code, String msg) {
                        // Only onError replaces the loading state on failure; the error-code path
                        // leaves detailLiveData unchanged.
                        CallbackHelper.notifyErrorCode(this, code, msg);
                    }

                    @Override
                    public void onComplete() {
                        CallbackHelper.notifyComplete(this);
                    }

                    public void handleSuccess(DrugEntity orders) {
                        detailLiveData.setValue(new NetCodeState<DrugEntity>()
                                .onSuccess(orders));
                    }
                });
    }
}
