/*
 * Backs a paged list of prescription templates. The constructor fixes the page size at 20 and
 * requests the first page at once. loadNextPage and refresh move the shared pageBean cursor and
 * then reuse loadPage, and each response goes to pageLiveData as either a refresh or a load-more
 * state. loadDetail is separate from the paging: it publishes a loading state to detailLiveData
 * and sends a delete request for the given template's id. On success it publishes the same entity
 * it was given.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel;

import app.doctor.repo.GalaxyRepository;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;

import callback.ApiCallback;

import java.util.HashMap;
import java.util.Map;

public class PrescriptionTemplateListViewModel extends BaseViewModel {

    /**
     * Receives every page result or error. Whether a result is published as a refresh or a
     * load-more follows the response's first flag, not the local page number.
     */
    public final NetPageLiveData<PrescriptionEntity> pageLiveData = new NetPageLiveData<>();

    public final NetLiveData<PrescriptionEntity> detailLiveData = new NetLiveData<>();

    /**
     * This is the only paging cursor for the list requests. refresh and loadNextPage change it
     * before calling loadPage, and the error handler rolls it back.
     */
    public final PageBean pageBean = new PageBean();

    public PrescriptionTemplateListViewModel() {
        pageBean.size = 20;
        loadPage();
    }

    public void loadDetail(PrescriptionEntity entity) {
        // The loading state is published before the request is sent, so observers see it even when
        // the callback fires quickly.
        detailLiveData.setValue(new NetCodeState<>(true));
        GalaxyRepository.getInstance()
                .deletePrescriptionTemplate(entity.getId() + "", new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // the requested entity itself is published, not the response
                        detailLiveData.setValue(new NetCodeState<PrescriptionEntity>().onSuccess(entity));
                    }

                    @Override
                    public void onError(String message) {
                        detailLiveData.setValue(new NetCodeState<>(message));
                    }

                });

    }

    public void loadPage() {
        Map<String, String> options = new HashMap<>();
        options.put("page", String.valueOf(pageBean.page));
        options.put("size", String.valueOf(pageBean.size));

        GalaxyRepository.getInstance()
                .getPrescriptionTemplates(pageBean, new ApiCallback<PageListBean<PrescriptionEntity>>() {

                    @Override
                    public void onSuccess(PageListBean<PrescriptionEntity> response) {
                        handlePage(response);
                    }

                    @Override
                    public void onError(String message) {
                        // This undoes the increment from loadNextPage so that a retry asks for the
                        // same page. A failed request for page 3 leaves page at 2, and the next
                        // loadNextPage asks for 3 again. Page 1 is never stepped below 1.
                        if (pageBean.page > 1) {
                            pageBean.page--;
                        }
                        pageLiveData.setValue(new NetCodePageState<PrescriptionEntity>(message));
                    }

                    public void handlePage(PageListBean<PrescriptionEntity> response) {
                        // The first page is published with onRefresh and any later page with
                        // onLoadMore. Both pass along the response's last flag and its content.
                        if (response.getFirst()) {
                            pageLiveData.setValue(new NetCodePageState<PrescriptionEntity>().onRefresh(response.getLast(), response.getContent()));
                        } else {
                            pageLiveData.setValue(new NetCodePageState<PrescriptionEntity>().onLoadMore(response.getLast(), response.getContent()));
                        }
                    }

                });
    }

    public void loadNextPage() {
        // The page number is advanced before the request, so this request asks for the following
        // page. A failed request steps it back.
        pageBean.page++;
        loadPage();
    }

    public void refresh() {
        // Restarts from page 1 before requesting, so a failed refresh leaves the cursor at 1.
        pageBean.page = 1;
        loadPage();
    }

}
