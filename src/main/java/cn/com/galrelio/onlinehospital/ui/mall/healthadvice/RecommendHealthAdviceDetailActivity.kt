/*
 * Reads an advice id and a consultation id from the launching intent into the activity-scoped view
 * model, then loads the default advice and fills the supplement list from its
 * adviceHealthSupplements. Two observers share the progress dialog and the toast. adviceResult
 * feeds the list. netResult is posted by refreshAdvice after the send dialog is confirmed, and on
 * success it opens the chat for the same consultation. Both ids must be set before
 * fetchDefaultAdvice or refreshAdvice runs, because each of those view model calls checks its id
 * and posts an error instead of calling the server when the id is empty. Tapping a supplement
 * opens its detail page.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthadvice

import android.text.TextUtils
import android.view.View
import app.binding.SingleClickListener
import observer.ResultObserver
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.databinding.ActivityRecommendHealthAdviceDetailBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.RecommendHealthAdviceDetailViewModel
import app.consultation.ChatLauncher
import app.navigation.ActivityRouter

/**
 * Shows one default health advice with its supplements; confirming the send dialog pushes the
 * recommended advice to the consultation and then opens the chat.
 */
class RecommendHealthAdviceDetailActivity : BaseViewModelActivity<RecommendHealthAdviceDetailViewModel, ActivityRecommendHealthAdviceDetailBinding>() {
    override fun getResLayoutId(): Int {
        return R.layout.activity_recommend_health_advice_detail
    }

    override fun getViewModel(): RecommendHealthAdviceDetailViewModel {
        return getActivityScopeViewModel(RecommendHealthAdviceDetailViewModel::class.java)
    }

    override fun initView() {
        // A missing extra leaves the id empty, so the view model's emptiness checks catch it.
        viewModel.adviceId = intent.getStringExtra("id").orEmpty()
        // An empty consultation id does not stop the advice from loading, because only
        // refreshAdvice rejects it, and that happens when the doctor tries to send.
        viewModel.consultationId = intent.getStringExtra("consultation_id").orEmpty()
        val vBind=viewBinding
        vBind.titleBarLayout.setTitleEllipsize(TextUtils.TruncateAt.MARQUEE)
        vBind.rvList.adapter = adapter
        vBind.setClickHandler(clickListener)

        // This runs after both ids are set, because fetchDefaultAdvice reads adviceId at call
        // time.
        viewModel.fetchDefaultAdvice()
    }

    override fun startObserver() {
        viewModel.adviceResult.startObserver(this, object : ResultObserver<HealthAdviceEntity?>() {
            override fun onComplete() {
                cancelProgressDialog()
            }

            override fun onLoading() {
                showProgressDialog()
            }

            override fun onSuccess(t: HealthAdviceEntity?) {
                supplementAdapter.setList(t?.adviceHealthSupplements)
            }

            override fun onError(s: String) {
                showShort(s)
            }
        })
        viewModel.netResult.startObserver(this, object : ResultObserver<HealthAdviceEntity?>() {
            override fun onComplete() {
                cancelProgressDialog()
            }

            override fun onLoading() {
                showProgressDialog()
            }

            override fun onSuccess(t: HealthAdviceEntity?) {
                // netResult is shared by every push in the base view model, so any success posted
                // on it here opens the chat with the consultation id read from the intent.
                ChatLauncher.launchChat(mContext, viewModel.consultationId)
            }

            override fun onError(s: String) {
                showShort(s)
            }
        })
    }

    private val clickListener: SingleClickListener = object : SingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                R.id.tvPutAdvice -> {
                    // Confirming sends the advice id this screen was opened with, and the outcome
                    // arrives on netResult rather than in this listener.
                    val dialog: RichTextDialog = RichTextDialog.RichTextDialogBuilder
                            .create(mContext)
                            .setTitle("发送给患者")
                            .setConfirmListener { _, _ ->
                            viewModel.refreshAdvice(viewModel.adviceId)
                            }
                            .setShowButtonBar(false)
                            .build()
                    dialog.show()
                }
            }
        }
    }

    private val adapter: CommonBindAdapter<HealthSupplementEntity> = CommonBindAdapter<HealthSupplementEntity>(R.layout.item_health_supplement_in_advice)
    val supplementAdapter: CommonBindAdapter<HealthSupplementEntity>
        get() {
            return adapter
        }

    /**
     * This block must stay below the adapter field, because Kotlin runs property initializers and
     * init blocks in declaration order, and adapter would still be null here if it were declared
     * later.
     */
    init {

        supplementAdapter.setOnItemClickListener { _, _, position ->
            val supplement = supplementAdapter.getItem(position)
            ActivityRouter.openHealthSupplementDetailWithCart(supplement.id.toString(), false)
        }
    }

}
