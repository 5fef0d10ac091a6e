/*
 * Shows a paged list of disease progression records for the patient held in
 * PatientArchiveViewModel.patientData. The fragment wires a DiseaseProgressionAdapter and a click
 * handler into the layout binding, then watches two sources: the shared patient data, which
 * triggers a refresh whenever it succeeds, and the view model's page state, which LoadMoreManager
 * applies to the adapter before the empty view is toggled. The nested click listener reads the
 * shared patient data and the view model, so it only works once both are in place.
 */
package cn.com.galrelio.onlinehospital.ui.patient.disease.progression

import android.view.View
import app.binding.SingleClickListener
import app.navigation.ActivityRouter
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState
import cn.com.galrelio.onlinehospital.base.BaseViewModelFragment
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager
import cn.com.galrelio.onlinehospital.databinding.FragmentDiseaseProgressionListBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity
import cn.com.galrelio.onlinehospital.ui.patient.archive.PatientArchiveViewModel
import cn.com.galrelio.onlinehospital.ui.patient.disease.progression.adapter.DiseaseProgressionAdapter
import cn.com.galrelio.onlinehospital.ui.patient.disease.progression.viewmodel.DiseaseProgressionListViewModel
import observer.ResultObserver

/**
 * 病情记录列表
 */
class DiseaseProgressionListFragment : BaseViewModelFragment<DiseaseProgressionListViewModel, FragmentDiseaseProgressionListBinding>() {
    /**
     * Created on first use in initView and shared with the page-state observer, so both act on the
     * same list.
     */
    private val adapter by lazy { DiseaseProgressionAdapter()}
    private val clickListener by lazy { DiseaseProgressionClickListener(this) }

    override fun getResLayoutId(): Int {
        return R.layout.fragment_disease_progression_list
    }

    override fun getViewModel(): DiseaseProgressionListViewModel {
        return getFragmentViewModel(DiseaseProgressionListViewModel::class.java)
    }

    override fun initView() {
        viewBinding?.apply {
            // The reload callback goes through the binding's own viewModel variable, not the
            // fragment's view model, so it does nothing if the layout's viewModel was never set.
            this@DiseaseProgressionListFragment.adapter.setOnReloadListener { reloadOnClick(this) }
            setAdapter(this@DiseaseProgressionListFragment.adapter)
            setClickHandler(this@DiseaseProgressionListFragment.clickListener)
        }
    }

    private fun reloadOnClick(viewBinding: FragmentDiseaseProgressionListBinding) {
        viewBinding.viewModel?.loadMore()
    }

    /**
     * Public entry point that lets a host screen ask for a reload.
     */
    fun refresh(){
        viewModel?.refresh()
    }

    override fun startObserver() {
        // Any successful patient update, including a switch to another patient, reloads this list
        // through the view model.
        PatientArchiveViewModel.patientData.startObserver(
            viewLifecycleOwner, object : ResultObserver<PatientEntity>() {
                override fun onStart() {
                }

                override fun onFinish() {
                }

                override fun onSuccess(entity: PatientEntity) {
                    viewModel.refresh()
                }

                override fun onError(s: String) {
                }
            }
        )

        viewModel.pageLiveData.startObserver(viewLifecycleOwner, object : ResultObserver<NetCodePageState<Any>>() {
            override fun onSuccess(state: NetCodePageState<Any>) {
                // The page state is applied before the emptiness check, so adapter.data already
                // holds the new page when the check runs.
                LoadMoreManager.bindPageState(adapter, state)
                // clEmpty is shown only when there are no records, and hidden as soon as any
                // exist.
                if (adapter.data.isEmpty()) {
                    viewBinding.clEmpty.visibility = View.VISIBLE
                } else {
                    viewBinding.clEmpty.visibility = View.GONE
                }
            }

            override fun onError(s: String) {
                // On failure the message is shown and the load-more footer is marked as failed;
                // the existing rows are left as they are.
                showShort(s)
                LoadMoreManager.showLoadMoreFail(adapter)
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })
    }


    /**
     * 点击事件处理
     */
    class DiseaseProgressionClickListener(private val fragment: DiseaseProgressionListFragment) : SingleClickListener() {
        override fun onSingleClick(view: View?) {
            view?.run {
                when(id){
                    // Both the normal add button and the one in the empty state open the add
                    // screen, but only when patient data is loaded; otherwise the tap is ignored.
                    R.id.tvAddNoteCase, R.id.tvAddNoteCaseEmpty ->{
                        val patientEntity: PatientEntity? = PatientArchiveViewModel.patientData.data
                        if (patientEntity != null) {
                            // ADD receives a blank record id, unlike the adapter's EDIT path,
                            // which passes the record's own id.
                            ActivityRouter.openDiseaseProgression("${patientEntity.id}", "${patientEntity.agentId}", "", DiseaseProgressionActivity.Action.ADD)
                        }
                    }
                    // The sort label and both arrow icons flip the boolean initialLoad and then
                    // call refresh. initialLoad must already hold a value, because it is read with
                    // !!.
                    R.id.tvSort, R.id.ivAsc, R.id.ivDesc ->{
                        fragment.viewModel.initialLoad.value = !fragment.viewModel.initialLoad.value!!
                        fragment.viewModel.refresh()
                    }
                }
            }
        }

    }
}
