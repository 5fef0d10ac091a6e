/*
 * Serves two flows on the home screen. The first is a paged list of patient reports that starts
 * loading in the constructor. It posts loading, refresh or load-more states and broadcasts the
 * server's total count on an event-bus key. The second is loadDetail, which calls
 * markPatientReportRead for one record and publishes the returned entity in detailLiveData. The
 * two flows share only the repository; paging state belongs to the list alone.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel;

import app.doctor.repo.GalaxyRepository;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;

import com.jeremyliao.liveeventbus.LiveEventBus;

import callback.ApiCallback;
import callback.CallbackHelper;

public class HomePatientReportListViewModel extends BaseViewModel {

    /**
     * Written only by loadDetail: a loading state first, then success or error.
     */
    public final NetLiveData detailLiveData = new NetLiveData();
    public final PageBean pageBean = new PageBean();
    public final NetPageLiveData <ConsultationEntity> listLiveData = new NetPageLiveData();

    public HomePatientReportListViewModel() {
        refresh();
    }

    public void loadMore() {
        pageBean.page++;
        fetchReports();
    }

    public void refresh() {
        pageBean.page = 1;
        fetchReports();
    }

    private void fetchReports() {
        listLiveData.setValue(new NetCodePageState(true));
        // The PageBean itself is passed, already changed by refresh() or loadMore(), instead of a
        // parameter map.
        GalaxyRepository.getInstance().getConsultationPatientReports(pageBean, new ApiCallback <PageListBean<ConsultationEntity>>() {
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
                // Every successful page sends the total number of elements before the list state
                // is updated.
                LiveEventBus.get("KEY_BUS_REFRESH_HOME_PATIENT_REPORT_COUNT", Integer.class).post(data.getTotalElements());
                if (data.getFirst()) {
                    listLiveData.setValue(new NetCodePageState().onRefresh(data.getLast(), data.getContent()));
                } else {
                    listLiveData.setValue(new NetCodePageState().onLoadMore(data.getLast(), data.getContent()));
                }
            }

            @Override
            public void onError(String errorMessage) {
                // On failure the page goes back by one unless it is already 1, so a retried
                // load-more asks for the same page again.
                if (pageBean.page > 1) {
                    pageBean.page--;
                }
                listLiveData.setValue(new NetCodePageState(errorMessage));
            }
        });
    }

    /**
     * Publishes what markPatientReportRead returns for this record id as the detail. The only
     * request made here is that mark-read call.
     */
    public void loadDetail(String recordId) {
        detailLiveData.setValue(new NetCodeState(true));
        GalaxyRepository.getInstance().markPatientReportRead(recordId, new ApiCallback<ConsultationEntity>() {

            @Override
            public void onSuccess(ConsultationEntity data) {
                handleDetail(data);
            }

            @Override
            public void onComplete() {
                CallbackHelper.notifyComplete(this);
            }

                    @Override
                    public void onError(String code, String errorMessage) {
                        CallbackHelper.notifyErrorCode(this, code, errorMessage);
                    }

            public void handleDetail(ConsultationEntity data) {
                // The returned entity is wrapped in a success state; nothing else is changed.
                detailLiveData.setValue(new NetCodeState().onSuccess(data));
            }

            @Override
            public void onError(String errorMessage) {
                // The error state carries only the message; the list and its paging are not
                // touched.
                detailLiveData.setValue(new NetCodeState(errorMessage));
            }
        });
    }
}
