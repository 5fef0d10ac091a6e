package cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.doctor.repo.CommonRepository;
import app.doctor.repo.ConsultRepository;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.UserStatusBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.AnswerServiceBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.BannerBean;

import callback.ApiCallback;

import java.util.List;

/**
 * Home tab: the doctor's status and answer service (shared with ConsultRepository, which
 * refreshes them), whether the doctor is certified, and the home banners.
 */
public class HomeViewModel extends BaseViewModel {

    /**
     * Banner position of the home tab.
     */
    public static final String BANNER_POSITION = "HOME";

    public final LiveData<UserStatusBean> userStatusData = ConsultRepository.getInstance().userStatusData;
    public final LiveData<AnswerServiceBean> answerServiceData = ConsultRepository.getInstance().answerServiceData;
    /**
     * True once the certification passed (doctor status 5 or 6).
     */
    public final LiveData<Boolean> authorizedData = Transformations.map(userStatusData, UserStatusBean::isCertificationPassed);
    public final NetLiveData<List<BannerBean>> bannerData = new NetLiveData<>();

    public void loadData() {
        loadBanners();
        refreshUserService();
    }

    public void loadBanners() {
        bannerData.setValue(new NetCodeState<List<BannerBean>>(true));
        CommonRepository.getInstance().loadBanners(BANNER_POSITION, new ApiCallback<PageListBean<BannerBean>>() {
            @Override
            public void onSuccess(PageListBean<BannerBean> data) {
                bannerData.setValue(new NetCodeState<List<BannerBean>>().onSuccess(data.getContent()));
            }

            @Override
            public void onError(String msg) {
                bannerData.setValue(new NetCodeState<List<BannerBean>>(msg));
            }
        });
    }

    /**
     * Patients can be invited once the certification passed.
     */
    public boolean canInvitePatient() {
        UserStatusBean status = userStatusData.getValue();
        return status != null && status.isCertificationPassed();
    }

    public String getInviteLimitTip() {
        UserStatusBean status = userStatusData.getValue();
        return "当前账号" + (status != null ? status.getDoctorStatusText() : "未认证") + "，暂不能邀请患者";
    }
}
