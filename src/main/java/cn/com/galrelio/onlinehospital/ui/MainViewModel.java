package cn.com.galrelio.onlinehospital.ui;

import androidx.databinding.ObservableInt;

import app.doctor.repo.CommonRepository;
import app.doctor.repo.ConsultRepository;
import app.doctor.repo.GalaxyEduRepository;
import app.doctor.repo.GalaxyRepository;
import app.navigation.ActivityRouter;
import app.util.BadgeHelper;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.ActivityDetailBean;
import cn.com.galrelio.onlinehospital.model.bean.UnreadMsgCountBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.AppVersionBean;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import callback.ApiCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Main screen: the version check, then the agreement check and the activity popup, and the
 * counters of the bottom tabs. totalUnreadCount is the IM unread total (message tab badge);
 * serviceMsgCount the unread system messages and case consultation messages (message tab dot);
 * totalElements the tasks of the task tab.
 */
public class MainViewModel extends BaseViewModel {

    public final NetLiveData<AppVersionBean> appVersionData = new NetLiveData<>();
    public final NetLiveData<Boolean> boolResultData = new NetLiveData<>();
    public final NetLiveData<ActivityDetailBean> activityDetailData = new NetLiveData<>();
    public final ObservableInt totalUnreadCount = new ObservableInt();
    public final ObservableInt serviceMsgCount = new ObservableInt();
    public final ObservableInt totalElements = new ObservableInt();

    /**
     * Unread system messages, and the case consultation unread counts per identity as
     * updateMsgCount last fetched them; serviceMsgCount is their sum.
     */
    private int systemUnreadCount;
    private final Map<String, Integer> caseUnreadCounts = new HashMap<>(2);

    public MainViewModel() {
        loadAppVersion();
    }

    /**
     * The version check starts the chain: VersionCheckObserver (or the update dialog) then calls
     * checkStatus.
     */
    public void loadAppVersion() {
        appVersionData.setValue(new NetCodeState<AppVersionBean>(true));
        CommonRepository.getInstance().loadAppConfig(new ApiCallback<AppVersionBean>() {
            @Override
            public void onSuccess(AppVersionBean data) {
                appVersionData.setValue(new NetCodeState<AppVersionBean>().onSuccess(data));
            }

            @Override
            public void onError(String msg) {
                appVersionData.setValue(new NetCodeState<AppVersionBean>(msg));
            }
        });
    }

    /**
     * Asks whether the doctor has accepted the agreement; false makes MainActivity show it.
     */
    public void checkStatus() {
        boolResultData.setValue(new NetCodeState<Boolean>(true));
        ConsultRepository.getInstance().checkDoctorAgreement(new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                boolResultData.setValue(new NetCodeState<Boolean>().onSuccess(data));
            }

            @Override
            public void onError(String msg) {
                boolResultData.setValue(new NetCodeState<Boolean>(msg));
            }
        });
    }

    /**
     * Records that the doctor accepted the agreement (the agreement dialog's confirm).
     */
    public void loadConfig() {
        ConsultRepository.getInstance().submitDoctorAgreement("", new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    public void loadActivityDetail() {
        activityDetailData.setValue(new NetCodeState<ActivityDetailBean>(true));
        ConsultRepository.getInstance().getActivityDetail("", new ApiCallback<ActivityDetailBean>() {
            @Override
            public void onSuccess(ActivityDetailBean data) {
                activityDetailData.setValue(new NetCodeState<ActivityDetailBean>().onSuccess(data));
            }

            @Override
            public void onError(String msg) {
                activityDetailData.setValue(new NetCodeState<ActivityDetailBean>(msg));
            }
        });
    }

    /**
     * Records that the activity popup was shown.
     */
    public void submitRecord(String activityId) {
        ConsultRepository.getInstance().recordActivity(activityId);
    }

    /**
     * Counts the current tasks for the task tab's badge.
     */
    public void loadPageList() {
        GalaxyEduRepository.INSTANCE.fetchEduContentsInTime(new PageBean(), true, new ApiCallback<PageListBean>() {
            @Override
            public void onSuccess(PageListBean data) {
                Integer total = data != null ? data.getTotalElements() : null;
                totalElements.set(total != null ? total : 0);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    public void refreshUnreadCounts() {
        totalUnreadCount.set(NIMClient.getService(MsgService.class).getTotalUnreadCount());
        ConsultRepository.getInstance().getUnreadMsgCount(new ApiCallback<UnreadMsgCountBean>() {
            @Override
            public void onSuccess(UnreadMsgCountBean data) {
                systemUnreadCount = data == null ? 0
                        : data.getDoctorumersystem() + data.getDoctorhuanzhemsg() + data.getDoctorchufangmsg();
                updateServiceMsgCount();
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * The case consultation contacts of one identity were shown: their messages are marked read
     * and the identity's remaining unread count is fetched.
     */
    public void updateMsgCount(String identity) {
        GalaxyRepository.getInstance().markAllCaseConsultationMsgRead(identity, new ApiCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                caseUnreadCounts.put(identity, data != null ? data : 0);
                updateServiceMsgCount();
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Shows the unread total on the launcher icon.
     */
    public void updateBadgeCount(int tabPosition) {
        BadgeHelper.setBadgeCount(ActivityRouter.getApplication(), totalUnreadCount.get() + serviceMsgCount.get());
    }

    private void updateServiceMsgCount() {
        int count = systemUnreadCount;
        for (Integer caseCount : caseUnreadCounts.values()) {
            count += caseCount;
        }
        serviceMsgCount.set(count);
    }
}
