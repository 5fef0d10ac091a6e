/*
 * Loads a paged consultation list filtered by an optional consult type and patient id. refresh()
 * and loadMore() change the page, then call reload(), which delegates to fetchList(). fetchList()
 * sends the current page and size with any filter that is set. No loading state is posted. The
 * server's first flag decides replace or append, and a failed request rolls the page back.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel;

import app.doctor.repo.GalaxyRepository;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;

import callback.ApiCallback;
import callback.CallbackHelper;

import java.util.HashMap;

import util.StringUtils;

public class PatientOrderRecordViewModel extends BaseViewModel {

    public final PageBean pageBean = new PageBean();
    public final NetPageLiveData <ConsultationEntity> listLiveData = new NetPageLiveData();
    /**
     * consultType and patientId are added to the query only when not empty, so a null value means
     * no filter.
     */
    public String consultType;
    public String patientId;

    public void loadMore() {
        pageBean.page++;
        reload();
    }

    public void refresh() {
        pageBean.page = 1;
        reload();
    }

    /**
     * Fetches the current page without changing it, which makes it usable as a retry.
     */
    public void reload() {
        fetchList();
    }

    public final void fetchList() {
        HashMap <String, String> params = new HashMap(3);
        params.put("page", String.valueOf(pageBean.page));
        params.put("size", String.valueOf(pageBean.size));
        if (StringUtils.isNotEmpty(consultType)) {
            params.put("consultType", consultType);
        }
        if (StringUtils.isNotEmpty(patientId)) {
            params.put("patientId", patientId);
        }
        GalaxyRepository.getInstance().getConsultations(params, new ApiCallback<PageListBean<ConsultationEntity>>() {
            @Override
            public void onSuccess(PageListBean <ConsultationEntity> data) {
                handlePage(data);
            }

            @Override
            public void onComplete() {
                CallbackHelper.notifyComplete(this);
            }

                    @Override
                    public void onError(String code, String errorMessage) {
                        CallbackHelper.notifyErrorCode(this, code, errorMessage);
                    }

            public void handlePage(PageListBean <ConsultationEntity> data) {
                // getFirst chooses between replacing and appending; getLast marks whether more
                // pages remain.
                if (data.getFirst()) {
                    listLiveData.setValue(new NetCodePageState().onRefresh(data.getLast(), data.getContent()));
                } else {
                    listLiveData.setValue(new NetCodePageState().onLoadMore(data.getLast(), data.getContent()));
                }
            }

            @Override
            public void onError(String errorMessage) {
                // The rollback keeps the page at 1 or above. For example, a failed move from page
                // 4 to 5 leaves the page at 4.
                if (pageBean.page > 1) {
                    pageBean.page--;
                }
                listLiveData.setValue(new NetCodePageState(errorMessage));
            }
        });
    }
}
