/*
 * Pages through health-advice templates twenty at a time. refresh and loadMore set pageBean and
 * call loadTemplates, which reports pages on templatePages. Separately, applyTemplate sends a
 * delete request for the entity's id and, on success, posts that same entity on detailState.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel;

import app.doctor.repo.GalaxyRepository;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity;

import callback.ApiCallback;

public class HealthAdviceTemplateViewModel extends BaseHealthAdviceViewModel {
    public final NetPageLiveData<HealthAdviceEntity> templatePages = new NetPageLiveData<>();
    public final NetLiveData<HealthAdviceEntity> detailState = new NetLiveData<>();
    public final PageBean pageBean = new PageBean();
    /**
     * Set only by loadMore and read once by the following loadTemplates call, which marks that
     * call as a page advance.
     */
    private boolean loadingMore;

    public HealthAdviceTemplateViewModel() {
        // The size is set before the first load, so the constructor's request already asks for
        // twenty items.
        pageBean.size = 20;
        loadTemplates();
    }

    public void loadTemplates() {
        // The flag is copied and cleared at once, so the error path keeps the value for this
        // request even if another call starts meanwhile.
        final boolean wasLoadMore = loadingMore;
        loadingMore = false;
        GalaxyRepository.getInstance().getHealthAdviceTemplates(pageBean, new ApiCallback<PageListBean<HealthAdviceEntity>>() {
            @Override
            public void onSuccess(PageListBean<HealthAdviceEntity> data) {
                if (data.getFirst()) {
                    templatePages.setValue(new NetCodePageState<HealthAdviceEntity>().onRefresh(data.getLast(), data.getContent()));
                } else {
                    templatePages.setValue(new NetCodePageState<HealthAdviceEntity>().onLoadMore(data.getLast(), data.getContent()));
                }
            }

            @Override
            public void onError(String error) {
                // Only a failed load-more rolls the page back, so page 2 failing returns to 1. A
                // failed refresh stays on page 1.
                if (wasLoadMore) {
                    pageBean.page--;
                }
                templatePages.setValue(new NetCodePageState<>(error));
            }
        });
    }

    public void refresh() {
        pageBean.page = 1;
        loadTemplates();
    }

    public void loadMore() {
        pageBean.page++;
        loadingMore = true;
        loadTemplates();
    }

    public void applyTemplate(HealthAdviceEntity entity) {
        detailState.setValue(new NetCodeState<>(true));
        // Success posts the entity that was passed in; the response data is ignored.
        GalaxyRepository.getInstance().deleteHealthAdviceTemplate(entity.getId() + "", new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                detailState.setValue(new NetCodeState<HealthAdviceEntity>().onSuccess(entity));
            }

            @Override
            public void onError(String error) {
                detailState.setValue(new NetCodeState<>(error));
            }
        });
    }
}
