/*
 * Lets the user pick a health advice template during a consultation and then send it, edit it, or
 * create a new one, with a recommended-advice card at the top. initView copies the patient and
 * consultation id from the intent into the view model before calling fetchTemplate, and the click
 * handlers later read those same fields. Three result streams are observed: template pages feed
 * the adapter through LoadMoreManager, the send result opens the chat, and the recommendation
 * result sets up the app bar. The shared HealthSupplementCart is set to SELF on every resume and
 * emptied when the screen is destroyed.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthadvice

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import appbar.AppBarStateChangeListener
import callback.ActionCallback
import app.cart.HealthSupplementCart
import app.consultation.ChatLauncher
import app.binding.SingleClickListener
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.common.sls.models.ClickLogBuilder
import cn.com.galrelio.onlinehospital.common.sls.models.ExposureLogBuilder
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager
import cn.com.galrelio.onlinehospital.databinding.ActivityChooseHealthAdviceTemplateBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.RecommendHealthAdviceBean
import cn.com.galrelio.onlinehospital.model.manager.mall.MallManager
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.adapter.CommonAdviceAdapter
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.ChooseHealthAdviceTemplateViewModel
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.HealthSupplementItemsActivity
import cn.com.galrelio.onlinehospital.ui.patient.medicationinfo.dialog.MedicationInfoDialog
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.TeamConsultationMessageViewModel
import com.google.android.material.appbar.AppBarLayout
import app.drawable.ShapeFactory
import consult.ConsultEvent
import guide.Guide
import guidepage.GuidePage
import guidepage.HighLight
import app.sls.SlsReporter
import observer.ResultObserver
import app.navigation.ActivityRouter
import session.UserSession
import app.util.UserSessionHelper
import util.StringUtils

class ChooseHealthAdviceTemplateActivity : BaseViewModelActivity<ChooseHealthAdviceTemplateViewModel, ActivityChooseHealthAdviceTemplateBinding>() {

    /**
     * Renders the advice rows; its child clicks and load-more hook are wired in init, and initView
     * binds it to the layout.
     */
    private val adviceAdapter: CommonAdviceAdapter = CommonAdviceAdapter(R.layout.item_choose_health_advice_template)
    /**
     * Title bar background used while the app bar is not collapsed, once a recommendation with a
     * health supplement has arrived; it uses the same gradient as plainBackground but a 16f corner
     * radius.
     */
    val roundedBackground: GradientDrawable by lazy {
        ShapeFactory.getInstance()
            .createGradientDrawable(16f, GradientDrawable.Orientation.TOP_BOTTOM, -0x120B01, Color.WHITE)
    }
    /**
     * Title bar background with zero corner radius, set in initView and again whenever the app bar
     * collapses.
     */
    val plainBackground: GradientDrawable by lazy {
        ShapeFactory.getInstance()
            .createGradientDrawable(0f, GradientDrawable.Orientation.TOP_BOTTOM, -0x120B01, Color.WHITE)
    }
    /**
     * Built lazily so that viewModel.templateId, which initView sets, is read on the first tap of
     * the patient info icon rather than at construction.
     */
    val medicationDialog: MedicationInfoDialog by lazy {
        MedicationInfoDialog(mContext, viewModel.templateId)
    }

    /**
     * Runs during construction after adviceAdapter's initializer, so the adapter must stay
     * declared above it; the listeners touch viewModel only when a click happens.
     */
    init {
        // Only these three child ids are passed to the listener below.
        adviceAdapter.addChildClickViewIds(R.id.ivSpread, R.id.tvUse, R.id.tvEdit)
        adviceAdapter.setOnItemChildClickListener { _, view, position ->
            val healthAdviceEntity = adviceAdapter.getItem(position)
            when (view.id) {
                R.id.ivSpread -> {
                    // The expanded flag lives on the entity itself, so it survives row recycling;
                    // only the tapped row is redrawn.
                    healthAdviceEntity.isSpread = !healthAdviceEntity.isSpread
                    adviceAdapter.notifyItemChanged(position)
                }
                R.id.tvUse -> {
                    // initView turns a missing consultation extra into an empty string, and that
                    // case stops here with a short message.
                    if (StringUtils.isEmpty(viewModel.consultationId)) {
                        showShort("问诊订单编号为空，请退出重试")
                        return@setOnItemChildClickListener
                    }
                    RichTextDialog.RichTextDialogBuilder.create(mContext).setTitle("是否确认发送健康建议给患者")
                        .setConfirmListener { dialog, _ ->
                            UserSessionHelper.trackEvent(ConsultEvent.CLICK_USE_IN_CHOOSE_HEALTH_TEMPLATE.eventId)
                            // The result comes back through netResult, observed in startObserver,
                            // which shows a progress dialog and opens the chat on success.
                            viewModel.fetchAdvice(healthAdviceEntity.id.toString())
                            dialog.dismiss()
                        }
                        .build()
                        .show()
                }
                R.id.tvEdit -> {
                    // Editing passes the whole entity together with the consultation id to the
                    // supplement items screen.
                    HealthSupplementItemsActivity.launchEditInConsultation(viewModel.consultationId, healthAdviceEntity)
                }
            }
        }
        // Each load-more request calls viewModel.refresh; the templatePages observer then pushes
        // the new page state back into this adapter.
        adviceAdapter.setOnLoadMoreListener { viewModel.refresh() }
    }

    /**
     * Handles every button in the layout, because initView sets it as viewBinding.presenter.
     */
    private val clickListener: SingleClickListener = object : SingleClickListener() {
        override fun onSingleClick(view: View) {
            when (view.id) {
                R.id.ivBack -> onBackPressed()
                R.id.ivPatientInfo -> medicationDialog.show()
                R.id.tvAdd, R.id.tvEmptyAdd -> {
                    UserSessionHelper.trackEvent(ConsultEvent.CLICK_CREATE_HEALTH_ADVICE_IN_CHOOSE_HEALTH_TEMPLATE.eventId)
                    // diseaseTitle holds the PatientEntity read from the intent; without it,
                    // creating advice is blocked.
                    val patient = viewModel.diseaseTitle.value
                    if (patient == null) {
                        showShort("患者ID为空，请退出页面重试")
                        return
                    }
                    HealthSupplementItemsActivity.launchCreateInConsultation(
                        viewModel.consultationId,
                        patient.id.toString()
                    )
                }
                // The view-all icon and the top card both open the full recommendation list.
                R.id.ivViewAll, R.id.clTop -> openRecommendList()
                R.id.ivPostAdvice -> {
                    // Reads templateResult.data as a RecommendHealthAdviceBean, so this relies on
                    // the recommendation request having succeeded. On success the chat opens with
                    // TeamConsultationMessageViewModel.cachedId, not with this screen's
                    // consultation id.
                    MallManager.showRecommendDialog(
                        viewModel.templateResult.data as RecommendHealthAdviceBean,
                        object : ActionCallback {
                            override fun onSuccess() {
                                ChatLauncher.launch(
                                    mContext,
                                    TeamConsultationMessageViewModel.cachedId
                                )
                            }

                            override fun onFail(message: String?) {}

                        })
                    // The click log is queued right after the dialog is requested, whether or not
                    // the user then confirms.
                    SlsReporter.getInstance().enqueueLog(
                        ClickLogBuilder(ClickLogBuilder.ClickEnum.POST_RECOMMEND_ADVICE_IN_CHOOSE_ADVICE_TEMPLATES)
                            .putExtra(
                                "healthSupplementId",
                                (viewModel.templateResult.data as RecommendHealthAdviceBean).id.toString()
                            )
                            .build()
                    )
                }
                R.id.clHealthSupplement -> {
                    // The safe-call chain yields null when no recommendation, or no supplement on
                    // it, has been loaded.
                    val healthSupplementId =
                        (viewModel.templateResult.data as RecommendHealthAdviceBean?)?.healthSupplement?.id

                    ActivityRouter.openHealthSupplementDetailWithCart(healthSupplementId.toString(), false)
                }
            }
        }

    }

    override fun getResLayoutId() =
        R.layout.activity_choose_health_advice_template

    override fun initView() {
        // Both values are intent extras; a missing patient leaves diseaseTitle null, which the
        // create button checks.
        val patient = intent.getParcelableExtra<PatientEntity>("patient")
        viewModel.templateId = patient?.id.toString()
        viewModel.diseaseTitle.value = patient
        viewModel.consultationId = intent.getStringExtra("consultation_id").orEmpty()
        // The presenter and adapter are data-binding variables used by the layout.
        viewBinding.presenter = clickListener
        viewBinding.adapter = adviceAdapter
        viewBinding.titleBinding.root.background = plainBackground
        // The guide label includes the current user id and the show count is 1, so the highlight
        // on the patient info icon is tied to each user.
        Guide.with(this)
            .setLabel("guide-patient-medication" + UserSession.getInstance().getUserId())
            .setShowCounts(1).addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(viewBinding.patientInfoBinding.ivPatientInfo, HighLight.Shape.RECTANGLE, 0, 5, null)
                    .setBackgroundColor(-0x67000000)
                    .setLayoutRes(R.layout.layout_guide_patient_medication)
            ).build()
            .show()
        // Called last so that templateId, diseaseTitle and consultationId are already set when the
        // request starts.
        viewModel.fetchTemplate()
    }

    override fun onDestroy() {
        // Clears the shared cart singleton before super.onDestroy, so supplements chosen here are
        // removed when this screen goes away.
        HealthSupplementCart.getInstance().clearSupplements()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume, including on return from the create and edit screens
        // launched from here.
        HealthSupplementCart.getInstance().setAdviceMethod(HealthAdviceEntity.AdviceMethodEnum.SELF)
    }

    override fun getViewModel(): ChooseHealthAdviceTemplateViewModel =
        getActivityScopeViewModel(ChooseHealthAdviceTemplateViewModel::class.java)

    override fun startObserver() {
        // onStart and onFinish are empty, so paging shows no progress dialog.
        viewModel.templatePages.startObserver(this, object : ResultObserver<Any?>() {
            override fun onStart() {
            }

            override fun onFinish() {
            }

            override fun onSuccess(result: Any?) {
                handlePageState(result as NetCodePageState<*>?)
            }

            override fun onError(errorMsg: String) {
                showShort(errorMsg)
            }

            private fun handlePageState(state: NetCodePageState<*>?) {
                // The page state is passed to LoadMoreManager together with the adapter even when
                // it is null.
                LoadMoreManager.bindPageState(adviceAdapter, state)
            }
        })
        viewModel.netResult.startObserver(this, object : ResultObserver<Any?>() {
            override fun onSuccess(result: Any?) {
                handleEntity(result as HealthAdviceEntity?)
            }

            override fun onError(errorMsg: String) {
                showShort(errorMsg)
            }

            private fun handleEntity(entity: HealthAdviceEntity?) {
                // The returned entity is not read; success alone opens the chat for this screen's
                // consultation.
                ChatLauncher.launch(mContext, viewModel.consultationId)
            }

            override fun onFinish() {
                cancelProgressDialog()
            }

            // The progress dialog is shown for the send request and closed again in onFinish.
            override fun onStart() {
                showProgressDialog()
            }
        })
        viewModel.templateResult.startObserver(this, object : ResultObserver<Any?>() {
            override fun onSuccess(result: Any?) {
                handleBean(result as RecommendHealthAdviceBean?)
            }

            override fun onError(errorMsg: String?) {
            }

            private fun handleBean(bean: RecommendHealthAdviceBean?) {
                // A null bean means neither the app bar listener nor the exposure log is set up.
                bean ?: return
                // The app bar behaviour is added only when the recommendation includes a health
                // supplement.
                if (bean.healthSupplement != null) {
                    viewBinding?.let { binding ->
                        // Pull-to-refresh only while the app bar is fully expanded
                        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State) {
                                // Example: when the bar is EXPANDED, swipe refresh is enabled and
                                // the rounded background is used. When it is COLLAPSED, refresh is
                                // disabled and the plain background is used. Any other state also
                                // disables refresh but keeps the rounded background.
                                viewBinding.swipeRefreshLayout.isEnabled = state == AppBarStateChangeListener.State.EXPANDED
                                binding.titleBinding.root.background = if (state == AppBarStateChangeListener.State.COLLAPSED) plainBackground else roundedBackground
                            }

                        })
                    }
                }
                // Exposure is logged for every non-null bean, even one without a supplement.
                SlsReporter.getInstance().enqueueLog(
                    ExposureLogBuilder()
                        .build(ExposureLogBuilder.ExposureEnum.RECOMMEND_HEALTH_PRODUCT)
                )
            }

            override fun onFinish() {
            }

            override fun onStart() {
            }

        })
    }

    private fun openRecommendList() {
        // The consultation id is passed as the first argument to openRecommendHealthAdvice,
        // together with the patient id.
        val recommendId = viewModel.consultationId
        val patientId = viewModel.diseaseTitle.value?.id.toString()
        ActivityRouter.openRecommendHealthAdvice(recommendId, patientId)
        // The tracking event and the SLS log are recorded after navigation is requested.
        UserSessionHelper.trackEvent(ConsultEvent.CLICK_RECOMMEND_HEALTH_SUPPLEMENTS_CARD_IN_CHOOSE_HEALTH_TEMPLATE.eventId)
        SlsReporter.getInstance().enqueueLog(
            ClickLogBuilder(ClickLogBuilder.ClickEnum.VIEW_ALL_RECOMMEND_ADVICES_IN_CHOOSE_ADVICE_TEMPLATES)
                .build()
        )
    }

}
