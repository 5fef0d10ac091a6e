/*
 * Builds the query for a paged consultation list and publishes each server page to pageLiveData as
 * either a refresh or a load-more state. The query combines the current page and size, the
 * optional patientId, the selected type and status indices turned into their codes, and the
 * reverseSort flag. refresh() sets page 1 and loadNextPage() bumps the page before calling
 * fetchPageList(). pageBean is read when the request is built and again in the error callback,
 * which moves the page back after a failed later page.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel

import androidx.databinding.ObservableBoolean
import app.doctor.repo.GalaxyRepository
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState
import cn.com.galrelio.onlinehospital.base.BaseViewModel
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean
import callback.ApiCallback

class PatientConsultationListViewModel : BaseViewModel() {
    // 筛选项
    val consultStatuses by lazy { listOf("WAIT_CONSULT","CONSULTING","COMPLETED","CLOSED") }
    /**
     * Both selection sets hold indices into these lists, so the list order is the mapping: for
     * example, index 0 is "GRAPHIC" and index 2 is "NORMAL".
     */
    val consultTypes by lazy { listOf("GRAPHIC","FURTHER","NORMAL") }

    // 可观测字段
    val showEmptyHint = ObservableBoolean().apply { set(false) }
    val showLoadMore = ObservableBoolean().apply { set(false) }
    val showRefreshing = ObservableBoolean().apply { set(false) }
    val showError = ObservableBoolean().apply { set(false) }
    val reverseSort = ObservableBoolean().apply { set(true) }
    val pageLiveData = NetPageLiveData<Any>()
    val pageBean = PageBean()
    var patientId: String? = null

    // 选中集合
    var selectedConsultTypes = HashSet<Int>()
    var selectedConsultStatuses = HashSet<Int>()

    // 拉取数据
    fun fetchPageList() {
        val parmas = HashMap<String, Any?>()
        parmas["page"] = pageBean.page
        parmas["size"] = pageBean.size
        patientId?.let {
            parmas["patientId"] = it
        }
        // An empty set leaves the key out entirely. For the set {0, 2}, the builder holds
        // "GRAPHIC,NORMAL," and the substring drops the last comma, giving "GRAPHIC,NORMAL".
        if (selectedConsultTypes.isNotEmpty()) {
            val stringBuilder = StringBuilder()
            selectedConsultTypes.forEach {
                stringBuilder.append(consultTypes[it]).append(",")
            }
            parmas["consultTypes"] = stringBuilder.substring(0, stringBuilder.length - 1)
        }
        if (selectedConsultStatuses.isNotEmpty()) {
            val stringBuilder = StringBuilder()
            selectedConsultStatuses.forEach {
                stringBuilder.append(consultStatuses[it]).append(",")
            }
            parmas["consultStatus"] = stringBuilder.substring(0, stringBuilder.length - 1)
        }
        parmas["reverseSort"] = reverseSort.get()
        // The page is captured at request time so the error handler can tell whether refresh() or
        // loadNextPage() changed the counter while this request was in flight.
        val requestedPage = pageBean.page

        GalaxyRepository.getInstance().getConsultations(parmas, object : ApiCallback<Any?> {
            override fun onSuccess(data: Any?) {
                handlePageResult(data as PageListBean<*>?)
            }

            override fun onError(msg: String) {
                // The counter rolls back only for page 2 or later, and only if nothing has moved
                // it since. For example, loadNextPage() goes from 2 to 3, the request fails, and
                // the page returns to 2. A failed page 1 stays at 1.
                if (requestedPage > 1 && pageBean.page == requestedPage) {
                    pageBean.page--
                }
                pageLiveData.value = NetCodePageState(msg)
            }

            fun handlePageResult(data: PageListBean<*>?) {
                // A null result emits nothing, so observers get no state for that request.
                if (data != null) {
                    // The server's first flag chooses between replacing and appending the list.
                    // Its last flag is passed on unchanged.
                    if (data.first) {
                        pageLiveData.value =
                            NetCodePageState<Any>().onRefresh(data.last, data.content)
                    } else {
                        pageLiveData.value =
                            NetCodePageState<Any>().onLoadMore(data.last, data.content)
                    }
                }
            }
        })
    }

    fun loadNextPage() {
        // The page advances before the request; a failed load moves the counter back.
        pageBean.page++
        fetchPageList()
    }

    /**
     * Starts over from page 1, and the error handler never rolls page 1 back.
     */
    fun refresh() {
        pageBean.page = 1
        fetchPageList()
    }
}
