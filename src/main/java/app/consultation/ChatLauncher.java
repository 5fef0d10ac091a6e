/*
 * Static entry points for consultation screens and consultation state changes; each wraps one
 * repository call in the loading dialog and shows a toast on error. Opening a chat by consultation
 * id first loads the consultation through loadConsultation, then opens the team session of its
 * group. The prescription and health-advice pickers use the same load to get the patient. The
 * accept, refuse, finish and medication requests report through OperationCallback, which dismisses
 * the loading dialog and forwards success or failure to the caller's ConsultationActionCallback,
 * which may be null.
 */
package app.consultation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;

import app.doctor.repo.GalaxyRepository;
import app.im.ChatUiConfigurator;
import app.navigation.ActivityRouter;
import app.util.ToastHelper2;
import callback.ApiCallback;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientManagementMarkBean;
import cn.com.galrelio.onlinehospital.ui.general.dialog.DialogManager;
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.ConsultationDetailsActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.dialog.RefuseDialog;
import util.StringUtils;

/**
 * 问诊操作与聊天入口：接诊、拒诊、结束问诊、请患者更新用药信息，以及打开问诊聊天（IM 群聊）和详情页面。
 * A consultation chat is the team session of the consultation's group; callers that hold only a
 * consultation id go through the consultation's detail to find the team id.
 */
public final class ChatLauncher {

    private ChatLauncher() {
    }

    /**
     * 问诊操作结果回调
     */
    public interface ConsultationActionCallback {
        /**
         * Called after the server accepted the operation, once the loading dialog is already gone.
         */
        void onSuccess();

        /**
         * Called after the error toast; the default does nothing.
         */
        default void onFailure() {
        }

        /**
         * Only the refuse and finish confirmations call this, when the doctor dismisses them.
         */
        default void onCancel() {
        }
    }

    // ---- open the consultation chat ----

    /**
     * 打开问诊聊天（问诊 id）
     */
    public static void startChat(Context context, String consultationId) {
        // The five consultation-id entry points (startChat, launch, launchChat, start,
        // openConsultation) behave identically; each costs a detail request before the chat opens.
        openChatOfConsultation(context, consultationId);
    }

    public static void launch(Context context, String consultationId) {
        openChatOfConsultation(context, consultationId);
    }

    public static void launchChat(Context context, String consultationId) {
        openChatOfConsultation(context, consultationId);
    }

    public static void start(Context context, String consultationId) {
        openChatOfConsultation(context, consultationId);
    }

    public static void openConsultation(Context context, String consultationId) {
        openChatOfConsultation(context, consultationId);
    }

    /**
     * 打开问诊聊天（群 id）
     */
    public static void startTeamChat(Context context, String tid) {
        // The group-id entry points skip the detail request and open the session directly.
        openTeamChat(context, tid);
    }

    public static void openChat(Context context, String tid) {
        openTeamChat(context, tid);
    }

    /**
     * 查看会话记录
     */
    public static void openConsultationRecord(Context context, String tid) {
        openTeamChat(context, tid);
    }

    private static void openTeamChat(Context context, String tid) {
        // An empty team id stops here with a toast, so ChatUiConfigurator never receives a null or
        // empty id.
        if (StringUtils.isEmpty(tid)) {
            ToastHelper2.getInstance().showShortToast("会话Id为空，暂时无法进入");
            return;
        }
        ChatUiConfigurator.startTeamConsultation(context, tid);
    }

    private static void openChatOfConsultation(final Context context, String consultationId) {
        loadConsultation(context, consultationId, entity -> {
            // A consultation without a group has no chat to open. A group whose tid is empty is
            // caught by the check in openTeamChat.
            if (entity.getGroup() == null) {
                ToastHelper2.getInstance().showShortToast("会话Id为空，暂时无法进入");
                return;
            }
            openTeamChat(context, entity.getGroup().getTid());
        });
    }

    // ---- detail screens ----

    /**
     * 问诊详情
     */
    public static void openConsultationDetail(Context context, String consultationId) {
        // Needs no request: the id travels as the consultation_id extra, and the detail screen
        // loads the rest.
        Intent intent = new Intent(context, ConsultationDetailsActivity.class);
        intent.putExtra("consultation_id", consultationId);
        context.startActivity(intent);
    }

    /**
     * 开处方：选择处方模板
     */
    public static void openPrescription(Context context, final String consultationId) {
        // The loaded consultation supplies the patient; the template screen receives it together
        // with the original id.
        loadConsultation(context, consultationId,
                entity -> ActivityRouter.openChoosePrescriptionTemplate(entity.getPatient(), consultationId));
    }

    /**
     * 保健意见：选择健康建议模板
     */
    public static void openHealthAdvice(Context context, final String consultationId) {
        loadConsultation(context, consultationId,
                entity -> ActivityRouter.openChooseHealthAdviceTemplate(entity.getPatient(), consultationId));
    }

