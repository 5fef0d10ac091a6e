/*
 * Bottom-sheet dialog that shows one patient's details and medication list, fetched when the
 * dialog is shown. show() starts loadPatient and loadMedications. When the medication list comes
 * back empty, the dialog switches to its empty view and checkInviteStatus asks the server whether
 * a reminder may be sent, using the consultation id cached on TeamConsultationMessageViewModel.
 * That answer sets alreadySent and styles the confirm button, and the confirm click then either
 * calls sendReminder or closes the dialog.
 */
package cn.com.galrelio.onlinehospital.ui.patient.medicationinfo.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.binding.SingleClickListener
import app.doctor.repo.ConsultRepository
import app.doctor.repo.GalaxyRepository
import app.drawable.ShapeFactory
import app.navigation.ActivityRouter
import util.StringUtils
import app.util.ToastHelper2
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.debug.setTextColorExt
import cn.com.galrelio.onlinehospital.databinding.DialogPatientMedicationInfoBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.MedicationEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.TeamConsultationMessageViewModel
import callback.ApiCallback

/**
 * patientId is used by both fetches; an empty id makes show() stop after a toast.
 */
class MedicationInfoDialog(context: Context, private val patientId: String) :
    Dialog(context, R.style.dialog_bottom_style) {

    private val binding by lazy {
        DialogPatientMedicationInfoBinding.inflate(LayoutInflater.from(context))
    }

    private val medications: MutableList<MedicationEntity> = mutableListOf()
    private var patient: PatientEntity? = null

    // When true, confirming with an empty list just closes the dialog instead of reminding again
    private var alreadySent: Boolean = false

    /**
     * A tap on a row's picture link opens the image preview with that row's picUrls, looked up by
     * the clicked position in the adapter's current data.
     */
    private val adapter by lazy {
        CommonBindAdapter<MedicationEntity>(R.layout.item_patient_medication_info).apply {
            addChildClickViewIds(R.id.tvPicUrls)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                if (view.id == R.id.tvPicUrls) {
                    ActivityRouter.openPreviewImages(item.picUrls)
                }
            }
        }
    }

    private val clickListener = object : SingleClickListener() {
        override fun onSingleClick(view: View?) {
            when (view?.id) {
                R.id.ivDismiss -> dismiss()
                // Confirm closes the dialog whenever medications are listed, and with an empty
                // list it sends one reminder first. Example: the list is empty and the status
                // check returned true, so alreadySent is false. The first tap calls sendReminder,
                // its success sets alreadySent, and the second tap dismisses.
                R.id.tvConfirm -> if (adapter.data.isEmpty()) {
                    if (alreadySent) {
                        dismiss()
                    } else {
                        sendReminder()
                    }
                } else {
                    dismiss()
                }
            }
        }
    }

    /**
     * Full width, content height, pinned to the bottom edge.
     */
    init {
        setContentView(binding.getRoot())
        binding.setClickHandler(clickListener)
        binding.setAdapter(adapter)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * Runs only after an empty medication load. Without a cached consultation id it shows a toast
     * and returns, which leaves alreadySent false and the button unstyled.
     */
    private fun checkInviteStatus() {
        if (StringUtils.isEmpty(TeamConsultationMessageViewModel.cachedId)) {
            ToastHelper2.getInstance().showShortToast("当前问诊Id为空，请从问诊聊天进入")
            return
        }
        GalaxyRepository.getInstance().checkMedication(TeamConsultationMessageViewModel.cachedId, object :
            ApiCallback<Boolean> {
            override fun onSuccess(data: Boolean?) {
                // true means the reminder may still be sent: alreadySent becomes false and the
                // button turns blue with white text. false or null both set alreadySent to true
                // and apply the grey style, so confirm will just close.
                alreadySent = data != true
                binding.tvConfirm.apply {
                    if (data == true) {
                        setTextColorExt(Color.WHITE)
                        background = ShapeFactory.getInstance().createCornerDrawable(24, 0xFF639EF0.toInt())
                        text = "邀请患者填写"
                    } else {
                        setTextColorExt(0xFF666666.toInt())
                        background = ShapeFactory.getInstance().createCornerDrawable(24, 0xFFE5E5E5.toInt())
                        text = "已发送"
                    }
                }
            }

            override fun onError(msg: String?) {
                ToastHelper2.getInstance().showShortToast(msg)
            }
        })
    }

    /**
     * The empty state is decided from adapter.data after setList, so the branch follows what the
     * list actually holds. Only the empty branch queries the invite status.
     */
    private fun loadMedications() {
        GalaxyRepository.getInstance().getMedication(patientId, object : ApiCallback<List<MedicationEntity>> {
            override fun onSuccess(data: List<MedicationEntity>?) {
                adapter.setList(data)
                if (adapter.data.isEmpty()) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.patientGroup.visibility = View.GONE
                    checkInviteStatus()
                } else {
                    binding.emptyView.visibility = View.GONE
                    binding.patientGroup.visibility = View.VISIBLE
                }
            }

            override fun onError(msg: String?) {
                ToastHelper2.getInstance().showShortToast(msg)
            }
        })
    }

    private fun loadPatient() {
        ConsultRepository.getInstance().getDoctorPatient(
            patientId,
            object : ApiCallback<PatientEntity> {
                override fun onSuccess(data: PatientEntity?) {
                    // The layout reads the patient from this binding variable, and a null result
                    // is passed through as it is.
                    binding.setPatient(data)
                }

                override fun onError(msg: String?) {
                    ToastHelper2.getInstance().showShortToast(msg)
                }
            })
    }

    /**
     * Needs the same cached consultation id as checkInviteStatus. On success it sets alreadySent,
     * so the next empty-list confirm closes the dialog, and it relabels the button while keeping
     * the style set earlier.
     */
    private fun sendReminder() {
        if (StringUtils.isEmpty(TeamConsultationMessageViewModel.cachedId)) {
            ToastHelper2.getInstance().showShortToast("当前问诊Id为空，请从问诊聊天进入")
            return
        }
        GalaxyRepository.getInstance().sendMedicationNotice(TeamConsultationMessageViewModel.cachedId, object : ApiCallback<Boolean> {
            override fun onSuccess(data: Boolean?) {
                alreadySent = true
                binding.tvConfirm.apply {
                    text = "已发送更新提醒"
                }
            }

            override fun onError(msg: String?) {
                ToastHelper2.getInstance().showShortToast(msg)
            }
        })
    }

    override fun show() {
        // The dialog is shown before the id check, so an empty patientId still opens it, shows a
        // toast and skips both loads.
        super.show()
        if (StringUtils.isEmpty(patientId)) {
            ToastHelper2.getInstance().showShortToast("患者ID为空")
            return
        }
        if (patient == null) {
            loadPatient()
        }
        if (medications.isEmpty()) {
            loadMedications()
        }
    }
}
