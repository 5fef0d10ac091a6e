package actions;

import android.content.Context;
import android.view.Gravity;

import app.doctor.repo.GalaxyRepository;
import app.navigation.ActivityRouter;
import app.util.ToastHelper2;

import callback.ApiCallback;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;
import cn.com.galrelio.onlinehospital.ui.general.dialog.DialogManager;
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.PrescriptionConsultationActivity;

import util.StringUtils;

/**
 * The operations on one prescription that the prescription lists, the detail and group screens and
 * the consultation prescription screen start: void it, mark that it needs no supplement, open the
 * supplement screen, and the confirmation before a consultation prescription is sent. A change of
 * state is confirmed in a dialog first, then sent behind the loading dialog, and reported through
 * OperationCallback; the callers reload their lists in onSuccess.
 */
public final class PrescriptionActions {

    private PrescriptionActions() {
    }

    public interface OperationCallback {

        /**
         * The doctor has confirmed; the request is about to be sent.
         */
        default void onStart() {
        }

        void onSuccess();

        default void onFailure() {
        }

        /**
         * The doctor closed the confirmation without going on.
         */
        default void onCancel() {
        }
    }

    /**
     * 作废处方
     */
    public static void voidPrescription(Context context, String id, OperationCallback callback) {
        confirm(context, "作废后该处方将不再生效，是否确认作废？", callback,
                () -> GalaxyRepository.getInstance().cancelDiagnosePrescription(id, new ResultCallback(context, callback)));
    }

    /**
     * 无需补充处方
     */
    public static void noNeedSupplement(Context context, String id, OperationCallback callback) {
        confirm(context, "确认该处方无需补充？", callback,
                () -> GalaxyRepository.getInstance().markDiagnosePrescriptionNoSupplement(id, new ResultCallback(context, callback)));
    }

    /**
     * 补充处方: opens the prescription screen in supplement mode for the failed prescription.
     */
    public static void supplementPrescription(Context context, String id) {
        PrescriptionConsultationActivity.startSupplement(context, id);
    }

    /**
     * Before a prescription of a consultation is sent, the doctor confirms the patient it is written
     * for. onSuccess lets the caller send it; onCancel leaves everything as it is. Without a patient
     * nothing can be confirmed, so the caller hears onFailure.
     */
    public static void checkBeforeSubmit(PrescriptionEntity prescription, OperationCallback callback) {
        PatientEntity patient = prescription.getPatient();
        if (patient == null) {
            ToastHelper2.getInstance().showShortToast("未查询到患者信息，不能开方");
            callback.onFailure();
            return;
        }
        StringBuilder who = new StringBuilder(StringUtils.isEmpty(patient.getName()) ? "" : patient.getName());
        if (StringUtils.isNotEmpty(patient.getSex()) || patient.getAge() != null) {
            who.append("（");
            if (StringUtils.isNotEmpty(patient.getSex())) {
                who.append(patient.getSex());
            }
            if (patient.getAge() != null) {
                who.append(StringUtils.isNotEmpty(patient.getSex()) ? "，" : "").append(patient.getAge()).append("岁");
            }
            who.append("）");
        }
        confirm(ActivityRouter.getTopActivity(), "确认为患者" + who + "开具该处方？", callback, callback::onSuccess);
    }

    private static void confirm(Context context, String title, OperationCallback callback, Runnable onConfirm) {
        RichTextDialog.RichTextDialogBuilder builder = RichTextDialog.RichTextDialogBuilder.create(context)
                .setTitle(title)
                .setShowButtonBar(false)
                .setTitleGravity(Gravity.START);
        builder.setConfirmListener((dialog, which) -> {
            dialog.dismiss();
            callback.onStart();
            onConfirm.run();
        });
        builder.setCancelListener((dialog, which) -> callback.onCancel());
        builder.build().show();
    }

    /**
     * Reports one state change: the loading dialog shows while it runs, a failure shows its
     * message.
     */
    private static final class ResultCallback implements ApiCallback<Object> {

        private final Context context;
        private final OperationCallback callback;

        ResultCallback(Context context, OperationCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        public void onStart() {
            DialogManager.showLoading(context);
        }

        @Override
        public void onSuccess(Object data) {
            DialogManager.dismissLoading();
            callback.onSuccess();
        }

        @Override
        public void onFailure(String msg) {
            DialogManager.dismissLoading();
            ToastHelper2.getInstance().showShortToast(msg);
            callback.onFailure();
        }
    }
}
