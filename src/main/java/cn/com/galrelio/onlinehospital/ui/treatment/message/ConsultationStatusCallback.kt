package cn.com.galrelio.onlinehospital.ui.treatment.message

import callback.ApiCallback
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity
import cn.com.galrelio.onlinehospital.ui.general.dialog.DialogManager
import app.navigation.ActivityRouter
import app.util.ToastHelper2

/**
 * Opens a screen based on the consultation for targetId. A null entity or null id means no team
 * consultation exists yet.
 */
class ConsultationStatusCallback(private val targetId: String?) : ApiCallback<CaseConsultationEntity> {
    override fun onSuccess(data: CaseConsultationEntity?) {
        handleConsultationStatus(data)
    }
    
    override fun onError(message: String?) {
        DialogManager.dismissLoading()
        ToastHelper2.getInstance().showShortToast(message)
    }
    
    private fun handleConsultationStatus(data: CaseConsultationEntity?) {
        // Loading is dismissed on both the success and the error path before any navigation or
        // toast.
        DialogManager.dismissLoading()
        if (data?.id == null) {
            // 未发起团队会诊，只用传入targetId无需传入consultationId
            ActivityRouter.openChooseProfessionalDoctor(targetId)
        } else {
            // A null status does nothing. So does any status not listed below.
            data.status?.let {
                when (CaseConsultationEntity.Status.enumOf(it)) {
                    CaseConsultationEntity.Status.WAIT_COMMIT, CaseConsultationEntity.Status.AUDIT_FAIL -> {
                        // 已发起会诊，待提交病例, 重新设置病例
                        ActivityRouter.openCaseConsultationInfo(data.id.toString())
                    }
                    CaseConsultationEntity.Status.WAIT_ANSWERER, CaseConsultationEntity.Status.CONSULTING -> {
                        // 已发起会诊，待解答、会诊中
                        ActivityRouter.openConsultationMessage(data.id.toString())
                    }
                    CaseConsultationEntity.Status.WAIT_AUDIT -> {
                        // 已发起会诊，病例待预审
                        ToastHelper2.getInstance().showShortToast("关于患者${data.patient?.name}的病例咨询正在预审中，请耐心等待")
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
