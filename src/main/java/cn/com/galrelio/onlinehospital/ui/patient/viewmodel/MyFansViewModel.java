/*
 * Pages through the doctor's fans list and reports each result to fansLiveData. A refresh resets
 * the shared pageBean to page 1, and load-more advances it, before both call loadFans. The
 * response's first flag, not the local page, decides whether the list is replaced or appended.
 */
package cn.com.galrelio.onlinehospital.ui.patient.viewmodel;

import app.doctor.repo.ConsultRepository;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean;

import callback.ApiCallback;

public class MyFansViewModel extends BaseViewModel {

    public PageBean pageBean = new PageBean();
    public final NetPageLiveData fansLiveData = new NetPageLiveData<>();

    public void refreshFans() {
        pageBean.page = 1;
        loadFans();
    }

    public void loadMoreFans() {
        // The page is raised before the request and is rolled back if it fails.
        pageBean.page++;
        loadFans();
    }

    public final void loadFans() {
        // Records the page this request asked for, so the error handler can tell whether another
        // call has moved the page since.
        final int requestedPage = pageBean.page;
        ConsultRepository.getInstance().getFans(pageBean, new ApiCallback<PageListBean>() {
            @Override
            public void onSuccess(PageListBean pageBean) {
                // The pageBean here is the response, which shadows the field; its first flag picks
                // replace over append.
                if (pageBean.getFirst()) {
                    fansLiveData.setValue(new NetCodePageState<>().onRefresh(pageBean.getLast(), pageBean.getContent()));
                } else {
                    fansLiveData.setValue(new NetCodePageState<>().onLoadMore(pageBean.getLast(), pageBean.getContent()));
                }
            }

            @Override
            public void onError(String msg) {
                // Example: load-more raises the page from 2 to 3 and the request fails, so the
                // page drops back to 2. If a refresh has set the page to 1 in the meantime, 1 does
                // not equal 3 and no rollback happens. A failed page-1 request never rolls back.
                if (requestedPage > 1 && pageBean.page == requestedPage) {
                    pageBean.page--;
                }
                fansLiveData.setValue(new NetCodePageState<>(msg));
            }
        });
    }
}
