/*
 * Data record whose only required field is the Long id; every other field defaults to null.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy

data class AnswerServiceBean(
    val consult: Boolean? = null,
    val firstActive: Boolean? = null,
    val id: Long,
    var monthCount: Int? = null,
    val permission: Boolean? = null,
    var status: Boolean? = null
)
