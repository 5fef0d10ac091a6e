package app.doctor.repo

import api.ApiClient
import callback.ApiCallback
import cn.com.galrelio.onlinehospital.base.BaseRepository
import java.util.HashMap

object GalaxyCaseRepository : BaseRepository() {
    /**
     * 综合病历——获取综合病历详情
     *
     * @param id 病历ID
     */
    fun fetchCaseById(id: String, netWorkCall: ApiCallback<*>) {
        // Every method here gets the API through ApiClient and passes the request and callback to
        // the inherited requestGalaxySingle.
        requestGalaxySingle(ApiClient.getInstance().createApi().getRecommendAdvice(id), netWorkCall)
    }

    /**
     * 综合病历——获取综合病历详情
     *
     * @param consultationId 咨询ID
     */
    fun fetchCaseByConsultationId(consultationId: String, netWorkCall: ApiCallback<*>) {
        // Here the consultation id travels as a map entry under "consultationId", while the other
        // lookups pass it as a plain argument.
        val map = HashMap<String, Any?>()
        map["consultationId"] = consultationId
        requestGalaxySingle(ApiClient.getInstance().createApi().getRecommendAdvices(map), netWorkCall)
    }

    /**
     * 智能问诊——获取问诊记录
     *
     * @param consultationId 咨询ID
     */
    fun fetchConsultationRecord(consultationId: String, netWorkCall: ApiCallback<*>) {
        requestGalaxySingle(ApiClient.getInstance().createApi().getConsultationRecommendAdvice(consultationId), netWorkCall)
    }

    /**
     * 综合病历——获取指定问诊项
     *
     * @param consultationId 咨询ID
     */
    fun fetchConsultationItems(consultationId: String, netWorkCall: ApiCallback<*>) {
        requestGalaxySingle(ApiClient.getInstance().createApi().getDefaultHealthSupplements(consultationId), netWorkCall)
    }

    /**
     * 综合病历——修改指定问诊项
     *
     * @param id             ID
     * @param consultationId 咨询ID
     */
    fun updateCaseItem(id: String, consultationId: String, netWorkCall: ApiCallback<*>) {
        requestGalaxySingle(ApiClient.getInstance().createApi().pushTemplate(id, consultationId), netWorkCall)
    }

    /**
     * 综合病历——替换指定问诊项
     *
     * @param id             ID
     * @param consultationId 咨询ID
     */
    fun replaceCaseItem(id: String, consultationId: String, netWorkCall: ApiCallback<*>) {
        requestGalaxySingle(ApiClient.getInstance().createApi().pushRecommendAdvice(id, consultationId), netWorkCall)
    }

    /**
     * 综合病历——保健品推荐
     *
     * @param consultationId       咨询ID
     * @param healthSupplementList 推荐的保健品
     */
    fun recommendHealthSupplements(
        consultationId: String, healthSupplementList: List<*>,
        netWorkCall: ApiCallback<*>?
    ) {
        // This is the only method that accepts a null callback; it goes unchanged to
        // requestGalaxySingle.
        val map: MutableMap<String, Any?> = HashMap()
        map["consultationId"] = consultationId
        map["adviceHealthSupplements"] = healthSupplementList
        // The advice method is always "RECOMMEND". The supplement list is put in as given, even
        // when empty.
        map["adviceMethod"] = "RECOMMEND"
        requestGalaxySingle(ApiClient.getInstance().createApi().createHealthAdvice(map), netWorkCall)
    }

}
