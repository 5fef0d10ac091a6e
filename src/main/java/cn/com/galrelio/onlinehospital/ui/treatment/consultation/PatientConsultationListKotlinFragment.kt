/*
 * Shows the consultations of the patient whose archive is open, as a paged list with a status
 * filter, a type filter and a sort toggle. initView takes the patient id from the host activity,
 * wires paging and item clicks into the adapter, and asks the view model for the first page.
 * startObserver then hands each page result to LoadMoreManager together with the adapter. The
 * filter popups and the sort button store their choices in the view model and then call refresh.
 * Tapping a consultation opens its chat, and tapping a thumbnail previews that image list.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState
import cn.com.galrelio.onlinehospital.base.BaseViewModelFragment
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager
import cn.com.galrelio.onlinehospital.common.popupwindow.ConsultationTypeScreenPopup
import cn.com.galrelio.onlinehospital.databinding.FragmentPatientConsultationListBinding
import cn.com.galrelio.onlinehospital.databinding.ItemConsultationInPatientArchiveBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity
import cn.com.galrelio.onlinehospital.ui.patient.archive.PatientArchiveActivity
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.PatientConsultationListViewModel
import app.consultation.ChatLauncher
import app.binding.SingleClickListener
import app.navigation.ActivityRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import observer.ResultObserver

class PatientConsultationListKotlinFragment : BaseViewModelFragment<PatientConsultationListViewModel, FragmentPatientConsultationListBinding>() {
    private val consultAdapter by lazy { ConsultAdapter(R.layout.item_consultation_in_patient_archive) }
    /**
     * The status filter allows at most one selection, and its titles follow the order of the
     * status enum entries listed here.
     */
    private val statusPopup by lazy {
        ConsultationTypeScreenPopup(
            mContext,
            listOf(
                ConsultationEntity.ConsultStatusEnum.WAIT_CONSULT.title,
                ConsultationEntity.ConsultStatusEnum.CONSULTING.title,
                ConsultationEntity.ConsultStatusEnum.COMPLETED.title,
                ConsultationEntity.ConsultStatusEnum.CLOSED.title
            )
        ).apply {
            setMaxSelectCount(1)
            listener = ConsultStatusFilterCallback()
        }
    }
    /**
     * The type filter sets no selection limit, so several types can be chosen at once, unlike the
     * status popup.
     */
    private val typePopup by lazy {
        ConsultationTypeScreenPopup(
            mContext,
            listOf(
                ConsultationEntity.ConsultTypeEnum.GRAPHIC.title,
                ConsultationEntity.ConsultTypeEnum.FURTHER.title,
                ConsultationEntity.ConsultTypeEnum.NORMAL.title
            )
        ).apply {
            listener = ConsultTypeFilterCallback()
        }
    }
    private val clickListener by lazy {
        ScreenClickListener()
    }


    override fun getResLayoutId(): Int = R.layout.fragment_patient_consultation_list

    override fun initView() {
        // The fragment must be hosted by PatientArchiveActivity, or this cast throws
        // ClassCastException. The id is set before the refresh below issues the first query.
        viewModel.patientId = (activity as PatientArchiveActivity).patientId
        consultAdapter.setLoadMoreListener { onLoadMore() }
        consultAdapter.setOnItemClickListener { adapter, view, i -> onConsultItemClick(adapter, view, i) }
        viewBinding?.setAdapter(consultAdapter)
        viewBinding?.setListener(clickListener)
        viewModel.refresh()
    }

    override fun getViewModel(): PatientConsultationListViewModel =
        getFragmentViewModel(PatientConsultationListViewModel::class.java)

    private fun onLoadMore() {
        viewModel.loadNextPage()
    }

    private fun onConsultItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The item at position i is taken from the adapter, and its id, as a string, names the
        // chat to open.
        val consultationEntity = adapter.getItem(i) as ConsultationEntity
        ChatLauncher.start(mContext, consultationEntity.id.toString())
    }

    /**
     * Lets the host reload with the current filters and sort order.
     */
    fun reload() {
        viewModel?.refresh()
    }

    private fun showStatusPopup() {
        // Returns early while the popup is already visible, so a repeated tap neither shows it
        // twice nor resets its selection.
        if (statusPopup.isShowing)
            return
        (activity as PatientArchiveActivity).onScreenPopupShow()
        // The host is told first, then 250 ms later the popup is anchored under the status label
        // and preselected with the statuses stored in the view model. showLoadMore stays true
        // until the confirm or dismiss callback clears it.
        viewBinding?.tvConsultStatusScreen?.postDelayed({
            statusPopup.showAsDropDown(viewBinding?.tvConsultStatusScreen)
            statusPopup.setSelected(viewModel.selectedConsultStatuses)
            viewModel.showLoadMore.set(true)
        }, 250)
    }

    private fun showTypePopup() {
        if (typePopup.isShowing) {
            return
        }
        (activity as PatientArchiveActivity).onScreenPopupShow()
        // Follows the same sequence as the status popup, with showError as the flag raised while
        // the type popup is open.
        viewBinding?.tvConsultTypeScreen?.postDelayed({
            typePopup.showAsDropDown(viewBinding?.tvConsultTypeScreen)
            typePopup.setSelected(viewModel.selectedConsultTypes)
            viewModel.showError.set(true)
        }, 250)
    }

    override fun startObserver() {
        viewModel.pageLiveData.startObserver(viewLifecycleOwner, object : ResultObserver<NetCodePageState<*>>() {
            override fun onLoading() {
            }

            override fun onComplete() {
            }

            // Errors only produce a short toast, and the adapter is not touched.
            override fun onError(thr: String) {
                showShort(thr)
            }

            override fun onSuccess(state: NetCodePageState<*>?) {
                // Each successful page state goes to LoadMoreManager with the adapter, while the
                // loading and completion callbacks do nothing.
                LoadMoreManager.bindPageState(consultAdapter, state)
            }
        })
    }


    private inner class ScreenClickListener : SingleClickListener() {
        override fun onSingleClick(v: View?) {
            // Clicks are routed by view id, and any other id is ignored.
            when (v?.id) {
                R.id.tvConsultStatusScreen -> {
                    showStatusPopup()
                }
                R.id.tvConsultTypeScreen -> {
                    showTypePopup()
                }
                R.id.tvSort -> {
                    // Flips the sort flag, for example false becomes true, then refreshes so the
                    // query uses the new order.
                    viewModel.reverseSort.set(!viewModel.reverseSort.get())
                    viewModel.refresh()
                }
            }
        }

    }

    private inner class ConsultStatusFilterCallback : ConsultationTypeScreenPopup.ScreenSelectListener {
        /**
         * The confirmed set holds at most one value because of setMaxSelectCount(1). showEmptyHint
         * becomes true when a status is chosen and false for an empty set, and the set is stored
         * before the refresh reads it.
         */
        override fun onConfirm(set: HashSet<Int>) {
            viewModel.showLoadMore.set(false)
            viewModel.showEmptyHint.set(set.size != 0)
            viewModel.selectedConsultStatuses = set
            viewModel.refresh()
        }

        /**
         * Dismissing only lowers the flag, leaving the stored filter unchanged and not reloading.
         */
        override fun onDismiss() {
            viewModel.showLoadMore.set(false)
        }
    }

    private inner class ConsultTypeFilterCallback : ConsultationTypeScreenPopup.ScreenSelectListener {
        /**
         * The set may hold several types. showRefreshing records whether it is non-empty, then the
         * set is stored and the list refreshed.
         */
        override fun onConfirm(set: HashSet<Int>) {
            viewModel.showError.set(false)
            viewModel.showRefreshing.set(set.size != 0)
            viewModel.selectedConsultTypes = set
            viewModel.refresh()
        }

        override fun onDismiss() {
            viewModel.showError.set(false)
        }
    }

    /**
     * Binds each consultation row and fills two nested image grids, one from complaintPicUrls and
     * one from itemPicUrls.
     */
    private class ConsultAdapter(layoutId: Int) : LoadMoreBindAdapter<ConsultationEntity>(layoutId) {
        override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: ConsultationEntity?) {
            super.convert(holder, item)
            val itemBinding = holder.dataBinding as ItemConsultationInPatientArchiveBinding
            // Every bind builds a new layout manager and adapter, so a recycled row shows only the
            // current item's pictures. With three columns, 7 URLs lay out as rows of 3, 3 and 1.
            // Nested scrolling is off so the grid moves with the outer list.
            itemBinding.firstRecyclerView.layoutManager = GridLayoutManager(context, 3)
            itemBinding.firstRecyclerView.isNestedScrollingEnabled = false
            val adapter1 = CommonBindAdapter<Any>(R.layout.item_image_layout_1proportion1_margin12)
            // Any thumbnail tap previews the whole complaintPicUrls list, and the tapped position
            // is not passed on.
            adapter1.setOnItemClickListener { _, _, _ ->
                ActivityRouter.openPreviewImages(item!!.complaintVisit.complaintPicUrls)
            }
            adapter1.setList(item!!.complaintVisit.complaintPicUrls)
            itemBinding.firstRecyclerView.adapter = adapter1
            itemBinding.secondRecyclerView.layoutManager = GridLayoutManager(context, 3)
            itemBinding.secondRecyclerView.isNestedScrollingEnabled = false
            val adapter2 = CommonBindAdapter<Any>(R.layout.item_image_layout_1proportion1_margin12)
            // Works the same way as the first grid, but previews itemPicUrls.
            adapter2.setOnItemClickListener { _, _, _ ->
                ActivityRouter.openPreviewImages(item.complaintVisit.itemPicUrls)
            }
            adapter2.setList(item.complaintVisit.itemPicUrls)
            itemBinding.secondRecyclerView.adapter = adapter2
        }
    }
}
