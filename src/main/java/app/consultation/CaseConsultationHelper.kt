/*
 * Runs two consultation actions from the current top activity: abandoning (closing) a consultation
 * after the user confirms a dialog, and restarting one by first looking up any still-open
 * consultation with the same consultationId. Both actions show a loading dialog before the
 * repository call. The nested callbacks dismiss that dialog on both success and failure, so every
 * request ends in one of them. AbandonCallback reports back through the caller's ActionCallback
 * and posts a refresh event on LiveEventBus. StatusCallback opens a screen or shows a toast
 * depending on the returned consultation's status.
 */
package app.consultation

import android.content.DialogInterface
import android.view.Gravity
import callback.ActionCallback
import app.doctor.repo.GalaxyRepository
import app.navigation.ActivityRouter
import callback.ApiCallback
import app.util.ToastHelper2
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity.Status
import cn.com.galrelio.onlinehospital.ui.general.dialog.DialogManager
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference

object CaseConsultationHelper {
    /**
     * 关闭咨询
     */
    fun showAbandonDialog(entity: CaseConsultationEntity?, callback: ActionCallback?) {
        // The activity is held weakly because the confirm lambda runs later and should not keep it
        // alive; get() may return null by then.
        val contextWeakReference = WeakReference(ActivityRouter.getTopActivity())
        // A null entity also lands here through the safe call, so the method returns before any
        // dialog or request.
        if (entity?.id == null) {
            ToastHelper2.getInstance().showShortToast("咨询Id为空，暂时无法进入")
            return
        }
        val builder = RichTextDialog.RichTextDialogBuilder.create(contextWeakReference.get())
            .setTitle("放弃咨询将为您关闭本次咨询订单，是否继续")
            .setShowButtonBar(false)
            .setTitleGravity(Gravity.START)
        // The close request is sent only from this confirm listener, so leaving the dialog without
        // confirming sends nothing.
        builder.setConfirmListener { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            DialogManager.showLoading(contextWeakReference.get())
            // The loading dialog shown just above is dismissed by AbandonCallback in both of its
            // outcomes.
            GalaxyRepository.getInstance().closeCaseConsultation(entity.id.toString(), AbandonCallback(callback))
        }
        builder.build().show()
    }

    /**
     * 重新咨询
     */
    fun restartConsultation(entity: CaseConsultationEntity?) {
        val contextWeakReference = WeakReference(ActivityRouter.getTopActivity())
        // Only entity.id is checked here, while the lookup below is keyed by consultationId.
        if (entity?.id == null) {
            ToastHelper2.getInstance().showShortToast("咨询Id为空，暂时无法再次咨询")
            return
        }
        DialogManager.showLoading(contextWeakReference.get())
        // StatusCallback keeps the original entity so it can start a new consultation from its
        // consultationId and caseInfo when no open one exists.
        GalaxyRepository.getInstance().getUnclosedCaseConsultation(entity.consultationId.toString(), StatusCallback(entity))
    }

    class AbandonCallback(private val callback: ActionCallback?) : ApiCallback<Any?> {
        override fun onSuccess(data: Any?) {
            // The untyped payload is cast to a nullable CaseConsultationEntity, so a null payload
            // passes through as null.
            handleAbandonSuccess(data as CaseConsultationEntity?)
        }

        override fun onFailure(msg: String?) {
            DialogManager.dismissLoading()
            callback?.onFail(msg)
        }

        fun handleAbandonSuccess(data: CaseConsultationEntity?) {
            DialogManager.dismissLoading()
            callback?.onSuccess()
            // The entity returned by the close call is not used; observers of this key are told to
            // reload their lists instead.
            LiveEventBus.get<Boolean>("REFRESH_CASE_CONSULTATION_ITEMS").post(true)
        }
    }

    class StatusCallback(private val caseEntity: CaseConsultationEntity) : ApiCallback<Any?> {
        override fun onSuccess(data: Any?) {
            handleStatusResult(data as CaseConsultationEntity?)
        }

        override fun onFailure(msg: String?) {
            DialogManager.dismissLoading()
            ToastHelper2.getInstance().showShortToast(msg)
        }

        fun handleStatusResult(data: CaseConsultationEntity?) {
            DialogManager.dismissLoading()
            // A null result, or one without an id, means no unclosed consultation exists for this
            // consultationId.
            if (data?.id == null) {
                //没有对应的咨询，选医生
                ActivityRouter.openChooseProfessionalDoctorWithCase(caseEntity.consultationId.toString(), caseEntity.caseInfo)
            } else {
                // A null status string gives a null status, which falls through to the empty else
                // branch.
                val status = data.status?.let { Status.enumOf(it) }
                // For example, WAIT_AUDIT only shows a toast, while CONSULTING shows a toast and
                // also opens the message screen. Any status not listed does nothing beyond the
                // dismissal above.
                when (status) {
                    Status.WAIT_COMMIT, Status.AUDIT_FAIL -> {
                        //待提交或审核失败，
                        ActivityRouter.openCaseConsultationInfo(data.id.toString())
                    }

                    Status.WAIT_AUDIT -> {
                        ToastHelper2.getInstance().showShortToast("关于患者${data.patient?.name}的病例咨询正在预审中，请耐心等待")
                    }

                    Status.WAIT_ANSWERER, Status.CONSULTING -> {
                        ToastHelper2.getInstance().showShortToast("关于患者${data.patient?.name}的病例咨询，正在沟通中")
                        ActivityRouter.openConsultationMessage(data.id.toString())
                    }

                    else -> {

                    }
                }

            }
        }
    }
}
