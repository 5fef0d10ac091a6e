package action;

import android.content.Context;

import app.consultation.ChatLauncher;
import cn.com.galrelio.onlinehospital.R;

import com.netease.nim.uikit.business.session.actions.BaseAction;

/**
 * 输入面板“健康建议”：为本次问诊选择健康建议模板
 */
public class ExpressionAction extends BaseAction {

    private final Context context;
    private final String consultationId;

    public ExpressionAction(Context context, String consultationId) {
        super(R.mipmap.im_action_2, R.string.nim_message_skin_care_advice);
        this.context = context;
        this.consultationId = consultationId;
    }

    @Override
    public void onClick() {
        ChatLauncher.openHealthAdvice(context, consultationId);
    }
}
