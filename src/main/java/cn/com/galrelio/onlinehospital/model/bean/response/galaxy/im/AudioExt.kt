/*
 * Unread flags for a doctor and an assistant, each defaulting to true.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im

data class AudioExt(
    var doctorUnread: Boolean?=true,
    var assistUnread: Boolean?=true
)
