/*
 * Holds the search keyword, the latest search state and the list of previously chosen diseases,
 * which it restores from the user session on construction. search sends the keyword as the name
 * parameter to the repository and turns the callback into a success or error state for the
 * activity to observe. clearHistory empties both the stored string and the observed list.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.disease;

import app.doctor.repo.GalaxyRepository;

import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.api.response.state.NetState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import callback.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import session.UserSession;

import util.StringUtils;

public class SearchDiseaseViewModel extends BaseViewModel {
    public MutableLiveData<String> keyword = new MutableLiveData<>("");
    public MutableLiveData<NetState<List<DiseaseEntity>>> searchState = new MutableLiveData<>();
    public MutableLiveData<List<DiseaseEntity>> diseases = new MutableLiveData<>(new ArrayList<>());

    public SearchDiseaseViewModel() {
        loadHistory();
    }

    public void clearKeyword() {
        keyword.setValue("");
    }

    public void clearHistory() {
        UserSession.getInstance().saveDiseaseHistory("");
        // Storing an empty string makes loadHistory's isNotEmpty check skip parsing on the next
        // load.
        diseases.postValue(new ArrayList<>());
    }

    /**
     * tag自动加载规则
     * 从本地存储读取已选择过的疾病历史，并作为tag列表展示
     */
    public final void loadHistory() {
        String diseaseStr = UserSession.getInstance().getDiseaseHistory();
        if (StringUtils.isNotEmpty(diseaseStr)) {
            List<DiseaseEntity> history = new Gson().fromJson(diseaseStr,
                    new TypeToken<List<DiseaseEntity>>() {
                    }.getType());
            // postValue delivers the parsed list later on the main thread, so right after
            // construction diseases still holds the empty starting list.
            diseases.postValue(history);
        }
    }

    public void search() {
        Map<String, String> params = new HashMap<>(1);
        String value = keyword.getValue();
        // A null keyword is sent as an empty name rather than left out.
        value = value != null && !value.isEmpty() ? value : "";

        params.put("name", value);
        GalaxyRepository.getInstance().searchDiseasesByName(params, new ApiCallback<List<DiseaseEntity>>() {

            @Override
            public void onSuccess(List<DiseaseEntity> data) {
                searchState.setValue(new NetState<>(data));
            }

            @Override
            public void onError(String message) {
                searchState.setValue(new NetState<>(message));
            }
        });
    }
}
