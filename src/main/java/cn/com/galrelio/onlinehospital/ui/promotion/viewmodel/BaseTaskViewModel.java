/*
 * Loads a paged list of education content through GalaxyEduRepository, keeping one PageBean whose
 * page number is the only paging state. refresh sets the page to 1 and loadNextPage adds one, and
 * both then call loadData. loadData first posts a loading state to pageLiveData. When the request
 * succeeds it posts a state built from the returned PageListBean, and when it fails it posts the
 * error message. Subclasses set isHome before their first refresh, because the flag is sent with
 * every request.
 */
package cn.com.galrelio.onlinehospital.ui.promotion.viewmodel;

import app.doctor.repo.GalaxyEduRepository;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean;

import callback.ApiCallback;
import callback.CallbackHelper;

public abstract class BaseTaskViewModel extends BaseViewModel {

    /**
     * 获取分页实体类
     */
    private final PageBean pageBean = new PageBean();

    /**
     * 获取跟新分页实体类数据的LiveData
     */
    public final NetPageLiveData pageLiveData = new NetPageLiveData<>();

    /**
     * Sent with each request to choose which content set to fetch, so each subclass sets it in its
     * constructor before calling refresh.
     */
    protected boolean isHome;

    public final PageBean getPageBean() {
        return this.pageBean;
    }


    public final void loadData() {
        // The loading state goes out before the request starts, so observers see it even if the
        // callback comes back at once.
        pageLiveData.setValue(new NetCodePageState<>(true));
        GalaxyEduRepository.INSTANCE.fetchEduContentsInTime(pageBean, isHome, new ApiCallback<PageListBean>() {
            @Override
            public void onSuccess(PageListBean response) {
                handleLoadedData(response);
            }

            @Override
            public void onComplete() {
                CallbackHelper.onComplete(this);
            }

            public void handleLoadedData(PageListBean response) {
                pageLiveData.setValue(new NetCodePageState<PageListBean>().onLoadData(response));
            }

            @Override
            public void onError(String message) {
                // The page raised for this request is rolled back, so a retry asks for it again.
                if (getPageBean().page > 1) {
                    getPageBean().page--;
                }
                pageLiveData.setValue(new NetCodePageState<>(message));
            }

            @Override
            public void onFailure(String code, String message) {
                CallbackHelper.onFailure(this, code, message);
            }
        });
    }

    public final void loadNextPage() {
        // The page is raised before the request is sent. For example, page 3 becomes 4 and is
        // requested, and the error path in loadData lowers it back to 3.
        pageBean.page++;
        loadData();
    }

    public final void refresh() {
        pageBean.page = 1;
        loadData();
    }

}
