/*
 * Ends the consultation from the chat input bar. A click records a tracking event and asks for
 * confirmation in a dialog; on confirm it calls completeConsultation behind the loading dialog.
 * Success posts true on the refresh bus key so that listeners reload the consultation, and failure
 * shows the server message as a toast.
 */
package action;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.lang.ref.WeakReference;

import app.doctor.repo.GalaxyRepository;
import app.util.ToastHelper2;
import callback.ApiCallback;
import app.util.UserSessionHelper;
import cn.com.galrelio.onlinehospital.R;
import consult.ConsultEvent;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.ui.general.dialog.DialogManager;
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog;

/**
 * 输入栏的“结束问诊”：确认后结束本次问诊，聊天页随 KEY_BUS_REFRESH_CONSULTATION 刷新
 */
public class ExpressionAction extends BaseAction {

    /**
     * Held weakly so the action does not keep the screen it was built with alive. When the
     * referent is gone, the click falls back to getActivity().
     */
    private final transient WeakReference<Context> contextRef;
    private final String consultationId;

    public ExpressionAction(Context context, String consultationId) {
        super(R.mipmap.im_action_5, R.string.nim_message_end_the_consultation);
        this.contextRef = new WeakReference<>(context);
        this.consultationId = consultationId;
    }

    @Override
    public void onClick() {
        UserSessionHelper.trackEvent(ConsultEvent.CLICK_CONSULT_END.getEventId());
        // The chosen context serves both the confirmation and the loading dialog, so both appear
        // over the same screen.
        Context context = contextRef.get() != null ? contextRef.get() : getActivity();
        RichTextDialog.RichTextDialogBuilder.create(context)
                .setTitle("确定结束本次问诊？")
                .setConfirmListener((dialog, which) -> {
                    dialog.dismiss();
                    DialogManager.showLoading(context);
                    GalaxyRepository.getInstance().completeConsultation(consultationId, new ApiCallback<ConsultationEntity>() {
                        @Override
                        public void onSuccess(ConsultationEntity data) {
                            DialogManager.dismissLoading();
                            // No toast on success; the chat screen reacts to this bus post
                            // instead.
                            LiveEventBus.get("KEY_BUS_REFRESH_CONSULTATION").post(true);
                        }

                        @Override
                        public void onError(String msg) {
                            DialogManager.dismissLoading();
                            ToastHelper2.getInstance().showShortToast(msg);
                        }
                    });
                })
                .build()
                .show();
    }
}
