/*
 * Lets the doctor pick a prescription template for the patient and consultation passed in the
 * intent, then either apply it or open it for editing. The view model holds the patient in
 * stateLiveData and the consultation id in keyword. It also feeds three observers: a single
 * template shown in the header row, paged list states bound to the adapter's load-more footer, and
 * the save result. Applying a template fills in the patient and consultation id and runs
 * PrescriptionActions.checkBeforeSubmit. Only if that check succeeds is saveTemplate called, and a
 * successful save ends the screen with RESULT_OK, as does an OK result for request code 1.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.prescription

import actions.PrescriptionActions
import android.content.Intent
import android.view.View
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager
import cn.com.galrelio.onlinehospital.databinding.ActivityChooseCommonPrescriptionBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity
import cn.com.galrelio.onlinehospital.ui.patient.medicationinfo.dialog.MedicationInfoDialog
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.adapter.PrescriptionTemplateAdapter
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.ChoosePrescriptionTemplateListViewModel
import guide.Guide
import guidepage.GuidePage
import guidepage.HighLight
import app.binding.SingleClickListener
import observer.ResultObserver
import session.UserSession
import util.StringUtils
import app.util.ToastHelper2

class ChoosePrescriptionTemplateActivity :
    BaseViewModelActivity<ChoosePrescriptionTemplateListViewModel, ActivityChooseCommonPrescriptionBinding>() {
    /**
     * Adapter for the paged template list, also given to the binding as its adapter and driven by
     * LoadMoreManager from pageLiveData.
     */
    private val templateAdapter =
        PrescriptionTemplateAdapter(R.layout.item_choose_prescription_template)

    /**
     * Lazy, so the dialog is created on first show and keeps the patient id present in
     * stateLiveData at that moment.
     */
    val patientInfoDialog by lazy {
        MedicationInfoDialog(mContext, (viewModel.stateLiveData.value as PatientEntity?)?.id.toString())
    }

    override fun getResLayoutId(): Int = R.layout.activity_choose_common_prescription

    override fun initView() {
        val binding = viewBinding
        binding.setPresenter(clickListener)
        binding.templateItem.apply {
            // This header row shows the single template from templateListLiveData, so Rp, arrow
            // and divider are hidden here.
            tvRp.visibility = View.GONE
            arrowImage.visibility = View.GONE
            divider.visibility = View.GONE

            titleText.setOnClickListener(clickListener)
            tvItem.setOnClickListener(clickListener)

        }
        // The patient and consultation id come only from the launching intent. A missing
        // consultation id becomes an empty string, which the use button later rejects with a
        // toast.
        val patient = intent.getParcelableExtra<PatientEntity>("patient")
        binding.viewModel?.apply {
            stateLiveData.value = patient
            keyword = intent.getStringExtra("consultation_id") ?: ""
        }
        templateAdapter.apply {
            // Only views registered here reach the child click listener below.
            addChildClickViewIds(R.id.ivSpread, R.id.tvUse, R.id.tvEdit)
            setOnItemChildClickListener { adapter, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.ivSpread -> {
                        // Flips the row's expanded state and redraws just that row.
                        item.isSpread = !item.isSpread
                        notifyItemChanged(position)
                    }
                    R.id.tvUse -> {
                        // Refuses to apply a template without a consultation id, since keyword is
                        // converted to the consultation id below.
                        if (StringUtils.isEmpty(binding.viewModel!!.keyword)) {
                            ToastHelper2.getInstance().showShortToast("问诊id有误，无法开方")
                            return@setOnItemChildClickListener
                        }
                        // The patient and consultation id are written onto the template item
                        // before the check, so both checkBeforeSubmit and saveTemplate receive
                        // them.
                        item.patient = binding.viewModel!!.stateLiveData.value as PatientEntity?
                        item.consultationId = binding.viewModel!!.keyword.toLong()
                        PrescriptionActions.checkBeforeSubmit(item, object : PrescriptionActions.OperationCallback {
                            override fun onFailure() {
                            }

                            override fun onSuccess() {
                                // The save result arrives through saveLiveData, whose success
                                // handler sets RESULT_OK and finishes the activity.
                                binding.viewModel!!.saveTemplate(item)
                            }
                        })
                    }
                    R.id.tvEdit -> {
                        editPrescription(item!!)
                    }
                    else -> {}
                }
            }
            // Each load-more request asks the view model for the next page. The outcome comes back
            // through pageLiveData.
            loadMoreModule.setOnLoadMoreListener {
                binding.viewModel?.loadNextPage()
            }
            binding.adapter = this
        }

        // 首次进入时显示患者用药引导
        Guide
                .with(this)
                .setLabel("guide-patient-medication" + UserSession.getInstance().getUserId())
                .setShowCounts(1)
                .addGuidePage(GuidePage
                        .newInstance()
                        .addHighLight(binding.patientInfoTitle.ivPatientInfo, HighLight.Shape.RECTANGLE, 0, 5, null)
                        .setBackgroundColor(-1728053248)
                        .setLayoutRes(R.layout.layout_guide_patient_medication)
                )
                .build()
                .show()
    }

    fun editPrescription(entity: PrescriptionEntity) {
        // Opens the prescription editor for this patient and consultation, prefilled with the
        // chosen template.
        PrescriptionConsultationActivity.startEditInConsultation(this, (viewModel.stateLiveData.value as PatientEntity).id.toString(), viewModel.keyword, entity)
    }

    override fun getViewModel(): ChoosePrescriptionTemplateListViewModel {
        return getActivityScopeViewModel(ChoosePrescriptionTemplateListViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 1 with RESULT_OK passes RESULT_OK on to this screen's caller and closes
            // the screen. Any other code or result is ignored.
            1 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        setResult(RESULT_OK)
                        finish()
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun startObserver() {
        // Shows a progress dialog while the header template loads. On success it marks the
        // template expanded and lists its drugs in a fresh adapter inside the header row.
        viewModel.templateListLiveData.startObserver(this, object : ResultObserver<PrescriptionEntity?>() {

            override fun onStart() {
                showProgressDialog()
            }

            override fun onFinish() {
                cancelProgressDialog()
            }

            override fun onSuccess(data: PrescriptionEntity?) {
                data?.also {
                    it.isSpread = true
                    viewBinding.templateItem.apply {
                        // The nested drug list does not scroll by itself, so it scrolls together
                        // with the outer layout.
                        recyclerView.setHasFixedSize(true)
                        recyclerView.isNestedScrollingEnabled = false
                        val adapter = CommonBindAdapter<Any>(R.layout.item_medication_in_priscription_templete)
                        adapter.setList(it.prescriptionDrugs)
                        setBindAdapter(adapter)
                    }
                }
            }

            override fun onError(errorMsg: String) {
                showShort(errorMsg)
            }
        })
        // Drives the template list's load-more footer from each page state. On failure it shows
        // the error and puts the footer in its failed state.
        viewModel.pageLiveData.startObserver(this, object : ResultObserver<NetCodePageState<*>?>() {
            override fun onStart() {
            }

            override fun onFinish() {
            }

            override fun onSuccess(data: NetCodePageState<*>?) {
                data?.also {
                    LoadMoreManager.bindPageState(templateAdapter, it)
                }
            }

            override fun onError(errorMsg: String) {
                showShort(errorMsg)
                LoadMoreManager.showLoadMoreFail(templateAdapter)
            }
        })
        // The save result closes the screen on success. On error the screen stays open after
        // showing the message, so the doctor can try again.
        viewModel.saveLiveData.startObserver(this, object : ResultObserver<String?>() {

            override fun onStart() {
                showProgressDialog()
            }

            override fun onFinish() {
                cancelProgressDialog()
            }

            override fun onSuccess(data: String?) {
                setResult(RESULT_OK)
                finish()
            }

            override fun onError(errorMsg: String) {
                showShort(errorMsg)
            }
        })
    }

    /**
     * Handles the add buttons, the back button and the patient-info icon, which the binding
     * presenter and the header row both route here.
     */
    private val clickListener = object : SingleClickListener() {
        override fun onSingleClick(view: View) {
            when (view.id) {
                R.id.tvAdd,
                R.id.tvEmptyAdd -> {
                    // 点击新建处方，跳转新增页面
                    viewModel.apply {
                        // Creating a prescription needs a patient id, so a missing patient or id
                        // stops here with a message instead of opening the editor.
                        if (stateLiveData.value == null || (stateLiveData.value as PatientEntity).id == null) {
                            showShort("患者信息为空，请退出重试")
                            return
                        }
                        PrescriptionConsultationActivity.startCreateInConsultation(this@ChoosePrescriptionTemplateActivity, (stateLiveData.value as PatientEntity).id.toString(), keyword)
                    }
                }
                R.id.ivBack -> {
                    onBackPressed()
                }
                R.id.ivPatientInfo -> {
                    patientInfoDialog.show()
                }
            }
        }
    }
}
