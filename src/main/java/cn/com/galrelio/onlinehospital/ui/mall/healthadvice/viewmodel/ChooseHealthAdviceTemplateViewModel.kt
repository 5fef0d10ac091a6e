/*
 * Loads the consultation's recommended advice bean, posting a loading state and then the bean or
 * the error text on templateResult. The last bean is kept in a companion field shared across
 * instances. The bean is stored before success is posted, so a screen opened from the success
 * observer can read it, as RecommendHealthAdviceItemsViewModel does for its disease title. An
 * error leaves any earlier bean in place.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel

import androidx.lifecycle.MutableLiveData
import callback.ApiCallback
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.RecommendHealthAdviceBean
import app.doctor.repo.GalaxyCaseRepository

class ChooseHealthAdviceTemplateViewModel : HealthAdviceTemplateViewModel() {
    val templateResult: NetLiveData<Any?> = NetLiveData()
    val diseaseTitle: MutableLiveData<PatientEntity?> = MutableLiveData()
    /**
     * Unlike the base actions, this does not check consultationId before the request.
     */
    fun fetchTemplate() {
        templateResult.value = NetCodeState<Any?>(true)
        GalaxyCaseRepository.fetchConsultationRecommendAdvice(consultationId, object : ApiCallback<RecommendHealthAdviceBean?> {
            override fun onSuccess(t: RecommendHealthAdviceBean?) {
                cachedTemplate = t
                templateResult.value = NetCodeState<Any?>().onSuccess(t)
            }

            override fun onError(s: String) {
                templateResult.value =
                        NetCodeState<Any?>(s)
            }
        })
    }

    companion object {
        var cachedTemplate: RecommendHealthAdviceBean? = null
    }
}
