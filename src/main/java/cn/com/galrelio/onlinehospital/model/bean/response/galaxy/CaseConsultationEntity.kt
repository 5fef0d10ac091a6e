/*
 * Holds one case consultation record and turns it into display text for the logged-in user.
 * isQuestion compares the session user id with the questioner's id, and title, memberTitle and
 * consultingStatus branch on that result. The raw status string is mapped to the Status enum
 * through enumOf, which the status helpers all use. getStatus in the companion joins status names
 * into one comma-separated string.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import cn.com.galrelio.onlinehospital.R

import session.UserSession

data class CaseConsultationEntity(
        /**
         * 回答的专家
         */
        val answerer: DoctorEntity? = null,
        /**
         * 助理
         */
        val assistant: AssistantEntity? = null,
        /**
         * 审核拒绝时间
         */
        val auditFailTime: String? = null,
        /**
         * 审核通过时间
         */
        val auditPassTime: String? = null,
        /**
         * 请求修改病例时间
         */
        val editCaseInfoTime: String? = null,
        /**
         * 病例详情
         */
        var caseInfo: CaseInfoEntity? = null,
        /**
         * 关闭时间
         */
        val closeTime: String? = null,
        /**
         * 完成时间
         */
        val completeTime: String? = null,
        /**
         * 会诊倒计时
         */
        var consultCountDown:Long = 0L,
        /**
         * 会诊结束时间
         */
        val consultExpireTime: String? = null,
        /**
         * 病历创建时间
         */
        val createTime: String? = null,
        /**
         * 剩余提交病历时间(秒)
         */
        val editCountDown: Long? = null,
        /**
         * 提交病历截止时间
         */
        val editExpireTime: String? = null,
        /**
         * 系统审核失败备注
         */
        val failReason: String? = null,
        /**
         * 会诊ID
         */
        val id: Long? = null,
        /**
         * 订单号
         */
        val orderNo: String? = null,
        /**
         * 患者
         */
        val patient: PatientEntity? = null,
        /**
         * 提问的专家
         */
        val questioner: DoctorEntity? = null,
        /**
         * 关联的场景ID
         */
        val sceneId: Long? = null,
        /**
         * 状态，对应 Status 的枚举名
         */
        var status: String? = null,
        val consultationId:Long? = null,
        var answererCompleted:Boolean? = null,
        var questionerClosed:Boolean? = null
) {
    /**
     * 根据身份获取本次咨询标题
     */
    fun title(): String {
        return if (isQuestion()) "病例咨询" else "病例指导"
    }
    /**
     * 是不是提问方
     */
    fun isQuestion(): Boolean {
        // The right side is built from questioner?.id, so a missing questioner or id becomes the
        // text "null" before the comparison.
        return UserSession.getInstance().getUserId() == questioner?.id.toString()
    }
    /**
     * 身份对应的页面成员标题
     */
    fun memberTitle(): String {
        //如果是提问方，那展示专家名字
        return if (isQuestion()) {
            "专家${answerer?.name}，患者${patient?.name}"
        } else {
            //如果是回答方，那展示医生名字和患者隐私名
            "医生${questioner?.name}，患者${patient?.privacyName}"
        }
    }

    /**
     * Null patient fields are not filtered, so string templates render them as "null".
     */
    fun patientInfo(): String {
        return "${patient?.name}，${patient?.sex}，${patient?.age}岁"
    }

    fun patientPrivacyInfo(): String {
        return "${patient?.privacyName}，${patient?.sex}，${patient?.age}岁"
    }

    fun consultingStatus(): String {
        val statusEnum = Status.enumOf(status);
        // A null or unknown status comes back from enumOf as WAIT_COMMIT, so it takes the
        // WAIT_COMMIT branch rather than else. The else branch covers CLOSE, COMPLETE and
        // AUDIT_FAIL.
        return when (statusEnum) {
            CaseConsultationEntity.Status.WAIT_ANSWERER, CaseConsultationEntity.Status.CONSULTING ->
                "${title()}中，距结束"

            CaseConsultationEntity.Status.WAIT_AUDIT -> {
                // The same audit state is worded differently for each side.
                if (isQuestion()) "专家助理审核中"
                else "助理审核中"
            }

            CaseConsultationEntity.Status.WAIT_COMMIT -> {
                if (isQuestion()) "病例咨询未提交"
                else "等待医生提交病例"
            }

            else -> "本次${title()}已结束"
        }
    }
    /**
     * 检查是否正在会诊
     */
    fun isConsulting() :Boolean{
        // WAIT_ANSWERER counts as in progress, the same as CONSULTING, which matches the shared
        // wording in consultingStatus.
        return (statusEnum() == CaseConsultationEntity.Status.CONSULTING ||
                   statusEnum() == CaseConsultationEntity.Status.WAIT_ANSWERER)
    }
    fun editCountDownStr(): String {
        //剩余提交病历时间的文字描述
        return editCountDown?.let { countDownSecond ->
            when {
                // Values are seconds and division truncates. For example, 30 gives 1分钟, 3600 gives
                // 60分钟 because the hour branch needs more than 3600, 5400 gives 1小时, and 7200
                // gives 2小时. A null countdown gives an empty string.
                countDownSecond <= 60 -> "1分钟"
                countDownSecond > 3600 -> "${countDownSecond / 3600}小时"
                else -> "${countDownSecond / 60}分钟"
            }
        }.orEmpty()
    }
    fun statusEnum() = Status.enumOf(status)

    fun isAuditFail(): Boolean {
        return Status.enumOf(status) == CaseConsultationEntity.Status.AUDIT_FAIL
    }

    /**
     * Each state carries a label, an ARGB colour and an icon resource. CONSULTING and
     * WAIT_ANSWERER share all three, and WAIT_AUDIT and WAIT_COMMIT share an icon.
     */
    enum class Status(val title: String, @ColorInt val colorInt: Int, @DrawableRes val resInt: Int) {
        CLOSE("已关闭", 0XFF999999.toInt(), R.mipmap.icon_case_consultation_status_closed),
        COMPLETE("已结束", 0XFF999999.toInt(), R.mipmap.icon_case_consultation_status_complete),
        CONSULTING("沟通中", 0XFF639EF0.toInt(), R.mipmap.icon_case_consultation_status_consulting),
        WAIT_ANSWERER("沟通中", 0XFF639EF0.toInt(), R.mipmap.icon_case_consultation_status_consulting),
        AUDIT_FAIL("审核失败", 0XFFFF9384.toInt(), R.mipmap.icon_case_consultation_status_audit_fail),
        WAIT_AUDIT("预审中", 0XFFFF9384.toInt(), R.mipmap.icon_case_consultation_status_wait_audit),
        WAIT_COMMIT("待提交", 0XFFFF9384.toInt(), R.mipmap.icon_case_consultation_status_wait_audit);

        companion object {
            /**
             * 根据一个状态字符串获取枚举
             */
            fun enumOf(stateValue: String?): Status {
                return try {
                    // Null fails at !! and an unmatched name fails in valueOf. Both exceptions are
                    // caught, so callers always receive a Status.
                    valueOf(stateValue!!)
                } catch (e: Exception) {
                    WAIT_COMMIT
                }
            }
        }
    }

    enum class IDENTITY {
        QUESTIONER,//提问人
        ANSWERER//回答人
    }

    companion object {
        fun getStatus(statusArray: Array<String>): String {
            val sb = StringBuilder()
            for (item in statusArray) {
                sb.append(item).append(",")
            }
            // Every item is followed by a comma, and the text is cut before the last comma. For
            // example, ["A","B"] builds "A,B,", lastIndexOf gives 3, and the result is "A,B".
            return sb.substring(0, sb.lastIndexOf(","))
        }
    }
}
