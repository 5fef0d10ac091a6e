/*
 * Validates a template form, then either creates a new health-advice template or updates an
 * existing one through GalaxyRepository, and reports every outcome on submitState. The view fills
 * name and selectedSupplements, sets advice before editing, and calls save, which picks
 * createTemplate or updateAdvice.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel;

import app.doctor.repo.GalaxyRepository;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;

import callback.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

public class CreateHealthAdviceTemplateViewModel extends BaseViewModel {
    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final ObservableBoolean canSave = new ObservableBoolean(true);
    public final ObservableBoolean isSaving = new ObservableBoolean(false);
    public final NetLiveData<String> submitState = new NetLiveData<>();
    public List<HealthSupplementEntity> selectedSupplements = new ArrayList<>();

    public HealthAdviceEntity advice;

    /**
     * The checks run in order: an empty name is reported before an empty selection. Either failure
     * posts a message state through the same String constructor the callbacks use for errors and
     * returns without a request, so the view handles it like a failed request.
     */
    public void save(boolean isCreate) {
        if (StringUtils.isEmpty(name.getValue())) {
            submitState.setValue(new NetCodeState<String>("请输入自定义健康建议名称"));
            return;
        }

        if (selectedSupplements.isEmpty()) {
            submitState.setValue(new NetCodeState<String>("请选择健康建议"));
            return;
        }

        // Editing needs advice to be set beforehand. The current name and list are written into
        // that object, so updateAdvice sends the whole edited entity.
        if (!isCreate) {
            advice.setAdviceHealthSupplements(selectedSupplements);
            advice.setName(name.getValue());
            updateAdvice();
        } else {
            createTemplate();
        }
    }

    public final void createTemplate() {
        // The true-flagged state goes out before the request. The callback then replaces it with
        // an empty-string success or the error text.
        submitState.setValue(new NetCodeState<>(true));
        GalaxyRepository.getInstance().createHealthAdviceTemplate(name.getValue(), selectedSupplements, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                submitState.setValue(new NetCodeState<String>().onSuccess(""));
            }

            @Override
            public void onError(String error) {
                submitState.setValue(new NetCodeState<>(error));
            }
        });
    }

    public final void updateAdvice() {
        submitState.setValue(new NetCodeState<>(true));
        GalaxyRepository.getInstance().updateHealthAdviceTemplate(advice, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                submitState.setValue(new NetCodeState<String>().onSuccess(""));
            }

            @Override
            public void onError(String error) {
                submitState.setValue(new NetCodeState<>(error));
            }
        });
    }
}
