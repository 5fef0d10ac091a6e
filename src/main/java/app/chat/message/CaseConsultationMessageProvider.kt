/*
 * Renders case-consultation cards. The message content wraps a `msg` payload, which is converted
 * into `CaseConsultationEntity` and given to the card binding. The card shows either full or
 * privacy-reduced patient info depending on whether the current user sent it. It also shows
 * brief-case and examination text with expand and collapse toggles, and two three-column image
 * grids that open a preview at the tapped image. Titles, texts and grids are shown or hidden
 * according to which entity fields are empty.
 */
package app.chat.message

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.navigation.ActivityRouter
import app.util.DensityUtils
import util.StringUtils
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.databinding.LayoutImMessageCaseConsultationCardBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.CustomContentBean
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.MessageEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.GsonBuilder
import session.UserSession

/**
 * 病例咨询卡片。展示病例概要、检查信息和图片，同时支持文本展开/收起。
 */
class CaseConsultationMessageProvider : BaseMessageProvider() {

    override fun getLayoutRes(): Int = R.layout.layout_im_message_case_consultation_card

    override fun bindContent(helper: BaseViewHolder, item: MessageEntity, binding: ViewDataBinding?) {
        bindCaseConsultation(helper, item, binding as LayoutImMessageCaseConsultationCardBinding?)
    }

    override val itemViewType: Int get() = MessageEntity.MessageEnum.CASE_CONSULTATION_CARD.type

    private fun bindCaseConsultation(
        helper: BaseViewHolder, item: MessageEntity, binding: LayoutImMessageCaseConsultationCardBinding?
    ) {
        binding?.let {
            val gson = GsonBuilder().disableHtmlEscaping().create()
            val messageBean = gson.fromJson(item.content, CustomContentBean::class.java)
            // `msg` is serialized back to JSON and parsed a second time, this time into
            // `CaseConsultationEntity`.
            val entity = gson.fromJson(gson.toJson(messageBean.msg), CaseConsultationEntity::class.java)
            binding.setCaseConsultation(entity)
            // 当前用户是消息发送者时显示 patientInfo，否则显示 patientPrivacyInfo。
            binding.tvPatientInfo.text = if (UserSession.getInstance().userId.equals(item.fromID.toString())) {
                entity.patientInfo()
            } else {
                entity.patientPrivacyInfo()
            }
            binding.tvCaseContent.text = entity.caseInfo?.briefCase
            setupExpandable(binding.tvCaseContent, binding.tvCaseExpand)

            // This view reads `examinationContent`, the same field that drives the inspection
            // section below.
            binding.tvQuestionContent.text = entity.caseInfo?.examinationContent
            setupExpandable(binding.tvQuestionContent, binding.tvQuestionExpand)

            // 病例图片可能不存在，因此要同时维护标题和列表的可见性。
            if (entity.caseInfo?.picUrls.isNullOrEmpty()) {
                binding.tvCasePicTitle.visibility = View.GONE
                binding.rvCasePic.visibility = View.GONE
            } else {
                binding.tvCasePicTitle.visibility = View.VISIBLE
                binding.rvCasePic.visibility = View.VISIBLE
            }
            binding.rvCasePic.apply {
                // A new layout manager and adapter are set on every bind. The list is handed over
                // even when it is null or empty, with the grid hidden above in that case.
                layoutManager = GridLayoutManager(context, 3)
                adapter = CommonBindAdapter<String>(R.layout.item_image_layout_1proportion1_margin10).apply {
                    setList(entity.caseInfo?.picUrls)
                    setOnItemClickListener { _, _, position ->
                        // 点击后从当前位置打开病例图片预览。
                        ActivityRouter.openPreviewImagesAt(entity.caseInfo?.picUrls, position)
                    }
                }
            }

            // The inspection section is hidden only when both the examination pictures and the
            // examination text are empty. For example, text with no pictures shows the title and
            // text but hides the grid.
            if (entity.caseInfo?.examinationPicUrls.isNullOrEmpty() && !StringUtils.isNotEmpty(entity.caseInfo?.examinationContent)) {
                binding.tvInspectTitle.visibility = View.GONE
                binding.tvInspectContent.visibility = View.GONE
                binding.tvInspectExpand.visibility = View.GONE
                binding.rvInspectPic.visibility = View.GONE
            } else {
                binding.tvInspectTitle.visibility = View.VISIBLE
                if (StringUtils.isNotEmpty(entity.caseInfo?.examinationContent)) {
                    binding.tvInspectContent.visibility = View.VISIBLE
                    setupExpandable(binding.tvInspectContent, binding.tvInspectExpand)
                } else {
                    binding.tvInspectContent.visibility = View.GONE
                    binding.tvInspectExpand.visibility = View.GONE
                }
                if (entity.caseInfo?.examinationPicUrls.isNullOrEmpty()) {
                    binding.rvInspectPic.visibility = View.GONE
                } else {
                    binding.rvInspectPic.visibility = View.VISIBLE
                }
            }

            binding.rvInspectPic.apply {
                layoutManager = GridLayoutManager(context, 3)
                adapter = CommonBindAdapter<String>(R.layout.item_image_layout_1proportion1_margin10).apply {
                    setList(entity.caseInfo?.examinationPicUrls)
                    setOnItemClickListener { _, _, position ->
                        // 检查图和病例图分开绑定，但点击行为保持一致，统一走图片预览。
                        ActivityRouter.openPreviewImagesAt(entity.caseInfo?.examinationPicUrls, position)
                    }
                }
            }
        }
    }

    /**
     * The check is posted so that it runs after layout, when `textView.layout` and `lineCount`
     * reflect the rendered text. The toggle uses a line count of exactly 4 as the collapsed state.
     * It then removes the line limit and shows the collapse label and icon; otherwise it restores
     * 4 lines and the "more" label.
     */
    private fun setupExpandable(textView: TextView, expandTextView: TextView) {
        textView.post {
            updateExpandTextVisibility(textView, expandTextView)
        }
        expandTextView.setOnClickListener {
            // For example, a 10-line text capped at 4 reports 4 lines, so the tap expands it. Once
            // expanded it reports 10, so the next tap collapses it.
            if (textView.lineCount == 4) {
                textView.maxLines = Int.MAX_VALUE
                expandTextView.text = "收起"
                expandTextView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, expandTextView.resources.getDrawable(R.mipmap.icon_case_pack_up), null
                )
                expandTextView.compoundDrawablePadding = DensityUtils.dp2px(6f)
            } else {
                textView.maxLines = 4
                expandTextView.text = "更多"
                expandTextView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, expandTextView.resources.getDrawable(R.mipmap.icon_case_expand), null
                )
                expandTextView.compoundDrawablePadding = DensityUtils.dp2px(6f)
            }
        }
    }

    /**
     * The toggle is shown only when the last laid-out line has ellipsized characters, meaning the
     * text was cut off at the line limit.
     */
    private fun updateExpandTextVisibility(textView: TextView, expandTextView: TextView) {
        // 只有最后一行被截断时才显示“更多/收起”。
        val layout = textView.layout
        if (layout.getEllipsisCount(textView.lineCount - 1) > 0) {
            expandTextView.visibility = View.VISIBLE
        } else {
            expandTextView.visibility = View.GONE
        }
    }
}
