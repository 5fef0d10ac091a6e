/*
 * Reminder setting per doctor; Gson reads doctorID from the JSON key doctorId.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy

import com.google.gson.annotations.SerializedName

data class RemindSettingBean(
    @SerializedName("doctorId")
    val doctorID: Long? = null,
    val id: Long? = null,
    var remind: Boolean = true
)
