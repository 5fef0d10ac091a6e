/*
 * Pages through a drug search filtered by an optional keyword and prescription flag, 20 items per
 * page, and publishes each result to resultLiveData. loadMore advances the page and refresh sets
 * it to 1 before calling search. search records the page it requested so that a failure can undo
 * only its own increment.
 */
package cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel;

import app.doctor.repo.GalaxyRepository;

import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean;

import callback.ApiCallback;
import callback.CallbackHelper;

import java.util.HashMap;

import util.StringUtils;

public class SearchDrugViewModel extends BaseViewModel {
    public MutableLiveData<String> keyword = new MutableLiveData<>("");
    public Boolean prescription;

    public NetPageLiveData resultLiveData = new NetPageLiveData<>();
    public PageBean page;

    public static PageBean getPage(SearchDrugViewModel viewModel) {
        return viewModel.page;
    }

    public SearchDrugViewModel() {
        page = new PageBean();
        page.size = 20;
    }

    public void reset() {
        page.page = 1;
        keyword.setValue("");
        // Clearing the keyword first means the refreshed request carries no keyword field.
        refresh();
    }

    public void loadMore() {
        page.page++;
        search();
    }

    public void refresh() {
        page.page = 1;
        search();
    }

    public void search() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page.page));
        params.put("size", String.valueOf(page.size));
        // An empty keyword is left out of the request entirely.
        if (StringUtils.isNotEmpty(keyword.getValue())) {
            params.put("keyword", keyword.getValue());
        }
        if (prescription != null) {
            params.put("prescription", prescription);
        }

        // Captured so the failure callbacks can tell whether page still points at this request.
        final int requestedPage = page.page;
        GalaxyRepository
                .getInstance()
                .searchDrugsByMap(params, new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        handleSuccess((PageListBean) result);
                    }

                    @Override
                    public void onError(String msg) {
                        // Steps back only if this request went past page 1 and nothing has moved
                        // page since. Example: loadMore takes page from 2 to 3 and the request
                        // fails, so page returns to 2. If refresh has already set page to 1 by
                        // then, 1 != 3, so page stays at 1.
                        if (requestedPage > 1 && page.page == requestedPage) page.page--;
                        resultLiveData.setValue(new NetCodePageState<>(msg));
                    }

                    @Override
                    public void onErrorCode(String code, String msg) {
                        // Same step-back as onError, done before CallbackHelper handles the code;
                        // resultLiveData is not updated on this path.
                        if (requestedPage > 1 && page.page == requestedPage) page.page--;
                        CallbackHelper.notifyErrorCode(this, code, msg);
                    }

                    @Override
                    public void onComplete() {
                        CallbackHelper.notifyComplete(this);
                    }

                    public void handleSuccess(PageListBean data) {
                        // A first page replaces the list and a later one is appended; the end is
                        // reached when fewer than page.size items arrive.
                        if (data.getFirst()) {
                            resultLiveData.setValue(
                                    new NetCodePageState<>()
                                            .onRefresh(data.getContent().size() < getPage(SearchDrugViewModel.this).size, data.getContent()));
                        } else {
                            resultLiveData.setValue(
                                    new NetCodePageState<>()
                                            .onLoadMore(data.getContent().size() < getPage(SearchDrugViewModel.this).size, data.getContent()));
                        }
                    }
                });
    }
}
