/*
 * Loads a paged consultation list with optional status and type filters. refresh() resets the page
 * to 1 and loadMore() advances it; both then call fetchList(). fetchList() builds the query from
 * the current page state. The server's first flag decides whether the result replaces the list or
 * is appended. A failed request rolls the page number back.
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

public class ConsultationListViewModel extends BaseViewModel {

    /**
     * consultStatus and consultType are sent only when not empty; otherwise the query has no such
     * filter.
     */
    public String consultStatus;
    public String consultType;
    public final NetPageLiveData <ConsultationEntity> listLiveData = new NetPageLiveData();

    public final PageBean pageBean = new PageBean();

    public void loadMore() {
        // The page is advanced before the request; onError undoes this if the request fails.
        pageBean.page++;
        fetchList();
    }

    public void refresh() {
        pageBean.page = 1;
        fetchList();
    }

    /**
     * Unlike the home lists, this method posts no loading state before the request.
     */
    public void fetchList() {
        HashMap <String, String> params = new HashMap(4);
        if (StringUtils.isNotEmpty(consultStatus)) {
            params.put("consultStatus", consultStatus);
        }
        if (StringUtils.isNotEmpty(consultType)) {
            params.put("consultType", consultType);
        }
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
                // The server's first flag, not the local page number, chooses between a refresh
                // state and a load-more state; getLast tells the list whether more pages exist.
                if (data.getFirst()) {
                    listLiveData.setValue(new NetCodePageState().onRefresh(data.getLast(), data.getContent()));
                } else {
                    listLiveData.setValue(new NetCodePageState().onLoadMore(data.getLast(), data.getContent()));
                }
            }

            @Override
            public void onError(String errorMessage) {
                // The rollback only happens above page 1, so the page never drops below 1. For
                // example, if loadMore moves from 2 to 3 and fails, the page goes back to 2, and
                // the next loadMore asks for page 3 again.
                if (pageBean.page > 1) {
                    pageBean.page--;
                }
                listLiveData.setValue(new NetCodePageState(errorMessage));
            }
        });
    }
}
