/*
 * Holds a message source as an id and a type string; its enum lookup falls back to CASE_CONSULT
 * for any string that matches no constant.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im

/**
 * @descripe 信息来源实体
 */
data class Source(val id: Int, val type: String) {
    /* 信息来源类型 */
    enum class SourceType {
        CASE_CONSULT;

        companion object {
            fun enumOf(value: String) : SourceType {
                return try {
                    valueOf(value)
                } catch (exception: Exception) {
                    CASE_CONSULT
                }
            }
        }
    }
}
