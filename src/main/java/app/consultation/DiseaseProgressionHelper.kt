package app.consultation

import app.doctor.repo.GalaxyRepository
import app.navigation.ActivityRouter
import callback.ActionCallback
import callback.ApiCallback
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseProgressionEntity
import cn.com.galrelio.onlinehospital.ui.general.dialog.DialogManager

/**
 * Deletes a disease progression, or the images taken out of it, and reports the end through an
 * ActionCallback. Used by the image viewer and the image dialog of the progression screen.
 */
object DiseaseProgressionHelper {

    /**
     * 删除整个病程
     */
    fun deleteAll(entity: DiseaseProgressionEntity?, callback: ActionCallback?) {
        if (entity?.id == null) {
            callback?.onFail("病程Id为空，暂时无法删除")
            return
        }
        DialogManager.showLoading(ActivityRouter.getTopActivity())
        GalaxyRepository.getInstance().deleteDiseaseProgression(entity.id.toString(), ResultCallback(callback))
    }

    /**
     * 删除照片：entity 的 images 已是删除后剩下的照片，以此修改病程
     */
    fun deleteImage(entity: DiseaseProgressionEntity?, callback: ActionCallback?) {
        if (entity?.id == null) {
            callback?.onFail("病程Id为空，暂时无法修改")
            return
        }
        DialogManager.showLoading(ActivityRouter.getTopActivity())
        GalaxyRepository.getInstance().updateProgressionById(entity.id.toString(), entity, ResultCallback(callback))
    }

    class ResultCallback(private val callback: ActionCallback?) : ApiCallback<Any?> {
        override fun onSuccess(data: Any?) {
            DialogManager.dismissLoading()
            callback?.onSuccess()
        }

        override fun onFailure(msg: String?) {
            DialogManager.dismissLoading()
            callback?.onFail(msg)
        }
    }
}
