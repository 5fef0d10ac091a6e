/*
 * Shows a paged list of case consultation orders, filtered by status tabs, for the identity passed
 * in the intent. initView reads the identity, sets the title, wires load-more and the tabs to the
 * view model, and starts the first load. startObserver feeds each page result into the one shared
 * adapter through LoadMoreManager. A refresh broadcast on the event bus reloads the list from
 * elsewhere in the app.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation

import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager
import cn.com.galrelio.onlinehospital.databinding.ActivityCaseConsultationItemsBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.adapter.CaseConsultationAdapter
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.CaseConsultationItemsViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import observer.ResultObserver

/**
 * 病例会诊列表，里面包含如下状态的订单：等待审核，审核不通过，已完成，沟通中
 */
class CaseConsultationItemsActivity :
    BaseViewModelActivity<CaseConsultationItemsViewModel, ActivityCaseConsultationItemsBinding>() {

    /**
     * Lazy and single, so the load-more listener, the binding and the page-state observer all work
     * on the same adapter.
     */
    val adapter by lazy { CaseConsultationAdapter() }

    override fun getResLayoutId() = R.layout.activity_case_consultation_items

    override fun getViewModel(): CaseConsultationItemsViewModel =
        getActivityScopeViewModel(CaseConsultationItemsViewModel::class.java)

    override fun initView() {
        // A missing extra gives null, and null.toString() yields the text "null", so isQuestioner
        // ends up false and the guidance title is used.
        viewModel.identityType = intent.getStringExtra("identity").toString()
        viewModel.isQuestioner.set(
            viewModel?.identityType == "QUESTIONER"
        )
        viewBinding.titleBar.setTitle(if (viewBinding.viewModel?.identityType == "QUESTIONER") "病例咨询" else "病例指导")
        adapter.apply {
            // Scrolling to the end asks the view model for the next page; its result comes back
            // through pageState.
            loadMoreModule.setOnLoadMoreListener {
                viewBinding.viewModel?.loadMore()
            }
        }
        viewBinding.setAdapter(adapter)
        viewBinding.statusGroup.setOnCheckedChangeListener { _, checkedId ->
            // Apply the status filter of the checked tab, then reload the list
            when (checkedId) {
                R.id.rbAll -> viewBinding.viewModel?.resetStatusFilter()
                R.id.rbWaitAudit -> viewBinding.viewModel?.filterByStatus(
                    CaseConsultationEntity.getStatus(arrayOf("WAIT_AUDIT")).toString()
                )
                R.id.rbAuditFail -> viewBinding.viewModel?.filterByStatus(
                    CaseConsultationEntity.getStatus(arrayOf("AUDIT_FAIL")).toString()
                )
                R.id.rbCommunicating -> viewBinding.viewModel?.filterByStatus(
                    CaseConsultationEntity.getStatus(CaseConsultationItemsViewModel.communicatingStatuses).toString()
                )
                R.id.rbEnd -> viewBinding.viewModel?.filterByStatus(
                    CaseConsultationEntity.getStatus(arrayOf("COMPLETE")).toString()
                )
            }
            // Runs after every tab change, so each filter starts again from a fresh first page.
            viewBinding.viewModel?.refresh()
        }
        // RadioGroup only fires its listener when the checked button changes, so the explicit
        // reset and refresh below make sure the first load still happens.
        viewBinding.rbAll.isChecked = true
        viewBinding.viewModel?.resetStatusFilter()
        viewBinding.viewModel?.refresh()
    }

    override fun startObserver() {
        viewModel.pageState.startObserver(this, object : ResultObserver<NetCodePageState<*>>() {
            override fun onLoading() {}

            override fun onComplete() {}

            override fun onError(message: String?) {
                showShort(message)
                // Marks the load-more footer as failed so the user can retry that page.
                LoadMoreManager.showLoadMoreFail(adapter)
            }

            override fun onSuccess(state: NetCodePageState<*>?) {
                LoadMoreManager.bindPageState(adapter, state)
                // Set after binding the page so an empty result shows the empty-order image.
                LoadMoreManager.showEmptyViewWithImage(adapter, "暂无相关订单哦", R.mipmap.img_empty_order)
            }
        })
        LiveEventBus.get("REFRESH_CASE_CONSULTATION_ITEMS", Boolean::class.java)
            .observe(this) {
                // The Boolean sent with the event is ignored; any post reloads the list.
                viewModel?.refresh()
            }
    }

}
