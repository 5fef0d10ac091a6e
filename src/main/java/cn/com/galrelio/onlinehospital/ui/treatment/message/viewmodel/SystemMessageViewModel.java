package cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel;

import app.doctor.repo.ConsultRepository;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.UnreadMsgCountBean;

import callback.ApiCallback;

/**
 * The three system message accounts: their unread counts, and clearing the reminders of all
 * three.
 */
public class SystemMessageViewModel extends BaseViewModel {

    /**
     * The accounts in the order of the screen's rows: system, patient and prescription messages.
     */
    public static final String[] SYSTEM_ACCOUNTS = {"doctorumersystem", "doctorhuanzhemsg", "doctorchufangmsg"};

    public final NetLiveData<UnreadMsgCountBean> unreadCount = new NetLiveData<>();
    public final NetLiveData<String> systemMessages = new NetLiveData<>();

    public void loadUnreadCount() {
        unreadCount.setValue(new NetCodeState<UnreadMsgCountBean>(true));
        ConsultRepository.getInstance().getUnreadMsgCount(new ApiCallback<UnreadMsgCountBean>() {
            @Override
            public void onSuccess(UnreadMsgCountBean data) {
                unreadCount.setValue(new NetCodeState<UnreadMsgCountBean>().onSuccess(data));
            }

            @Override
            public void onError(String msg) {
                unreadCount.setValue(new NetCodeState<UnreadMsgCountBean>(msg));
            }
        });
    }

    /**
     * Clears the reminders of the three accounts one after the other; the state succeeds once
     * the last one is cleared, and fails at the first error.
     */
    public void loadSystemMessages() {
        systemMessages.setValue(new NetCodeState<String>(true));
        clearReminders(0);
    }

    private void clearReminders(int index) {
        ConsultRepository.getInstance().updateStickStatus(SYSTEM_ACCOUNTS[index], new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (index + 1 < SYSTEM_ACCOUNTS.length) {
                    clearReminders(index + 1);
                } else {
                    systemMessages.setValue(new NetCodeState<String>().onSuccess(data));
                }
            }

            @Override
            public void onError(String msg) {
                systemMessages.setValue(new NetCodeState<String>(msg));
            }
        });
    }
}