    /**
     * 顾客管理标签说明：查看标签的图片
     */
    public static void openPatientManagementMark(Context context, String markId, final ConsultationActionCallback callback) {
        // An empty mark id returns with a toast and without any callback, so the caller hears
        // neither success nor failure.
        if (StringUtils.isEmpty(markId)) {
            ToastHelper2.getInstance().showShortToast("标签Id为空");
            return;
        }
        DialogManager.showLoading(context);
        GalaxyRepository.getInstance().getPatientManagementMark(markId, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                DialogManager.dismissLoading();
                // The repository hands back Object, so the result is cast here. A mark without a
                // doctor picture URL shows 'no description' instead of a preview.
                PatientManagementMarkBean mark = (PatientManagementMarkBean) data;
                if (mark == null || StringUtils.isEmpty(mark.getDoctorPicUrl())) {
                    ToastHelper2.getInstance().showShortToast("暂无说明");
                } else {
                    ActivityRouter.openPreviewImage(mark.getDoctorPicUrl());
                }
                // onSuccess fires even when nothing was shown, because the request itself
                // succeeded.
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                DialogManager.dismissLoading();
                ToastHelper2.getInstance().showShortToast(msg);
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    // ---- consultation operations ----

    /**
     * 接诊
     */
    public static void acceptConsultation(Context context, String consultationId, ConsultationActionCallback callback) {
        // An empty id returns before any request and without a callback.
        if (StringUtils.isEmpty(consultationId)) {
            ToastHelper2.getInstance().showShortToast("未查询到问诊信息，无法接诊");
            return;
        }
        DialogManager.showLoading(context);
        GalaxyRepository.getInstance().acceptConsultation(consultationId, new OperationCallback(callback));
    }

    /**
     * 拒诊：填写原因后提交
     */
    public static void refuseConsultation(final Context context, final String consultationId, final ConsultationActionCallback callback) {
        if (StringUtils.isEmpty(consultationId)) {
            ToastHelper2.getInstance().showShortToast("未查询到问诊信息，无法拒诊");
            return;
        }
        // The context is cast to Activity for the refuse dialog's builder, so this entry point
        // needs an Activity.
        RefuseDialog.Builder builder = new RefuseDialog.Builder((Activity) context).setMessage("拒诊原因");
        // The reason is read from the dialog at confirm time and sent together with the id.
        builder.setConfirmListener((dialog, which) -> {
            String reason = ((RefuseDialog) dialog).getReason();
            DialogManager.showLoading(context);
            GalaxyRepository.getInstance().sendConsultationRefuse(consultationId, reason, new OperationCallback(callback));
        });
        // Cancelling the refuse dialog reports onCancel, so the caller can restore its state
        // without any request.
        builder.cancelListener = (dialog, which) -> {
            if (callback != null) {
                callback.onCancel();
            }
        };
        builder.create().show();
    }

    /**
     * 结束问诊
     */
    public static void finishConsultation(final Context context, final String consultationId, final ConsultationActionCallback callback) {
        if (StringUtils.isEmpty(consultationId)) {
            ToastHelper2.getInstance().showShortToast("未查询到问诊信息，无法结束问诊");
            return;
        }
        // The title is centred and the button bar hidden. Confirming dismisses the dialog before
        // the loading dialog shows, so the loading dialog takes its place.
        RichTextDialog.RichTextDialogBuilder.create(context)
                .setTitle("确定结束本次问诊吗？")
                .setShowButtonBar(false)
                .setTitleGravity(Gravity.CENTER)
                .setCancelListener((dialog, which) -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .setConfirmListener((dialog, which) -> {
                    dialog.dismiss();
                    DialogManager.showLoading(context);
                    GalaxyRepository.getInstance().completeConsultation(consultationId, new OperationCallback(callback));
                })
                .build().show();
    }

    /**
     * 请患者更新用药信息：为患者赠送回复次数（发起问诊）
     */
    public static void requestMedicationInfo(Activity activity, String patientId, String agentId, int replyTimes, ConsultationActionCallback callback) {
        // No confirmation here: the loading dialog shows at once, and startConsultation gets the
        // patient, agent and reply count as passed. replyTimes is not checked.
        DialogManager.showLoading(activity);
        GalaxyRepository.getInstance().startConsultation(patientId, agentId, replyTimes, new OperationCallback(callback));
    }

    /**
     * A private single-method interface for the continuation of loadConsultation; it is only ever
     * called with a non-null entity.
     */
    private interface ConsultationConsumer {
        void accept(ConsultationEntity entity);
    }

    /**
     * Shared by every consultation-id entry point. An empty id stops with a toast, null data shows
     * 'not found', and the consumer runs only on a loaded entity, after the loading dialog is
     * gone.
     */
    private static void loadConsultation(Context context, String consultationId, final ConsultationConsumer consumer) {
        if (StringUtils.isEmpty(consultationId)) {
            ToastHelper2.getInstance().showShortToast("问诊编号为空，请重试");
            return;
        }
        DialogManager.showLoading(context);
        GalaxyRepository.getInstance().getConsultation(consultationId, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                DialogManager.dismissLoading();
                if (data == null) {
                    ToastHelper2.getInstance().showShortToast("未查询到问诊信息");
                    return;
                }
                // The repository's result arrives as Object and is cast here.
                consumer.accept((ConsultationEntity) data);
            }

            @Override
            public void onError(String msg) {
                DialogManager.dismissLoading();
                ToastHelper2.getInstance().showShortToast(msg);
            }
        });
    }

    /**
     * Ends the loading dialog and reports the request's outcome to the caller's callback.
     */
    private static final class OperationCallback implements ApiCallback<Object> {
        /**
         * May be null; each branch checks it before calling.
         */
        private final ConsultationActionCallback callback;

        OperationCallback(ConsultationActionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object data) {
            // The dismiss comes first in both branches, so the caller's callback, which may open a
            // screen or dialog, does not run under the loading dialog.
            DialogManager.dismissLoading();
            if (callback != null) {
                callback.onSuccess();
            }
        }

        @Override
        public void onError(String msg) {
            DialogManager.dismissLoading();
            // The server message is shown as a toast here, so a caller's onFailure need not show
            // it again.
            ToastHelper2.getInstance().showShortToast(msg);
            if (callback != null) {
                callback.onFailure();
            }
        }
    }
}
