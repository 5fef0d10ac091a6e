/*
 * Searches drug common names by keyword, 20 per page, and keeps a search history read from
 * UserSession as a JSON list of strings. The page counter advances only after a successful
 * response, so each search asks for the page after the last one that loaded. refresh restarts from
 * page 1, and results go to resultLiveData as refresh or load-more states.
 */
package cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel;

import app.doctor.repo.GalaxyRepository;

import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import callback.ApiCallback;
import callback.CallbackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import session.UserSession;

import util.StringUtils;

public class SearchDrugCommonNameModel extends BaseViewModel {
    public MutableLiveData<String> keyword = new MutableLiveData<>("");
    public NetPageLiveData resultLiveData = new NetPageLiveData<>();
    /**
     * Starts as an empty list, so it stays empty when no history is stored. loadHistory and
     * clearHistory replace it through postValue, which delivers the list asynchronously.
     */
    public MutableLiveData<List<String>> history = new MutableLiveData<>(new ArrayList<>());
    public PageBean page;

    public static PageBean getPage(SearchDrugCommonNameModel viewModel) {
        return viewModel.page;
    }

    public SearchDrugCommonNameModel() {
        page = new PageBean();
        page.size = 20;
        loadHistory();
    }

    /**
     * Only resets state; unlike refresh, it starts no request.
     */
    public void reset() {
        page.page = 1;
        keyword.setValue("");
    }

    public void clearHistory() {
        // Stores an empty string, which loadHistory treats as no history the next time this model
        // is built.
        UserSession.getInstance().setSearchHistory("");
        history.postValue(new ArrayList<>());
    }

    /**
     * Each call fetches the current page, and because a success bumps the page, repeated calls
     * walk forward through the results.
     */
    public void search() {
        doSearch();
    }

    public final void loadHistory() {
        String historyJson = UserSession.getInstance().getSearchHistory();
        if (StringUtils.isNotEmpty(historyJson)) {
            List<String> data = new Gson().fromJson(historyJson, new TypeToken<List<String>>() {
            }.getType());
            history.postValue(data);
        }
    }

    public void refresh() {
        page.page = 1;
        doSearch();
    }

    public void doSearch() {
        // An empty keyword publishes an error state prompting for a name and sends no request,
        // leaving the page unchanged.
        if (StringUtils.isEmpty(keyword.getValue())) {
            resultLiveData.setValue(
                    new NetCodePageState<>("请输入药品名称"));
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page.page));
        params.put("size", String.valueOf(page.size));
        params.put("keyword", keyword.getValue());

        GalaxyRepository
                .getInstance()
                .getDrugCommonNames(params, new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        handleSuccess((PageListBean) result);
                    }

                    @Override
                    public void onError(String msg) {
                        // The page is not changed on failure, so the next search retries the same
                        // page.
                        resultLiveData.setValue(new NetCodePageState<>(msg));
                    }

                    @Override
                    public void onErrorCode(String code, String msg) {
                        CallbackHelper.notifyErrorCode(this, code, msg);
                    }

                    @Override
                    public void onComplete() {
                        CallbackHelper.notifyComplete(this);
                    }

                    public void handleSuccess(PageListBean data) {
                        if (data.getFirst()) {
                            resultLiveData.setValue(
                                    new NetCodePageState<>()
                                            .onRefresh(data.getContent().size() < getPage(SearchDrugCommonNameModel.this).size, data.getContent()));
                        } else {
                            resultLiveData.setValue(
                                    new NetCodePageState<>()
                                            .onLoadMore(data.getContent().size() < getPage(SearchDrugCommonNameModel.this).size, data.getContent()));
                        }
                        // Example: page 1 returns 20 items, 20 < 20 is false so more may follow,
                        // and page becomes 2. Page 2 then returns 5 items, 5 < 20 ends the list,
                        // and page becomes 3.
                        page.page++;
                    }
                });
    }
}
