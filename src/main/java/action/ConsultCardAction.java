package action;

import android.view.Gravity;

import app.doctor.repo.GalaxyRepository;
import app.navigation.ActivityRouter;
import app.util.ToastHelper2;
import callback.ApiCallback;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.LifeScaleCheck;
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import util.StringUtils;

/**
 * 输入面板“生活量表”：患者已填写时查看答卷，否则确认后向患者发送生活量表卡片
 */
public class ConsultCardAction extends BaseAction {

    private final String consultationId;

    public ConsultCardAction(String consultationId) {
        super(R.mipmap.icon_life_scale, R.string.nim_message_life_scale);
        this.consultationId = consultationId;
    }

    @Override
    public void onClick() {
        GalaxyRepository.getInstance().fetchContent(consultationId, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                LifeScaleCheck check = (LifeScaleCheck) data;
                // 患者已填写：查看答卷
                if (check != null && check.getCheckResult() && StringUtils.isNotEmpty(check.getUrl())) {
                    ActivityRouter.openWebView("生活量表", check.getUrl());
                    return;
                }
                RichTextDialog.RichTextDialogBuilder.create(getActivity())
                        .setTitle("确认向患者发送生活量表？")
                        .setShowButtonBar(false)
                        .setTitleGravity(Gravity.CENTER)
                        .setConfirmListener((dialog, which) -> {
                            dialog.dismiss();
                            sendLifeScale();
                        })
                        .build().show();
            }

            @Override
            public void onError(String msg) {
                ToastHelper2.getInstance().showShortToast(msg);
            }
        });
    }

    private void sendLifeScale() {
        GalaxyRepository.getInstance().fetchByName(consultationId, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastHelper2.getInstance().showShortToast("发送成功");
            }

            @Override
            public void onError(String msg) {
                ToastHelper2.getInstance().showShortToast(msg);
            }
        });
    }
}
