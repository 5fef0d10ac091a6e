/*
 * Lets a doctor switch consultation services on and off and edit their settings: a normal reply
 * service with free replies, a graphic and a further consultation that each have a price and
 * period, and a case consultation with a monthly count. Clicks arrive through four listeners bound
 * to the layout, and each one opens a dialog, builds a ConsultSettingEntity for the view model's
 * saveConsultSetting, or calls updateStatus or updateMonthCount for the case service. The view
 * model's LiveData holds the current settings, and several paths change those entities in place
 * before saving them. After a save succeeds, the activity requests the settings again and closes
 * the fee and welfare dialogs. Case-service results redraw the monthly count, and changes to the
 * normal setting redraw the free-reply hint.
 */
package cn.com.galrelio.onlinehospital.ui.doctor.mini

import android.content.DialogInterface
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import app.binding.SingleClickListener
import util.StringUtils
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.databinding.ActivityMyConsultationFeeBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.AnswerServiceBean
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultSettingEntity
import cn.com.galrelio.onlinehospital.ui.doctor.mini.dialog.ConsultationServiceDialog
import cn.com.galrelio.onlinehospital.ui.doctor.mini.dialog.ExpertGuideCountDialog
import cn.com.galrelio.onlinehospital.ui.doctor.mini.dialog.PatientWelfareDialog
import cn.com.galrelio.onlinehospital.ui.doctor.mini.viewmodel.MyConsultationFeeViewModel
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.GraphicConsultationHelpActivity
import cn.com.galrelio.onlinehospital.ui.user.dialog.CustomerServiceDialog
import observer.ResultObserver
import java.math.BigDecimal

class MyConsultationFeeActivity : BaseViewModelActivity<MyConsultationFeeViewModel, ActivityMyConsultationFeeBinding>() {
    /**
     * The view model is taken from the activity scope, so the dialogs and listeners here all share
     * this one instance.
     */
    override fun getViewModel(): MyConsultationFeeViewModel {
        return getActivityScopeViewModel(MyConsultationFeeViewModel::class.java)
    }

    override fun getResLayoutId() = R.layout.activity_my_consultation_fee

    /**
     * Confirm handler for closing the normal reply service. With no stored setting it saves a new
     * NORMAL entity. Otherwise it sets the existing entity's status in place, so the LiveData
     * value already reads INACTIVE before the save result comes back.
     */
    private fun onPatientReportCloseConfirm(d: DialogInterface, i: Int) {
        val entity = if (viewModel.normalConsultLiveData.value == null){
            // no setting yet: create an inactive one with the default free reply count
            val se = ConsultSettingEntity("NORMAL", "INACTIVE")
            se.giveAwayCount = 3
            se
        }else{
            viewModel.normalConsultLiveData.value!!.also {
                it.status = "INACTIVE"
            }
        }
        viewModel.saveConsultSetting(entity)
        d.dismiss()
    }

    private fun onSettingChanged(e: ConsultSettingEntity?){
        showFreeReplyHint()
    }

    /**
     * The argument matches the service's current status: switchCaseConsultation reaches this
     * confirm only when status is true, and calls updateStatus(false) directly when it is not.
     */
    private fun onCaseCloseConfirm(d: DialogInterface, i: Int) {
        viewModel.updateStatus(true)
        d.dismiss()
    }

    /**
     * Each section's listener is set through its own binding variable, so views that share an id,
     * such as tvConsultationText, open different help types depending on which listener they are
     * bound to. The hint is first drawn from whatever normalGiveAwayCount holds before any
     * settings arrive.
     */
    override fun initView() {
        this.viewBinding.setServiceListener(this.mainClickListener)
        this.viewBinding.setDoctorListener(this.graphicClickListener)
        this.viewBinding.setFeeListener(this.furtherClickListener)
        this.viewBinding.setCancelListener(this.furtherDialogClickListener)
        showFreeReplyHint()
    }

