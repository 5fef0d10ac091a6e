/*
 * Holds state for the consultation fee and order-taking settings. Constructing the ViewModel
 * starts loading the consult settings list and the answer service settings. The whole list is
 * posted first, then each entry is routed by consultType into the graphic, further or normal
 * LiveData. Status and monthly count updates report through updateResultLiveData. On success they
 * change the AnswerServiceBean already held and repost it, so they need requestAnswerService to
 * have succeeded first. saveConsultSetting reports only through saveResultLiveData.
 */
package cn.com.galrelio.onlinehospital.ui.doctor.mini.viewmodel

import androidx.lifecycle.MutableLiveData
import callback.ApiCallback
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState
import cn.com.galrelio.onlinehospital.base.BaseViewModel
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.AnswerServiceBean
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultSettingEntity
import app.doctor.repo.ConsultRepository

/**
 * 问诊 问诊设置 网络请求
 */
class MyConsultationFeeViewModel : BaseViewModel() {
    /**
     * Posted as returned, including any null entries.
     */
    val consultSettingsLiveData = NetLiveData<List<ConsultSettingEntity?>?>()
    val answerServiceLiveData = NetLiveData<AnswerServiceBean?>()
    /**
     * Each holds the last entry of its type from the latest successful list; if a type appears
     * twice, the later entry wins.
     */
    val graphicConsultLiveData = MutableLiveData<ConsultSettingEntity?>()
    val furtherConsultLiveData = MutableLiveData<ConsultSettingEntity?>()
    val normalConsultLiveData = MutableLiveData<ConsultSettingEntity?>()
    val saveResultLiveData = NetLiveData<String>()
    /**
     * Shared by updateStatus and updateMonthCount. Their success messages differ: empty for
     * status, "修改成功" for count.
     */
    val updateResultLiveData = NetLiveData<String>()

    init {
        // Both requests start at construction, before any observer attaches. LiveData delivers the
        // latest value when an observer subscribes.
        requestConsultSettings()
        requestAnswerService()
    }

    /**
     * 接单服务设置数据
     */
    fun requestAnswerService() {
        answerServiceLiveData.setValue(NetCodeState(true))
        ConsultRepository.getInstance().loadAnswerService(object : ApiCallback<Any?> {
            override fun onSuccess(data: Any?) {
                handleSuccess(data as AnswerServiceBean?)
            }

            override fun onError(msg: String) {
                answerServiceLiveData.setValue(NetCodeState<AnswerServiceBean?>(msg))
            }

            private fun handleSuccess(data: AnswerServiceBean?) {
                answerServiceLiveData.setValue(NetCodeState<AnswerServiceBean?>().onSuccess(data))
            }
        })
    }

    /**
     * 问诊费用设置数据
     */
    fun requestConsultSettings() {
        // Unlike the other requests here, no loading state is posted first.
        ConsultRepository.getInstance().getConsultSettings(object : ApiCallback<Any?> {
            override fun onSuccess(data: Any?) {
                handleSuccess(data as List<ConsultSettingEntity?>?)
            }

            override fun onError(msg: String) {
                consultSettingsLiveData.setValue(NetCodeState<List<ConsultSettingEntity?>?>(msg))
            }

            private fun handleSuccess(data: List<ConsultSettingEntity?>?) {
                consultSettingsLiveData.setValue(NetCodeState<List<ConsultSettingEntity?>?>().onSuccess(data))
                // A null or empty list leaves the three per-type LiveData unchanged, so earlier
                // values remain.
                if (data != null && !data.isEmpty()) {
                    for (bean in data) {
                        // Matches by the enum's string form. A null entry matches none of the
                        // three checks.
                        if (bean?.consultType == ConsultSettingEntity.ConsultTypeEnum.GRAPHIC.toString()) {   //图文
                            graphicConsultLiveData.setValue(bean)
                        }
                        if (bean?.consultType == ConsultSettingEntity.ConsultTypeEnum.FURTHER.toString()) {  //复诊
                            furtherConsultLiveData.setValue(bean)
                        }
                        if (bean?.consultType == ConsultSettingEntity.ConsultTypeEnum.NORMAL.toString()) {   //常规
                            normalConsultLiveData.setValue(bean)
                        }
                    }
                }
            }
        })
    }

    /**
     * 常规问诊的赠送数，未获取到时为 3
     */
    val normalGiveAwayCount: Int get() {
        // With a normal entry whose giveAwayCount is 5, this yields 5.
        return if (normalConsultLiveData.getValue() == null) 3 else normalConsultLiveData.getValue()!!.giveAwayCount.toInt()
    }

    /**
     * 接单开关，成功后本地状态设为传入值的反值
     * @param [status]
     */
    fun updateStatus(status: Boolean) {
        updateResultLiveData.setValue(NetCodeState(true))
        ConsultRepository.getInstance().updateAnswerStatus(status, object : ApiCallback<Any?> {
            override fun onSuccess(data: Any?) {
                // Requires a loaded bean in answerServiceLiveData. The same object is changed in
                // place and reposted, so updateStatus(true) leaves status false.
                answerServiceLiveData.setValue(NetCodeState<AnswerServiceBean?>().onSuccess(answerServiceLiveData.getData()!!.also { it!!.status = !status }))
                updateResultLiveData.setValue(NetCodeState<String>().onSuccess(""))
            }

            override fun onError(msg: String) {
                updateResultLiveData.setValue(NetCodeState<String>(msg))
            }
        })
    }

    /**
     * 更新每月接单数
     * @param [count]
     */
    fun updateMonthCount(count: Int) {
        updateResultLiveData.setValue(NetCodeState(true))
        ConsultRepository.getInstance().updateAnswerService(count, object : ApiCallback<Any?> {
            override fun onSuccess(data: Any?) {
                // Same mutate-and-repost pattern as updateStatus; it requires a loaded bean, and
                // monthCount becomes the count that was sent.
                answerServiceLiveData.setValue(NetCodeState<AnswerServiceBean?>().onSuccess(answerServiceLiveData.getData()!!.also { it!!.monthCount = count }))
                updateResultLiveData.setValue(NetCodeState<String>().onSuccess("修改成功"))
            }

            override fun onError(msg: String) {
                updateResultLiveData.setValue(NetCodeState<String>(msg))
            }
        })
    }

    /**
     * 保存问诊设置  更新问诊费用
     * @param [consultSetting]
     */
    fun saveConsultSetting(consultSetting: ConsultSettingEntity) {
        saveResultLiveData.setValue(NetCodeState(true))
        ConsultRepository.getInstance().saveConsultSetting(consultSetting, object : ApiCallback<Any?> {
            override fun onSuccess(data: Any?) {
                // Success changes no local state; the settings LiveData keep their values until
                // requestConsultSettings runs again.
                saveResultLiveData.setValue(NetCodeState<String>().onSuccess(""))
            }

            override fun onError(msg: String) {
                saveResultLiveData.setValue(NetCodeState<String>(msg))
            }
        })
    }

    companion object
}
