/*
 * Offers the follow-up reminder from the chat input bar. A click opens the interval dialog: a
 * preset interval is sent at once as a day count, while the 'other date' choice first opens a date
 * picker and sends a formatted date instead. Both paths end in send, which posts consultId, the
 * date string and the day count to the repository behind the loading dialog. consultId must be set
 * through its setter before a click, since the constructor leaves it null.
 */
package action;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.Calendar;

import app.doctor.repo.GalaxyRepository;
import app.picker.TimePickerBuilder;
import app.util.DateUtils;
import app.util.ToastHelper2;
import callback.ApiCallback;
import app.util.UserSessionHelper;
import cn.com.galrelio.onlinehospital.R;
import consult.ConsultEvent;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.ui.general.dialog.DialogManager;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.dialog.RemindConsultationDialog;
import consult.RevisitInterval;

/**
 * 输入栏的“复诊提醒”（问诊、开药类问诊）：选复诊间隔或具体日期，发送给患者
 */
public class ConsultTypeAction extends BaseAction {

    private String consultId;
    /**
     * Only stored and returned here; the click path never reads it.
     */
    private ConsultationEntity.ConsultTypeEnum consultType;

    public ConsultTypeAction() {
        super(R.mipmap.im_action_2, R.string.nim_message_revisit_reminder);
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }

    public void setConsultType(ConsultationEntity.ConsultTypeEnum consultType) {
        this.consultType = consultType;
    }

    public ConsultationEntity.ConsultTypeEnum getConsultType() {
        return consultType;
    }

    @Override
    public void onClick() {
        UserSessionHelper.trackEvent(ConsultEvent.CLICK_CONSULT_REMIND.getEventId());
        RemindConsultationDialog dialog = new RemindConsultationDialog(getActivity());
        dialog.setListener(days -> {
            dialog.dismiss();
            // The dialog reports the 'other date' choice as that enum value's day count, so it is
            // recognised by equality, not by a range.
            if (days == RevisitInterval.OTHER_DATE.getDays()) {
                pickDate();
            } else {
                send("", days);
            }
        });
        dialog.show();
    }

    private void pickDate() {
        // The picker range runs from tomorrow to one year from today, and the picker opens on
        // tomorrow.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 1);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);
        // Only year, month and day are picked. The date goes as yyyy-MM-dd with days 0, whereas a
        // preset goes with an empty date string and its day count.
        new TimePickerBuilder(getActivity(), (date, v) -> send(DateUtils.formatDate(date, "yyyy-MM-dd"), 0))
                .setTypeFlags(new boolean[]{true, true, true, false, false, false})
                .setRange(start, end)
                .setDate(start)
                .build()
                .show();
    }

    private void send(String furtherDate, int days) {
        DialogManager.showLoading(getActivity());
        GalaxyRepository.getInstance().scheduleFollowUp(consultId, furtherDate, days, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                DialogManager.dismissLoading();
                ToastHelper2.getInstance().showSuccessToast();
            }

            @Override
            public void onError(String msg) {
                DialogManager.dismissLoading();
                ToastHelper2.getInstance().showShortToast(msg);
            }
        });
    }
}
