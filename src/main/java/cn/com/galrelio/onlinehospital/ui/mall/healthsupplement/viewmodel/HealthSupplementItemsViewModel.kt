/*
 * Loads health supplement lists from GalaxyRepository into NetLiveData holders for the UI, and
 * submits the chosen supplements as advice. Each of the four loaders sets itemsLiveData to
 * loading, publishes the list on success, and then calls loadGroupItems with its matching type. As
 * a result, groupItemsLiveData is reloaded only after a successful items load or a direct call.
 * loadGroupItems overlays counts from HealthSupplementCart on a background thread, then publishes
 * on the main thread and records groupType. submitAdvice sends keyword and selectedSupplements and
 * reports the result both on LiveEventBus and in adviceLiveData.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import app.cart.HealthSupplementCart
import app.doctor.repo.GalaxyRepository
import callback.ApiCallback
import callback.CallbackHelper

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState
import cn.com.galrelio.onlinehospital.base.BaseViewModel
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity

import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 功能描述：健康保健品列表ViewModel
 */
class HealthSupplementItemsViewModel : BaseViewModel() {

    val observableCount = ObservableInt()

    /**
     * 标题
     */
    var titleLiveData = MutableLiveData("")

    /**
     * 键词
     */
    var keyword = ""

    /**
     * 已经选择的保健品数据
     */
    var selectedSupplements = arrayListOf<HealthSupplementEntity>()

    /**
     * 当前点击的分类
     */
    var groupType: HealthSupplementEntity.HealthSupplementTypeEnum? = null

    /**
     * 提示信息
     */
    val messageLiveData = MutableLiveData("")

    /**
     * Set to a loading NetCodeState first, then to a success state holding the list or an error
     * state holding the message, by whichever of the four loaders ran last.
     */
    val itemsLiveData = NetLiveData<Any>()
    /**
     * Written only by loadGroupItems.
     */
    val groupItemsLiveData = NetLiveData<Any>()
    /**
     * Written only by submitAdvice.
     */
    val adviceLiveData = NetLiveData<Any>()

    var query = ""


    companion object {
        /**
         * Because it lives in the companion object and is a var, every instance shares this value,
         * and a change is seen by all later readers.
         */
        var adviceType: String = "ADVICE_TYPE_CREATE_IN_CONSULATION"
    }


    /**
     * Loads brands and then, on success, the BRAND group. The repository's list must be an
     * ArrayList, since onSuccess casts it to one.
     */
    fun loadBrands() {
        itemsLiveData.value = NetCodeState(true)
        GalaxyRepository.getInstance().getBrands(object : ApiCallback<List<HealthSupplementEntity>> {
            override fun onSuccess(data: List<HealthSupplementEntity>) {
                val list = data as ArrayList<HealthSupplementEntity>
                itemsLiveData.value = NetCodeState<Any?>().onSuccess(list)
                // The group load starts only after the items succeed. On failure,
                // groupItemsLiveData and groupType keep their earlier values.
                loadGroupItems(HealthSupplementEntity.HealthSupplementTypeEnum.BRAND)
            }

            override fun onFinish() {
                // onFinish and onErrorCode are both delegated to CallbackHelper with this
                // callback. Neither of them sets itemsLiveData here.
                CallbackHelper.onFinish(this)
            }

            override fun onError(errorMessage: String?) {
                itemsLiveData.value = NetCodeState(errorMessage)
            }

            override fun onErrorCode(errorCode: String?, errorMessage: String?) {
                CallbackHelper.onErrorCode(this, errorCode, errorMessage)
            }
        })
    }

    /**
     * Same flow as loadBrands: getCategories feeds itemsLiveData, then the CATEGORY group is loaded.
     */
    fun loadCategories() {
        itemsLiveData.value = NetCodeState(true)
        GalaxyRepository.getInstance().getCategories(object : ApiCallback<List<HealthSupplementEntity>> {
            override fun onSuccess(data: List<HealthSupplementEntity>) {
                val list = data as ArrayList<HealthSupplementEntity>
                itemsLiveData.value = NetCodeState<Any?>().onSuccess(list)
                loadGroupItems(HealthSupplementEntity.HealthSupplementTypeEnum.CATEGORY)
            }

            override fun onFinish() {
                CallbackHelper.onFinish(this)
            }

            override fun onError(errorMessage: String?) {
                itemsLiveData.value = NetCodeState(errorMessage)
            }

            override fun onErrorCode(errorCode: String?, errorMessage: String?) {
                CallbackHelper.onErrorCode(this, errorCode, errorMessage)
            }
        })
    }

