/*
 * Maps mission status names to a Chinese label and ARGB text and background colours, and enumOf
 * falls back to WAIT.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy

import androidx.annotation.ColorInt

enum class PersonalMissionStatus(
    val title: String,
    @ColorInt val textColor: Int,
    @ColorInt val bgColor: Int
) {
    COMPLETED("已完成", 0xFF2D82F4.toInt(), 0XFFE8F2FF.toInt()),
    DOING("进行中", 0xFFF76350.toInt(), 0XFFFFEBE8.toInt()),
    EXPIRED("已过期", 0xFFFFFFFF.toInt(), 0XFF8D8D8D.toInt()),
    WAIT("未开始", 0xFFFFFFFF.toInt(), 0XFF8D8D8D.toInt());

    companion object {
        fun enumOf(statusString: String?): PersonalMissionStatus {
            // valueOf needs an exact constant name; null fails at !!, other names throw, and both
            // give WAIT.
            return try {
                valueOf(statusString!!)
            } catch (e: Exception) {
                WAIT
            }
        }
    }
}
