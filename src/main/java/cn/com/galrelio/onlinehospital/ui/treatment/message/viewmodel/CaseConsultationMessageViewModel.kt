/*
 * Backs a case-consultation chat screen. It loads a consultation by id, pages through its
 * messages, searches them by time range, sends text, image and audio messages, and counts down the
 * consultation's remaining time. id must be set before any call. Paging needs the consultation
 * loaded first, because messages are fetched by its sceneId and each sender label is built from
 * its questioner, answerer and assistant. Each network call publishes a loading NetCodeState on
 * its own NetLiveData, then either a success state or the error message. Only one timer is kept:
 * startCountDown replaces it, and refreshConsultation, finishConsultation and onCleared can cancel
 * it.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel

import android.os.CountDownTimer

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import app.doctor.repo.CommonRepository
import app.doctor.repo.GalaxyRepository
import util.StringUtils
import app.util.TimeFormatter

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState
import cn.com.galrelio.onlinehospital.base.BaseViewModel
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UploadFileResult
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.AudioContent
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.AudioExt
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.MessageEntity

import com.google.gson.Gson

import callback.ApiCallback

import java.io.File

import message.MessageTypeResolver

class CaseConsultationMessageViewModel : BaseViewModel() {

    /**
     * Every repository call uses this id, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var id: String
    /**
     * Cached by loadConsultation and refreshConsultation. loadMessages reads its sceneId, and the
     * timer's onFinish marks it COMPLETE.
     */
    var consultation: CaseConsultationEntity? = null
    var countDownTimer: CountDownTimer? = null

    val timeLiveData = MutableLiveData<String>("")
    val consultationLiveData = NetLiveData<CaseConsultationEntity>()
    /**
     * Shared paging state for loadMessagePage, at 100 messages per page. loadNextPage advances the
     * page and reloadFirstPage resets it to 1.
     */
    val pageBean = PageBean().apply {
        size = 100
    }
    val listLiveData = NetLiveData<PageListBean<MessageEntity>>()
    /**
     * Carries time-range results from loadMessages, kept apart from the paged history in
     * listLiveData.
     */
    val searchLiveData = NetLiveData<PageListBean<MessageEntity>>()
    val sendLiveData = NetLiveData<MessageEntity>()
    val loadingEnabled = ObservableBoolean(false)

    val hasMore = ObservableBoolean(false)

    /**
     * The formatted remaining time. It is set to empty whenever no countdown applies.
     */
    val countDownText = ObservableField<String>()

    /**
     * A one-second tick. It also converts seconds to millis in startCountDown and millis back to
     * seconds in onTick.
     */
    private val countDownInterval: Long = 1000

    /**
     * Does nothing when no timer exists. Otherwise it stops the timer and drops the reference.
     */
    private fun cancelCountDown() {
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    /**
     * Unlike refreshConsultation, this path publishes a loading state, may start the countdown and
     * loads the first message page.
     */
    private fun loadConsultation() {
        consultationLiveData.value = NetCodeState(true)

        // 加载会诊信息
        GalaxyRepository.getInstance().getCaseConsultation(id, object : ApiCallback<Any?> {
            override fun onSuccess(data: Any?) {
                handleEntity(data as CaseConsultationEntity?)
            }

            override fun onError(message: String?) {
                consultationLiveData.value = NetCodeState(message)
            }

            fun handleEntity(entity: CaseConsultationEntity?) {
                consultation = entity
                consultationLiveData.value = NetCodeState<CaseConsultationEntity>().onSuccess(entity)

                // 初始化计时器
                entity?.run {
                    // In WAIT_ANSWERER, if isQuestion() is false the answer is first committed
                    // through answerQuestion. Both WAIT_ANSWERER and CONSULTING then count down
                    // from consultCountDown seconds. Any other status only clears the text and
                    // leaves an existing timer alone.
                    when (CaseConsultationEntity.Status.enumOf(status)) {
                        CaseConsultationEntity.Status.WAIT_ANSWERER -> {
                            if (!isQuestion())
                                answerQuestion()
                            startCountDown(consultCountDown)
                        }
                        CaseConsultationEntity.Status.CONSULTING -> startCountDown(consultCountDown)
                        else -> countDownText.set("")
                    }

                    // 默认加载第1页的消息
                    reloadFirstPage()
                }
            }
        })
    }

    /**
     * Publishes no loading state and reloads no messages. For waiting or consulting statuses, a
     * running timer keeps going and none is started. Any other status stops the timer and clears
     * its text.
     */
    fun refreshConsultation() {
        GalaxyRepository.getInstance().getCaseConsultation(id, object : ApiCallback<Any?> {
            override fun onSuccess(data: Any?) {
                handleEntity(data as CaseConsultationEntity?)
            }

            override fun onError(message: String?) {
                consultationLiveData.value = NetCodeState(message)
            }

            fun handleEntity(entity: CaseConsultationEntity?) {
                consultation = entity

                consultationLiveData.value = NetCodeState<CaseConsultationEntity>().onSuccess(entity)

                entity?.run {
                    when (CaseConsultationEntity.Status.enumOf(status)) {
                        CaseConsultationEntity.Status.WAIT_ANSWERER,
                        CaseConsultationEntity.Status.CONSULTING -> {

                        }

                        else -> {
                            cancelCountDown()
                            countDownText.set("")
                        }
                    }
                }
            }
        })
    }

    fun loadMessages(startTime: String, endTime: String) {
        searchLiveData.value = NetCodeState(true)
        // A fresh PageBean asks for up to 999 messages in one request and leaves the shared
        // pageBean untouched.
        val bean = PageBean().apply {
            size = 999
        }
        GalaxyRepository.getInstance().getMessages(bean, consultation?.sceneId.toString(), startTime, endTime, false, object : ApiCallback<Any?> {
            override fun onSuccess(data: Any?) {
                handlePage(data as PageListBean<MessageEntity>)
            }

            override fun onError(message: String?) {
                searchLiveData.value = NetCodeState(message)
            }

            @Suppress("UNCHECKED_CAST")
            fun handlePage(data: PageListBean<MessageEntity>) {
                searchLiveData.value = NetCodeState<PageListBean<MessageEntity>>().onSuccess(data.apply {
                    // Null entries are dropped, and each remaining message gets its sender label
                    // and system payload from prepareMessage.
                    content = (content as List<MessageEntity>).filterNotNull().map { prepareMessage(it) }
                })
            }
        })
    }

    /**
     * msg is the same object as message, so the caller's entity is changed in place. For messages
     * the current user did not send, fromID is checked against questioner, then answerer, then
     * assistant, and the first match wins. For example, an answerer with fromNick "Li" becomes
     * "专家Li". The assistant gets a fixed name, and unmatched senders keep their nickname.
     */
    fun prepareMessage(message: MessageEntity): MessageEntity {
        val msg = message

        if (!message.self()) {
            msg.fromNick = when (consultationLiveData.data?.questioner?.id) {
                message.fromID -> "医生${message.fromNick}"
                else -> {
                    when (consultationLiveData.data?.answerer?.id) {
                        message.fromID -> "专家${message.fromNick}"
                        else -> {
                            when (consultationLiveData.data?.assistant?.id) {
                                message.fromID -> "专家助理优优"
                                else -> message.fromNick
                            }
                        }
                    }
                }
            }
        }


        // A system message's ext is replaced with the current consultation serialized as JSON.
        if (MessageTypeResolver.instance.resolve(msg) == MessageEntity.MessageEnum.SYSTEM) {
            msg.ext = Gson().toJson(consultationLiveData.data)
        }

        return msg
    }

    fun startCountDown(seconds: Long) {
        // Zero or negative seconds return early, so any running timer is left as it is.
        if (seconds <= 0)
            return

        // For example, 90 seconds gives a 90000 ms timer that ticks every 1000 ms. Any earlier
        // timer is cancelled before this one starts.
        val futureMillis = seconds * countDownInterval

        cancelCountDown()

        // 创建倒计时器
        countDownTimer = ConsultCountDownTimer(futureMillis, this, countDownInterval)

        // 开始计时
        countDownTimer!!.start()
    }

    /**
     * 完结会诊
     */
    fun finishConsultation(lastMsgTime: String) {
        consultationLiveData.value = NetCodeState(true)

        GalaxyRepository.getInstance().completeCaseConsultation(id, object : ApiCallback<Any?> {
            override fun onSuccess(data: Any?) {
                handleEntity(data as CaseConsultationEntity?)
            }

            override fun onError(message: String?) {
                consultationLiveData.value = NetCodeState<CaseConsultationEntity>(message)
            }

            fun handleEntity(entity: CaseConsultationEntity?) {
                // Only a non-null entity has its countdown stopped and its status set to COMPLETE
                // before it is published. A null entity is published as is, and the timer keeps
                // running. The cached consultation field is not replaced here.
                consultationLiveData.value = NetCodeState<CaseConsultationEntity>().onSuccess(
                    entity?.apply {
                        cancelCountDown()
                        countDownText.set("")
                        status = "COMPLETE"
                    }
                )

                // 完结后加载 lastMsgTime 之后的消息
                loadMessages(lastMsgTime, "")
            }
        })
    }

    /**
     * 回答问题
     */
    fun answerQuestion() {
        // Success publishes the returned entity without updating the cached consultation field.
        // Errors publish nothing, so the last state stays on screen.
        GalaxyRepository.getInstance().commitCaseConsultationAnswer(id, object : ApiCallback<Any?> {
            override fun onSuccess(data: Any?) {
                handleEntity(data as CaseConsultationEntity?)
            }

            override fun onError(message: String?) {}

            fun handleEntity(entity: CaseConsultationEntity?) {
                consultationLiveData.value = NetCodeState<CaseConsultationEntity>().onSuccess(entity)
            }
        })
    }

    /**
     * 获取下一页消息
     */
    fun loadNextPage() {
        // The page is raised before the request. loadMessagePage's error path lowers it again, so
        // a retry asks for the same page.
        pageBean.page++
        loadMessagePage("", "")
    }

    /**
     * 获取第1页消息
     */
    fun reloadFirstPage() {
        pageBean.page = 1
        loadMessagePage("", "")
    }

    /**
     * 加载消息
     */
    fun loadMessagePage(startTime: String, endTime: String) {
        listLiveData.value = NetCodeState(true)

        GalaxyRepository.getInstance().getMessages(pageBean, consultationLiveData.data?.sceneId.toString(), startTime, endTime, false, object : ApiCallback<Any?> {
            override fun onSuccess(data: Any?) {
                handlePage(data as PageListBean<MessageEntity>)
            }

            override fun onError(message: String?) {
                listLiveData.value = NetCodeState(message)
                // This undoes loadNextPage's increment. Page 1 is never lowered.
                if (pageBean.page > 1) {
                    pageBean.page--
                }
            }

            @Suppress("UNCHECKED_CAST")
            fun handlePage(data: PageListBean<MessageEntity>) {
                listLiveData.value = NetCodeState<PageListBean<MessageEntity>>().onSuccess(data.apply {
                    content = (content as List<MessageEntity>).filterNotNull().map { prepareMessage(it) }
                })
            }
        })
    }

    /**
     * 尝试重新加载会诊信息
     */
    fun reloadConsultation() {
        loadConsultation()
    }

    /**
     * 发送音频
     */
    fun sendAudio(audioFile: File, duration: Long) {
        sendLiveData.value = NetCodeState(true)

        // Sending takes two steps: upload the file, then send an AUDIO message. Its text is JSON
        // of the uploaded URL and the duration, and its ext is an empty AudioExt.
        CommonRepository.getInstance().uploadFile(getFilePath(audioFile.absolutePath), object : ApiCallback<UploadFileResult> {
            override fun onSuccess(data: UploadFileResult?) {
                handleUpload(data)
            }

            override fun onError(message: String?) {
                sendLiveData.value = NetCodeState(message)
            }

            fun handleUpload(result: UploadFileResult?) {
                // A null result or empty fileUrl publishes a fixed failure text instead of sending
                // anything.
                if (result != null && !StringUtils.isEmpty(result.fileUrl)) {
                    sendMessageWithExt(
                        Gson().toJson(AudioContent(result.fileUrl, duration)),
                        AudioExt(),
                        MessageEntity.MessageEnum.AUDIO
                    )
                } else {
                    sendLiveData.value = NetCodeState("上传录音失败")
                }
            }
        })
    }

    /**
     * Follows the same upload-then-send flow as sendAudio, but the uploaded URL itself becomes the
     * IMAGE message text.
     */
    fun sendImage(path: String) {
        sendLiveData.value = NetCodeState(true)

        CommonRepository.getInstance().uploadFile(getFilePath(path), object : ApiCallback<UploadFileResult> {
            override fun onSuccess(data: UploadFileResult?) {
                handleUpload(data)
            }

            override fun onError(message: String?) {
                sendLiveData.value = NetCodeState(message)
            }

            fun handleUpload(result: UploadFileResult?) {
                if (result != null && !StringUtils.isEmpty(result.fileUrl)) {
                    sendMessage(result.fileUrl, MessageEntity.MessageEnum.IMAGE)
                } else {
                    sendLiveData.value = NetCodeState("上传图片失败")
                }
            }
        })
    }

    fun sendMessage(text: String?, msgType: MessageEntity.MessageEnum) {
        sendMessageWithExt(text, null, msgType)
    }

    fun sendMessageWithExt(text: String?, ext: Any?, msgType: MessageEntity.MessageEnum) {
        // After an upload, this publishes loading a second time. On success it carries the
        // server's MessageEntity, which is not passed through prepareMessage.
        sendLiveData.value = NetCodeState(true)
        GalaxyRepository.getInstance().sendMessage(id, text, ext, msgType, object : ApiCallback<Any?> {
            override fun onSuccess(data: Any?) {
                handleMessage(data as MessageEntity?)
            }

            override fun onError(message: String?) {
                sendLiveData.value = NetCodeState(message)
            }

            fun handleMessage(entity: MessageEntity?) {
                sendLiveData.value = NetCodeState<MessageEntity>().onSuccess(entity)
            }
        })
    }

    /**
     * Holds the view model so it can update countDownText every tick and mark the consultation
     * complete at the end.
     */
    class ConsultCountDownTimer(
        millisInFuture: Long,
        val model: CaseConsultationMessageViewModel,
        countDownInterval: Long,
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        // 倒计时结束后将会诊标记为完结
        override fun onFinish() {
            // The cached consultation is set to COMPLETE and published again. If nothing is
            // cached, null is published and the text keeps its last tick value.
            model.consultationLiveData.setValue(
                NetCodeState<CaseConsultationEntity>().onSuccess(
                    model.consultation?.apply {
                        model.countDownText.set("")
                        status = "COMPLETE"
                    }))
        }

        override fun onTick(millisUntilFinished: Long) {
            // Remaining millis become whole seconds before formatting. For example, 61500 gives
            // 61.
            model.countDownText.set(TimeFormatter.format(millisUntilFinished / model.countDownInterval))
        }
    }


    override fun onCleared() {
        // Stops the timer so it no longer ticks into this view model after it is cleared.
        cancelCountDown()
        super.onCleared()
    }
}
