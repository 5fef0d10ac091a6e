/*
 * Adds the advice id and an adviceResult stream to the base view model, so the detail screen can
 * load the default advice separately from the pushes that post on netResult. fetchDefaultAdvice
 * posts an error without a request when adviceId is empty. Unlike the base actions, it posts no
 * loading state, and it does not need consultationId.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel

import callback.ApiCallback
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity
import app.doctor.repo.GalaxyCaseRepository
import util.StringUtils

class RecommendHealthAdviceDetailViewModel : BaseHealthAdviceViewModel() {
    var adviceId:String=""
    val adviceResult: NetLiveData<Any?> = NetLiveData()

    fun fetchDefaultAdvice(){
        if(StringUtils.isEmpty(adviceId)){
            adviceResult.value = NetCodeState<Any?>("默认健康建议id为空，请重试")
            return
        }

        GalaxyCaseRepository.fetchRecommendAdvice(adviceId, object : ApiCallback<HealthAdviceEntity?> {
            override fun onSuccess(t: HealthAdviceEntity?) {
                adviceResult.value = NetCodeState<Any?>().onSuccess(t)
            }

            override fun onError(s: String) {
                adviceResult.value = NetCodeState<Any?>(s)
            }
        })
    }
}
