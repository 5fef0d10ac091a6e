/*
 * Wraps the endpoints for recommended health advice and advice templates. Each method builds one
 * API call from ApiClient and hands it, with the caller's callback, to requestGalaxySingle
 * inherited from BaseRepository, which runs the request and delivers the result. The object holds
 * no state and validates nothing, so ids pass through exactly as given. Two methods assemble a
 * parameter map instead of passing arguments straight to the API method.
 */
package app.doctor.repo

import api.ApiClient
import callback.ApiCallback
import cn.com.galrelio.onlinehospital.base.BaseRepository
import java.util.HashMap

object GalaxyCaseRepository : BaseRepository() {
    /**
     * 推荐健康建议——获取详情
     *
     * @param id 推荐健康建议ID
     */
    fun fetchRecommendAdvice(id: String, netWorkCall: ApiCallback<*>) {
        requestGalaxySingle(ApiClient.getInstance().createApi().getRecommendAdvice(id), netWorkCall)
    }

    /**
     * 推荐健康建议——获取问诊的推荐列表
     *
     * @param consultationId 咨询ID
     */
    fun fetchRecommendAdvices(consultationId: String, netWorkCall: ApiCallback<*>) {
        // This list endpoint takes its parameters as a map, so the id travels under the key
        // "consultationId".
        val map = HashMap<String, Any?>()
        map["consultationId"] = consultationId
        requestGalaxySingle(ApiClient.getInstance().createApi().getRecommendAdvices(map), netWorkCall)
    }

    /**
     * 推荐健康建议——获取问诊的推荐健康建议
     *
     * @param consultationId 咨询ID
     */
    fun fetchConsultationRecommendAdvice(consultationId: String, netWorkCall: ApiCallback<*>) {
        requestGalaxySingle(ApiClient.getInstance().createApi().getConsultationRecommendAdvice(consultationId), netWorkCall)
    }

    /**
     * 推荐健康建议——获取问诊的默认推荐保健品
     *
     * @param consultationId 咨询ID
     */
    fun fetchDefaultHealthSupplements(consultationId: String, netWorkCall: ApiCallback<*>) {
        requestGalaxySingle(ApiClient.getInstance().createApi().getDefaultHealthSupplements(consultationId), netWorkCall)
    }

    /**
     * 常用健康建议——把模板发送到问诊
     *
     * @param id             模板ID
     * @param consultationId 咨询ID
     */
    fun pushTemplate(id: String, consultationId: String, netWorkCall: ApiCallback<*>) {
        // pushTemplate and pushRecommendAdvice take the same (id, consultationId) pair but call
        // different endpoints. The id here must be a template id, not a recommended advice id.
        requestGalaxySingle(ApiClient.getInstance().createApi().pushTemplate(id, consultationId), netWorkCall)
    }

    /**
     * 推荐健康建议——把推荐健康建议发送到问诊
     *
     * @param id             推荐健康建议ID
     * @param consultationId 咨询ID
     */
    fun pushRecommendAdvice(id: String, consultationId: String, netWorkCall: ApiCallback<*>) {
        requestGalaxySingle(ApiClient.getInstance().createApi().pushRecommendAdvice(id, consultationId), netWorkCall)
    }

    /**
     * 推荐健康建议——推荐保健品
     *
     * @param consultationId       咨询ID
     * @param healthSupplementList 推荐的保健品
     */
    fun recommendHealthSupplements(
        consultationId: String, healthSupplementList: List<*>,
        netWorkCall: ApiCallback<*>?
    ) {
        // Recommending supplements reuses the createHealthAdvice endpoint, with "adviceMethod"
        // fixed to "RECOMMEND". The supplement list goes into the map unchanged. Unlike the other
        // methods, the callback here may be null.
        val map: MutableMap<String, Any?> = HashMap()
        map["consultationId"] = consultationId
        map["adviceHealthSupplements"] = healthSupplementList
        map["adviceMethod"] = "RECOMMEND"
        requestGalaxySingle(ApiClient.getInstance().createApi().createHealthAdvice(map), netWorkCall)
    }

}
