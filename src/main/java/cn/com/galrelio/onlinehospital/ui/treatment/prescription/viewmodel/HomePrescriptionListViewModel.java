/*
 * Loads, page by page, the prescriptions that failed pharmacist or drugstore audit and have no
 * supplement action yet, and publishes each result through one paged live-data stream. Creating
 * the view model starts the first load. refresh resets to page 1, and loadNextPage advances the
 * page before loading; a failed load steps the page back. Each success also posts the total count
 * on the event bus so the tab's pending count can update.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel;

import app.doctor.repo.GalaxyRepository;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;

import com.jeremyliao.liveeventbus.LiveEventBus;

import callback.ApiCallback;

import java.util.HashMap;

/**
 * 待处理处方，即审核驳回的处方
 */
public class HomePrescriptionListViewModel extends BaseViewModel {
    public final PageBean pageBean = new PageBean();
    public final NetPageLiveData prescriptionListLiveData = new NetPageLiveData();
    public final String[] statusFilters = {PrescriptionEntity.StatusEnum.PHARMACISTS_AUDIT_FAIL.name(), PrescriptionEntity.StatusEnum.DRUGSTORE_AUDIT_FAIL.name()};

    public HomePrescriptionListViewModel() {
        refresh();
    }

    public final void loadPrescriptions() {
        prescriptionListLiveData.setValue(new NetCodePageState(true));

        HashMap<String, Object> params = new HashMap<>(4);
        params.put("statuses", getStatusesParam());
        params.put("supplementStatus", PrescriptionEntity.SupplementStatusEnum.NO_OPERATION);
        params.put("page", pageBean.page + "");
        params.put("size", pageBean.size + "");
        GalaxyRepository.getInstance().getDiagnosePrescriptions(params, new ApiCallback<PageListBean<PrescriptionEntity>>() {
            @Override
            public void onSuccess(PageListBean<PrescriptionEntity> pageListBean) {
                //更新tab处方待处理数量
                LiveEventBus.get("KEY_BUS_REFRESH_HOME_PRESCRIPTION_COUNT", Integer.class).post(pageListBean.getTotalElements());
                // The first page replaces the list and later pages append; getLast tells the list
                // whether more pages remain.
                if (pageListBean.getFirst()) {
                    prescriptionListLiveData.setValue(new NetCodePageState().onRefresh(pageListBean.getLast(), pageListBean.getContent()));
                } else {
                    prescriptionListLiveData.setValue(new NetCodePageState().onLoadMore(pageListBean.getLast(), pageListBean.getContent()));
                }
            }

            @Override
            public void onFailure(String message) {
                // Undoes the increment from loadNextPage so a retry requests the same page. Page 1
                // is never lowered; for example, a failed page 3 leaves the page at 2.
                if (pageBean.page > 1) {
                    pageBean.page--;
                }
                prescriptionListLiveData.setValue(new NetCodePageState(message));
            }
        });
    }

    public final String getStatusesParam() {
        StringBuilder joined = new StringBuilder();
        for (String temp : statusFilters) {
            joined.append(temp).append(",");
        }
        // Joins the filters with commas, so the two statuses become
        // "PHARMACISTS_AUDIT_FAIL,DRUGSTORE_AUDIT_FAIL"; cutting at the last comma drops the
        // trailing separator.
        return joined.substring(0, joined.lastIndexOf(","));
    }

    public void loadNextPage() {
        pageBean.page++;
        loadPrescriptions();
    }

    public void refresh() {
        pageBean.page = 1;
        loadPrescriptions();
    }
}
