/*
 * Backs the doctor's personal page with the latest qualifications, the user's geospatial data,
 * three consultation totals and a head-image upload. Each loader calls a repository singleton with
 * an anonymous `ApiCallback`. Its `onSuccess` casts the result and hands it to a handler that
 * posts to a LiveData field, while `onComplete` and `onFailure` go to `CallbackHelper`. `userInfo`
 * is the repository's shared `userStatusData` object itself. The head-image flow therefore updates
 * it in place, and every observer of that data sees the new image. The upload runs in two chained
 * requests: the file upload, then a user-info update carrying the returned URL.
 */
package cn.com.galrelio.onlinehospital.ui.doctor.mini.viewmodel;

import app.doctor.repo.CommonRepository;
import app.doctor.repo.GalaxyRepository;
import app.doctor.repo.ConsultRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.api.response.state.NetState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.QualificationsInfoBean;
import cn.com.galrelio.onlinehospital.model.bean.UserStatusBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.GeospatialBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UploadFileResult;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.CaseConsultationItemsViewModel;

import callback.CallbackHelper;
import callback.ApiCallback;
import session.UserSession;

import java.util.HashMap;

import util.StringUtils;

public class MiniViewModel extends BaseViewModel {
    public final MutableLiveData<NetState<QualificationsInfoBean>> qualificationsLiveData = new MutableLiveData<>();
    /**
     * The same object as `qualificationsLiveData`, typed as `LiveData` so observers reading this
     * field have no setter.
     */
    public final LiveData<NetState<QualificationsInfoBean>> qualifications = qualificationsLiveData;
    public final LiveData<UserStatusBean> userInfo = ConsultRepository.getInstance().userStatusData;

    /**
     * The counts start at 0 and stay at their last value when a request errors, because the three
     * `onError` handlers for these counts are empty.
     */
    public final MutableLiveData<Integer> totalCount = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> questionerCount = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> answererCount = new MutableLiveData<>(0);
    public final NetLiveData<String> uploadState = new NetLiveData<>();

    public final NetLiveData<GeospatialBean> geospatialState = new NetLiveData<>();

    public MiniViewModel() {
    }

