/*
 * Drives the doctor's message screen: a paged message list per account, one activity detail, and
 * confirm or reject operations. Each network call goes through ConsultRepository with an
 * ApiCallback, and its outcome is posted to one of the public LiveData fields that the view
 * observes. Paging state lives in pageBean and currentAccid, which loadMessages, loadNextPage and
 * reloadFirstPage share, so loadMessages must run once with an account before loadNextPage has one
 * to reuse. A successful confirm or reject is followed by updateMessageStatus, whose success lands
 * on resultLiveData.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel;

import app.doctor.repo.ConsultRepository;
import util.StringUtils;

import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.api.response.state.NetState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.ActivityDetailBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean;

import callback.ApiCallback;

import java.util.HashMap;
import java.util.Objects;

public class DoctorMessageViewModel extends BaseViewModel {

    /**
     * Carries the refresh, load-more or error page states produced by loadMessages.
     */
    public final NetPageLiveData messagePageLiveData = new NetPageLiveData<>();
    /**
     * Receives only success states, from updateMessageStatus and markMessageRead; their failures
     * post nothing here.
     */
    public final MutableLiveData<NetState<String>> resultLiveData = new MutableLiveData<>();
    public final NetLiveData<ActivityDetailBean> detailLiveData = new NetLiveData<>();
    /**
     * Shared by confirmMessage and rejectMessage, so an observer sees one operation state at a
     * time, whichever action ran.
     */
    public final NetLiveData<String> operateLiveData = new NetLiveData<>();

    /**
     * 默认每页的分页页码配置
     */
    public PageBean pageBean = new PageBean();
    /**
     * Account of the last loadMessages call; it starts null, so the first call with a non-null
     * account resets the page to 1.
     */
    public String currentAccid;

    /**
     * 确认消息
     */
    public void confirmMessage(final String msgId) {
        // Posts a NetCodeState built with true before the request; the callback then replaces it
        // with a success carrying the confirmation text or an error carrying the message.
        operateLiveData.setValue(new NetCodeState<String>(true));
        ConsultRepository.getInstance().agreeDoctorAssistant(new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                operateLiveData.setValue(new NetCodeState<String>().onSuccess("已确认"));
                // The status update runs only after the confirmation succeeded, and its result
                // goes to resultLiveData, not operateLiveData.
                updateMessageStatus(msgId);
            }

            @Override
            public void onError(String msg) {
                operateLiveData.setValue(new NetCodeState<String>(msg));
            }
        });
    }

    /**
     * 拒单消息
     */
    public void rejectMessage(final String msgId) {
        // Same sequence as confirmMessage, with the rejection text on success.
        operateLiveData.setValue(new NetCodeState<String>(true));
        ConsultRepository.getInstance().closeAssistantAgreement(new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                operateLiveData.setValue(new NetCodeState<String>().onSuccess("已拒绝"));
                updateMessageStatus(msgId);
            }

            @Override
            public void onError(String msg) {
                operateLiveData.setValue(new NetCodeState<String>(msg));
            }
        });
    }

    public void loadActivityDetail(String msgId) {
        // An empty id returns early without touching detailLiveData, so observers keep whatever
        // state they had.
        if (StringUtils.isEmpty(msgId)) {
            return;
        }
        detailLiveData.setValue(new NetCodeState<ActivityDetailBean>(true));
        ConsultRepository.getInstance().getActivityDetail(msgId, new ApiCallback<ActivityDetailBean>() {
            @Override
            public void onSuccess(ActivityDetailBean result) {
                detailLiveData.setValue(new NetCodeState<ActivityDetailBean>().onSuccess(result));
            }

            @Override
            public void onError(String msg) {
                detailLiveData.setValue(new NetCodeState<ActivityDetailBean>(msg));
            }
        });
    }

    /**
     * 加载用户的消息列表
     */
    public void loadMessages(final String accid) {
        // Example: with currentAccid null, a call with "a" sets page to 1 and requests pageNum 1,
        // and success moves page to 2; a later loadNextPage passes "a" again, so page is kept and
        // pageNum 2 is requested.
        if (!Objects.equals(currentAccid, accid)) {
            // 切换了账号
            pageBean.page = 1;
        }
        currentAccid = accid;
        HashMap<String, String> params = new HashMap<>();
        params.put("systemAccid", accid);
        params.put("pageNum", String.valueOf(pageBean.page));
        params.put("pageSize", String.valueOf(pageBean.size));
        ConsultRepository.getInstance().queryMessages(params, new ApiCallback<PageListBean>() {
            @Override
            public void onSuccess(PageListBean result) {
                // The server's first flag, not the local page counter, picks refresh versus
                // append; the last flag is passed on with the content.
                if (result.getFirst()) {
                    messagePageLiveData.setValue(new NetCodePageState<>().onRefresh(result.getLast(), result.getContent()));
                } else {
                    messagePageLiveData.setValue(new NetCodePageState<>().onLoadMore(result.getLast(), result.getContent()));
                }
                // Advanced only on success, so after an error the next call requests the same page
                // again.
                pageBean.page++;
            }

            @Override
            public void onError(String msg) {
                messagePageLiveData.setValue(new NetCodePageState<>(msg));
            }
        });
    }

    /**
     * Reuses currentAccid, so the page counter is kept and the next page is fetched.
     */
    public void loadNextPage() {
        loadMessages(currentAccid);
    }

    public void reloadFirstPage() {
        // Reset before loadMessages, because with an unchanged account loadMessages would
        // otherwise keep the current page.
        pageBean.page = 1;
        loadMessages(currentAccid);
    }

    public void updateMessageStatus(String msgId) {
        ConsultRepository.getInstance().updateMsgType(msgId, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                resultLiveData.setValue(new NetState<String>().success("成功"));
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Same pattern as updateMessageStatus but calls updateReadType; both post the same success
     * value to resultLiveData.
     */
    public void markMessageRead(String msgId) {
        ConsultRepository.getInstance().updateReadType(msgId, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                resultLiveData.setValue(new NetState<String>().success("成功"));
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
