/*
 * Describes one case-consultation conversation between a questioning doctor, an answering expert,
 * an assistant and a patient, and derives list-display text from it. headPicUrl and title branch
 * on isQuestion, which compares the session user id with the questioner id rendered as a string.
 * messageContentDesc instead matches the last message's sender against each party in turn.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.AssistantEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity

import com.netease.nim.uikit.common.util.sys.TimeUtil

import app.util.DateUtils

import session.UserSession

data class CaseConsultationContractEntity(
    val answerer: DoctorEntity? = null,

    val assistant: AssistantEntity? = null,

    val id: Long,

    val lastMsg: MessageEntity? = null,

    val patient: PatientEntity? = null,

    val questioner: DoctorEntity? = null,

    val sceneID: Long,

    var unreadCount:Int=0

) {
    // True when the current user is the doctor who asked the question
    fun isQuestion():Boolean{
        // A null questioner renders as the text "null", so the comparison then fails for any user
        // id other than that text.
        return  UserSession.getInstance().getUserId() == "${questioner?.id}"

    }

    fun headPicUrl():String?{
        // Shows the other party: the expert's picture to the questioner, and the questioner's
        // picture to everyone else.
        return  if (isQuestion()){
            answerer?.headPicUrl
        }else{
            questioner?.headPicUrl
        }
    }

    fun timeStr():String{
        // Parses lastMsg's createTime with the yyyy-MM-dd HH:mm:ss pattern into milliseconds, then
        // formats that for display; a missing lastMsg passes null to the parser.
        return TimeUtil.getTimeShowString(
            DateUtils.parseDateToMillis(
                lastMsg?.createTime,
                "yyyy-MM-dd HH:mm:ss"
            ), true
        )
    }

    // Prefixes the last message with its sender's role unless the current user sent it
    fun messageContentDesc():String{

        // With no last message the preview is an empty string.
        lastMsg?:let { return "" }
        // The branches are checked in order, so a sender who matches several roles gets only the
        // first matching prefix.
        return if(UserSession.getInstance().getUserId()==lastMsg.fromID?.toString()){
            lastMsg.contentDesc()
        }else if (lastMsg.fromID==answerer?.id){
            "专家${answerer?.name}：${lastMsg.contentDesc()}"
        }else if (lastMsg.fromID==questioner?.id){
            "医生${questioner?.name}：${lastMsg.contentDesc()}"
        }else if (lastMsg.fromID==assistant?.id){
            "专家助理优优：${lastMsg.contentDesc()}"
        } else{
            lastMsg.contentDesc()
        }
    }

    fun title():String{
        // The questioner sees the patient's name, while everyone else sees privacyName instead.
        return if (isQuestion()){
            "患者${patient?.name} 专家${answerer?.name}"
        }else{
            "患者${patient?.privacyName} 医生${questioner?.name}"
        }

    }

}
