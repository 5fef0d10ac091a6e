/*
 * Shows a fixed 110 by 90 dp popup with two actions. The report action opens a reason dialog,
 * created on first use and reused after that, whose chosen reasons go to listener.onSelected
 * before the popup closes. The other action only calls listener.onCancel.
 */
package cn.com.galrelio.onlinehospital.common.popupwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import app.util.DensityUtils
import cn.com.galrelio.onlinehospital.databinding.PopupwindowToReportV2Binding
import cn.com.galrelio.onlinehospital.model.bean.ToReportReasonBean
import cn.com.galrelio.onlinehospital.ui.treatment.message.dialog.ReportReasonDialog

/**
 * 类描述：举报内容选择
 */
class ReportPopup2(val context: Context, var listener: ReportSelectListener?) : PopupWindow(context) {

    private var binding: PopupwindowToReportV2Binding =
        PopupwindowToReportV2Binding.inflate(LayoutInflater.from(context))

    /**
     * Kept so that later report clicks show the same dialog instance.
     */
    private var dialog: ReportReasonDialog? = null

    init {
        contentView = binding.root
        width = DensityUtils.dpToPx(110f)
        height = DensityUtils.dpToPx(90f)
        isTouchable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable())
        binding.tvToReport.setOnClickListener { showSelectDialog(it) }
        binding.tvEndCaseConsultation.setOnClickListener { onCancelClick(it) }
    }


    private fun showSelectDialog(view: View?) {
        if (dialog == null) {
            dialog = ReportReasonDialog(context) { onSelected(it) }
        }
        dialog!!.show()
    }


    /**
     * The popup stays shown after this call.
     */
    private fun onCancelClick(view: View?) {
        listener?.onCancel()
    }

    private fun onSelected(strings: List<ToReportReasonBean>) {
        listener?.onSelected(strings)
        dismiss()
    }
}
