/*
 * Runs a paged health-supplement search for the text in keyword and publishes each page through
 * searchResult. search() posts a loading state, logs the keyword to SlsReporter, and asks
 * GalaxyRepository for the page held in pageInfo. On success, the returned items first take the
 * counts of matching cart items on an IO coroutine, and only then is the result posted from the
 * main thread. loadNextPage and refresh just move pageInfo.page before calling search, so the page
 * number is shared state that onError may roll back.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel

import app.sls.SlsReporter
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import callback.ApiCallback
import app.cart.HealthSupplementCart
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState
import cn.com.galrelio.onlinehospital.base.BaseViewModel
import cn.com.galrelio.onlinehospital.common.sls.models.ClickLogBuilder
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.doctor.repo.GalaxyRepository

class SearchHealthSupplementResultViewModel : BaseViewModel() {
    var resultCount = ObservableInt()
    val keyword: MutableLiveData<String> = MutableLiveData("")
    val title: MutableLiveData<String> = MutableLiveData("")
    val pageInfo = PageBean()
    var hint :MutableLiveData<String> = MutableLiveData("")
    val searchResult: NetPageLiveData<HealthSupplementEntity> = NetPageLiveData()
    var `items`: ArrayList<HealthSupplementEntity?> = ArrayList()
    fun search() {
        searchResult.setValue(NetCodePageState<HealthSupplementEntity>(true))
        // Captured before the request so onError can tell whether a later call has already moved
        // pageInfo.page; only a page still equal to this one is rolled back.
        val requestedPage = pageInfo.page


        SlsReporter.getInstance().enqueueLog(
            ClickLogBuilder(ClickLogBuilder.ClickEnum.SEARCH_HEALTH_PRODUCT)
                .putExtra(
                    "search_keyword", "${keyword.value}"
                ).build()
        )

        GalaxyRepository.getInstance().getHealthSupplements(
            keyword.getValue(),
            pageInfo,
            object : ApiCallback<PageListBean<HealthSupplementEntity>?> {
                override fun onSuccess(data: PageListBean<HealthSupplementEntity>?) {
                    // Cart matching runs on Dispatchers.IO, and searchResult is set only after
                    // switching back to Main below.
                    GlobalScope.launch(
                        Dispatchers.IO
                    ) {
                        //与购物车内产品保持一致
                        for (i in 0 until HealthSupplementCart.getInstance().getSelectedSupplements()
                            .size) {
                            val selectedSupplement: HealthSupplementEntity =
                                HealthSupplementCart.getInstance()
                                    .getSelectedSupplements()[i]
                            // Every result item whose id equals the selected cart item's id takes
                            // that cart item's count, so several items sharing one id all match.
                            // With null data or no content this loop runs zero times, so data!! is
                            // never reached.
                            for (j in 0 until (data?.content?.size ?: 0)) {
                                val supplement: HealthSupplementEntity =
                                    data!!.content[j]
                                if (selectedSupplement.id == supplement.id) {
                                    data.content[j].count =
                                        selectedSupplement.count
                                }
                            }
                        }
                        withContext(
                            Dispatchers.Main
                        ) {
                            // Null data is posted through the message-taking constructor, as
                            // onError does, but with a null message.
                            data?.let {
                                searchResult.setValue(
                                    NetCodePageState<HealthSupplementEntity>()
                                        .onLoadData(data)
                                )
                            } ?: searchResult.setValue(NetCodePageState<HealthSupplementEntity>(null as String?))
                        }
                    }
                }

                override fun onError(message: String?) {
                    // Example: loadNextPage moves the page from 2 to 3 and that request fails, so
                    // page goes back to 2 and the next loadNextPage asks for 3 again. Page 1 is
                    // never lowered.
                    if (requestedPage > 1 && pageInfo.page == requestedPage) pageInfo.page--
                    searchResult.setValue(NetCodePageState<HealthSupplementEntity>(message))
                }
            })
    }

    fun loadNextPage() {
        pageInfo.page++
        search()
    }

    fun refresh() {
        pageInfo.page = 1
        search()
    }
}
