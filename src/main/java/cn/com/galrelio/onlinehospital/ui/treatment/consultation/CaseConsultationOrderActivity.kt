/*
 * Shows the detail page of one case consultation, whose id comes from the "id" intent extra, and
 * maps its status to the title, two time rows, a description and up to two action buttons.
 * initView checks and stores the id in the view model. Each onResume then calls loadDetail, and
 * the observer set up in startObserver draws the result through renderCaseInfo, with a progress
 * dialog shown for the length of the request. The action buttons are styled by setOutlinedAction
 * or setFilledAction and get nested listener classes. After an abandon or finish action succeeds,
 * those listeners reload the detail through the binding's viewModel property, so the page is
 * redrawn.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.SingleClickListener
import callback.ActionCallback
import app.consultation.CaseConsultationHelper
import app.drawable.ShapeFactory
import app.navigation.ActivityRouter
import observer.ResultObserver
import util.StringUtils
import app.util.ToastHelper2
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.databinding.ActivityCaseConsultationOrderBinding
import cn.com.galrelio.onlinehospital.debug.setTextColorExt
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.CaseConsultationOrderViewModel
import cn.com.galrelio.onlinehospital.ui.user.dialog.CustomerServiceDialog

/**
 * Screen for a single consultation. The type parameters bind it to its view model and generated
 * binding class.
 */
class CaseConsultationOrderActivity : BaseViewModelActivity<CaseConsultationOrderViewModel, ActivityCaseConsultationOrderBinding>() {
    override fun getResLayoutId(): Int {
        return R.layout.activity_case_consultation_order
    }

    override fun getViewModel(): CaseConsultationOrderViewModel {
        // Asks for the view model at activity scope, so the consultation id stored in initView is
        // read again later by the view model itself and by ModifyClickListener.
        return getActivityScopeViewModel(CaseConsultationOrderViewModel::class.java)
    }

