/*
 * Pages through consultations that have the fixed status WAIT_CONSULT for the home screen. The
 * constructor starts the first refresh. Every fetch posts a loading state, then the result, using
 * the same refresh and load-more rules as the other lists. Each successful page also posts the
 * server's total count on an event-bus key so another screen can update its badge.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel;

import app.doctor.repo.GalaxyRepository;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;

import com.jeremyliao.liveeventbus.LiveEventBus;

import callback.ApiCallback;
import callback.CallbackHelper;

import java.util.HashMap;

public class HomeConsultationListViewModel extends BaseViewModel {

    public final PageBean pageBean = new PageBean();
    public final NetPageLiveData <ConsultationEntity> listLiveData = new NetPageLiveData();

    public HomeConsultationListViewModel() {
        // Loading starts as soon as the view model is built. LiveData keeps the latest state for
        // observers that attach later.
        refresh();
    }

    public void loadMore() {
        pageBean.page++;
        fetchList();
    }

    public void refresh() {
        pageBean.page = 1;
        fetchList();
    }

    private void fetchList() {
        // A loading state is posted for both refresh and load-more requests.
        listLiveData.setValue(new NetCodePageState(true));
        HashMap <String, String> params = new HashMap(4);
        // The status filter is the enum constant's name, for example "WAIT_CONSULT".
        params.put("consultStatus", ConsultationEntity.ConsultStatusEnum.WAIT_CONSULT.name());
        params.put("page", String.valueOf(pageBean.page));
        params.put("size", String.valueOf(pageBean.size));
        GalaxyRepository.getInstance().getConsultations(params, new ApiCallback<PageListBean<ConsultationEntity>>() {
            @Override
            public void onSuccess(PageListBean<ConsultationEntity> data) {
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
                // The total is posted for every page, before the list state, so the count tracks
                // the newest server total.
                LiveEventBus.get("KEY_BUS_REFRESH_HOME_CONSULT_COUNT", Integer.class).post(data.getTotalElements());
                if (data.getFirst()) {
                    listLiveData.setValue(new NetCodePageState().onRefresh(data.getLast(), data.getContent()));
                } else {
                    listLiveData.setValue(new NetCodePageState().onLoadMore(data.getLast(), data.getContent()));
                }
            }

            @Override
            public void onError(String errorMessage) {
                // A failed load-more returns to the previous page; page 1 stays at 1.
                if (pageBean.page > 1) {
                    pageBean.page--;
                }
                listLiveData.setValue(new NetCodePageState(errorMessage));
            }
        });
    }
}
