/*
 * Holds the doctor recommendation-reminder setting: it loads the setting once at construction and
 * saves a flipped value on request. Loads and toggles share remindLiveData, so its observer sees
 * loading, success and error states from both. The latest loaded value is cached in remindSetting.
 */
package cn.com.galrelio.onlinehospital.ui.user.setting

import callback.ApiCallback
import app.doctor.repo.ConsultRepository
import app.util.ToastHelper2
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState
import cn.com.galrelio.onlinehospital.base.BaseViewModel
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.RemindSettingBean

/**
 * 设置viewModel
 */
class SettingViewModel : BaseViewModel() {

    /**推荐设置*/
    var remindSetting: RemindSettingBean? = null

    val remindLiveData = NetLiveData<Any>()

    init {
        // Runs at construction, so no caller has to trigger the first load.
        loadRemindSetting()
    }

    fun loadRemindSetting() {
        remindLiveData.setValue(NetCodeState(true))
        ConsultRepository.getInstance().getRemindSetting(object : ApiCallback<RemindSettingBean> {
            override fun onSuccess(t: RemindSettingBean?) {
                handleRemindLoaded(t)
            }

            override fun onError(message: String?) {
                remindLiveData.setValue(NetCodeState(message))
            }
        })
    }

    private fun handleRemindLoaded(t: RemindSettingBean?) {
        // Cached for toggleRemind and for the activity's click check; it stays null if the load
        // fails.
        remindSetting = t
        remindLiveData.setValue(NetCodeState<Any>().onSuccess(t))
    }

    /**切换推送*/
    fun toggleRemind() {
        // Without a loaded setting there is nothing to flip, so an error message is posted and no
        // request is sent.
        if (remindSetting == null) {
            remindLiveData.setValue(NetCodeState("医生推荐提醒获取失败，请退出页面重试"))
            return
        }
        remindLiveData.setValue(NetCodeState(true))
        // The cached object is flipped in place before the request, so remindSetting already holds
        // the new value while saving; an error flips it back.
        ConsultRepository.getInstance().saveRemindSetting(
            remindSetting!!.apply { remind = !remind },
            object : ApiCallback<RemindSettingBean> {
                override fun onSuccess(t: RemindSettingBean?) {
                    handleToggleResult(t)
                }

                override fun onError(message: String?) {
                    // Restores the value from before the toggle, e.g. true flipped to false for
                    // the request goes back to true.
                    remindSetting?.let { it.remind = !it.remind }
                    remindLiveData.setValue(NetCodeState(message))
                }
            })
    }

    /**
     * The cached remindSetting is not replaced by t. The toast appears only when the saved result
     * has remind on, so turning the reminder off shows none.
     */
    private fun handleToggleResult(t: RemindSettingBean?) {
        remindLiveData.setValue(NetCodeState<Any>().onSuccess(t))
        if (t?.remind == true) {
            ToastHelper2.getInstance().showShortToast("推荐提醒已开启")
        }
    }

}
