package cn.com.galrelio.onlinehospital.model.bean.response.galaxy

import com.google.gson.annotations.SerializedName

/**
 * 验证bean
 */
data class FaceVerifyBean(
    @SerializedName("certifyId")
    val certifyID: String? = null,
    val continueStatus: Boolean? = null,
    val createTime: String? = null,
    var currentFailCount: Int = 0,
    @SerializedName("doctorId")
    val doctorID: Long? = null,
    val id: Long? = null,
    var maxFailCount: Int = 5,
    val maxFailMin: Long? = null,
    val maxFailWaitMin: Long? = null,
    val maxGapDays: Long? = null,
    val result: Boolean? = null,
    val waitTime: Int? = null
)
