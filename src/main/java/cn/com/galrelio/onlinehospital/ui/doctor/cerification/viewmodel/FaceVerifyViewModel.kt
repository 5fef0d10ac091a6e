/*
 * Drives the state of a face-verification screen. requestFaceVerify posts a loading state and then
 * the fetched bean to faceVerifyLiveData, and starts a countdown when the bean says not to
 * continue and gives a positive waitTime. Each tick of the countdown writes the remaining time
 * into tipText, and the finish sets limitedLiveData to true. submitMeta works on its own and
 * reports loading, then result or error, through metaVerifyLiveData. The single timer is shared
 * state held in countDownTimer, and onCleared cancels it.
 */
package cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import callback.ApiCallback
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState
import cn.com.galrelio.onlinehospital.base.BaseViewModel
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.FaceVerifyBean
import app.doctor.repo.ConsultRepository
import app.util.TimeFormatter

open class FaceVerifyViewModel : BaseViewModel() {

    private val intervalMillis = 1000
    /**
     * Null until the first startCountDown. Cancelling leaves the reference in place; only the next
     * startCountDown replaces it.
     */
    private var countDownTimer: CountDownTimer? = null
    @JvmField
    val faceVerifyLiveData = NetLiveData<FaceVerifyBean>()

    /**
     * 解除限制倒计时文案
     */
    val tipText = ObservableField<String>("")

    /**
     * 限制倒计时是否结束
     */
    @JvmField
    val limitedLiveData = MutableLiveData<Boolean?>(false)
    /**
     * Receives loading, then either the server's string or the error message from submitMeta.
     */
    @JvmField
    val metaVerifyLiveData = NetLiveData<String>()

    /**
     * Total duration is seconds × intervalMillis with one tick per interval, so 90 gives 90000 ms
     * and about 90 ticks. Each call cancels any earlier timer before assigning a new one to
     * countDownTimer, so only one timer runs at a time.
     */
    fun startCountDown(seconds: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(seconds * intervalMillis, intervalMillis.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 4500 ms left is formatted as 4 seconds and placed
                // before the fixed suffix.
                tipText.set(String.format("%s后解除限制", TimeFormatter.formatDuration(millisUntilFinished / 1000)))
            }

            override fun onFinish() {
                // Nothing in this class sets it back to false, so a later countdown starts with it
                // still true.
                limitedLiveData.value = true
            }
        }.start()
    }

    /**
     * 提交 meta 信息进行验证
     * @param [meta]
     */
    fun submitMeta(meta: String) {
        // The loading state goes out before the request, so observers can show progress while
        // waiting.
        metaVerifyLiveData.setValue(NetCodeState(true))
        ConsultRepository.getInstance().submitFaceVerify(meta, object : ApiCallback<Any?> {
            override fun onSuccess(data: Any?) {
                handleSuccess(data as String?)
            }

            override fun onError(msg: String) {
                metaVerifyLiveData.setValue(NetCodeState<String>(msg))
            }

            private fun handleSuccess(data: String?) {
                metaVerifyLiveData.setValue(NetCodeState<String>().onSuccess(data))
            }
        })
    }

    /**
     * 人脸限制请求
     */
    fun requestFaceVerify() {
        faceVerifyLiveData.setValue(NetCodeState(true))
        ConsultRepository.getInstance().getFaceVerify(object : ApiCallback<Any?> {
            override fun onSuccess(data: Any?) {
                handleSuccess(data as FaceVerifyBean?)
            }

            override fun onError(msg: String) {
                faceVerifyLiveData.setValue(NetCodeState<FaceVerifyBean>(msg))
            }

            private fun handleSuccess(data: FaceVerifyBean?) {
                faceVerifyLiveData.setValue(NetCodeState<FaceVerifyBean>().onSuccess(data))
                if (data != null) {
                    val waitTime = data.waitTime
                    // continueStatus of false or null both qualify. For example, waitTime 90
                    // starts a 90-second countdown, while 0 or a missing value starts none. The
                    // bean is posted before the timer starts.
                    if (data.continueStatus != true && waitTime != null && waitTime.toInt() > 0) {
                        startCountDown(waitTime.toLong())
                    }
                }
            }
        })
    }

    fun cancelCountDown() {
        countDownTimer?.cancel()
    }

    override fun onCleared() {
        // Stops the timer before clearing, so no tick or finish writes to tipText or
        // limitedLiveData afterwards.
        cancelCountDown()
        super.onCleared()
    }
}
