/*
 * Shows PatientManagementMarkBean rows in a full-screen bottom dialog. The caller supplies the
 * rows through the constructor or setMarks and reacts to taps through setOnItemClickListener. The
 * adapter is created lazily on its first use in init, and any listener is handed straight to it,
 * so the listener can be set at any time after construction.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SingleClickListener
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.databinding.DialogPatientManagementMarksBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientManagementMarkBean
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * Full-screen bottom dialog that lists marks. Only Cancel is handled here; item taps go to the
 * listener set through setOnItemClickListener.
 */
class PatientManagementMarksDialog(context: Context, private var marks: List<PatientManagementMarkBean>):Dialog(context, R.style.dialog_bottom_style) {
    private var itemClickListener: OnItemClickListener? = null
    private val adapter by lazy { CommonBindAdapter<PatientManagementMarkBean>(R.layout.item_patient_management_mark_in_dialog) }
    private val binding by lazy { DialogPatientManagementMarksBinding.inflate(LayoutInflater.from(context)) }
    private val clickListener = object: SingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                R.id.tvCancel -> dismiss()
            }
        }
    }

    init {
        setContentView(binding.root)
        binding.setClickHandler(clickListener)
        binding.marksList.let {
            itemClickListener?.let { adapter.setOnItemClickListener(it) }
            it.adapter = adapter
        }
        // Rows appear as soon as the dialog is built; no separate open step resets them.
        adapter.setList(marks as ArrayList<PatientManagementMarkBean>)
        // Stretches the window to fill the screen in both directions.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
        // Applied to the adapter at once, so taps made after this call reach the listener; the
        // stored field is overwritten on each call.
        adapter.setOnItemClickListener(listener)
    }

    fun setMarks(mList: List<PatientManagementMarkBean>) {
        // Replaces the shown rows immediately, in addition to storing the list.
        marks = mList
        adapter.setList(marks as ArrayList<PatientManagementMarkBean>)
    }
}
