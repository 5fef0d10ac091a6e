/*
 * Represents one chat message from a response, with Gson mapping fromId and receiveId onto fromID
 * and receiveID. MessageTypeResolver classifies the message into MessageEnum, and contentDesc
 * turns that classification into preview text, which CaseConsultationContractEntity reuses.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im

import message.MessageTypeResolver

import com.google.gson.annotations.SerializedName

import session.UserSession

data class MessageEntity(
    val content: String,
    val createTime: String,
    var ext: String? = null,
    @SerializedName("fromId") val fromID: Long? = null,
    var fromNick: String? = null,
    var fromHeadPicUrl: String? = null,
    val id: Long,
    val messageType: String,
    @SerializedName("receiveId") val receiveID: Long,
    val source: Source
) {

    /**
     * Maps constant names to numeric type codes, with UNKNOWN(0) as the fallback.
     */
    enum class MessageEnum(val type: Int) {
        TEXT(1), IMAGE(2), SYSTEM(3), AUDIO(4), CUSTOMIZE(100), CASE_CONSULTATION_CARD(200), UNKNOWN(0);

        companion object {
            fun enumOf(value: String): MessageEnum {
                return try {
                    // Lookup is by constant name, so "TEXT" matches, while "1" or "text" throws
                    // and yields UNKNOWN.
                    valueOf(value)
                } catch (e: Exception) {
                    UNKNOWN
                }
            }
        }
    }



    fun self(): Boolean {
        // A null fromID renders as the text "null".
        return UserSession.getInstance().getUserId() == "$fromID"
    }

    fun contentDesc(): String {
        // SYSTEM and CUSTOMIZE reach the else branch and show "[]".
        return when (MessageTypeResolver.resolve(this)) {
            MessageEnum.TEXT -> content
            MessageEnum.IMAGE -> "[图片]"
            MessageEnum.AUDIO -> "[语音消息]"
            MessageEnum.CASE_CONSULTATION_CARD -> "[病例咨询卡片]"
            MessageEnum.UNKNOWN -> "[未知类型消息，请更新版本]"
            else -> "[]"
        }
    }

}
