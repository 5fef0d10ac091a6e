package cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel

import androidx.lifecycle.MutableLiveData
import callback.ApiCallback
import app.cart.HealthSupplementCart
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.doctor.repo.GalaxyCaseRepository

class RecommendHealthAdviceItemsViewModel : BaseHealthAdviceViewModel() {
    val recommendResult: NetLiveData<Any?> = NetLiveData()
    val itemsResult: NetLiveData<Any?> = NetLiveData()

    val diseasesTitle: MutableLiveData<String?> = MutableLiveData("")

    /** The consultation's patient, whose supplement choices MallManager keeps while the screen shows. */
    var patientId: String = ""

    /**
     * Read once at construction, so diseasesTitle is null if no template was cached yet and does
     * not follow later fetches.
     */
    init {
        val entity= ChooseHealthAdviceTemplateViewModel.cachedTemplate
        diseasesTitle.value = entity?.getDiseasesTitle()
    }

    /**
     * The recommended advices of the consultation: the screen lists them from recommendResult.
     */
    fun loadItems() {
        recommendResult.value = NetCodeState<Any?>(true)
        GalaxyCaseRepository.fetchRecommendAdvices(consultationId, object : ApiCallback<List<HealthSupplementEntity>?> {
            override fun onSuccess(t: List<HealthSupplementEntity>?) {
                recommendResult.value = NetCodeState<Any?>().onSuccess(t)
            }

            override fun onError(s: String) {
                recommendResult.value = NetCodeState<Any?>(s)
            }
        })
    }


    /**
     * The supplements recommended for the consultation: the screen groups them by efficacy from
     * itemsResult.
     */
    fun loadRecommendations() {
        itemsResult.value = NetCodeState<Any?>(true)
        GalaxyCaseRepository.fetchDefaultHealthSupplements(consultationId, object : ApiCallback<List<HealthSupplementEntity>?> {
            override fun onSuccess(t: List<HealthSupplementEntity>?) {
                //用购物车中已选商品的数量更新推荐商品
                GlobalScope.launch(Dispatchers.IO) {
                    // Copies cart counts onto recommended items with the same id, e.g. cart item 7
                    // with count 3 sets recommendation 7 to 3. A null t leaves nothing to
                    // update.
                    val size1 = HealthSupplementCart.getInstance().selectedSupplements.size
                    for (j in 0 until size1) {
                        val entity = HealthSupplementCart.getInstance().selectedSupplements[j]
                        val size2 = t?.size ?: 0
                        for (k in 0 until size2) {
                            val enti = t!![k]
                            if (entity.id == enti.id) {
                                t[k].count = entity.count
                            }
                        }
                    }

                    //切换至主线程setValue数据.
                    withContext(Dispatchers.Main) {
                        itemsResult.value = NetCodeState<Any?>().onSuccess(t)
                    }
                }

                // Runs right away, not after the count merge, so recommendResult can settle before
                // itemsResult; advices load whether the supplements succeed or fail.
                loadItems()
            }

            override fun onError(s: String) {
                itemsResult.value = NetCodeState<Any?>(s)
                loadItems()
            }
        })
    }
}
