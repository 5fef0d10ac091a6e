/*
 * Renders one row per education content, each holding a nested list of titles with single-choice
 * selection, plus a recipient label. Choosing a title writes it into item.content, which the send
 * button later puts into the request. The label shows the number of chosen patients or a prompt.
 */
package cn.com.galrelio.onlinehospital.ui.promotion.adapter

import androidx.databinding.ViewDataBinding
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.databinding.PromotionPatientEduSendTaskItemBinding
import cn.com.galrelio.onlinehospital.debug.setTextColorExt
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorPatientEduContentResult
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.TitleBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class PatientEduSendTaskDetailAdapter : CommonBindAdapter<DoctorPatientEduContentResult>(R.layout.promotion_patient_edu_send_task_item) {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: DoctorPatientEduContentResult) {
        super.convert(holder, item)
        val binding = holder.dataBinding as PromotionPatientEduSendTaskItemBinding
        val rvContent = binding.rvContent
        // A new inner adapter is built on every bind, so its click listener always refers to the
        // item now bound; selection itself lives in each TitleBean's isSelect.
        val contentAdapter = PatientEduContentAdapter()
        contentAdapter.setList(item.contentTitleList)
        contentAdapter.addChildClickViewIds(R.id.ivSelect)
        contentAdapter.setOnItemChildClickListener { adapter, view, i ->
            val bean = contentAdapter.getItem(i)
            if (view.id == R.id.ivSelect) {
                // Tapping the title that is already selected changes nothing.
                if (bean.isSelect) return@setOnItemChildClickListener
                // Single choice: unselect the previously selected title first
                val oldSelect = adapter.data.firstOrNull { (it as TitleBean).isSelect }
                @Suppress("UNCHECKED_CAST")
                val position = (adapter as BaseQuickAdapter<Any, *>).getItemPosition(oldSelect)
                // The guard skips the unselect step when no earlier selection is found.
                if (position >= 0) {
                    (adapter.getItem(position) as TitleBean).isSelect = false
                    adapter.notifyItemChanged(position)
                }
                bean.isSelect = true
                adapter.notifyItemChanged(i)
                // For example, picking the title at position i stores that title as this content's
                // text for sending.
                item.content = bean.title
            }
        }
        rvContent.adapter = contentAdapter
        val tvAction = binding.tvAction
        // For example, 3 patient ids show "已选3人" in the first color; null or empty ids show the
        // prompt in the second color.
        val actionText = if (!item.patientIds.isNullOrEmpty()) {
            tvAction.setTextColorExt(0xFF333333.toInt())
            "已选${item.patientIds?.size}人"
        } else {
            tvAction.setTextColorExt(0xFF999999.toInt())
            "请选择接收人"
        }
        tvAction.text = actionText
    }
}
