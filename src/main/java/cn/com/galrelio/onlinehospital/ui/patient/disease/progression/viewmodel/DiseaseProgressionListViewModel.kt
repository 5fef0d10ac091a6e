/*
 * Loads the current patient's disease progression records page by page for a list screen. refresh
 * resets pageParams to page 1 and loadMore advances it, and both go through requestPage, which
 * posts a loading state, asks GalaxyRepository for that page and publishes the result to
 * pageLiveData. The patient comes from PatientArchiveViewModel.patientData, whose data must
 * already hold a PatientEntity or the cast fails.
 */
package cn.com.galrelio.onlinehospital.ui.patient.disease.progression.viewmodel

import androidx.lifecycle.MutableLiveData
import callback.ApiCallback
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState
import cn.com.galrelio.onlinehospital.base.BaseViewModel
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity
import cn.com.galrelio.onlinehospital.ui.patient.archive.PatientArchiveViewModel
import app.doctor.repo.GalaxyRepository

/** 疾病进展列表 */
class DiseaseProgressionListViewModel : BaseViewModel() {

    val initialLoad = MutableLiveData(true)

    val pageParams = PageBean()

    val pageLiveData = NetPageLiveData<Any>()

    private fun requestPage() {
        pageLiveData.value = NetCodePageState(true)
        val patientId = (PatientArchiveViewModel.patientData.data as PatientEntity).id.toString()
        // The current initialLoad value is passed to the repository as its lastPage argument; the
        // !! throws if initialLoad holds null.
        val lastPage = initialLoad.value!!
        GalaxyRepository.getInstance().getDiseaseProgressions(pageParams, patientId, lastPage, object : ApiCallback<PageListBean<Any>> {
            override fun onSuccess(t: PageListBean<Any>?) {
                t?.let {
                    // The response's own first flag, not the requested page number, picks replace
                    // versus append, so a first-page answer replaces the list.
                    if (t.first) {
                        pageLiveData.value = NetCodePageState<Any>().onRefresh(t.last, t.content)
                    } else {
                        pageLiveData.value = NetCodePageState<Any>().onLoadMore(t.last, t.content)
                    }
                }
            }

            override fun onError(msg: String?) {
                // Steps the counter back after a failure so the next loadMore asks for the same
                // page again; page 1 is never decremented.
                if (pageParams.page > 1) pageParams.page--
                pageLiveData.value = NetCodePageState(msg)
            }
        })
    }

    fun refresh() {
        pageParams.page = 1
        requestPage()
    }

    fun loadMore() {
        pageParams.page++
        requestPage()
    }

}