    /**
     * Picks the stored entity for GRAPHIC or FURTHER, or creates one, then overwrites status,
     * price and period and saves it. For example, GRAPHIC with no stored value becomes
     * ConsultSettingEntity("GRAPHIC", "ACTIVE"), because type.name and status.name give the
     * constant names.
     */
    private fun saveConsultSetting(type: ConsultSettingEntity.ConsultTypeEnum, status: ConsultSettingEntity.StatusEnum, price: BigDecimal?, period: Int?){
        var entity = if (type == ConsultSettingEntity.ConsultTypeEnum.GRAPHIC){
            viewModel.graphicConsultLiveData.value
        }else if (type == ConsultSettingEntity.ConsultTypeEnum.FURTHER){
            viewModel.furtherConsultLiveData.value
        }else{
            null
        }
        // Any type other than GRAPHIC or FURTHER takes the null branch, so it always gets a fresh
        // entity here.
        if (entity == null) {
            entity = ConsultSettingEntity(type.name, status.name)
        }
        // An existing entity is changed in place, so the LiveData value shows the new status,
        // price and period even if the save later fails.
        entity.status = status.name
        entity.price = price
        entity.period = period
        viewModel.saveConsultSetting(entity)
    }

    /**
     * Handles the normal reply section, the case consultation section and the customer-service
     * entry.
     */
    private val mainClickListener = object : SingleClickListener() {
        override fun onSingleClick(v: View) {
            when(v.id){
                R.id.tvUpdatePatientWelfare -> { // 更改患者专享福利
                    // Preselects the count currently stored for the normal service before the
                    // dialog opens.
                    giveAwayDialog.checkRadio(viewModel.normalGiveAwayCount)
                    giveAwayDialog.show()
                }
                R.id.tvConsultationText -> { // 图文服务介绍
                    openConsultationHelp("NORMAL")
                }
                R.id.tvPatientReportStatus, R.id.ivPatientReportStatus -> { // 患者回复状态切换
                    togglePatientReportStatus()
                }
                R.id.tvCaseConsultationStatus, R.id.ivCaseConsultationStatus -> { // 病例咨询状态切换
                    switchCaseConsultation()
                }
                R.id.tvUpdateCaseConsultation -> { // 病例咨询服务更改
                    // With no answer-service data loaded yet, the click does nothing.
                    val answer = viewModel.answerServiceLiveData.data ?: return
                    caseCountDialog.setCount(answer.monthCount.toString())
                    caseCountDialog.show()
                }
                R.id.tvCaseConsultationText -> { // 病例服务介绍
                    openConsultationHelp("CASE_CONSULTATION")
                }
                R.id.tvCustomerService -> {
                    CustomerServiceDialog.CustomerServiceBuilder(this@MyConsultationFeeActivity).create().show()
                }
            }
        }
    }

