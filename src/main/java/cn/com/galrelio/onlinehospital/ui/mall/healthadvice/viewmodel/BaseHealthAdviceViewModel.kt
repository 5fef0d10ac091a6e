/*
 * Holds the consultation and template ids plus a single netResult stream shared by three server
 * actions: pushing a template, submitting chosen supplements and pushing a recommended advice.
 * Each action first checks consultationId, and when it is empty the action posts an error message
 * and returns without a request. Otherwise it posts a loading state, calls the repository, and
 * posts the entity or the error text on netResult. Because all three post to the same stream, an
 * observer sees only the latest state and cannot tell which action produced it. Subclasses must
 * set consultationId before calling any action.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import callback.ApiCallback
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState
import cn.com.galrelio.onlinehospital.base.BaseViewModel
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity
import cn.com.galrelio.onlinehospital.model.manager.mall.MallManager
import com.jeremyliao.liveeventbus.LiveEventBus
import app.doctor.repo.GalaxyCaseRepository
import app.doctor.repo.GalaxyRepository
import util.StringUtils

abstract class BaseHealthAdviceViewModel : BaseViewModel() {
    @JvmField
    var observableCount = ObservableInt()
    @JvmField
    var messageLiveData = MutableLiveData("")
    @JvmField
    var consultationId: String = ""
    @JvmField
    var templateId: String = ""
    @JvmField
    val netResult = NetLiveData<Any?>()


    open fun fetchAdvice(id: String) {
        if (StringUtils.isEmpty(consultationId)) {
            netResult.value = NetCodeState<Any?>("问诊id异常，请退出重试")
            return
        }
        netResult.value = NetCodeState<Any?>(true)
        GalaxyCaseRepository.pushTemplate(id, consultationId, object : ApiCallback<HealthAdviceEntity?> {
            override fun onSuccess(t: HealthAdviceEntity?) {
                netResult.value = NetCodeState<Any?>().onSuccess(t)
            }

            override fun onError(s: String) {
                netResult.value = NetCodeState<Any?>(s)
            }
        })

    }

    open fun submitSupplements(healthSupplementEntities: List<HealthSupplementEntity?>) {
        if (StringUtils.isEmpty(consultationId)) {
            netResult.value = NetCodeState<Any?>("问诊id异常，请退出重试")
            return
        }
        // An empty list is rejected before any request, but null entries inside a non-empty list
        // still go to the server.
        if (healthSupplementEntities.isEmpty()) {
            netResult.value = NetCodeState<Any?>("健康商品为空")
            return
        }
        netResult.value = NetCodeState<Any?>(true)
        GalaxyRepository.getInstance().createHealthAdvice(consultationId, healthSupplementEntities, object : ApiCallback<HealthAdviceEntity?> {
            override fun onSuccess(t: HealthAdviceEntity?) {
                // The bus event and the cache clear happen before netResult is set, so a netResult
                // observer already sees the cleared cache; a failure posts its message on a
                // separate bus key.
                LiveEventBus.get("POST_HEALTH_SUPPLEMENT_SUCCESS", Boolean::class.java).post(true)
                //发送健康商品后，需要清除缓存
                MallManager.clearSupplementsCache(templateId)
                netResult.value = NetCodeState<Any?>().onSuccess(t)
            }

            override fun onError(msg: String) {
                LiveEventBus.get("POST_HEALTH_SUPPLEMENT_FAIL", String::class.java).post(msg)
                netResult.value = NetCodeState<Any?>(msg)
            }
        })
    }

    /**
     * Same flow as fetchAdvice, but the id goes through pushRecommendAdvice; the detail activity
     * calls it with its advice id.
     */
    open fun refreshAdvice(id: String) {
        if (StringUtils.isEmpty(consultationId)) {
            netResult.value = NetCodeState<Any?>("问诊id异常，请退出重试")
            return
        }
        netResult.value = NetCodeState<Any?>(true)
        GalaxyCaseRepository.pushRecommendAdvice(id, consultationId, object : ApiCallback<HealthAdviceEntity?> {
            override fun onSuccess(t: HealthAdviceEntity?) {
                netResult.value = NetCodeState<Any?>().onSuccess(t)
            }

            override fun onError(s: String) {
                netResult.value = NetCodeState<Any?>(s)
            }
        })
    }
}