    override fun initView() {
        // A missing extra becomes an empty string, so setConsultationId always gets a non-null
        // value and the emptiness check below rejects it.
        val id = intent.getStringExtra("id")
        viewModel.setConsultationId(id ?: "")
        // Checks the value read back from the view model, not the local variable. finish plus
        // return skips the rest of setup, so no title bar listener is attached.
        if (StringUtils.isEmpty(viewModel.getConsultationId())) {
            showShort("咨询Id为空，请退出重试")
            finish()
            return
        }
        // The right title bar button opens the customer service dialog. renderCaseInfo attaches an
        // equal listener again after every successful load.
        viewBinding.titleBar.setRightViewOnClick(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                CustomerServiceDialog.CustomerServiceBuilder(this@CaseConsultationOrderActivity).create().show()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Loading here instead of once in initView refreshes the status each time the screen comes
        // back, for example after the modify page or the chat opened from an action button.
        viewModel.loadDetail()
    }

    override fun startObserver() {
        // onStart and onFinish bracket the request with the progress dialog. A null success
        // payload leaves the last render unchanged, and errors are only shown as a toast.
        viewModel.getDetailData().startObserver(this, object : ResultObserver<CaseConsultationEntity?>() {
            override fun onStart() {
                showProgressDialog()
            }

            override fun onSuccess(t: CaseConsultationEntity?) {
                if (t != null) {
                    renderCaseInfo(t)
                }
            }

            override fun onFinish() {
                cancelProgressDialog()
            }

            override fun onError(errorMsg: String) {
                showShort(errorMsg)
            }
        })
    }

    /**
     * Rebuilds the whole page from one entity: the title chosen by isQuestion, two image grids,
     * then a status switch. It runs on every successful load, so adapters and listeners are
     * replaced each time, not updated.
     */
    fun renderCaseInfo(data: CaseConsultationEntity) {
        val binding = viewBinding
        binding.titleBar.setTitle(if (data.isQuestion()) "病例咨询详情" else "病例指导详情")
        binding.titleBar.setRightViewOnClick(object : SingleClickListener() {
            override fun onSingleClick(view: View?) {
                CustomerServiceDialog.CustomerServiceBuilder(this@CaseConsultationOrderActivity).create().show()
            }
        })

        // 病例图片
        if (data.caseInfo?.picUrls.isNullOrEmpty()) {
            binding.tvCasePicTitle.visibility = View.GONE
            binding.casePicList.visibility = View.GONE
        } else {
            binding.tvCasePicTitle.visibility = View.VISIBLE
            binding.casePicList.visibility = View.VISIBLE
        }
        // Three columns. The layout manager is assigned again on every render.
        binding.casePicList.layoutManager = GridLayoutManager(binding.casePicList.context, 3)
        val casePicAdapter: CommonBindAdapter<String?> = CommonBindAdapter(R.layout.item_image_layout_1proportion1_margin10)
        casePicAdapter.setList(data.caseInfo?.picUrls)
        // Opens the preview on the full picture list, starting at the tapped item. For example,
        // tapping the third image passes position 2. The adapter and view parameters are unused.
        casePicAdapter.setOnItemClickListener { adapter, view, position ->
            ActivityRouter.openPreviewImagesAt(
                data.caseInfo?.picUrls, position
            )
        }
        binding.casePicList.setAdapter(casePicAdapter)

        // 检查信息
        if (data.caseInfo?.examinationPicUrls.isNullOrEmpty() &&
            !StringUtils.isNotEmpty(data.caseInfo?.examinationContent)) {
            binding.tvInspectTitle.visibility = View.GONE
            binding.tvExamContent.visibility = View.GONE
            binding.inspectPicList.visibility = View.GONE
        } else {
            binding.tvInspectTitle.visibility = View.VISIBLE
            if (StringUtils.isNotEmpty(data.caseInfo?.examinationContent))
                binding.tvExamContent.visibility = View.VISIBLE
            else
                binding.tvExamContent.visibility = View.GONE
            if (data.caseInfo?.examinationPicUrls.isNullOrEmpty())
                binding.inspectPicList.visibility = View.GONE
            else
                binding.inspectPicList.visibility = View.VISIBLE
        }
        binding.inspectPicList.layoutManager = GridLayoutManager(binding.inspectPicList.context, 3)
        val inspectPicAdapter: CommonBindAdapter<String?> = CommonBindAdapter(R.layout.item_image_layout_1proportion1_margin10)
        inspectPicAdapter.setList(data.caseInfo?.examinationPicUrls)
        inspectPicAdapter.setOnItemClickListener { adapter, view, position ->
            ActivityRouter.openPreviewImagesAt(
                data.caseInfo?.examinationPicUrls, position
            )
        }
        binding.inspectPicList.adapter = inspectPicAdapter

        // tvAction1 is hidden in every listed status, so at most tvAction2 and tvAction3 show.
        // Statuses not listed fall to the empty else branch, which leaves every view as the layout
        // or a previous render set it.
        when (data.statusEnum()) {
            CaseConsultationEntity.Status.WAIT_AUDIT -> {
                // When auditFailTime is set, row one shows the fail time and row two shows
                // editCaseInfoTime. Otherwise both rows are hidden. In either case the description
                // is cleared and no action is offered.
                if (StringUtils.isNotEmpty(data.auditFailTime)) {
                    binding.tvTimeText1.apply {
                        visibility = View.VISIBLE
                        text = "审核失败时间："
                    }
                    binding.tvTimeText2.apply {
                        visibility = View.VISIBLE
                        text = "修改时间："
                    }
                    binding.tvTime1.apply {
                        visibility = View.VISIBLE
                        text = data.auditFailTime
                    }
                    binding.tvTime2.apply {
                        visibility = View.VISIBLE
                        text = data.editCaseInfoTime
                    }
                } else {
                    binding.tvTimeText1.visibility = View.GONE
                    binding.tvTime1.visibility = View.GONE

                    binding.tvTimeText2.visibility = View.GONE
                    binding.tvTime2.visibility = View.GONE
                }
                binding.tvDesc.text = ""
                binding.tvAction1.visibility = View.GONE
                binding.tvAction2.visibility = View.GONE
                binding.tvAction3.visibility = View.GONE
            }

            // Shows failReason with the fail time in row one only. It offers abandon, which
            // reloads the detail on success, and modify, which opens the info page with the stored
            // id.
            CaseConsultationEntity.Status.AUDIT_FAIL -> {
                binding.tvDesc.text = data.failReason
                binding.tvTimeText1.apply {
                    visibility = View.VISIBLE
                    text = "审核失败时间："
                }
                binding.tvTime1.apply {
                    visibility = View.VISIBLE
                    text = data.auditFailTime
                }

                binding.tvTimeText2.visibility = View.GONE
                binding.tvTime2.visibility = View.GONE

                binding.tvAction1.visibility = View.GONE
                setOutlinedAction(binding.tvAction2, "放弃咨询", AbandonClickListener(binding, this))
                setOutlinedAction(binding.tvAction3, "修改", ModifyClickListener(binding))
            }

            // Two statuses share this branch. The outlined finish action appears only when
            // isQuestion is false, while the filled chat action always appears.
            CaseConsultationEntity.Status.WAIT_ANSWERER, CaseConsultationEntity.Status.CONSULTING -> {
                binding.tvTimeText1.apply {
                    visibility = View.VISIBLE
                    text = "审核通过时间："
                }
                binding.tvTime1.apply {
                    visibility = View.VISIBLE
                    text = data.auditPassTime
                }
                binding.tvTimeText2.visibility = View.GONE
                binding.tvTime2.visibility = View.GONE

                binding.tvAction1.visibility = View.GONE
                if (data.isQuestion())binding.tvAction2.visibility = View.GONE
                else{
                    setOutlinedAction(
                        binding.tvAction2,
                        "结束指导",
                        FinishClickListener(data, binding)
                    )
                }
                setFilledAction(binding.tvAction3, "进入沟通", ChatClickListener(data))
            }

            CaseConsultationEntity.Status.COMPLETE -> {
                // Comparing with true makes a null answererCompleted show the timeout text. The
                // questionerClosed check in CLOSE works the same way.
                binding.tvDesc.text = if (data.answererCompleted == true) "专家结束咨询" else "超时自动结束"

                binding.tvTimeText1.apply {
                    visibility = View.VISIBLE
                    text = "审核通过时间："
                }
                binding.tvTimeText2.apply {
                    visibility = View.VISIBLE
                    text = "结束时间："
                }
                binding.tvTime1.apply {
                    visibility = View.VISIBLE
                    text = data.auditPassTime
                }
                binding.tvTime2.apply {
                    visibility = View.VISIBLE
                    text = data.completeTime
                }

                binding.tvAction1.visibility = View.GONE
                binding.tvAction2.visibility = View.GONE

                setOutlinedAction(
                    binding.tvAction3,
                    if (data.isQuestion()) "咨询记录" else "指导记录",
                    RecordClickListener(data)
                )
            }

            CaseConsultationEntity.Status.CLOSE -> {
                binding.tvDesc.text = if (data.questionerClosed == true) "主动关闭" else "超时自动关闭"
                // With an audit fail time, the fail time takes row one and the close time row two.
                // Without it, the close time moves up to row one and row two is hidden. The close
                // time falls back to editExpireTime when closeTime is empty.
                if (StringUtils.isNotEmpty(data.auditFailTime)) {
                    binding.tvTimeText1.apply {
                        visibility = View.VISIBLE
                        text = "审核失败时间："
                    }
                    binding.tvTimeText2.apply {
                        visibility = View.VISIBLE
                        text = "关闭时间："
                    }
                    binding.tvTime1.apply {
                        visibility = View.VISIBLE
                        text = data.auditFailTime
                    }
                    binding.tvTime2.apply {
                        visibility = View.VISIBLE
                        text = if (StringUtils.isNotEmpty(data.closeTime)) data.closeTime else data.editExpireTime
                    }
                } else {
                    binding.tvTimeText1.apply {
                        visibility = View.VISIBLE
                        text = "关闭时间："
                    }
                    binding.tvTime1.apply {
                        visibility = View.VISIBLE
                        text = if (StringUtils.isNotEmpty(data.closeTime)) data.closeTime else data.editExpireTime
                    }
                    binding.tvTimeText2.visibility = View.GONE
                    binding.tvTime2.visibility = View.GONE
                }

                binding.tvAction1.visibility = View.GONE
                binding.tvAction2.visibility = View.GONE
                setOutlinedAction(binding.tvAction3, "再次咨询", ReconsultClickListener(data))
            }
            else -> {}
        }
    }

    /**
     * Both button styles make the view visible and replace its single click listener, so redrawing
     * never stacks listeners. They differ only in text color and background shape.
     */
    fun setOutlinedAction(tv: TextView, text: String, onClick: SingleClickListener) {
        tv.visibility = View.VISIBLE
        tv.text = text
        tv.setTextColorExt(-0x99999a)
        tv.background = ShapeFactory.builder().strokeRoundRect(15f, 1f, -0x212122, -0x1)
        tv.setOnClickListener(onClick)
    }

    fun setFilledAction(tv: TextView, text: String, onClick: SingleClickListener) {
        tv.visibility = View.VISIBLE
        tv.text = text
        tv.setTextColorExt(-0x01)
        tv.background = ShapeFactory.builder().solidRoundRect(15, -0x6c7c)
        tv.setOnClickListener(onClick)
    }

    /**
     * Reads the entity from the view model's detail data at click time instead of keeping a copy.
     * On success it reloads the detail, and on failure it shows the message through the activity.
     */
    private class AbandonClickListener(
        private val binding: ActivityCaseConsultationOrderBinding,
        private val context: CaseConsultationOrderActivity
    ) : SingleClickListener() {
        override fun onSingleClick(v: View?) {
            CaseConsultationHelper.showAbandonDialog(
                binding.viewModel?.getDetailData()?.data,
                AbandonCallback(
                    binding,
                    context
                )
            )
        }

        private class AbandonCallback(
            private val binding: ActivityCaseConsultationOrderBinding,
            private val self: CaseConsultationOrderActivity
        ) :
            ActionCallback {
            override fun onSuccess() {
                binding.viewModel?.loadDetail()
            }

            override fun onFail(errMsg: String) {
                self.showShort(errMsg)
            }
        }
    }

    private class ModifyClickListener(private val binding: ActivityCaseConsultationOrderBinding) : SingleClickListener() {
        override fun onSingleClick(v: View?) {
            // Uses the id stored in initView, not the id from the rendered entity.
            ActivityRouter.openCaseConsultationInfo(binding.viewModel?.getConsultationId())
        }
    }

    /**
     * Keeps the entity that was rendered and passes it to showAbandonDialog. A failure is shown
     * through ToastHelper2, not through the activity.
     */
    private class FinishClickListener(
        private val consultation: CaseConsultationEntity,
        private val binding: ActivityCaseConsultationOrderBinding
    ) : SingleClickListener() {
        override fun onSingleClick(v: View?) {
            CaseConsultationHelper.showAbandonDialog(
                consultation,
                FinishCallback(binding)
            )
        }

        private class FinishCallback(private val binding: ActivityCaseConsultationOrderBinding) :
            ActionCallback {
            override fun onSuccess() {
                binding.viewModel?.loadDetail()
            }

            override fun onFail(errMsg: String) {
                ToastHelper2.getInstance().showShortToast(errMsg)
            }
        }
    }

    private class ChatClickListener(private val consultation: CaseConsultationEntity) : SingleClickListener() {
        override fun onSingleClick(v: View?) {
            // The string template turns the id into text, so a null id becomes the literal "null".
            // RecordClickListener below opens the same message screen.
            ActivityRouter.openConsultationMessage("${consultation.id}")
        }
    }

    private class RecordClickListener(private val consultation: CaseConsultationEntity) : SingleClickListener() {
        override fun onSingleClick(v: View?) {
            ActivityRouter.openConsultationMessage("${consultation.id}")
        }
    }

    private class ReconsultClickListener(private val consultation: CaseConsultationEntity) : SingleClickListener() {
        override fun onSingleClick(v: View?) {
            // Passes the entity kept at render time to restartConsultation, with no reload
            // afterwards.
            CaseConsultationHelper.restartConsultation(consultation)
        }
    }
}
