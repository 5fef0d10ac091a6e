/*
 * Keeps the health supplement cart's selection in per-patient storage and sends supplement
 * recommendations to the current consultation. Selections are saved as JSON in UserMmkv with the
 * patient id as the key. Restoring a selection replaces the cart's contents, and clearing one
 * writes an empty string and empties the cart. The recommend dialog reads the consultation id from
 * TeamConsultationMessageViewModel.cachedId and shows a loading dialog on confirm. Either
 * repository call then reports through one of the two callback classes, which dismiss that loading
 * dialog, show a toast and pass the result to the caller's ActionCallback.
 */
package cn.com.galrelio.onlinehospital.model.manager.mall

import callback.ActionCallback
import android.app.Activity
import android.content.DialogInterface
import app.cart.HealthSupplementCart
import app.doctor.repo.GalaxyCaseRepository
import app.navigation.ActivityRouter
import util.StringUtils
import app.util.ToastHelper2
import cn.com.galrelio.onlinehospital.cache.mmkv.UserMmkv
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.RecommendHealthAdviceBean
import cn.com.galrelio.onlinehospital.ui.general.dialog.DialogManager
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.TeamConsultationMessageViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import callback.ApiCallback
import java.lang.ref.WeakReference

object MallManager {

    /**
     * 清除医生处方保健品缓存
     */
    fun clearSupplementsCache(patientId: String) {
        // With an empty patient id the storage write is skipped, but the cart below is still
        // emptied.
        if (StringUtils.isNotEmpty(patientId)) {
            // An empty string marks the entry as absent, because getSupplementsCacheData returns
            // early when it reads an empty value.
            UserMmkv.getInstance()
                .putString(patientId, "")
        }
        HealthSupplementCart.getInstance().clearSupplements()
    }

    /**
     * 加载医生处方保健品缓存
     */
    fun getSupplementsCacheData(patientId: String) {
        if (StringUtils.isEmpty(patientId)) return
        val cachedSupplements = UserMmkv.getInstance().getString(patientId)
        if (StringUtils.isEmpty(cachedSupplements)) return
        // The TypeToken gives Gson the element type, so the JSON array becomes
        // HealthSupplementEntity objects.
        val healthSupplementList =
            Gson().fromJson<List<HealthSupplementEntity?>>(
                cachedSupplements,
                object : TypeToken<List<HealthSupplementEntity>>() {}.type
            )
        // Emptying the cart before addAll makes it match the cached list exactly, so nothing is
        // appended twice.
        HealthSupplementCart.getInstance().clearSupplements()
        HealthSupplementCart.getInstance().selectedSupplements.addAll(healthSupplementList!!)
    }

    /**
     * 显示商品推荐对话框
     * @param recommendHealthAdviceBean 当前聊天消息的消息数据
     * @param actionCallback 保存回调
     */
    fun showRecommendDialog(
        recommendHealthAdviceBean: RecommendHealthAdviceBean,
        actionCallback: ActionCallback?
    ) {
        // The activity is held weakly, so get() inside the confirm listener can return null if the
        // activity is gone.
        val contextWeakReference: WeakReference<Activity> = WeakReference(ActivityRouter.getTopActivity())
        // The check runs before any dialog is built, so an empty consultation id produces only a
        // toast.
        if (StringUtils.isEmpty(TeamConsultationMessageViewModel.cachedId)) {
            ToastHelper2.getInstance().showShortToast("当前问诊id为空，请重试")
            return
        }
        val builder =
            RichTextDialog.RichTextDialogBuilder.create(contextWeakReference.get())
                .setTitle("给患者推荐该商品")
                .setConfirmListener(DialogInterface.OnClickListener { dialog, which ->
                    DialogManager.showLoading(
                        contextWeakReference.get()
                    )
                    // A bean with no id becomes a new recommendation, sent as a one-item list with
                    // count forced to 1. A bean with an id is pushed as that recommended advice.
                    if (null == recommendHealthAdviceBean.id) {
                        // The string template turns cachedId into the String id that the
                        // repository call takes.
                        val consultCaseId =
                            "${TeamConsultationMessageViewModel.cachedId}"
                        recommendHealthAdviceBean.healthSupplement?.count = 1
                        GalaxyCaseRepository.recommendHealthSupplements(
                            consultCaseId,
                            listOf(recommendHealthAdviceBean.healthSupplement),
                            SupplementSaveCallback(actionCallback)
                        )
                    } else {
                        GalaxyCaseRepository.pushRecommendAdvice(
                            recommendHealthAdviceBean.id.toString(),
                            "${TeamConsultationMessageViewModel.cachedId}",
                            AdviceSaveCallback(actionCallback)
                        )
                    }
                    // The confirm dialog closes as soon as the request starts; the loading dialog
                    // stays until a callback dismisses it.
                    dialog.dismiss()
                })
                .setShowButtonBar(false)
                .build()
        builder.show()
    }

    /**
     * 保健品保存回调
     */
    class SupplementSaveCallback(private val callback: ActionCallback?) :
        ApiCallback<HealthAdviceEntity> {
        /**
         * The loading dialog is dismissed before the toast and before the caller is notified, on
         * success and on error alike.
         */
        override fun onSuccess(data: HealthAdviceEntity?) {
            DialogManager.dismissLoading()
            ToastHelper2.getInstance().showSuccessToast()
            callback?.onSuccess()
        }

        override fun onError(errorMsg: String?) {
            DialogManager.dismissLoading()
            ToastHelper2.getInstance().showShortToast(errorMsg)
            callback?.onFail(errorMsg)
        }
    }

    /**
     * 处方更换回调
     */
    class AdviceSaveCallback(private val callback: ActionCallback?) :
        ApiCallback<HealthAdviceEntity> {
        /**
         * Same steps as SupplementSaveCallback; this one is used for the pushRecommendAdvice call.
         */
        override fun onSuccess(data: HealthAdviceEntity?) {
            DialogManager.dismissLoading()
            ToastHelper2.getInstance().showSuccessToast()
            callback?.onSuccess()
        }

        override fun onError(errorMsg: String?) {
            DialogManager.dismissLoading()
            ToastHelper2.getInstance().showShortToast(errorMsg)
            callback?.onFail(errorMsg)
        }
    }

    /**
     * 保存保健品缓存数据
     */
    fun saveSupplementsCache(patientId: String) {
        // An empty id skips the write, matching the guards in the load and clear methods.
        if (StringUtils.isEmpty(patientId)) return
        // The whole current selection is serialized, replacing whatever was stored under this
        // patient id.
        UserMmkv.getInstance()
            .putString(patientId, Gson().toJson(HealthSupplementCart.getInstance().selectedSupplements))
    }
}