    /**
     * Posts no loading state first. An error becomes a `NetState` holding the message.
     */
    public void loadQualifications() {
        ConsultRepository.getInstance().getNewestQualifications(new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                // The cast assumes the repository delivers a `QualificationsInfoBean`. Any other
                // type throws `ClassCastException` here.
                handleQualifications((QualificationsInfoBean) o);
            }

            @Override
            public void onComplete() {
                CallbackHelper.onComplete(this);
            }

            @Override
            public void onError(String errorMsg) {
                qualificationsLiveData.setValue(new NetState<>(errorMsg));
            }

            @Override
            public void onFailure(String code, String message) {
                CallbackHelper.onFailure(this, code, message);
            }

            public void handleQualifications(QualificationsInfoBean value) {
                qualificationsLiveData.setValue(new NetState<>(value));
            }
        });
    }

    public void loadGeospatial() {
        // The user id is read from the session at call time, so a later login change needs another
        // call.
        ConsultRepository.getInstance().getUserGeospatial(UserSession.getInstance().getUserId(), new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                handleGeospatial((GeospatialBean) o);
            }

            @Override
            public void onComplete() {
                CallbackHelper.onComplete(this);
            }

            // `errorMsg` is dropped and the fallback is posted through `onSuccess`, so observers
            // of `geospatialState` never see an error state from this request.
            @Override
            public void onError(String errorMsg) {
                // fall back to an empty location on failure
                geospatialState.setValue(new NetCodeState<GeospatialBean>().onSuccess(new GeospatialBean()));
            }

            @Override
            public void onFailure(String code, String message) {
                CallbackHelper.onFailure(this, code, message);
            }

            public void handleGeospatial(GeospatialBean value) {
                geospatialState.setValue(new NetCodeState<GeospatialBean>().onSuccess(value));
            }
        });
    }

    /**
     * Fires three independent requests that share one default `PageBean`. Only
     * `getTotalElements()` of each response is used, so the page contents are discarded. Responses
     * may arrive in any order, and each writes only its own count.
     */
    public void loadPageCounts() {
        PageBean pageBean = new PageBean();
        // Initial capacity 4 comfortably holds the two entries added below.
        HashMap<String, String> query = new HashMap<>(4);
        query.put("page", String.valueOf(pageBean.page));
        query.put("size", String.valueOf(pageBean.size));
        GalaxyRepository.getInstance().getConsultations(query, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                handlePageList((PageListBean) o);
            }

            @Override
            public void onComplete() {
                CallbackHelper.onComplete(this);
            }

            // Errors are ignored, so `totalCount` keeps its previous value.
            @Override
            public void onError(String errorMsg) {
            }

            @Override
            public void onFailure(String code, String message) {
                CallbackHelper.onFailure(this, code, message);
            }

            public void handlePageList(PageListBean value) {
                totalCount.setValue(value.getTotalElements());
            }
        });
        // Counts cases where the user is the questioner. The status filter comes from
        // `CaseConsultationItemsViewModel.statuses`, and the identity is sent as the enum's name
        // string.
        GalaxyRepository.getInstance().getCaseConsultations(pageBean, CaseConsultationEntity.Companion.getStatus(CaseConsultationItemsViewModel.statuses.getQuestionerStatus()), CaseConsultationEntity.IDENTITY.QUESTIONER.name(), new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                handlePageList((PageListBean) o);
            }

            @Override
            public void onComplete() {
                CallbackHelper.onComplete(this);
            }

            @Override
            public void onError(String errorMsg) {
            }

            @Override
            public void onFailure(String code, String message) {
                CallbackHelper.onFailure(this, code, message);
            }

            public void handlePageList(PageListBean value) {
                questionerCount.setValue(value.getTotalElements());
            }
        });
        // Same request for the answerer side, with the answerer status filter and identity,
        // feeding `answererCount`.
        GalaxyRepository.getInstance().getCaseConsultations(pageBean, CaseConsultationEntity.Companion.getStatus(CaseConsultationItemsViewModel.statuses.getAnswererStatus()), CaseConsultationEntity.IDENTITY.ANSWERER.name(), new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                handlePageList((PageListBean) o);
            }

            @Override
            public void onComplete() {
                CallbackHelper.onComplete(this);
            }

            @Override
            public void onError(String errorMsg) {
            }

            @Override
            public void onFailure(String code, String message) {
                CallbackHelper.onFailure(this, code, message);
            }

            public void handlePageList(PageListBean value) {
                answererCount.setValue(value.getTotalElements());
            }
        });
    }

    /**
     * Posts a loading state before converting the path with `getFilePath`. The state stays loading
     * until either the upload or the following user-info update ends.
     */
    public void uploadHeadImg(String path) {
        uploadState.setValue(new NetCodeState<>(true));
        final String filePath = getFilePath(path);
        CommonRepository.getInstance().uploadFile(filePath, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                handleUploadResult((UploadFileResult) o);
            }

            @Override
            public void onComplete() {
                CallbackHelper.onComplete(this);
            }

            @Override
            public void onError(String errorMsg) {
                uploadState.setValue(new NetCodeState<>(errorMsg));
            }

            @Override
            public void onFailure(String code, String message) {
                CallbackHelper.onFailure(this, code, message);
            }

            // A null result or an empty file URL ends the flow with an upload error. Otherwise the
            // URL is sent as `headImg` to `updateUserInfo`, whose outcome `headImgCallback`
            // reports on the same `uploadState`.
            public void handleUploadResult(UploadFileResult result) {
                if (result != null && !StringUtils.isEmpty(result.getFileUrl())) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("headImg", result.getFileUrl());
                    ConsultRepository.getInstance().updateUserInfo(params, headImgCallback);
                } else {
                    uploadState.setValue(new NetCodeState<>("上传图片失败"));
                }
            }
        });
    }

    /**
     * Callback for the second step of `uploadHeadImg`. Its errors land in `uploadState` just like
     * upload errors, so one observer covers both steps.
     */
    public final ApiCallback headImgCallback = new ApiCallback() {
        @Override
        public void onSuccess(Object o) {
            handleUserInfo((UserStatusBean) o);
        }

        @Override
        public void onComplete() {
            CallbackHelper.onComplete(this);
        }

        @Override
        public void onError(String errorMsg) {
            uploadState.setValue(new NetCodeState<>(errorMsg));
        }

        @Override
        public void onFailure(String code, String message) {
            CallbackHelper.onFailure(this, code, message);
        }

        // Only `headImg` is copied into the existing shared value, so the other user fields stay
        // as they were. Mutating the object does not notify observers, which is why the same
        // object is set again. Success is then posted with an empty string.
        public void handleUserInfo(UserStatusBean value) {
            final MutableLiveData<UserStatusBean> data = ConsultRepository.getInstance().userStatusData;
            data.getValue().setHeadImg(value.getHeadImg());
            data.setValue(data.getValue());
            uploadState.setValue(new NetCodeState<String>().onSuccess(""));
        }
    };
}
