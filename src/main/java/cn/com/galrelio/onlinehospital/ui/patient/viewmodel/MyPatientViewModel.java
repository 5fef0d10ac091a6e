/*
 * Loads the doctor's top patient tags once on construction, and pages through the patient list
 * filtered by searchKeyword and tagId. Refresh and load-more adjust the shared pageBean, then call
 * loadPatients. That method emits a loading state first and then a replace, append or error state
 * to patientsLiveData. Tag results go to tagsLiveData as a success or error state.
 */
package cn.com.galrelio.onlinehospital.ui.patient.viewmodel;

import app.doctor.repo.ConsultRepository;

import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean;

import callback.ApiCallback;

import java.util.List;

public class MyPatientViewModel extends BaseViewModel {

    public PageBean pageBean = new PageBean();
    public MutableLiveData<String> searchKeyword = new MutableLiveData<>();
    /**
     * Passed unchanged to the repository along with the keyword. It starts as null, as does the
     * keyword's value.
     */
    public Long tagId;

    public MyPatientViewModel() {
        // Field initializers run before the constructor body, so tagsLiveData already exists here
        // even though it is declared below.
        loadTags();
    }

    public final NetLiveData<List> tagsLiveData = new NetLiveData<>();
    public final NetPageLiveData patientsLiveData = new NetPageLiveData<>();

    public void refreshPatients() {
        pageBean.page = 1;
        loadPatients();
    }

    public void loadMorePatients() {
        pageBean.page++;
        loadPatients();
    }

    public final void loadPatients() {
        // Observers see the loading state before any result for this request.
        patientsLiveData.setValue(new NetCodePageState<>(true));
        ConsultRepository.getInstance().getDoctorPatients(pageBean, searchKeyword.getValue(), tagId, new ApiCallback<PageListBean>() {
            @Override
            public void onSuccess(PageListBean pageBean) {
                if (pageBean.getFirst()) {
                    patientsLiveData.setValue(new NetCodePageState<>()
                            .onRefresh(pageBean.getLast(), pageBean.getContent()));
                } else {
                    patientsLiveData.setValue(new NetCodePageState<>()
                            .onLoadMore(pageBean.getLast(), pageBean.getContent()));
                }
            }

            @Override
            public void onError(String msg) {
                // The pageBean here is the field, not the response. Any page above 1 is stepped
                // back, so a failed move from page 2 to 3 returns to 2, while a failed refresh
                // stays at 1.
                if (pageBean.page > 1) {
                    pageBean.page--;
                }
                patientsLiveData.setValue(new NetCodePageState<>(msg));
            }
        });
    }

    public void loadTags() {
        // Emits a loading state before the request goes out.
        tagsLiveData.setValue(new NetCodeState<>(true));
        ConsultRepository.getInstance().getTopPatientTags(new ApiCallback<List>() {
            @Override
            public void onSuccess(List result) {
                tagsLiveData.setValue(new NetCodeState<List>().onSuccess(result));
            }

            @Override
            public void onError(String msg) {
                tagsLiveData.setValue(new NetCodeState<>(msg));
            }
        });
    }
}