    /**
     * Graphic section. The toggle handles three states: with no setting, it opens the fee dialog
     * because there is no price or period yet. With an inactive setting, it saves it as ACTIVE
     * with its stored price and period. With an active one, it asks for confirmation and saves
     * INACTIVE while keeping price and period, so turning it back on restores them.
     */
    private val graphicClickListener = object : SingleClickListener() {
        override fun onSingleClick(v: View) {
            when (v.id) {
                R.id.tvConsultationText -> {
                    openConsultationHelp("GRAPHIC")
                }
                R.id.tvUpdateGraphic -> {
                    showGraphicFeeDialog()
                }
                R.id.tvPhotoConsultationStatus, R.id.ivPhotoConsultationStatus -> {
                    if (viewModel.graphicConsultLiveData.value == null || viewModel.graphicConsultLiveData.value?.isActive != true){
                        if (viewModel.graphicConsultLiveData.value == null) {
                            showGraphicFeeDialog()
                        }else{
                            saveConsultSetting(
                                ConsultSettingEntity.ConsultTypeEnum.GRAPHIC,
                                ConsultSettingEntity.StatusEnum.ACTIVE,
                                viewModel.graphicConsultLiveData.value?.price,
                                viewModel.graphicConsultLiveData.value?.period
                            )
                        }
                    }else{
                        RichTextDialog.RichTextDialogBuilder.create(this@MyConsultationFeeActivity)
                            .setTitle("是否关闭本服务")
                            .setShowButtonBar(false)
                            .setConfirmListener { d, _ ->
                                saveConsultSetting(
                                    ConsultSettingEntity.ConsultTypeEnum.GRAPHIC,
                                    ConsultSettingEntity.StatusEnum.INACTIVE,
                                    viewModel.graphicConsultLiveData.value?.price,
                                    viewModel.graphicConsultLiveData.value?.period
                                )
                                d.dismiss()
                            }.build()
                            .show()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Same three-state handling as the graphic section, applied to the FURTHER setting and its fee
     * dialog.
     */
    private val furtherClickListener = object : SingleClickListener() {
        override fun onSingleClick(v: View) {
            when (v.id) {
                R.id.tvConsultationText -> {
                    openConsultationHelp("FURTHER")
                }
                R.id.tvUpdateGraphic -> {
                    showFurtherFeeDialog()
                }
                R.id.tvPhotoConsultationStatus, R.id.ivPhotoConsultationStatus -> {
                    if (viewModel.furtherConsultLiveData.value == null || viewModel.furtherConsultLiveData.value?.isActive != true){
                        if (viewModel.furtherConsultLiveData.value == null) {
                            showFurtherFeeDialog()
                        }else{
                            saveConsultSetting(
                                ConsultSettingEntity.ConsultTypeEnum.FURTHER,
                                ConsultSettingEntity.StatusEnum.ACTIVE,
                                viewModel.furtherConsultLiveData.value?.price,
                                viewModel.furtherConsultLiveData.value?.period
                            )
                        }
                    }else{
                        RichTextDialog.RichTextDialogBuilder.create(this@MyConsultationFeeActivity)
                            .setTitle("是否关闭本服务")
                            .setShowButtonBar(false)
                            .setConfirmListener { d, _ ->
                                saveConsultSetting(
                                    ConsultSettingEntity.ConsultTypeEnum.FURTHER,
                                    ConsultSettingEntity.StatusEnum.INACTIVE,
                                    viewModel.furtherConsultLiveData.value?.price,
                                    viewModel.furtherConsultLiveData.value?.period
                                )
                                d.dismiss()
                            }.build()
                            .show()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Behaves like furtherClickListener, except that a setting which exists but is inactive also
     * goes through the fee dialog instead of being saved straight back as ACTIVE.
     */
    private val furtherDialogClickListener = object : SingleClickListener() {
        override fun onSingleClick(v: View) {
            when (v.id) {
                R.id.tvConsultationText -> {
                    openConsultationHelp("FURTHER")
                }
                R.id.tvUpdateGraphic -> {
                    // This opens the FURTHER fee dialog, whose listener saves the setting.
                    showFurtherFeeDialog()
                }
                R.id.tvPhotoConsultationStatus, R.id.ivPhotoConsultationStatus -> {
                    // Turning this section on opens the FURTHER fee dialog, which saves an
                    // ACTIVE setting. The close confirmation saves an INACTIVE one.
                    if (viewModel.furtherConsultLiveData.value == null || viewModel.furtherConsultLiveData.value?.isActive != true){
                        showFurtherFeeDialog()
                    }else{
                        RichTextDialog.RichTextDialogBuilder.create(this@MyConsultationFeeActivity)
                            .setTitle("是否关闭本服务")
                            .setShowButtonBar(false)
                            .setConfirmListener { d, _ ->
                                saveConsultSetting(
                                    ConsultSettingEntity.ConsultTypeEnum.FURTHER,
                                    ConsultSettingEntity.StatusEnum.INACTIVE,
                                    viewModel.furtherConsultLiveData.value?.price,
                                    viewModel.furtherConsultLiveData.value?.period
                                )
                                d.dismiss()
                            }.build()
                            .show()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Built once on first use. The listener receives the selected free-reply count and writes it
     * to the stored NORMAL entity, or to a new ACTIVE one if none exists. The dialog is closed by
     * the save-success observer, not here.
     */
    private val giveAwayDialog by lazy {
        PatientWelfareDialog(mContext).apply {
            setListener {
                val entity = viewModel.normalConsultLiveData.value ?: ConsultSettingEntity("NORMAL", "ACTIVE")
                entity.giveAwayCount = it
                viewModel.saveConsultSetting(entity)
            }
        }
    }

    /**
     * Unlike the fee dialogs, this one closes itself right after calling updateMonthCount instead
     * of waiting for the result.
     */
    private val caseCountDialog by lazy {
        ExpertGuideCountDialog(mContext).apply {
            setCallback {
                viewModel.updateMonthCount(it)
                dismiss()
            }
        }
    }

    /**
     * bindEntity runs only when the lazy block first executes, using the graphic value present at
     * that moment. Later LiveData changes are not pushed into the dialog by this code. The
     * listener always saves ACTIVE. For example, a fee of 30 becomes BigDecimal.valueOf(30.0),
     * which is 30.0, and the second value is passed through toInt() as the period.
     */
    private val graphicFeeDialog by lazy {
        ConsultationServiceDialog(this).apply {
            setTitle("问诊")
            viewModel.graphicConsultLiveData.value?.apply {
                bindEntity(this)
            }
            setListener {f, t ->
                saveConsultSetting(ConsultSettingEntity.ConsultTypeEnum.GRAPHIC, ConsultSettingEntity.StatusEnum.ACTIVE, BigDecimal.valueOf(f.toDouble()), t.toInt())
            }
        }
    }

    /**
     * Same construction as graphicFeeDialog, but with its own title, bound to the FURTHER setting
     * and saving a FURTHER entity.
     */
    private val furtherFeeDialog by lazy {
        ConsultationServiceDialog(this).apply {
            setTitle("开药")
            viewModel.furtherConsultLiveData.value?.apply {
                bindEntity(this)
            }
            setListener {f, t ->
                saveConsultSetting(ConsultSettingEntity.ConsultTypeEnum.FURTHER, ConsultSettingEntity.StatusEnum.ACTIVE, BigDecimal.valueOf(f.toDouble()), t.toInt())
            }
        }
    }

    /**
     * Each request result drives its own UI reaction. The settings and answer-service requests
     * show a progress dialog while they run, while save and update requests run without one.
     */
    override fun startObserver() {
        this.viewModel.consultSettingsLiveData.startObserver(this, object : ResultObserver<List<ConsultSettingEntity>>() {
            override fun onStart() {
                showProgressDialog()
            }

            override fun onFinish() {
                cancelProgressDialog()
            }

            // The returned list is not used here.
            override fun onSuccess(t: List<ConsultSettingEntity>) {

            }

            override fun onError(t: String) {
                showShort(t)
            }
        })
        this.viewModel.answerServiceLiveData.startObserver(this, object : ResultObserver<AnswerServiceBean>() {
            override fun onStart() {
                showProgressDialog()
            }

            override fun onFinish() {
                cancelProgressDialog()
            }

            // Runs only after answer data has arrived, which showMonthlyCaseCount depends on.
            override fun onSuccess(t: AnswerServiceBean) {
                showMonthlyCaseCount()
            }

            override fun onError(t: String) {
                showShort(t)
            }
        })

        // The payload is ignored. The hint reads the count from normalGiveAwayCount each time the
        // normal setting changes.
        viewModel.normalConsultLiveData.observe(this) {
            onSettingChanged(it)
        }

        viewModel.saveResultLiveData.startObserver(this, object : ResultObserver<String>(){
            override fun onStart() {}
            override fun onFinish() {}
            override fun onSuccess(t: String) {
                // Requests the settings again so the LiveData reflects the save. Accessing the
                // lazy dialogs here builds any that were not yet created, and the fee dialogs then
                // bind whatever entity the LiveData holds at that moment.
                viewModel.requestConsultSettings()
                graphicFeeDialog.dismiss()
                furtherFeeDialog.dismiss()
                giveAwayDialog.dismiss()
            }

            override fun onError(t: String) {
                showShort(t)
            }
        })
        viewModel.updateResultLiveData.startObserver(this, object : ResultObserver<String>(){
            override fun onStart() {}
            override fun onFinish() {}
            override fun onSuccess(t: String) {
                // A successful update with an empty message shows no toast.
                if (StringUtils.isNotEmpty(t)) showShort(t)
            }

            override fun onError(t: String) {
                showShort(t)
            }
        })
    }

    /**
     * Wraps the count in the sentence and colours it. For example, a count of 3 gives content
     * "3次", and the span covers exactly those two characters.
     */
    private fun showFreeReplyHint() {
        val content = "${viewModel.normalGiveAwayCount}次"
        val hint = String.format("患者首次扫码关注您并完善信息后，赠送患者%s免费的医生回复次数（14天内有效）", content)
        val spannableString = SpannableString(hint)
        spannableString.apply {
            // indexOf returns the first match. The text before the placeholder contains "次" only
            // without a digit in front, so the match lands on the inserted count.
            setSpan(
                ForegroundColorSpan(0xFF639EF0.toInt()),
                hint.indexOf(content),
                hint.indexOf(content) + content.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        viewBinding.patientWelfareText.text = spannableString
    }
    /**
     * Does nothing without answer data. An active service needs confirmation before it is closed,
     * while an inactive one is switched immediately.
     */
    private fun switchCaseConsultation(){
        val answer = viewModel.answerServiceLiveData.data ?: return
        if (answer.status == true) {
            RichTextDialog.RichTextDialogBuilder.create(this@MyConsultationFeeActivity)
                .setTitle("是否关闭本服务")
                .setShowButtonBar(false)
                .setConfirmListener { _d, i ->

                    onCaseCloseConfirm(_d, i)

                }.build()
                .show()
        } else {
            viewModel.updateStatus(false)
        }
    }

    /**
     * Both fee dialogs are created lazily, so the first show also binds the entity stored at that
     * time.
     */
    private fun showFurtherFeeDialog() {
        furtherFeeDialog.show()
    }

    private fun showGraphicFeeDialog() {
        graphicFeeDialog.show()
    }

    /**
     * Relies on answer data being present. For example, a monthCount of 5 gives "每月：5例", where "5"
     * sits at index 3, so the span covers 3 to 4.
     */
    private fun showMonthlyCaseCount() {
        val data = viewModel.answerServiceLiveData.data!!.monthCount.toString()
        val hint = String.format("每月：%s例", data)
        val spannableString = SpannableString(hint)
        spannableString.apply {
            setSpan(
                ForegroundColorSpan(0xFF639EF0.toInt()),
                hint.indexOf(data),
                hint.indexOf(data) + data.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        viewBinding.caseConsultationText.text = spannableString
    }

    /**
     * A missing setting counts as switched on, so it leads to the close confirmation, where
     * onPatientReportCloseConfirm creates an INACTIVE entity with 3 free replies.
     */
    private fun togglePatientReportStatus() {
        if (viewModel.normalConsultLiveData.value == null || viewModel.normalConsultLiveData.value?.isNormalActive == true) {
            RichTextDialog.RichTextDialogBuilder.create(this@MyConsultationFeeActivity)
                .setTitle("是否关闭本服务")
                .setShowButtonBar(false)
                .setConfirmListener { _d, i ->

                    onPatientReportCloseConfirm(_d, i)

                }.build()
                .show()
        } else {
            // This branch is reached only when the first check found a value that was not active,
            // and it sets that entity to ACTIVE in place before saving.
            val entity = viewModel.normalConsultLiveData.value!!.also {
                it.status = "ACTIVE"
            }
            viewModel.saveConsultSetting(entity)
        }
    }

    /**
     * The values passed in this class are NORMAL, CASE_CONSULTATION, GRAPHIC and FURTHER, sent
     * under the "type" extra.
     */
    private fun openConsultationHelp(target: String) {
        startActivity(Intent(mContext, GraphicConsultationHelpActivity::class.java).apply {
            putExtra("type", target)
        })
    }

}
