/*
 * Handles the life-scale button of the chat input bar. A click shows the loading dialog and asks
 * the repository whether this consultation may send the scale; only a positive check leads to the
 * send request, so two requests run in sequence under one loading dialog. Every end of that chain
 * dismisses the loading dialog and shows a toast: either success or the server's message.
 */
package action;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import app.doctor.repo.GalaxyRepository;
import app.util.ToastHelper2;
import callback.ApiCallback;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.LifeScaleCheck;
import cn.com.galrelio.onlinehospital.ui.general.dialog.DialogManager;

/**
 * 输入栏的“生活量表”：先查询本次问诊能否发送，能则发送量表卡片给患者
 */
public class ConsultCardAction extends BaseAction {

    /**
     * Fixed at construction, so the check and the send always refer to the same consultation.
     */
    private final String consultationId;

    public ConsultCardAction(String consultationId) {
        super(R.mipmap.im_action_4, R.string.nim_message_life_scale);
        this.consultationId = consultationId;
    }

    @Override
    public void onClick() {
        DialogManager.showLoading(getActivity());
        GalaxyRepository.getInstance().checkLivingScale(consultationId, new ApiCallback<LifeScaleCheck>() {
            @Override
            public void onSuccess(LifeScaleCheck data) {
                // A null result counts as a refusal, just like a false check. The loading dialog
                // is closed here because no second request follows.
                if (data == null || !data.getCheckResult()) {
                    DialogManager.dismissLoading();
                    ToastHelper2.getInstance().showShortToast("当前问诊暂不能发送生活量表");
                    return;
                }
                GalaxyRepository.getInstance().sendLivingScale(consultationId, new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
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

            @Override
            public void onError(String msg) {
                DialogManager.dismissLoading();
                ToastHelper2.getInstance().showShortToast(msg);
            }
        });
    }
}
