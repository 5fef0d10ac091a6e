/*
 * Holds the medication list's state: the patient and consultation ids set by the fragment, a page
 * counter, and three live data outputs. Every page request goes through loadPage. It posts a
 * loading state, then turns each repository page into a refresh or load-more state. refresh and
 * loadNextPage only set the counter before calling loadPage. submitUpdate and
 * requestMedicationUpdate send the consultation id and publish their results on submitLiveData and
 * requestLiveData.
 */
package cn.com.galrelio.onlinehospital.ui.patient.medicationinfo

import app.doctor.repo.GalaxyRepository
import callback.ApiCallback
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState
import cn.com.galrelio.onlinehospital.base.BaseViewModel
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.MedicationHistoryGroupBean

class MedicationInfoListViewModel : BaseViewModel() {

    var patientId: String? = null
    var consultationId: String? = null
    /**
     * The page counter shared by refresh, loadNextPage and the error rollback in loadPage. It is
     * read by the repository call.
     */
    private val pageBean = PageBean()

    val pageLiveData = NetPageLiveData<MedicationHistoryGroupBean>()
    val requestLiveData = NetLiveData<Boolean>()
    val submitLiveData = NetLiveData<Boolean>()

    fun loadPage() {
        // Without a patient id no request is sent and no state is posted.
        patientId?.let {
            pageLiveData.value = NetCodePageState(true)
            GalaxyRepository.getInstance().getMedicationHistories(it, pageBean, object : ApiCallback<PageListBean<MedicationHistoryGroupBean>?> {

                override fun onSuccess(data: PageListBean<MedicationHistoryGroupBean>?) {
                    handlePage(data)
                }

                override fun onError(errorMsg: String?) {
                    // Moves back the page that loadNextPage moved forward, but never below 1. For
                    // example, page 3 fails and the counter becomes 2; a failed page 1 stays at 1.
                    if (pageBean.page > 1) pageBean.page--
                    pageLiveData.value = NetCodePageState(errorMsg)
                }

                private fun handlePage(data: PageListBean<MedicationHistoryGroupBean>?) {
                    // A null body posts nothing, so the loading state stays as the last value.
                    data?.also {
                        // The page's first flag decides between replacing the list and appending
                        // to it. last tells the state whether more pages remain.
                        if (it.first) {
                            pageLiveData.value = NetCodePageState<MedicationHistoryGroupBean>().onRefresh(it.last, it.content)
                        } else {
                            pageLiveData.value = NetCodePageState<MedicationHistoryGroupBean>().onLoadMore(it.last, it.content)
                        }
                    }
                }
            })
        }
    }

    fun loadNextPage() {
        // The page counter moves forward before the request and is moved back if the request
        // fails.
        pageBean.page = pageBean.page + 1
        loadPage()
    }

    fun refresh() {
        // Resets the counter, so the next response should come back with first set and replace the
        // list.
        pageBean.page = 1
        loadPage()
    }

    fun submitUpdate() {
        submitLiveData.value = NetCodeState(true)
        // consultationId is whatever the fragment last stored and may still be null.
        GalaxyRepository.getInstance().sendMedicationNotice(consultationId, object : ApiCallback<Boolean?> {

            override fun onSuccess(data: Boolean?) {
                handleResult(data)
            }

            override fun onError(errorMsg: String?) {
                submitLiveData.value = NetCodeState(errorMsg)
            }

            private fun handleResult(data: Boolean?) {
                // Before publishing the submit result, a success also posts false on
                // requestLiveData.
                requestLiveData.value = NetCodeState<Boolean>().onSuccess(false)
                submitLiveData.value = NetCodeState<Boolean>().onSuccess(data)
            }
        })
    }


    fun requestMedicationUpdate() {
        requestLiveData.value = NetCodeState(true)
        GalaxyRepository.getInstance().checkMedication(consultationId, object : ApiCallback<Boolean?> {

            override fun onSuccess(data: Boolean?) {
                handleResult(data)
            }

            override fun onError(errorMsg: String?) {
                requestLiveData.value = NetCodeState(errorMsg)
            }

            private fun handleResult(data: Boolean?) {
                // The check's result is published as received, including a null.
                requestLiveData.value = NetCodeState<Boolean>().onSuccess(data)
            }
        })
    }


}
