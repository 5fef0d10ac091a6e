/*
 * A full-screen dialog in the bottom dialog style that shows settings for one patient. The patient
 * is bound to the layout, and all taps go through one single-click listener. Close only dismisses
 * the dialog. The remark-name action opens another screen with this patient and then dismisses.
 * Focus and assistant-service taps go to the optional listener and leave the dialog open.
 */
package cn.com.galrelio.onlinehospital.ui.patient.archive.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.databinding.DialogPatientSettingBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity

import app.binding.SingleClickListener
import app.navigation.ActivityRouter

class PatientSettingDialog(context: Context, val patient: PatientEntity) :
    Dialog(context, R.style.dialog_bottom_style) {

    /**
     * Taps on focus or assistant service do nothing while this is null, so the caller assigns it
     * after construction.
     */
    var listener:SettingActionListener? =null

    val binding by lazy {
        DialogPatientSettingBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * Taps on views with any other id fall through the when and are ignored.
     */
    private val clickListener: SingleClickListener = object : SingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                R.id.ivClose -> dismiss()
                R.id.tvSetRemarkName-> {
                    ActivityRouter.openSetRemarkName(patient)
                    dismiss()
                }
                R.id.ivFocus -> {
                    listener?.onFocusClick()
                }
                R.id.ivAssistantService -> {
                    listener?.onAssistantServiceClick()
                }
            }
        }

    }
    init {
        setContentView(binding.root)
        binding.setPresenter(clickListener)
        binding.patient = patient
        // Stretches the window to fill the screen both ways instead of wrapping the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
    }

    interface SettingActionListener{
        fun onFocusClick()
        fun onAssistantServiceClick()
    }
}
