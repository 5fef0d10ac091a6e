/*
 * Shows the home list of case consultations with paged loading and a separate empty state. Page
 * results from the view model are merged into the adapter, and the view toggles between the list
 * and an empty scroll view depending on whether the adapter holds any items. Row buttons open the
 * consultation's messages, open its info for editing, or show an abandon dialog that refreshes the
 * list when it succeeds. Any event posted on the to-do refresh bus key also reloads the list.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation

import android.view.View
import app.consultation.CaseConsultationHelper
import app.navigation.ActivityRouter
import callback.ActionCallback
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState
import cn.com.galrelio.onlinehospital.base.BaseViewModelFragment
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager
import cn.com.galrelio.onlinehospital.databinding.FragmentHomeCaseConsultationBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.HomeCaseConsultationViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import observer.ResultObserver

class HomeCaseConsultationFragment : BaseViewModelFragment<HomeCaseConsultationViewModel, FragmentHomeCaseConsultationBinding>() {

    private val adapter: LoadMoreBindAdapter<CaseConsultationEntity> by lazy(ItemAdapterFactory())

    private inner class ItemAdapterFactory : () -> LoadMoreBindAdapter<CaseConsultationEntity> {
        override fun invoke(): LoadMoreBindAdapter<CaseConsultationEntity> {
            val adapter = LoadMoreBindAdapter<CaseConsultationEntity>(R.layout.item_home_case_consultation)
            adapter.addChildClickViewIds(R.id.tvClose, R.id.tvConsulting, R.id.tvEdit)
            adapter.setOnItemChildClickListener { _, view, position ->
                val item = adapter.getItem(position)
                when(view.id) {
                    R.id.tvConsulting -> ActivityRouter.openConsultationMessage(item.id.toString())
                    R.id.tvClose -> CaseConsultationHelper.showAbandonDialog(item, object: ActionCallback {
                        override fun onSuccess() {
                            // Reloading after a successful abandon drops the closed consultation
                            // from the list.
                            viewModel.refresh()
                        }

                        override fun onFail(msg: String?) {
                            showShort(msg)
                        }
                    })
                    R.id.tvEdit -> ActivityRouter.openCaseConsultationInfo(item.id.toString())
                }
            }
            return adapter
        }
    }

    /**
     * Uses safe calls, so calling it before the view binding exists does nothing.
     */
    fun setRefreshEnabled(enabled: Boolean) {
        viewBinding?.refreshLayout?.isEnabled = enabled
    }

    override fun getResLayoutId(): Int = R.layout.fragment_home_case_consultation

    override fun getViewModel(): HomeCaseConsultationViewModel = getFragmentViewModel(HomeCaseConsultationViewModel::class.java)

    override fun initView() {
        viewBinding.apply {
            // The qualified name is needed because inside the binding's apply block the bare name
            // adapter would refer to the binding's own adapter variable.
            this@HomeCaseConsultationFragment.adapter.setOnLoadMoreListener {
                refreshData(this)
            }
            setAdapter(this@HomeCaseConsultationFragment.adapter)
        }
    }

    private fun refreshData(viewBinding: FragmentHomeCaseConsultationBinding) {
        // Goes through the binding's viewModel variable, so no page is requested if that variable
        // is unset.
        viewBinding.viewModel?.loadMore()
    }

    fun updateEmptyView(isEmpty: Boolean) {
        viewBinding.apply {
            // For example, isEmpty true hides the RecyclerView and shows the scroll view holding
            // the empty layout, and false does the reverse.
            recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
            scrollView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            // The message and image are set on every call, whether or not the list is empty.
            emptyLayout?.setMessage("暂无新的病例咨询/指导")
            emptyLayout?.imageBg?.setImageResource(R.mipmap.ic_empty_todo_list)
        }
    }

    override fun startObserver() {
        // The posted Boolean is ignored, so any event on this key triggers a full refresh.
        LiveEventBus.get("KEY_BUS_REFRESH_TODO_LIST", Boolean::class.java)
                .observe(this) {
                    viewModel.refresh()
                }

        viewModel.pageState().startObserver(this, object : ResultObserver<NetCodePageState<CaseConsultationEntity>>() {
            override fun onStart() {

            }

            override fun onFinish() {

            }

            override fun onSuccess(result: NetCodePageState<CaseConsultationEntity>) {
                LoadMoreManager.bindPageState(adapter, result)
                // The empty check runs after the page state is bound, so it reflects the adapter's
                // contents after the new page is merged.
                updateEmptyView(adapter.data.isEmpty())
            }

            override fun onError(msg: String) {
                // A failed page only marks load-more as failed, so the user can retry, and no
                // message is shown.
                LoadMoreManager.showLoadMoreFail(adapter)
            }

        })
    }

    companion object {

        fun newInstance(): HomeCaseConsultationFragment {
            return HomeCaseConsultationFragment()
        }

    }

}
