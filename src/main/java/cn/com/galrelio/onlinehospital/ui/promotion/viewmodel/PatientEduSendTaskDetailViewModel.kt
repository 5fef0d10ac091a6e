/*
 * Loads the detail of one patient-education send task, fills in its content titles and sends the
 * newly chosen contents back for that task. Both requests publish a loading state, then a success
 * or error state, through their own NetLiveData for observers. When a detail arrives, a non-empty
 * content list cached under the task's id replaces the server contents; otherwise each content
 * gets a title list built from its raw strings. The selected-patient count is taken from the
 * loaded detail. taskId must be assigned before either request is made.
 */
package cn.com.galrelio.onlinehospital.ui.promotion.viewmodel

import androidx.databinding.ObservableInt
import callback.ApiCallback
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState
import cn.com.galrelio.onlinehospital.base.BaseViewModel
import cn.com.galrelio.onlinehospital.cache.mmkv.UserMmkv
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorPatientEduContentResult
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEduTaskEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.TitleBean
import cn.com.galrelio.onlinehospital.model.bean.request.SendPatientEduRequest
import app.doctor.repo.GalaxyEduRepository

class PatientEduSendTaskDetailViewModel : BaseViewModel() {
    /**
     * Read by both requests, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var taskId: String
    val detailLiveData = NetLiveData<PatientEduTaskEntity>()
    val selectedPatientNum = ObservableInt(0) //选中发送的患者数量

    fun loadTaskDetail() {
        detailLiveData.value = NetCodeState(true)
        GalaxyEduRepository.fetchEduContentById(taskId, object : ApiCallback<Any?> {
            override fun onSuccess(result: Any?) {
                // A null result still reaches observers as a success with null data, and the count
                // falls back to 0.
                val taskDetailBean = result as PatientEduTaskEntity?
                //如果有缓存，使用缓存
                val contents = UserMmkv.getInstance().getEduContentCache(taskId)
                val netCodeStateBean = NetCodeState<PatientEduTaskEntity>()
                if (taskDetailBean != null) {
                    // A non-empty cached list replaces the server contents entirely, so earlier
                    // local choices survive a reload; an empty cache counts as none.
                    if (contents != null && contents.isNotEmpty()) {
                        taskDetailBean.contents = contents
                    } else {
                        // For example, raw contents ["A","B"] become TitleBean A (selected) and B,
                        // and content.content becomes "A"; null raw contents leave
                        // contentTitleList null.
                        taskDetailBean.contents.forEach { content ->
                            var contentTitleList: ArrayList<TitleBean>? = null
                            content.contents?.let {
                                val list = ArrayList<TitleBean>()
                                it.forEach {
                                    list.add(TitleBean(it))
                                }
                                contentTitleList = list
                                if (list.isNotEmpty()) {
                                    list[0].isSelect = true
                                    content.content = list[0].title
                                }
                            }
                            content.contentTitleList = contentTitleList
                        }
                    }
                }
                detailLiveData.value = netCodeStateBean.onSuccess(taskDetailBean)
                selectedPatientNum.set(taskDetailBean?.getSelectedPatientNum() ?: 0)
            }


            override fun onError(errMsg: String) {
                detailLiveData.value = NetCodeState(errMsg)
            }

        })
    }

    //发送新选中的内容列表
    fun sendEduList(eduList: List<SendPatientEduRequest>) {
        // Same loading, then success or error, sequence as the detail request.
        sendLiveData.value = NetCodeState(true)
        GalaxyEduRepository.sendPatientEdu(taskId, eduList, object : ApiCallback<Any?> {
            override fun onSuccess(result: Any?) {
                sendLiveData.value = NetCodeState<Boolean>().onSuccess(true)
            }


            override fun onError(errMsg: String) {
                sendLiveData.value = NetCodeState(errMsg)
            }

        })
    }


    /**
     * Declared below its use but still set during construction, before any method can run.
     */
    val sendLiveData = NetLiveData<Boolean>()


}