    /**
     * Same flow: getCompositions feeds itemsLiveData, then the COMPOSITION group is loaded.
     */
    fun loadCompositions() {
        itemsLiveData.value = NetCodeState(true)
        GalaxyRepository.getInstance().getCompositions(object : ApiCallback<List<HealthSupplementEntity>> {
            override fun onSuccess(data: List<HealthSupplementEntity>) {
                val list = data as ArrayList<HealthSupplementEntity>
                itemsLiveData.value = NetCodeState<Any?>().onSuccess(list)
                loadGroupItems(HealthSupplementEntity.HealthSupplementTypeEnum.COMPOSITION)
            }

            override fun onFinish() {
                CallbackHelper.onFinish(this)
            }

            override fun onError(errorMessage: String?) {
                itemsLiveData.value = NetCodeState(errorMessage)
            }

            override fun onErrorCode(errorCode: String?, errorMessage: String?) {
                CallbackHelper.onErrorCode(this, errorCode, errorMessage)
            }
        })
    }

    /**
     * Same flow: getEfficacies feeds itemsLiveData, then the EFFICACY group is loaded.
     */
    fun loadEfficacies() {
        itemsLiveData.value = NetCodeState(true)
        GalaxyRepository.getInstance().getEfficacies(object : ApiCallback<List<HealthSupplementEntity>> {
            override fun onSuccess(data: List<HealthSupplementEntity>) {
                val list = data as ArrayList<HealthSupplementEntity>
                itemsLiveData.value = NetCodeState<Any?>().onSuccess(list)
                loadGroupItems(HealthSupplementEntity.HealthSupplementTypeEnum.EFFICACY)
            }

            override fun onFinish() {
                CallbackHelper.onFinish(this)
            }

            override fun onError(errorMessage: String?) {
                itemsLiveData.value = NetCodeState(errorMessage)
            }

            override fun onErrorCode(errorCode: String?, errorMessage: String?) {
                CallbackHelper.onErrorCode(this, errorCode, errorMessage)
            }
        })
    }

    /**
     * The groupType parameter shadows the property. The property is assigned only after a
     * successful merge, so while loading or after an error it still holds the previous type.
     */
    fun loadGroupItems(groupType: HealthSupplementEntity.HealthSupplementTypeEnum) {
        groupItemsLiveData.value = NetCodeState(true)
        GalaxyRepository.getInstance().getHealthSupplementGroups(groupType.name, object : ApiCallback<List<HealthSupplementEntity>> {
            override fun onSuccess(data: List<HealthSupplementEntity>) {
                // The merge runs on Dispatchers.IO. The results are published inside
                // withContext(Main) because LiveData.value may only be set on the main thread.
                GlobalScope.launch(Dispatchers.IO) {
                    // 用购物车中已选的数量更新列表
                    for (i in 0 until HealthSupplementCart.getInstance().selectedSupplements.size) {
                        val entity = HealthSupplementCart.getInstance().selectedSupplements[i]
                        // The fetched list is cast to ArrayList and updated in place, so the
                        // published list is the same object the repository passed in.
                        for (j in 0 until (data as ArrayList<HealthSupplementEntity>).size) {
                            val goods = data[j]
                            if (entity.id == goods.id) {
                                data[j].count = entity.count
                            }
                        }
                    }
                    withContext(Dispatchers.Main) {
                        // The qualified this assigns the property rather than the shadowing
                        // parameter.
                        this@HealthSupplementItemsViewModel.groupType = groupType
                        groupItemsLiveData.value = NetCodeState<Any?>().onSuccess(data as ArrayList<HealthSupplementEntity>)
                    }
                }
            }

            override fun onFinish() {
                CallbackHelper.onFinish(this)
            }

            override fun onError(errorMessage: String?) {
                groupItemsLiveData.value = NetCodeState(errorMessage)
            }

            override fun onErrorCode(errorCode: String?, errorMessage: String?) {
                CallbackHelper.onErrorCode(this, errorCode, errorMessage)
            }
        })
    }

    /**
     * Sends keyword and selectedSupplements as they are at the moment of the call, so the caller
     * must set both first.
     */
    fun submitAdvice() {
        adviceLiveData.value = NetCodeState(true)
        GalaxyRepository.getInstance().createHealthAdvice(keyword, selectedSupplements, object : ApiCallback<HealthAdviceEntity?> {
            override fun onSuccess(data: HealthAdviceEntity?) {
                // 通知提交成功
                LiveEventBus
                        .get("POST_HEALTH_SUPPLEMENT_SUCCESS", Boolean::class.java)
                        .post(true)
                // The success event is posted before adviceLiveData is updated, and the bus only
                // carries true, not the returned advice.
                adviceLiveData.value = NetCodeState<Any?>().onSuccess(data)
            }

            override fun onFinish() {
                CallbackHelper.onFinish(this)
            }

            override fun onError(errorMessage: String?) {
                // 通知提交失败
                LiveEventBus
                        .get("POST_HEALTH_SUPPLEMENT_FAIL", String::class.java)
                        .post(errorMessage)
                adviceLiveData.value = NetCodeState(errorMessage)
            }

            override fun onErrorCode(errorCode: String?, errorMessage: String?) {
                // Only onError posts the fail event. An error delivered here goes to
                // CallbackHelper, and adviceLiveData is left in its loading state.
                CallbackHelper.onErrorCode(this, errorCode, errorMessage)
            }
        })
    }


}
