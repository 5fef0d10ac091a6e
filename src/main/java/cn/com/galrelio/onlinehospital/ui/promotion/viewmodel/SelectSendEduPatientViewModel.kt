/*
 * A view model for choosing patients to send patient-education content to, with two ways of
 * loading the list. In "SELECT_PATIENT" mode it uses the inherited patient-list loading. In
 * "SELECT_PATIENT_IN_EDU_TASK" mode it pages through the patients tied to eduContent: refresh and
 * load-more set the page number, then call getEduSendPatientItems. That method posts a loading
 * state, fetches through GalaxyEduRepository, syncs each returned patient's selection with
 * SelectedPatientManager and posts the page result. eduContent must be set before loading in that
 * mode, and selectionState is read and changed by the fetch callback.
 */
package cn.com.galrelio.onlinehospital.ui.promotion.viewmodel

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import callback.ApiCallback
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorPatientEduContentResult
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity
import cn.com.galrelio.onlinehospital.ui.patient.viewmodel.MyPatientViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.doctor.repo.GalaxyEduRepository

class SelectSendEduPatientViewModel : MyPatientViewModel() {

    /**
     * 科普相关信息
     */
    var eduContent: DoctorPatientEduContentResult? = null

    /**
     * 选择模式：
     * "SELECT_PATIENT" 使用患者列表的加载方式。
     * "SELECT_PATIENT_IN_EDU_TASK" 加载该科普内容下的患者。
     */
    var selectMode: String = "SELECT_PATIENT"

    /**
     * 选择的状态：
     * @see SelectionState.NONE 没有选择
     * @see SelectionState.HALF 部分选择
     * @see SelectionState.ALL 全部选择
     */
    val selectionState: MutableLiveData<SelectionState> =
        MutableLiveData<SelectionState>(SelectionState.NONE)


    /**
     * When selectMode matches neither string, neither branch runs and nothing loads.
     */
    override fun loadMorePatients() {
        when (selectMode) {
            "SELECT_PATIENT" -> {
                super.loadMorePatients()
            }
            "SELECT_PATIENT_IN_EDU_TASK" -> {
                // The page is raised before the fetch; onError lowers it again, so a retry asks
                // for the same page.
                pageBean.page++
                getEduSendPatientItems()
            }
        }
    }

    override fun refreshPatients() {
        when (selectMode) {
            "SELECT_PATIENT" -> {
                super.refreshPatients()
            }
            "SELECT_PATIENT_IN_EDU_TASK" -> {
                // Loading starts again from the first page, and onSuccess leaves an ALL selection
                // as it is on page 1.
                pageBean.page = 1
                getEduSendPatientItems()
            }
        }
    }

    fun getEduSendPatientItems() {
        val content = eduContent
        // Without content, an error state is posted and no request is sent.
        if (content == null) {
            patientsLiveData.value = NetCodePageState("患教信息为空，请退出重试")
            return
        }

        // A loading state is posted before the request so the list can show progress.
        patientsLiveData.setValue(NetCodePageState<Any>(true))
        GalaxyEduRepository.fetchPatientEduSendList(
            pageBean,
            content,
            searchKeyword.value,
            tagId,
            object : ApiCallback<PageListBean<PatientEntity>> {
                override fun onSuccess(data: PageListBean<PatientEntity>?) {
                    val isAll = (selectionState.value == SelectionState.ALL)
                    if (isAll) {
                        // An ALL state lasts only through a first-page load: for example, ALL on
                        // page 2 becomes HALF.
                        if (pageBean.page > 1)
                            selectionState.value = SelectionState.HALF
                    }
                    // Syncing with the cache runs on the main thread, where the shared lists are
                    // also used. The page state is then set on Main.
                    CoroutineScope(Dispatchers.Main).launch {
                        // 与本地已选患者同步选择状态
                        val content = data?.content
                        if (content != null)
                            for (contentItem in content) {
                                val localPatient =
                                    SelectedPatientManager.allPatients.find { it.id == contentItem.id }
                                // A patient not yet held locally is selected only if it is
                                // selected by default and not already sent: isDefaultSelected true
                                // with isSent true gives false. It is then recorded in the
                                // manager.
                                if (localPatient == null) {
                                    contentItem.isSelect = contentItem.isDefaultSelected && !contentItem.isSent
                                    SelectedPatientManager.updatePatientSelection(contentItem)
                                } else {
                                    // A known patient keeps its local choice unless already sent,
                                    // and the manager is updated only when the result is
                                    // unselected.
                                    contentItem.isSelect =
                                        localPatient.isSelect && !contentItem.isSent
                                    if (!contentItem.isSelect)
                                        SelectedPatientManager.updatePatientSelection(contentItem)
                                }
                            }
                        // The selection sync runs first, so the posted page shows the reconciled
                        // isSelect flags.
                        withContext(Dispatchers.Main) {
                            patientsLiveData.value =
                                NetCodePageState<Any>().onLoadData(data as PageListBean<Any>?)
                        }
                    }
                }

                override fun onError(msg: String?) {
                    // The page goes back only past the first page, so it never drops below 1.
                    if (pageBean.page > 1) pageBean.page--
                    patientsLiveData.value = NetCodePageState<Any>(msg)
                }
            })

    }

    /**
     * 选择多个患者状态
     */
    enum class SelectionState(@DrawableRes val iconResId: Int) {
        /**
         * 全不选择
         */
        NONE(R.mipmap.promotion_patient_edu_content_unselect_img),

        /**
         * 部分选择
         */
        HALF(R.mipmap.promotion_patient_edu_content_half_select_img),

        /**
         * 全部选择
         */
        ALL(R.mipmap.promotion_patient_edu_content_select_img)
    }
}
