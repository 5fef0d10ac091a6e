/*
 * Shows a patient's medication history as a paged list and lets the doctor ask the patient to
 * update it. initView takes the patient id from the hosting PatientArchiveActivity, wires the
 * adapter and click handler, and starts the first refresh. startObserver passes page results to
 * LoadMoreManager. The update request depends on the shared consultation state in
 * PatientArchiveViewModel. Based on the consultation status, the doctor accepts the consultation,
 * goes straight to chat, or sends a medication-info request, and each path ends in the view
 * model's submitUpdate.
 */
package cn.com.galrelio.onlinehospital.ui.patient.medicationinfo

import android.view.Gravity
import android.view.View
import app.binding.SingleClickListener
import app.consultation.ChatLauncher
import observer.ResultObserver
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState
import cn.com.galrelio.onlinehospital.base.BaseViewModelFragment
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager
import cn.com.galrelio.onlinehospital.databinding.FragmentMedicationInfoListBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.MedicationHistoryGroupBean
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog
import cn.com.galrelio.onlinehospital.ui.patient.archive.PatientArchiveActivity
import cn.com.galrelio.onlinehospital.ui.patient.archive.PatientArchiveViewModel

/**
 * 用药信息列表
 */
class MedicationInfoListFragment : BaseViewModelFragment<MedicationInfoListViewModel, FragmentMedicationInfoListBinding>() {
    /**
     * Created lazily on first use in initView. The same instance then serves the binding, the
     * retry action and both LoadMoreManager calls.
     */
    private val medicationInfoAdapter by lazy {
        MedicationInfoAdapter(R.layout.item_medication_info)
    }
    override fun getResLayoutId(): Int {
        return R.layout.fragment_medication_info_list
    }

    override fun getViewModel(): MedicationInfoListViewModel {
        return getFragmentViewModel(MedicationInfoListViewModel::class.java)
    }

    override fun initView() {
        // The host activity must be a PatientArchiveActivity. patientId must be set before refresh
        // below, because loadPage sends nothing while it is null.
        viewModel.patientId = (activity as PatientArchiveActivity).patientId
        viewBinding?.let {
            it.setEventHandler(clickListener)
            // Retry loads the next page, not page 1, because a failed load moves the page counter
            // back. For example, page 2 fails, the counter drops to 1, and retry raises it to 2
            // again.
            medicationInfoAdapter.setRetryAction { refreshList(it) }
            it.setAdapter(medicationInfoAdapter)
        }
        viewModel.refresh()
    }

    private fun refreshList(binding: FragmentMedicationInfoListBinding) {
        // Goes through the binding's viewModel variable. If that variable is null, the safe call
        // skips the load.
        binding.viewModel?.loadNextPage()
    }

    override fun startObserver() {
        // On success the page state is handed to LoadMoreManager. On error the message is shown
        // and the adapter's load more is marked as failed.
        viewModel.pageLiveData.startObserver(viewLifecycleOwner, object : ResultObserver<NetCodePageState<MedicationHistoryGroupBean>>() {
            override fun onComplete() {
            }

            override fun onLoading() {
            }

            override fun onSuccess(data: NetCodePageState<MedicationHistoryGroupBean>?) {
                handlePageState(data)
            }

            override fun onError(error: String?) {
                showShort(error)
                LoadMoreManager.showLoadMoreFail(medicationInfoAdapter)
            }
        })
        // Only submitUpdate drives a progress dialog. It opens on the loading state and closes on
        // completion.
        viewModel.submitLiveData.startObserver(viewLifecycleOwner, object : ResultObserver<Boolean>() {
            override fun onComplete() {
                cancelProgressDialog()
            }

            override fun onLoading() {
                showProgressDialog()
            }

            override fun onSuccess(data: Boolean?) {
                handleResult(data)
            }

            override fun onError(error: String?) {
                showShort(error)
            }
        })
        // Unlike submitLiveData, the medication check shows no progress; only its error message
        // reaches the user.
        viewModel.requestLiveData.startObserver(viewLifecycleOwner, object : ResultObserver<Boolean>() {
            override fun onComplete() {
            }

            override fun onLoading() {
            }

            override fun onSuccess(data: Boolean?) {
                handleResult(data)
            }

            override fun onError(error: String?) {
                showShort(error)
            }
        })
        // consultationData is reached through the PatientArchiveViewModel type, not this
        // fragment's view model, so it carries the archive's consultation. Each delivered
        // consultation triggers a new medication check.
        PatientArchiveViewModel.consultationData.startObserver(viewLifecycleOwner, object : ResultObserver<ConsultationEntity>() {
            override fun onComplete() {
            }

            override fun onLoading() {
            }

            override fun onSuccess(data: ConsultationEntity?) {
                handleConsultation(data)
            }

            override fun onError(error: String?) {
            }
        })
    }

