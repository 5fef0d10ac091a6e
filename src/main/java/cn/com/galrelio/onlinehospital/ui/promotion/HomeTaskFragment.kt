/*
 * Fragment that lists patient education tasks in a paged list and reloads it each time the
 * fragment becomes visible. The view model's pageLiveData delivers page states, which
 * LoadMoreManager applies to the adapter, and further pages are requested by the adapter's
 * load-more callback. A row's action opens that task's detail screen, and the tvMyTask button
 * opens MyPatientEduSendTaskItemsActivity.
 */
package cn.com.galrelio.onlinehospital.ui.promotion

import android.view.View
import app.binding.SingleClickListener
import app.navigation.ActivityRouter
import app.util.DensityUtils
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState
import cn.com.galrelio.onlinehospital.base.BaseViewModelFragment
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager
import cn.com.galrelio.onlinehospital.databinding.PromotionHomeTaskFramentBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEduTaskEntity
import cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.HomeTaskViewModel
import observer.ResultObserver

class HomeTaskFragment : BaseViewModelFragment<HomeTaskViewModel, PromotionHomeTaskFramentBinding>() {

    /**
     * Paged list. Load-more goes through the bound model, so nothing loads while viewBinding.viewModel
     * is unset.
     */
    private val adapter by lazy {
        LoadMoreBindAdapter<PatientEduTaskEntity>(R.layout.promotion_recycler_item_home_task).apply {
            setOnLoadMoreListener { viewBinding.viewModel?.loadNextPage() }
            addChildClickViewIds(R.id.tvAction)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                if (view.id == R.id.tvAction) {
                    // The router takes the id as a string, so the entity id is converted with
                    // toString().
                    ActivityRouter.openPatientEduTaskDetail(item.id.toString())
                }
            }
        }
    }

    private val clickListener = object : SingleClickListener() {
        override fun onSingleClick(view: View?) {
            when (view?.id) {
                R.id.tvMyTask -> ActivityRouter.openActivity(MyPatientEduSendTaskItemsActivity::class.java)
            }
        }
    }

    override fun getViewModel(): HomeTaskViewModel =
        getFragmentViewModel(HomeTaskViewModel::class.java)

    companion object {
        @JvmStatic
        fun createInstance(): HomeTaskFragment = HomeTaskFragment()
    }

    override fun getResLayoutId(): Int = R.layout.promotion_home_task_frament

    override fun initView() {
        viewBinding.setClickHandler(clickListener)
        // Gives the status bar placeholder view the device's status bar height before the layout
        // is drawn.
        viewBinding.viewStatusBar.layoutParams.height =
            DensityUtils.getStatusBarHeight()
        viewBinding.setAdapter(adapter)
    }

    /**
     * Refresh runs every time visibility turns true, not only on the first display.
     */
    override fun onVisibleToUserChanged(isVisibleToUser: Boolean, invokeInResumed: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumed)
        if (isVisibleToUser) {
            viewModel?.refresh()
        }
    }

    override fun startObserver() {
        viewModel.pageLiveData.startObserver(
            this,
            object : ResultObserver<NetCodePageState<*>?>() {
                override fun onStart() {}

                override fun onComplete() {}

                // Page state is bound first so that the emptiness check sees the list after this
                // result. An empty result then shows the image empty view.
                override fun onSuccess(payload: NetCodePageState<*>?) {
                    LoadMoreManager.bindPageState(adapter, payload)
                    if (adapter.data.isEmpty()) {
                        LoadMoreManager.showEmptyViewWithImage(adapter, "暂无任务", R.mipmap.img_empty_order_v2)
                    }
                }

                // Errors only show a toast, and the adapter is not touched here.
                override fun onError(reason: String?) {
                    showShort(reason)
                }
            }
        )
    }
}
