/*
 * A ViewModel for a team consultation chat screen that runs repository requests and publishes each
 * result into its own NetLiveData. Most requests first post a loading NetCodeState(true), then a
 * success or error state from the callback. Most actions act on the `consultation` field, which
 * the caller must set; if it is null they show a toast and send no request. A CountDownTimer
 * writes `countdownText` once per tick, and when it finishes it reloads the group chosen by the
 * last loadGroupInfo call. Two remind switches are read from RemindCache at construction and
 * written back per user id.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import callback.ApiCallback
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState
import cn.com.galrelio.onlinehospital.base.BaseViewModel
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DataBean
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.NameBean
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.RecommendHealthAdviceBean
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.RemindSettingBean
import app.doctor.repo.ConsultRepository
import app.doctor.repo.GalaxyCaseRepository
import app.doctor.repo.GalaxyRepository
import storage.RemindCache
import session.UserSession
import util.StringUtils
import app.util.TimeFormatter
import app.util.ToastHelper2

class TeamConsultationMessageViewModel : BaseViewModel() {
    /**
     * Nothing in this class assigns it, including loadGroupInfo, which only publishes the entity
     * it receives. It must be set from outside before accept, reply, refuse, prescription, invite,
     * report, gift or remind calls can send a request.
     */
    var consultation: ConsultationEntity? = null

    /**
     * Written only by loadGroupInfo and read by CountdownTimer.onFinish, so a timer can only
     * trigger a reload after loadGroupInfo has run at least once.
     */
    private var groupId: String? = null

    /**
     * Holds at most one timer, because startCountdown cancels the previous one before it creates
     * the next.
     */
    private var countdownTimer: CountDownTimer? = null

    val messageListLiveData = NetLiveData<Any?>()

    // 邀请患者入组、举报的结果
    val inviteLiveData = NetLiveData<Any?>()

    // 问诊信息
    val consultationLiveData = NetLiveData<Any?>()

    val prescriptionLiveData = NetLiveData<Any?>()

    val memberListLiveData = NetLiveData<Any?>()

    val historyLiveData = NetLiveData<Any?>()

    // 查询状态
    val statusLiveData = NetLiveData<Any?>()

    // 倒计时值
    val countdownText = ObservableField<String?>()

    /**
     * Serves as the tick period in milliseconds and as the factor between seconds and milliseconds
     * in both directions. For example, 90 seconds becomes 90000 ms, and a tick at 61500 ms shows
     * 61 seconds because the division drops the remainder.
     */
    private val tickInterval = 1000L

    // 是否激活提醒
    val remindFlag = ObservableField<Boolean>()

    // 提醒功能是否开放
    val remindEnabled = ObservableField<Boolean>()

    val doctorListLiveData = NetLiveData<Any?>()

    // 健康建议
    val remindLiveData = NetLiveData<Any?>()

    /**
     * The parameter shadows the `groupId` field, so this call does not change which group the
     * countdown reloads.
     */
    fun loadHistMessage(groupId: String?) {
        messageListLiveData.value = NetCodeState(true)
        // The result is cast to a list and posted as-is; a null result is posted as a success with
        // null.
        GalaxyRepository.getInstance().getUsefulExpressions(groupId, object : ApiCallback<Any?> {
            override fun onSuccess(data: Any?) {
                onListLoaded(data as List<*>?)
            }

            fun onListLoaded(list: List<*>?) {
                messageListLiveData.value = NetCodeState<Any?>().onSuccess(list)
            }

            override fun onError(msg: String) {
                messageListLiveData.value = NetCodeState(msg)
            }
        })
    }


    /**
     * Posts a loading state, then posts a new ArrayList copied from the returned list. A null
     * result stays null.
     */
    fun loadMemberNames() {
        memberListLiveData.setValue(NetCodeState<Any?>(true))
        GalaxyRepository.getInstance().getUsefulExpressionGroups(object : ApiCallback<Any?> {
            override fun onSuccess(data: Any?) {
                onNamesLoaded(data as List<*>?)
            }

            fun onNamesLoaded(list: List<*>?) {
                // The copy means observers do not hold the list object the repository returned.
                memberListLiveData.setValue(
                    NetCodeState<Any?>().onSuccess(
                        list?.let { ArrayList<Any?>(it) }
                    )
                )
            }

            override fun onError(msg: String) {
                memberListLiveData.setValue(NetCodeState<Any?>(msg))
            }
        })
    }

    /**
     * Fire-and-forget. There is no callback or LiveData update, and when `consultation` is null
     * the message is dropped without a toast.
     */
    fun sendMessage(message: String?) {
        consultation?.let {
            val id = it.id
            GalaxyRepository.getInstance().sendConsultationReply(
                id.toString(),
                message
            )
        }
    }

    // 结束倒计时
    fun cancelCountdown() {
        // Setting the field to null lets startCountdown and onCleared call this repeatedly without
        // cancelling a timer twice.
        if (countdownTimer != null) {
            countdownTimer!!.cancel()
            countdownTimer = null
        }
    }

    /**
     * Reports the patient using the doctor, patient and consultation ids. The outcome is shown
     * only as a toast through SubmitCallback; no LiveData changes.
     */
    fun submitFeedback(feedBackStatus: String?) {
        if (consultation == null) {
            ToastHelper2.getInstance().showShortToast("未查询到问诊信息，无法举报")
            return
        }

        GalaxyRepository.getInstance().reportPatient(
            consultation!!.doctorId.toString(),
            consultation!!.patientId.toString(),
            feedBackStatus,
            consultation!!.id.toString(),
            TeamConsultationMessageViewModel.SubmitCallback()
        )
    }

    // 开始接诊
    fun acceptConsultation() {
        if (consultation == null) {
            ToastHelper2.getInstance().showShortToast("未查询到问诊信息，无法接诊")
            return
        }
        // consultationLiveData is shared with reply, refuse, group-info and gift calls, so an
        // observer cannot tell which action produced a given state.
        consultationLiveData.setValue(NetCodeState(true))

        GalaxyRepository.getInstance()
            .acceptConsultation(
                consultation!!.id.toString(),
                object : ApiCallback<Any?> {

                    override fun onSuccess(data: Any?) {
                        handleEntity(data as ConsultationEntity?)
                    }

                    override fun onError(msg: String) {
                        consultationLiveData.setValue(NetCodeState(msg))
                    }

                    fun handleEntity(data: ConsultationEntity?) {
                        consultationLiveData.setValue(NetCodeState<Any?>().onSuccess(data))
                    }
                })
    }

    /**
     * Persists the switch under the current user id first, so the next ViewModel's init reads
     * false.
     */
    fun disableRemind() {
        RemindCache.getInstance()
            .setRemindEnabled(UserSession.getInstance().userId, false)

        remindEnabled.set(false)
    }

    /**
     * The flag is persisted as false for this user, but init always resets the in-memory flag to
     * false regardless of the cache.
     */
    fun clearRemindFlag() {
        RemindCache.getInstance()
            .setRemindFlag(UserSession.getInstance().userId, false)
        remindFlag.set(false)
    }

    // 回复患者
    fun replyPatient() {
        if (null == consultation) {
            ToastHelper2.getInstance().showShortToast("未查询到问诊信息，无法回复患者")
            return
        }

        // Unlike acceptConsultation, this posts no loading state before the request. Only the
        // result or the error reaches consultationLiveData.
        GalaxyRepository.getInstance().markConsultationReplied(
            consultation!!.id.toString(),
            object : ApiCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    handleEntity(data as ConsultationEntity?)
                }

                override fun onError(msg: String) {
                    consultationLiveData.setValue(NetCodeState(msg))
                }

                fun handleEntity(data: ConsultationEntity?) {
                    consultationLiveData.setValue(NetCodeState<Any?>().onSuccess(data))
                }
            })
    }


    /**
     * Zero or negative input returns before cancelCountdown, so a timer that is already running
     * keeps going.
     */
    fun startCountdown(remindTitle: String?, remainingSeconds: Long) {
        if (remainingSeconds <= 0) {
            return
        }
        val milliSeconds = remainingSeconds * tickInterval
        // Cancelling first prevents two timers from writing countdownText at the same time.
        cancelCountdown()
        countdownTimer =
            CountdownTimer(milliSeconds, this, remindTitle, tickInterval).also { it.start() }
    }

    fun loadDoctorList() {
        doctorListLiveData.setValue(NetCodeState(true))
        // The list is posted without copying, unlike loadMemberNames.
        GalaxyRepository.getInstance().getPatientManagementMarks(object : ApiCallback<Any?> {
            override fun onSuccess(data: Any?) {
                handleList(data as List<*>?)
            }

            fun handleList(data: List<*>?) {
                doctorListLiveData.setValue(
                    NetCodeState<Any?>().onSuccess(
                        data
                    )
                )
            }

            override fun onError(msg: String) {
                doctorListLiveData.setValue(NetCodeState(msg))
            }
        })

    }

    // 获取健康建议信息
    fun  loadRemindSetting() {
        // Runs in two stages: it fetches the remind setting, and only if `remind` is true does it
        // fetch the recommended advice for the consultation. When `consultation` is null nothing
        // is posted, not even a loading state.
        if(consultation != null) {
            remindLiveData.setValue(NetCodeState(true))
            ConsultRepository.getInstance().getRemindSetting(object : ApiCallback<Any?>{
                override fun onSuccess(data: Any?) {
                    handleRemind(data as RemindSettingBean?)
                }

                override fun onError(msg: String?) {
                    remindLiveData.setValue(NetCodeState(msg))
                }

                fun handleRemind(remindSettingBean: RemindSettingBean?) {
                    if(remindSettingBean != null) {
                        if(remindSettingBean.remind) {
                            // `consultation` is read when this callback runs, not when the first
                            // request started.
                            val consultationId = consultation!!.id.toString()
                            // HealthAdviceCallback posts the final success or error, so in this
                            // branch remindLiveData stays loading until that second request
                            // returns.
                            GalaxyCaseRepository.fetchConsultationRecommendAdvice(consultationId, HealthAdviceCallback(this@TeamConsultationMessageViewModel))
                            return
                        }
                    }
                    // A null setting or remind=false ends as a success carrying null, which
                    // observers must treat as "no advice".
                    remindLiveData.setValue(NetCodeState<Any?>().onSuccess(null))
                }
            })
        }
    }

    override fun onCleared() {
        // Stops the timer, which holds a reference to this ViewModel, so no ticks run after the
        // ViewModel is cleared.
        cancelCountdown()
        super.onCleared()
    }

    fun checkStatus() {
        statusLiveData.setValue(NetCodeState(true))
        GalaxyRepository.getInstance().hasUnreadExpressionGroups(object : ApiCallback<Any?> {
            override fun onSuccess(data: Any?) {
                // A null Boolean is posted as a success with null, not as false.
                handleStatus(data as Boolean?)
            }

            fun handleStatus(aBoolean: Boolean?) {
                statusLiveData.setValue(NetCodeState<Any?>().onSuccess(aBoolean))
            }

            override fun onError(msg: String) {
                statusLiveData.setValue(NetCodeState(msg))
            }
        })
    }


    // 处方
    fun issuePrescription() {
        if (consultation == null) {
            ToastHelper2.getInstance().showShortToast("未查询到问诊信息，无法开处方")
            return
        }
        // The prescription check's inner `data` is posted, not the DataBean wrapper. A null
        // wrapper yields a success with null.
        prescriptionLiveData.setValue(NetCodeState(true))
        GalaxyRepository.getInstance()
            .checkConsultationMsg(consultation!!.id.toString(), object : ApiCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    handleBean(data as DataBean<*>?)
                }

                override fun onError(msg: String) {
                    prescriptionLiveData.setValue(NetCodeState(msg))
                }

                fun handleBean(data: DataBean<*>?) {
                    if (data != null) {
                        prescriptionLiveData.setValue(NetCodeState<Any?>().onSuccess(data.data))
                    } else {
                        prescriptionLiveData.setValue(NetCodeState<Any?>().onSuccess(null))
                    }
                }
            })
    }
    // 请患者提交用药人信息：向患者发送填写通知（POST medication/notice，按问诊 id）
    fun requestMedicationUserInfo() {
        // The result is reported only by toast; no loading or LiveData state is set.
        if (consultation == null) {
            ToastHelper2.getInstance().showShortToast("未查询到问诊信息")
            return
        }
        GalaxyRepository.getInstance()
            .sendMedicationNotice(consultation!!.id.toString(), object : ApiCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    ToastHelper2.getInstance().showShortToast("已发送")
                }

                override fun onError(msg: String) {
                    ToastHelper2.getInstance().showShortToast(msg)
                }
            })
    }

    // 邀请患者入组
    fun invitePatient(patientId: Long) {
        // The patient id comes from the argument, not from `consultation`, but the consultation id
        // is still required.
        if(null == consultation) {
            ToastHelper2.getInstance().showShortToast("未查询到问诊信息，无发邀请患者入组")
            return
        }
        inviteLiveData.setValue(NetCodeState(true))
        GalaxyRepository.getInstance()
            .invitePatientManagementMark(
                patientId.toString(),
                this.consultation!!.id.toString(),
                object : ApiCallback<Any?> {
                    override fun onSuccess(data: Any?) {
                        // An empty string serves as the success payload, because the response data
                        // is discarded.
                        inviteLiveData.setValue(NetCodeState<Any?>().onSuccess(""))
                    }

                    override fun onError(msg: String) {
                        inviteLiveData.setValue(NetCodeState(msg))
                    }
                })
    }

    // 退诊
    fun endConsultation(reason: String?) {
        // The refuse reason is passed through unchanged, including null.
        if (consultation == null) {
            ToastHelper2.getInstance().showShortToast("未查询到问诊信息，无法退诊")
            return
        }

        consultationLiveData.setValue(NetCodeState(true))
        GalaxyRepository.getInstance()
            .sendConsultationRefuse(consultation!!.id.toString(), reason, object : ApiCallback<Any?> {

                override fun onSuccess(data: Any?) {
                    handleEntity(data as ConsultationEntity?)
                }

                override fun onError(msg: String) {
                    consultationLiveData.setValue(NetCodeState(msg))
                }

                fun handleEntity(data: ConsultationEntity?) {
                    consultationLiveData.setValue(NetCodeState<Any?>().onSuccess(data))
                }
            })

    }

    /**
     * Counts down `time` milliseconds, ticking every `interval`. It keeps a reference to the model
     * and writes into its fields directly.
     */
    class CountdownTimer(
        time: Long,
        private val model: TeamConsultationMessageViewModel,
        private val prefix: String?,
        interval: Long
    ) :
        CountDownTimer(time, interval) {
        override fun onTick(millisUntilFinished: Long) {
            // The title is placed before the formatted remaining seconds. A null prefix is printed
            // as the text "null" by String.format.
            model.countdownText.set(
                String.format("%s%s", prefix, TimeFormatter.format(millisUntilFinished / model.tickInterval))
            )
        }

        override fun onFinish() {
            // 倒数时间结束了
            if(StringUtils.isNotEmpty(model.groupId)) {
                model.loadGroupInfo(model.groupId)
            }
        }
    }


    // 获取群组信息
    fun loadGroupInfo(groupId: String?) {
        this.groupId = groupId
        GalaxyRepository.getInstance().getConsultationDetail(groupId, object : ApiCallback<Any?> {
            override fun onSuccess(data: Any?) {
                handleEntity(data as ConsultationEntity?)
            }

            override fun onError(msg: String) {
                consultationLiveData.setValue(NetCodeState(msg))
            }

            fun handleEntity(data: ConsultationEntity?) {
                if(data != null) {
                    consultationLiveData.setValue(NetCodeState<Any?>().onSuccess(data))
                } else {
                    consultationLiveData.setValue(NetCodeState("获取问诊群组信息失败"))
                }

            }
        })
    }

    /**
     * Uses the patient id and the patient's agent id from `consultation` plus the gift count, then
     * calls startConsultation. The returned entity goes into consultationLiveData.
     */
    fun sendGifts(giftCount: Int) {
        if(null == consultation) {
            ToastHelper2.getInstance().showShortToast("未查询到问诊信息，无法赠送次数")
            return
        }
        consultationLiveData.setValue(NetCodeState(true))


        val patientId = consultation!!.patientId.toString()
        val agentId = consultation!!.patient.agentId.toString()
        GalaxyRepository.getInstance().startConsultation(
                patientId,
                agentId,
                giftCount,
            object : ApiCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    handleEntity(data as ConsultationEntity?)
                }

                override fun onError(msg: String) {
                    consultationLiveData.setValue(NetCodeState(msg))
                }

                fun handleEntity(entity: ConsultationEntity?) {
                    consultationLiveData.setValue(NetCodeState<Any?>().onSuccess(entity))
                }
            })
    }

    companion object {
        var cachedId: String? = ""
    }

    init {
        // The active-remind flag always starts as false, while the enabled switch comes from the
        // cache for the current user.
        this.remindFlag.set(false)

        // 从提醒缓存中读取开关状态
        val enable = RemindCache.getInstance()
            .getRemindEnabled(UserSession.getInstance().userId)
        this.remindEnabled.set(enable)
    }

    /**
     * Toast-only callback used by submitFeedback; it has no reference to the ViewModel.
     */
    class SubmitCallback : ApiCallback<Any?> {
        override fun onSuccess(data: Any?) {
            ToastHelper2.getInstance().showShortToast("提交成功，我们将尽快核实并反馈")
        }

        override fun onError(msg: String) {
            ToastHelper2.getInstance().showShortToast(msg)
        }
    }

    /**
     * Second-stage callback of loadRemindSetting that posts the advice bean, or the error, into
     * the model's remindLiveData.
     */
    class HealthAdviceCallback(model : TeamConsultationMessageViewModel) : ApiCallback<Any?>  {
        override fun onSuccess(data: Any?) {
            handleAdvice(data as RecommendHealthAdviceBean?)
        }

        override fun onError(msg: String?) {
            model.remindLiveData.setValue(NetCodeState(msg))
        }

        private val model= model
        fun handleAdvice(data: RecommendHealthAdviceBean?) {
            model.remindLiveData.setValue(NetCodeState<Any?>().onSuccess(data))
        }
    }

    /**
     * Calls markConsultationReportRead and publishes into inviteLiveData, the same channel as
     * invitePatient, with "" as the success payload.
     */
    fun reportConsultation() {
        if (consultation == null) {
            ToastHelper2.getInstance().showShortToast("未查询到问诊信息，无发举报")
            return
        }
        inviteLiveData.setValue(NetCodeState(true))
        GalaxyRepository.getInstance()
            .markConsultationReportRead(consultation!!.id.toString(), object : ApiCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    inviteLiveData.setValue(NetCodeState<Any?>().onSuccess(""))
                }

                override fun onError(msg: String) {
                    inviteLiveData.setValue(NetCodeState(msg))
                }
            })
    }
}