    private fun handleConsultation(entity: ConsultationEntity?) {
        entity?.let {
            // consultationId must be stored before requestMedicationUpdate and submitUpdate,
            // because both send it.
            viewModel.consultationId = entity.id.toString()
            viewModel?.requestMedicationUpdate()
        }
    }

    private fun handleResult(data: Boolean?) {
    }

    private fun handlePageState(state: NetCodePageState<*>?) {
        LoadMoreManager.bindPageState(medicationInfoAdapter, state)
    }


    /**
     * Public entry point that reloads the list from page 1.
     */
    fun reloadList() {
        viewModel?.refresh()
    }

    private val clickListener = object : SingleClickListener() {
        override fun onSingleClick(view: View?) {
            when (view?.id) {
                // Both views run the same update flow.
                R.id.tvMedicationInfoUpdate,
                R.id.btnRequestMedicationInfo -> {
                    // Nothing happens if no consultation has been delivered yet.
                    PatientArchiveViewModel.consultationData.data?.let {
                        when (it.consultStatusEnum) {
                            // A waiting consultation must be accepted first. submitUpdate runs
                            // only from the accept call's onSuccess, and a failure does nothing.
                            ConsultationEntity.ConsultStatusEnum.WAIT_CONSULT -> {
                                //等待接诊提示接诊后可更新用药信息
                                RichTextDialog.RichTextDialogBuilder.create(activity)
                                        .setTitle("接诊后可请患者更新用药信息，是否立即接诊并请患者更新用药信息")
                                        .setShowButtonBar(false)
                                        .setTitleGravity(Gravity.START)
                                        .setConfirmListener { dialog, _ ->
                                            //提交接诊操作
                                            dialog.dismiss()
                                            ChatLauncher.acceptConsultation(activity, it.id.toString(), object : ChatLauncher.ConsultationActionCallback {

                                                override fun onFailure() {
                                                }

                                                override fun onSuccess() {
                                                    viewModel.submitUpdate()
                                                }

                                            })
                                        }.build().show()

                            }
                            // The consultation is already active, so the update is sent at once
                            // and the team chat opens for the consultation group's tid without
                            // waiting for the submit result.
                            ConsultationEntity.ConsultStatusEnum.CONSULTING -> {
                                viewModel.submitUpdate()
                                ChatLauncher.startTeamChat(activity, it.group.tid)
                            }
                            else -> {
                                //发送请求
                                RichTextDialog.RichTextDialogBuilder.create(activity)
                                        .setTitle("您与该患者没有沟通中的问诊，是否为患者赠送免费回复次数并请患者更新用药信息")
                                        .setShowButtonBar(false)
                                        .setTitleGravity(Gravity.START)
                                        .setConfirmListener { dialog, _ ->
                                            dialog.dismiss()
                                            // Any other status asks the patient for medication
                                            // info through ChatLauncher. Only a successful
                                            // callback goes on to submitUpdate.
                                            ChatLauncher.requestMedicationInfo(activity, it.patient?.id.toString(), it.patient?.agentId.toString(), 1, object : ChatLauncher.ConsultationActionCallback {

                                                override fun onFailure() {
                                                }

                                                override fun onSuccess() {
                                                    viewModel.submitUpdate()
                                                }
                                            })
                                        }.build().show()

                            }
                        }
                    }

                }
            }
        }
    }
}
