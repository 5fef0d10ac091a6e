/*
 * Pages through a hospital search. Each loadHospitals call sends the current page number, a page
 * size and the keyword to ConsultRepository. It then publishes the answer on hospitalPages, either
 * as a refresh or as an appended page. pageInfo.page is state shared between calls and moves
 * forward only after a successful response. So resetAndLoad starts over at page 1, while reload
 * asks for whatever page comes next. The constructor runs the first search.
 */
package cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel;

import app.doctor.repo.ConsultRepository;

import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean;

import callback.CallbackHelper;
import callback.ApiCallback;

import java.util.HashMap;
import java.util.Map;

public class SearchHospitalViewModel extends BaseViewModel {

    public PageBean pageInfo = new PageBean();

    public MutableLiveData<String> keyword = new MutableLiveData<>();
    public NetPageLiveData hospitalPages = new NetPageLiveData<>();

    public SearchHospitalViewModel() {
        resetAndLoad();
    }

    public void clearKeyword() {
        keyword.setValue("");
    }

    public void reload(){
        loadHospitals();
    }

    public void resetAndLoad(){
        pageInfo.page = 1;
        loadHospitals();
    }

    public void loadHospitals() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageInfo.page));
        // The size asked for is also the size that tells a last page.
        final int pageSize = pageInfo.size + 20;
        params.put("pageSize", String.valueOf(pageSize));
        // Until something sets the keyword it is null, so the constructor's search sends an empty
        // string here.
        params.put("keyword", keyword.getValue() != null && !keyword.getValue().isEmpty() ? keyword.getValue() : "");

        ConsultRepository.getInstance().searchHospitals(params, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                PageListBean result = (PageListBean) data;
                // The server's first-page flag, not pageInfo.page, decides between replacing the
                // list and appending to it. A reply shorter than pageSize marks the end: with
                // pageInfo.size at 0, pageSize is 20, so 20 items leave more to load and 13 do
                // not.
                if (result.getFirst()) {
                    hospitalPages.setValue(new NetCodePageState<>().onRefresh(result.getContent().size() < pageSize, result.getContent()));
                } else {
                    hospitalPages.setValue(new NetCodePageState<>().onLoadMore(result.getContent().size() < pageSize, result.getContent()));
                }
                // Only a success advances the page; after an error, reload asks for the same page
                // again.
                pageInfo.page++;
            }

            @Override
            public void onComplete() {
                CallbackHelper.onComplete(this);
            }

            @Override
            public void onError(String errorMessage) {
                // The error state carries the message only, with no content, and pageInfo.page
                // stays where it was.
                hospitalPages.setValue(new NetCodePageState<>(errorMessage));
            }

            @Override
            public void onFailure(String code, String message) {
                CallbackHelper.onFailure(this, code, message);
            }
        });
    }


}
