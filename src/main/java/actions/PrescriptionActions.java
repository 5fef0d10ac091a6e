package actions;

import android.content.Context;
import android.content.DialogInterface;

import app.doctor.repo.GalaxyRepository;
import app.navigation.ActivityRouter;
import app.util.ToastHelper2;
import callback.ApiCallback;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;
import cn.com.galrelio.onlinehospital.ui.general.dialog.DialogManager;
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.PrescriptionConsultationActivity;

/**
 * 处方操作：作废、无需补充、补充处方、发送前确认
 */
public abstract class PrescriptionActions {

    public interface OperationCallback {
        default void onStart() {
        }

        void onSuccess();

        default void onFailure() {
        }

        default void onCancel() {
        }
    }

    /**
     * 作废处方：确认后请求作废
     */
    public static void voidPrescription(Context context, String id, OperationCallback callback) {
        confirmThenRun(context, "确定作废该处方？", callback,
                () -> GalaxyRepository.getInstance().fetchOptions(id, new ResultCallback(callback)));
    }

    public static void invalidatePrescription(Context context, String id, OperationCallback callback) {
        voidPrescription(context, id, callback);
    }

    /**
     * 无需补充处方：确认后标记
     */
    public static void noNeedSupplement(Context context, String id, OperationCallback callback) {
        confirmThenRun(context, "确定该处方无需补充？", callback,
                () -> GalaxyRepository.getInstance().fetchList(id, new ResultCallback(callback)));
    }

    public static void markNoNeedPrescription(Context context, String id, OperationCallback callback) {
        noNeedSupplement(context, id, callback);
    }

    /**
     * 补充处方：打开开方页的补充模式
     */
    public static void supplementPrescription(Context context, String id) {
        PrescriptionConsultationActivity.startSupplement(context, id);
    }

    public static void supplement(Context context, String id) {
        supplementPrescription(context, id);
    }

    /**
     * 发送给患者前确认；确认走 onSuccess，取消走 onCancel
     */
    public static void checkBeforeSubmit(PrescriptionEntity prescription, OperationCallback callback) {
        String name = prescription.getPatient() == null ? null : prescription.getPatient().getName();
        String title = name == null || name.isEmpty()
                ? "确定将该处方发送给患者？"
                : "确定将该处方发送给患者" + name + "？";
        RichTextDialog.RichTextDialogBuilder.create(ActivityRouter.getTopActivity())
                .setTitle(title)
                .setConfirmListener((dialog, which) -> {
                    dialog.dismiss();
                    callback.onSuccess();
                })
                .setCancelListener((dialog, which) -> callback.onCancel())
                .build()
                .show();
    }

    public static void submit(PrescriptionEntity prescription, OperationCallback callback) {
        checkBeforeSubmit(prescription, callback);
    }

    private static void confirmThenRun(Context context, String title, OperationCallback callback, Runnable request) {
        RichTextDialog.RichTextDialogBuilder.create(context)
                .setTitle(title)
                .setConfirmListener((DialogInterface dialog, int which) -> {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onStart();
                    }
                    DialogManager.showLoading(context);
                    request.run();
                })
                .setCancelListener((dialog, which) -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .build()
                .show();
    }

    private static class ResultCallback implements ApiCallback<Object> {
        private final OperationCallback callback;

        ResultCallback(OperationCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object data) {
            DialogManager.dismissLoading();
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
    }
}
