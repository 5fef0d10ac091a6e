package action;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.doctor.repo.GalaxyRepository;
import app.picker.TimePickerBuilder;
import app.util.ToastHelper2;
import callback.ApiCallback;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity.ConsultTypeEnum;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import util.StringUtils;

/**
 * 输入面板“复诊提醒”（非普通问诊）：选择日期后提醒患者复诊（开药问诊为下次开药），服务端向会话发送复诊提醒
 */
public class ConsultTypeAction extends BaseAction {

    private String consultId;
    private ConsultTypeEnum consultType;

    public ConsultTypeAction() {
        super(R.mipmap.im_action_1, R.string.nim_message_revisit_reminder);
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }

    public void setConsultType(ConsultTypeEnum consultType) {
        this.consultType = consultType;
    }

    @Override
    public void onClick() {
        if (StringUtils.isEmpty(consultId)) {
            ToastHelper2.getInstance().showShortToast("问诊编号为空，请重试");
            return;
        }
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 1);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);
        new TimePickerBuilder(getActivity(), (date, v) -> sendReminder(date))
                .setTypeFlags(new boolean[]{true, true, true, false, false, false})
                .setRange(start, end)
                .setDate(start)
                .setTitleText(consultType == ConsultTypeEnum.FURTHER ? "请选择下次开药时间" : "请选择复诊时间")
                .build()
                .show();
    }

    private void sendReminder(Date date) {
        String furtherDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        int days = (int) TimeUnit.MILLISECONDS.toDays(date.getTime() - today.getTimeInMillis());
        GalaxyRepository.getInstance().scheduleFollowUp(consultId, furtherDate, days, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastHelper2.getInstance().showShortToast("复诊提醒已发送给患者");
            }

            @Override
            public void onError(String msg) {
                ToastHelper2.getInstance().showShortToast(msg);
            }
        });
    }
}
