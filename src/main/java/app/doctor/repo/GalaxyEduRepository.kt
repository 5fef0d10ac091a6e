/*
 * Builds requests for patient education content and for sending that content to patients. The
 * paged queries copy page and size from a PageBean into a parameter map, add their filters, and
 * pass the API call with the caller's callback to requestGalaxySingle. fetchDoingEduContents and
 * fetchEduContentsInTime hit the same getPersonalMissions endpoint. The first fixes inTime to true
 * and adds status "DOING", while the second lets the caller choose inTime and sends no status.
 */
package app.doctor.repo

import api.ApiClient
import callback.ApiCallback
import util.StringUtils
import cn.com.galrelio.onlinehospital.base.BaseRepository
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean
import cn.com.galrelio.onlinehospital.model.bean.request.SendPatientEduRequest
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorPatientEduContentResult
import java.util.HashMap

object GalaxyEduRepository : BaseRepository() {
    /**
     * 获取进行中的宣教内容
     *
     * @param page  分页信息
     */
    fun fetchDoingEduContents(page: PageBean, netWorkCall: ApiCallback<*>) {
        val map = HashMap<String, Any?>()
        map["page"] = page.page
        map["size"] = page.size
        map["inTime"] = true
        map["status"] = "DOING"
        requestGalaxySingle(ApiClient.getInstance().createApi().getPersonalMissions(map), netWorkCall)
    }

    /**
     * 获取可发送宣教的患者列表
     *
     * @param page  分页信息
     */
    fun fetchPatientEduSendList(
        page: PageBean, mEduContent: DoctorPatientEduContentResult,
        name: String?, tagId: Long?, netWorkCall: ApiCallback<*>
    ) {
        val map = HashMap<String, Any?>()
        map["page"] = page.page
        map["size"] = page.size
        // The content's taskId is sent as "personalMissionId", so the patient list is tied to the
        // chosen education content.
        map["personalMissionId"] = mEduContent.taskId
        map["patientEduTagId"] = mEduContent.patientEduTagId
        // A tagId of null or 0 means no tag filter, so for example tagId 0L sends no "tagId" key
        // at all.
        if (tagId != null && tagId != 0L) {
            map["tagId"] = tagId
        }
        // The name filter is added only when StringUtils.isNotEmpty accepts it, so an empty name
        // leaves the key out.
        if (StringUtils.isNotEmpty(name)) {
            map["name"] = name
        }
        requestGalaxySingle(ApiClient.getInstance().createApi().getPatientEduSendList(map), netWorkCall)
    }

    /**
     * 宣教内容——获取详情
     *
     * @param id 宣教内容ID
     */
    fun fetchEduContentById(id: String, netWorkCall: ApiCallback<*>) {
        requestGalaxySingle(ApiClient.getInstance().createApi().getPatientEduSend(id), netWorkCall)
    }

    /**
     * 获取宣教内容
     *
     * @param page  分页信息
     * @param inTime 不失效时间
     */
    fun fetchEduContentsInTime(page: PageBean, inTime: Boolean, netWorkCall: ApiCallback<*>) {
        val map = HashMap<String, Any?>()
        map["page"] = page.page
        map["size"] = page.size
        map["inTime"] = inTime
        requestGalaxySingle(ApiClient.getInstance().createApi().getPersonalMissions(map), netWorkCall)
    }

    /**
     * 提交宣教
     *
     * @param id ID
     * @param eduList 宣教列表
     */
    fun sendPatientEdu(
        id: String, eduList: List<*>, netWorkCall: ApiCallback<*>
    ) {
        // The cast to List<SendPatientEduRequest> is unchecked because of generic erasure. Element
        // types are not verified here, only where the elements are later read.
        requestGalaxySingle(ApiClient.getInstance().createApi().sendPatientEdu(id, eduList as List<SendPatientEduRequest>), netWorkCall)
    }
}
