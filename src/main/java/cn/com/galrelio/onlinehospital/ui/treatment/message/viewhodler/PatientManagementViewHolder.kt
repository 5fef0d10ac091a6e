/*
 * Renders a patient-management attachment inside the NIM session list through data binding.
 * isBinding reports true, and inflateContentView stores the binding from getDataBinding.
 * bindContentView then pushes the message's attachment into the layout and makes a tap open the
 * patient-management mark screen.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler

import android.view.View

import app.binding.SingleClickListener
import app.consultation.ChatLauncher

import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.databinding.ViewHolderPatientManagementBinding
import cn.com.galrelio.onlinehospital.model.attachment.PatientManagementAttachment

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

class PatientManagementViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    MsgViewHolderBase(adapter) {

    var dataBinding: ViewHolderPatientManagementBinding? = null

    override fun inflateContentView() {
        dataBinding = getDataBinding() as ViewHolderPatientManagementBinding
    }

    override fun getContentResId(): Int = R.layout.view_holder_patient_management

    override fun bindContentView() {
        // If inflateContentView has not stored a binding, nothing is bound and no click handler is
        // set.
        val binding = dataBinding ?: return
        // The cast assumes a PatientManagementAttachment, so any other attachment type throws
        // ClassCastException here.
        val attachment = this.message.attachment as PatientManagementAttachment
        binding.setAttachment(attachment)
        binding.root.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // The id is read from message when the tap happens, so it belongs to whatever
                // message the holder is bound to at that moment. The third argument is passed as
                // null.
                ChatLauncher.openPatientManagementMark(
                    context,
                    (message.attachment as PatientManagementAttachment).id.toString(),
                    null
                )
            }
        })
    }

    override fun isBinding(): Boolean = true
}
