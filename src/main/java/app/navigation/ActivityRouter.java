/*
 * Tracks live activities on a shared stack and opens app screens from whichever activity sits on
 * top of it. The stack is filled only through ActivityStackCallbacks, which registerApplication
 * hands back while storing the Application, so those callbacks must be registered before any
 * navigation works. Most open methods put their arguments into a Bundle under fixed keys and go
 * through startActivityInternal, after rejecting missing ids with a short toast.
 * openConsultationMessage first logs in to the NIM client when needed, and openCaseConsultation
 * hands the outcome to an asynchronous repository callback.
 */
package app.navigation;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseInfoEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseProgressionEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorPatientEduContentResult;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.ui.general.PreImageActivity;
import cn.com.galrelio.onlinehospital.ui.general.WebViewActivity;
import cn.com.galrelio.onlinehospital.ui.general.dialog.DialogManager;
import cn.com.galrelio.onlinehospital.ui.general.dialog.LoadingDialog;
import cn.com.galrelio.onlinehospital.ui.mall.drug.AdjustDrugUsageActivity;
import cn.com.galrelio.onlinehospital.ui.mall.drug.DrugDetailActivity;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.ChooseHealthAdviceTemplateActivity;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.HealthAdviceDetailActivity;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.RecommendHealthAdviceItemsActivity;
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.HealthSupplementDetailActivity;
import cn.com.galrelio.onlinehospital.ui.patient.SetRemarkNameActivity;
import cn.com.galrelio.onlinehospital.ui.patient.archive.PatientArchiveActivity;
import cn.com.galrelio.onlinehospital.ui.patient.disease.progression.DiseaseProgressionActivity;
import cn.com.galrelio.onlinehospital.ui.promotion.PatientEduSendTaskDetailActivity;
import cn.com.galrelio.onlinehospital.ui.promotion.SelectSendEduPatientActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.CaseConsultationInfoActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.CaseConsultationItemsActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.CaseConsultationOrderActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.ChooseProfessionalDoctorActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.message.CaseConsultationMessageActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.message.ConsultationStatusCallback;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.ChoosePrescriptionTemplateActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.PrescriptionDetailActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.PrescriptionGroupActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.usefulexpression.UsefulExpressionActivity;
import cn.com.galrelio.onlinehospital.ui.user.account.AgreementActivity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import util.StringUtils;
import app.doctor.repo.GalaxyRepository;
import app.util.ToastHelper2;
import app.util.UserSessionHelper;

public abstract class ActivityRouter {
    /**
     * Raw stack of Activity objects in creation order, with the last created on top; only the
     * lifecycle callbacks and finishActivity change it. Resuming an older activity does not move
     * it, so the top is the newest live activity rather than always the one in front.
     */
    public static final Stack activityStack = new Stack();
    /**
     * The single callbacks instance returned by registerApplication; only these callbacks push
     * onto the stack, so the stack stays empty unless this instance is registered for activity
     * lifecycle events.
     */
    public static final ActivityRouter.ActivityStackCallbacks lifecycleCallbacks = new ActivityRouter.ActivityStackCallbacks();
    /**
     * Null until registerApplication runs; OssClientHolder reads it through getApplication to
     * build its client.
     */
    public static Application application;

