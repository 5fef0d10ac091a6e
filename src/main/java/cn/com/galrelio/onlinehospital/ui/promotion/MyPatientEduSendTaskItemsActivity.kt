/*
 * Full-screen paged list of patient education task items, opened from HomeTaskFragment's tvMyTask
 * button. It refreshes in onResume and feeds each page state from pageLiveData into the adapter
 * through LoadMoreManager. Tapping a task's action view opens that task's detail.
 */
package cn.com.galrelio.onlinehospital.ui.promotion

import app.navigation.ActivityRouter
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager
import cn.com.galrelio.onlinehospital.databinding.PromotionActivityPatientEduSendTaskItemsBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEduTaskEntity
import cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.MyPatientEduSendTaskItemsViewModel
import observer.ResultObserver

class MyPatientEduSendTaskItemsActivity :
    BaseViewModelActivity<MyPatientEduSendTaskItemsViewModel, PromotionActivityPatientEduSendTaskItemsBinding>() {

    private val adapter by lazy {
        LoadMoreBindAdapter<PatientEduTaskEntity>(R.layout.promotion_recycler_item_my_patient_edu_send_task).apply {
            setOnLoadMoreListener { viewBinding.viewModel?.loadNextPage() }
            addChildClickViewIds(R.id.tvAction)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                if (view.id == R.id.tvAction) {
                    // Opens the detail screen for the tapped row's task id, converted to a string
                    // for the router.
                    ActivityRouter.openPatientEduTaskDetail(item.id.toString())
                }
            }
        }
    }

    override fun getViewModel(): MyPatientEduSendTaskItemsViewModel =
        getActivityScopeViewModel(MyPatientEduSendTaskItemsViewModel::class.java)

    override fun getResLayoutId(): Int = R.layout.promotion_activity_patient_edu_send_task_items

    override fun initView() {
        viewBinding.setAdapter(adapter)
    }

    /**
     * Refreshing on every resume reloads the list after the user returns from a task detail
     * screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.refresh()
    }

    override fun startObserver() {
        viewModel.pageLiveData.startObserver(
            this,
            object : ResultObserver<NetCodePageState<*>?>() {
                override fun onStart() {}

                override fun onComplete() {}

                // Binds before checking emptiness, so a page that leaves the adapter empty shows
                // the image empty view.
                override fun onSuccess(payload: NetCodePageState<*>?) {
                    LoadMoreManager.bindPageState(adapter, payload)
                    if (adapter.data.isEmpty()) {
                        LoadMoreManager.showEmptyViewWithImage(adapter, "暂无任务", R.mipmap.img_empty_order_v2)
                    }
                }

                override fun onError(reason: String?) {
                    showShort(reason)
                }
            }
        )
    }
}
