/*
 * Request data: education content, tag id and patient ids, each defaulting to null.
 */
package cn.com.galrelio.onlinehospital.model.bean.request

data class SendPatientEduRequest(
    val content: String? = null,
    val patientEduTagId: Long? = null,
    val patientIds: List<Long>? = null
)
