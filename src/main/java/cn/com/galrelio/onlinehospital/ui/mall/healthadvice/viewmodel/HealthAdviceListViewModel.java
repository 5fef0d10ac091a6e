/*
 * Pages through health advices filtered by status and keyword and publishes each page to
 * listState. The constructor starts at page 1, and the view then calls refresh or loadMore, which
 * adjust the shared pageBean before fetchList sends it.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel;

import app.doctor.repo.ConsultRepository;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity;

import callback.ApiCallback;

public class HealthAdviceListViewModel extends BaseViewModel {
    public final PageBean pageBean = new PageBean();
    public String keyword;
    public Boolean status;
    public NetPageLiveData<HealthAdviceEntity> listState = new NetPageLiveData<>();

    public HealthAdviceListViewModel() {
        refresh();
    }

    public void fetchList() {
        // The page is captured before the asynchronous call so the error path can tell whether
        // pageBean moved on while the request was pending.
        final int requestedPage = pageBean.page;
        ConsultRepository.getInstance().getHealthAdvices(pageBean, status, keyword, new ApiCallback<PageListBean<HealthAdviceEntity>>() {
            @Override
            public void onSuccess(PageListBean<HealthAdviceEntity> data) {
                // The server's first flag, not the local page number, decides whether the list is
                // replaced or appended to.
                if (data.getFirst()) {
                    listState.setValue(new NetCodePageState<HealthAdviceEntity>().onRefresh(data.getLast(), data.getContent()));
                } else {
                    listState.setValue(new NetCodePageState<HealthAdviceEntity>().onLoadMore(data.getLast(), data.getContent()));
                }
            }

            @Override
            public void onError(String error) {
                // A failed load-more steps back, so page 3 failing returns pageBean.page to 2 and
                // the next loadMore asks for 3 again. Page 1 is never decremented, and a page
                // already reset by a refresh is left alone.
                if (requestedPage > 1 && pageBean.page == requestedPage) {
                    pageBean.page--;
                }
                listState.setValue(new NetCodePageState<>(error));
            }
        });
    }

    public void refresh() {
        pageBean.page = 1;
        fetchList();
    }

    public void loadMore() {
        pageBean.page++;
        fetchList();
    }
}