    public static class ActivityStackCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Removing first keeps each activity at most once; for a stack [A, B], creating A
            // again leaves [B, A] with A on top.
            ActivityRouter.getActivityStack().remove(activity);
            ActivityRouter.getActivityStack().push(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // A no-op when finishActivity has already removed the activity before it was
            // destroyed.
            ActivityRouter.getActivityStack().remove(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        /**
         * Pause, resume, start, stop and state saving leave the stack untouched, so its order
         * reflects creation only.
         */
        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    }

    public static void openHealthAdviceDetail(String adviceId) {
        Bundle bundle = new Bundle();
        bundle.putString("advice_id", adviceId);
        // No check on adviceId here, unlike most other openers; whatever id arrives is passed
        // through to the screen.
        openActivityWithBundle(HealthAdviceDetailActivity.class, bundle);
    }

    public static void openHealthSupplementDetail(String productId) {
        // Defaults to allowing the add-to-cart action.
        openHealthSupplementDetailWithCart(productId, true);
    }

    public static void openHealthSupplementDetailWithCart(String productId, boolean canAddCart) {
        // When StringUtils.isEmpty reports the id empty, only a short toast appears and no screen
        // starts; the same guard pattern repeats in the openers below.
        if (StringUtils.isEmpty(productId)) {
            ToastHelper2.getInstance().showShortToast("\u6682\u65f6\u65e0\u6cd5\u67e5\u770b\u8be5\u5065\u5eb7\u5546\u54c1");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("product_id", productId);
            bundle.putBoolean("can_add_shopping_cart", canAddCart);
            openActivityWithBundle(HealthSupplementDetailActivity.class, bundle);
        }
    }

    public static void openPatientArchive(String patientId) {
        if (StringUtils.isEmpty(patientId)) {
            ToastHelper2.getInstance().showShortToast("\u60a3\u8005Id\u4e3a\u7a7a\uff0c\u6682\u65f6\u65e0\u6cd5\u67e5\u770b\u8be5\u60a3\u8005");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("patient_id", patientId);
            openActivityWithBundle(PatientArchiveActivity.class, bundle);
        }
    }

    public static void openPatientEduTaskDetail(String taskId) {
        if (StringUtils.isEmpty(taskId)) {
            ToastHelper2.getInstance().showShortToast("\u8bf7\u4f20\u5165\u4efb\u52a1Id");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", taskId);
            openActivityWithBundle(PatientEduSendTaskDetailActivity.class, bundle);
        }
    }

    public static void openSetRemarkName(PatientEntity patientEntity) {
        Bundle bundle = new Bundle();
        // No null check; a null patient is stored under "patient" as is.
        bundle.putParcelable("patient", patientEntity);
        openActivityWithBundle(SetRemarkNameActivity.class, bundle);
    }

    public static void openPreviewImage(String url) {
        // Wraps the single URL in a one-element list shown from position 0; a null URL still
        // becomes a list element.
        ArrayList urlList = new ArrayList();
        urlList.add(url);
        openPreviewImages(urlList);
    }

    public static void openPreviewImages(List<String> images) {
        openPreviewImagesAt(images, 0);
    }

    public static void openPreviewImagesAt(List<String> images, int position) {
        Bundle bundle = new Bundle();
        // The cast requires callers to pass an ArrayList or null; any other List type fails with
        // ClassCastException. Position is not checked against the list size.
        bundle.putStringArrayList("images", (ArrayList) images);
        bundle.putInt("position", position);
        openActivityWithBundle(PreImageActivity.class, bundle);
    }


    public static void openPrescriptionGroup(String[] prescriptionId) {
        // Rejects a null or zero-length array; the key "prescription_id" carries a String array
        // here but a single String in openPrescriptionDetail.
        if (prescriptionId == null || prescriptionId.length == 0) {
            ToastHelper2.getInstance().showShortToast("\u5904\u65b9\u4fe1\u606f\u6709\u8bef\uff0c\u8bf7\u91cd\u8bd5");
        } else {
            Bundle bundle = new Bundle();
            bundle.putStringArray("prescription_id", prescriptionId);
            openActivityWithBundle(PrescriptionGroupActivity.class, bundle);
        }
    }

    public static void openPrescriptionDetail(String prescriptionId) {
        if (StringUtils.isEmpty(prescriptionId)) {
            ToastHelper2.getInstance().showShortToast("\u5904\u65b9\u4fe1\u606f\u6709\u8bef\uff0c\u8bf7\u91cd\u8bd5");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("prescription_id", prescriptionId);
            openActivityWithBundle(PrescriptionDetailActivity.class, bundle);
        }
    }

    public static void openRecommendHealthAdvice(String consultationId, String patientId) {
        Bundle bundle = new Bundle();
        bundle.putString("consultation_id", consultationId);
        bundle.putString("patient_id", patientId);
        openActivityWithBundle(RecommendHealthAdviceItemsActivity.class, bundle);
    }

    public static void openSelectEduPatientForTask(DoctorPatientEduContentResult result) {
        // Both a null result and a result without a task id fall through to the toast.
        if (result != null && result.getTaskId() != null) {
            Bundle bundle = new Bundle();
            // SelectSendEduPatientActivity receives a different "type" value here than from
            // openSelectEduPatient, which sends "SELECT_PATIENT" and no data.
            bundle.putString("type", "SELECT_PATIENT_IN_EDU_TASK");
            bundle.putParcelable("data", result);
            openActivityWithBundle(SelectSendEduPatientActivity.class, bundle);
        } else {
            ToastHelper2.getInstance().showShortToast("\u8bf7\u4f20\u5165\u4efb\u52a1Id");
        }
    }

    public static void openSelectEduPatient() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "SELECT_PATIENT");
        openActivityWithBundle(SelectSendEduPatientActivity.class, bundle);
    }

    public static void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Requires a non-empty stack: the top activity supplies both the package name for the
        // settings Uri and the context that starts the intent.
        intent.setData(Uri.fromParts("package", getTopActivity().getPackageName(), null));
        getTopActivity().startActivity(intent);
    }

    public static void openUsefulExpression(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        openActivityWithBundle(UsefulExpressionActivity.class, bundle);
    }

    public static void openWebView(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        openActivityWithBundle(WebViewActivity.class, bundle);
    }

    public static Stack getActivityStack() {
        return activityStack;
    }

    public static void finishAll() {
        while (true) {
            // Each pass finishes the current top, which finishActivity removes from the stack at
            // once; for [A, B, C] this finishes C, then B, then A and returns when getTopActivity
            // yields null. Without that immediate removal the same activity would stay on top and
            // the loop would not end.
            Activity activity = getTopActivity();
            if (activity == null) {
                return;
            }
            finishActivity(activity);
        }
    }

    public static void finishActivity(Activity activity) {
        if (activity != null) {
            // Removed before finish so getTopActivity reflects the change immediately, without
            // waiting for onActivityDestroyed.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * Stores the application and returns the callbacks; it does not register them, so the caller
     * must.
     */
    public static Application.ActivityLifecycleCallbacks registerApplication(Application application) {
        ActivityRouter.application = application;
        return lifecycleCallbacks;
    }

    public static Application getApplication() {
        return application;
    }

    public static Activity getTopActivity() {
        // Returns null for an empty stack; startActivityInternal and finishAll treat that null as
        // nothing to act on.
        return !activityStack.isEmpty() ? (Activity) activityStack.peek() : null;
    }

    public static Activity getPreviousActivity() {
        Object previous = null;
        // Takes the entry just below the top when there are at least two; with one activity the
        // top itself is returned, and with none null. For [A, B, C] the result is B.
        if (!activityStack.isEmpty() && activityStack.size() > 1) {
            previous = activityStack.get(activityStack.size() - 2);
        }

        return (Activity) (previous == null ? getTopActivity() : previous);
    }

    public static boolean isActivityOpen(Class clazz) {
        // Linear scan over the whole stack comparing exact classes, so a subclass instance does
        // not match; an empty stack gives false.
        Iterator iterator = activityStack.iterator();

        Activity next;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            next = (Activity) iterator.next();
        } while (!next.getClass().equals(clazz));

        return true;
    }

    public static void openActivity(Class clazz) {
        // Opens without extras and keeps the current activity.
        openActivityMaybeFinish(clazz, false);
    }

    public static void openActivityWithBundle(Class clazz, Bundle bundle) {
        startActivityInternal(clazz, false, bundle);
    }

    public static void openActivityMaybeFinish(Class clazz, boolean finishCurrent) {
        startActivityInternal(clazz, finishCurrent, null);
    }

    public static void startActivityInternal(Class clazz, boolean finishCurrent, Bundle bundle) {
        // The top of the stack is both the Intent context and the activity that is optionally
        // finished; with an empty stack the call silently does nothing.
        Activity from = getTopActivity();
        if (null != from) {
            Intent intent = new Intent(from, clazz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            from.startActivity(intent);
            // Finishing comes after startActivity so the new screen is launched from a
            // still-running activity; the finished one leaves the stack straight away, while the
            // new one joins it only when created.
            if (finishCurrent) {
                finishActivity(from);
            }

        }
    }

    public static void openAdjustDrugUsage(DrugEntity drug, boolean canEdit) {
        if (drug == null) {
            ToastHelper2.getInstance().showShortToast("\u836f\u54c1\u4fe1\u606f\u6709\u8bef\uff0c\u8bf7\u91cd\u8bd5");
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("drug", drug);
            // canEdit travels under the key "drug_edit".
            bundle.putBoolean("drug_edit", canEdit);
            openActivityWithBundle(AdjustDrugUsageActivity.class, bundle);
        }
    }

    public static void openAgreement(String type) {
        if (StringUtils.isEmpty(type)) {
            ToastHelper2.getInstance().showShortToast("\u8bf7\u4f20\u5165\u534f\u8bae\u7c7b\u578b");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            openActivityWithBundle(AgreementActivity.class, bundle);
        }
    }

    /**
     * Looks up the consultation's case consultation; ConsultationStatusCallback opens the screen
     * its status calls for (the expert chooser when there is none).
     */
    public static void openCaseConsultation(String consultationId) {
        // The loading dialog is shown on the current top activity before the asynchronous lookup
        // starts; this method neither dismisses it nor opens a screen itself, and consultationId
        // is not checked for emptiness.
        DialogManager.showLoading(getTopActivity());
        GalaxyRepository.getInstance().getUnclosedCaseConsultation(consultationId, new ConsultationStatusCallback(consultationId));
    }

    public static void openCaseConsultationInfo(String id) {
        if (StringUtils.isEmpty(id)) {
            ToastHelper2.getInstance().showShortToast("\u8bf7\u4f20\u5165\u54a8\u8be2Id");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            openActivityWithBundle(CaseConsultationInfoActivity.class, bundle);
        }
    }

    public static void openCaseConsultationItems(String identity) {
        if (StringUtils.isEmpty(identity)) {
            ToastHelper2.getInstance().showShortToast("\u8bf7\u8eab\u4efd\u4fe1\u606f");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("identity", identity);
            openActivityWithBundle(CaseConsultationItemsActivity.class, bundle);
        }
    }

    public static void openConsultationMessage(String id) {
        if (StringUtils.isEmpty(id)) {
            ToastHelper2.getInstance().showShortToast("\u8bf7\u4f20\u5165\u54a8\u8be2Id");
        } else if (NIMClient.getStatus() == StatusCode.LOGINED) {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            openActivityWithBundle(CaseConsultationMessageActivity.class, bundle);
        } else {
            LoadingDialog loadingDialog = new LoadingDialog(getTopActivity());
            loadingDialog.setInfoText("\u52a0\u8f7d\u4e2d...");
            // Touching outside closes the dialog but does not cancel the login, so a later success
            // still opens the screen.
            loadingDialog.setCanceledOnTouchOutside(true);
            loadingDialog.showWithAnimation();
            UserSessionHelper.loginNim(new UserSessionHelper.LoginCallback() {
                @Override
                public void onSuccess() {
                    loadingDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    openActivityWithBundle(CaseConsultationMessageActivity.class, bundle);
                }

                @Override
                public void onFailure() {
                    // On failure the dialog closes and nothing else happens: no screen opens and
                    // no toast is shown here.
                    loadingDialog.dismiss();
                }
            });
        }
    }

    public static void openCaseConsultationOrder(String id) {
        if (StringUtils.isEmpty(id)) {
            ToastHelper2.getInstance().showShortToast("\u8bf7\u4f20\u5165\u54a8\u8be2Id");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            openActivityWithBundle(CaseConsultationOrderActivity.class, bundle);
        }
    }

    public static void openChooseHealthAdviceTemplate(PatientEntity patient, String consultationId) {
        Bundle bundle = new Bundle();
        // Neither the patient nor the consultation id is checked before being packed.
        bundle.putParcelable("patient", patient);
        bundle.putString("consultation_id", consultationId);
        openActivityWithBundle(ChooseHealthAdviceTemplateActivity.class, bundle);
    }

    public static void openChoosePrescriptionTemplate(PatientEntity patient, String consultationId) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("patient", patient);
        bundle.putString("consultation_id", consultationId);
        openActivityWithBundle(ChoosePrescriptionTemplateActivity.class, bundle);
    }

    public static void openChooseProfessionalDoctor(String consultationId) {
        // Same guard and key as openChooseProfessionalDoctorWithCase, which also passes a
        // CaseInfoEntity under "data".
        if (StringUtils.isEmpty(consultationId)) {
            ToastHelper2.getInstance().showShortToast("\u8bf7\u4f20\u5165\u5f53\u524d\u95ee\u8bcaId");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("consultation_id", consultationId);
            openActivityWithBundle(ChooseProfessionalDoctorActivity.class, bundle);
        }
    }

    public static void openChooseProfessionalDoctorWithCase(String consultationId, CaseInfoEntity caseInfo) {
        if (StringUtils.isEmpty(consultationId)) {
            ToastHelper2.getInstance().showShortToast("\u8bf7\u4f20\u5165\u5f53\u524d\u95ee\u8bcaId");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("consultation_id", consultationId);
            // caseInfo is not checked, so it may be stored as null.
            bundle.putParcelable("data", caseInfo);
            openActivityWithBundle(ChooseProfessionalDoctorActivity.class, bundle);
        }
    }

    public static void openDiseaseProgressionTransfer(DiseaseProgressionEntity diseaseProgression) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", diseaseProgression);
        // The action travels as the enum constant's name string, here always TRANSFER.
        bundle.putString("action", DiseaseProgressionActivity.Action.TRANSFER.name());
        openActivityWithBundle(DiseaseProgressionActivity.class, bundle);
    }

    public static void openDiseaseProgression(String patientId, String agentId, String consultationId, DiseaseProgressionActivity.Action action) {
        Bundle bundle = new Bundle();
        bundle.putString("patient_id", patientId);
        // The agent id goes under "agentId" and the consultation id under the generic "id";
        // action.name() throws NullPointerException if action is null.
        bundle.putString("agentId", agentId);
        bundle.putString("id", consultationId);
        bundle.putString("action", action.name());
        openActivityWithBundle(DiseaseProgressionActivity.class, bundle);
    }

    public static void openDrugDetail(String drugId) {
        // Defaults to allowing the add-to-cart action, as openHealthSupplementDetail does.
        openDrugDetailWithCart(drugId, true);
    }

    public static void openDrugDetailWithCart(String drugId, boolean canAddCart) {
        if (StringUtils.isEmpty(drugId)) {
            ToastHelper2.getInstance().showShortToast("\u836f\u54c1\u4fe1\u606f\u6709\u8bef\uff0c\u8bf7\u91cd\u8bd5");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("drug_id", drugId);
            // Same "can_add_shopping_cart" key as the health supplement detail screen.
            bundle.putBoolean("can_add_shopping_cart", canAddCart);
            openActivityWithBundle(DrugDetailActivity.class, bundle);
        }
    }
}
