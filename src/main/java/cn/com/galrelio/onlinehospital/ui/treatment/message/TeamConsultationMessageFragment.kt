/*
 * Runs a team consultation chat on top of the NIM team message fragment, with its own data-bound
 * layout, view model and one click listener shared by every button. Consultation data arrives
 * through consultationLiveData into observeConsultation. There, a change of consultation type
 * rebuilds the input actions, a change of status or assistant presence redraws the status
 * countdown, and every load swaps the bottom container by status. Other live data and LiveEventBus
 * keys trigger view-model reloads, dialogs or navigation. onCreateView must set viewBinding and
 * viewModel before onActivityCreated starts the observers and the first group load.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message

import callback.ApiCallback
import app.doctor.repo.GalaxyRepository
import action.ConsultTypeAction
import action.ConsultCardAction
import action.PendingAction
import action.ExpressionAction

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState
import cn.com.galrelio.onlinehospital.application.DoctorApplication
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.common.sls.models.ClickLogBuilder
import cn.com.galrelio.onlinehospital.common.sls.models.ExposureLogBuilder
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager
import cn.com.galrelio.onlinehospital.databinding.ImConsultEndStatusLayoutBinding
import cn.com.galrelio.onlinehospital.databinding.ImCustomPendingStatusLayoutBinding
import cn.com.galrelio.onlinehospital.databinding.NimConsultationMessageFragmentBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity.ConsultStatusEnum
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity.ConsultTypeEnum
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.NameBean
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientManagementMarkBean
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.RecommendHealthAdviceBean
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UsefulExpressionEntity
import cn.com.galrelio.onlinehospital.model.manager.mall.MallManager
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.TeamConsultationMessageViewModel
import cn.com.galrelio.onlinehospital.ui.treatment.usefulexpression.UsefulExpressionActivity
import cn.com.galrelio.onlinehospital.ui.treatment.usefulexpression.UsefulExpressionManagerActivity
import cn.com.galrelio.onlinehospital.ui.treatment.usefulexpression.adapter.UsefulGroupAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.session.SessionCustomization
import com.netease.nim.uikit.api.model.session.SessionEventListener
import com.netease.nim.uikit.business.session.CustomContainerListener
import com.netease.nim.uikit.business.session.CustomViewOnClickListener
import com.netease.nim.uikit.business.session.OnMessageSendCallback
import com.netease.nim.uikit.business.session.actions.BaseAction
import com.netease.nim.uikit.business.session.fragment.TeamMessageFragment
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nim.uikit.common.ToastHelper
import com.netease.nim.uikit.common.activity.UI
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team

import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap

import cn.com.galrelio.onlinehospital.ui.doctor.mini.dialog.GiveCountDialog
import cn.com.galrelio.onlinehospital.ui.general.dialog.LoadingDialog
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog
import cn.com.galrelio.onlinehospital.ui.general.dialog.DialogManager
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.dialog.PatientManagementMarksDialog
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.dialog.RefuseDialog
import cn.com.galrelio.onlinehospital.common.popupwindow.ReportPopup
import cn.com.galrelio.onlinehospital.cache.mmkv.UserFlagCache
import cn.com.galrelio.onlinehospital.model.manager.mall.MallManager.SupplementSaveCallback

import app.consultation.ChatLauncher
import app.im.ChatUiConfigurator
import app.sls.SlsReporter
import consult.ConsultEvent
import app.binding.SingleClickListener
import observer.ResultObserver
import app.navigation.ActivityRouter
import span.LinkClickListener
import app.util.ToastHelper2
import app.util.UserSessionHelper
import util.Logger
import util.StringUtils
import app.util.DensityUtils
import session.UserSession
import input.InputPanelFactory
import span.CenteredImageSpan
import guide.Guide
import guidepage.GuidePage
import guidepage.HighLight

/**
 * Reads and writes sessionId, customization, inputPanel, messageListPanel, container and rootView,
 * which it inherits from TeamMessageFragment, and replaces the global NIM session listener while a
 * consultation is shown.
 */
class TeamConsultationMessageFragment : TeamMessageFragment() {
    /**
     * Assigned in onCreateView. Any observer or click that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: NimConsultationMessageFragmentBinding
    /**
     * Lazy, so requireContext runs only on first use, after attach. The same dialog instance is
     * shared by showProgressDialog and cancelProgressDialog, so one cancel hides whichever
     * observer showed it.
     */
    private val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }
    private val usefulGroupAdapter = UsefulGroupAdapter()
    /**
     * Lazy item adapter for the lower list of useful expressions. usefulExpressionClick reads an
     * item's content from it by click position.
     */
    private val usefulItemAdapter: CommonBindAdapter<UsefulExpressionEntity> by lazy {
        UsefulItemAdapterProvider()
    }

    private lateinit var viewModel: TeamConsultationMessageViewModel
    /**
     * Set in updateSessionAdapter and handed to NimUIKit as the global session listener. onDestroy
     * compares against it by identity before restoring the app's own listener.
     */
    private var sessionListener: SessionEventListener? = null

    /**
     * The recommendation the view model's remindLiveData holds.
     */
    private val remindAdvice: RecommendHealthAdviceBean?
        get() = viewModel.remindLiveData.getData() as RecommendHealthAdviceBean?
    private var consultType: ConsultTypeEnum? = null
    /**
     * Together with consultType, this starts null. The first consultation received therefore
     * always counts as a change: its status text is drawn and its input customization is built.
     */
    private var consultStatus: ConsultStatusEnum? = null
    /**
     * Bound to the layout through setExpressionVisible. usefulExpand sets it to true and
     * usefulPackUp sets it to false.
     */
    private val usefulExpanded = ObservableBoolean(false)
    /**
     * This and the next two action fields are replaced each time buildCustomization runs.
     */
    private var pendingAction: PendingAction? = null
    private var consultTypeAction: ConsultTypeAction? = null
    private var consultCardAction: ConsultCardAction? = null
    private val moreActionPopup: ReportPopup by lazy {
        // The popup hands back the chosen feedback reasons. They are joined into one string and
        // submitted through the view model.
        ReportPopup(requireContext()) { list ->
            list?.let {
                val builder = StringBuilder()
                for (bean in it) {
                    builder.append(bean.reason).append(",")
                }
                // Drops the trailing comma the loop adds. For reasons "A" and "B", the builder
                // holds "A,B," of length 4, and substring(0, 3) gives "A,B".
                val content = builder.substring(0, builder.toString().length - 1)
                viewModel.submitFeedback(content)
            }
        }
    }

    /**
     * Registered with the superclass in onCreateView. The superclass reports each send result
     * through it.
     */
    private val messageSendCallback: OnMessageSendCallback = object : OnMessageSendCallback() {
        override fun onFail(code: Int, message: IMMessage) {
            // The toast text is followed by the numeric error code.
            ToastHelper2.getInstance().showShortToast("\u6d88\u606f\u53d1\u9001\u5931\u8d25$code")
        }

        override fun onSuccess(message: IMMessage) {
            // Only text, image and audio messages are reported to the view model. Other message
            // types end the callback here.
            if (message.msgType == MsgTypeEnum.text
                || message.msgType == MsgTypeEnum.image
                || message.msgType == MsgTypeEnum.audio
            ) {
                // Non-image messages report an empty path. Image messages report the attachment
                // URL.
                var originalPath = ""
                if (message.msgType == MsgTypeEnum.image) {
                    // Assumes every image message carries an ImageAttachment. The URL is read
                    // after the send has succeeded.
                    val attachment = message.attachment as ImageAttachment
                    originalPath = attachment.url
                    Logger.logUrl(originalPath)
                }
                viewModel.sendMessage(originalPath)
                val consultation = viewModel.consultation
                consultation?.let {
                    val consultTypeEnum = it.consultTypeEnum
                    // Only NORMAL and FURTHER consultations also call replyPatient. Other types
                    // stop after sendMessage.
                    if (consultTypeEnum == ConsultTypeEnum.NORMAL || consultTypeEnum == ConsultTypeEnum.FURTHER) {
                        viewModel.replyPatient()
                    }
                }
            }
        }

        override fun onTeamUpdate(message: IMMessage) {
            // Posts true on this bus key after 1200 ms. observeLiveEvents routes it to
            // onConsultationRefresh, which reloads the group info.
            LiveEventBus.get<Boolean>("KEY_BUS_REFRESH_CONSULTATION")
                .postDelay(true, 1200L)
        }
    }

    /**
     * Created with an empty list. observePatientGroups calls setMarks with fresh data before each
     * show.
     */
    private val consultListDialog: PatientManagementMarksDialog by lazy {
        PatientManagementMarksDialog(
            requireContext(),
            ArrayList()
        )
    }

    /**
     * Serves the main layout and the pending and ended container layouts, which get it through
     * setPresenter. It branches on the clicked view's id.
     */
    private val clickListener: SingleClickListener = object : SingleClickListener() {
        override fun onSingleClick(view: View) {
            when (view.id) {
                R.id.tvSkinCare -> {
                    val params = HashMap<String, Any>()
                    // Records whether the current recommendation carries a health supplement when
                    // the button is pressed.
                    params["recommendCardVisible"] = remindAdvice?.healthSupplement != null
                    UserSessionHelper.trackEventWithParams(
                        ConsultEvent.CLICK_HEALTH_ADVICE.getEventId(),
                        params
                    )
                    val consultation = viewModel.consultation
                    consultation?.run {
                        // run is inline, so each return exits onSingleClick. A failed patient-id
                        // check shows a toast and stops; then the consultation id is checked the
                        // same way. Only when both pass does the template chooser open.
                        if (StringUtils.isEmpty(patientId.toString())) {
                            ToastHelper2.getInstance().showShortToast("\u60a3\u8005\u7f16\u53f7\u4e3a\u7a7a\uff0c\u8bf7\u91cd\u8bd5")
                            return
                        }
                        if (StringUtils.isEmpty(id.toString())) {
                            ToastHelper2.getInstance().showShortToast("\u95ee\u8bca\u7f16\u53f7\u4e3a\u7a7a\uff0c\u8bf7\u91cd\u8bd5")
                            return
                        }
                        ActivityRouter.openChooseHealthAdviceTemplate(patient, id.toString())
                    }
                }

                R.id.tvPrescribe -> {
                    UserSessionHelper.trackEvent(ConsultEvent.CLICK_PRESCRIPTION.getEventId())
                    // The result arrives through prescriptionLiveData, which startObserver
                    // handles.
                    viewModel.issuePrescription()
                }

                R.id.tvCaseConsultation -> {
                    // Clears the remind flag, then shows the global loading dialog while the case
                    // consultation is created on the server. Both success and error dismiss the
                    // loading; only success opens the case screen with the same id.
                    viewModel.clearRemindFlag()
                    val consultId = viewModel.consultation?.id.toString()
                    DialogManager.showLoading(requireContext())
                    GalaxyRepository.getInstance().createCaseConsultation(consultId, object : ApiCallback<Any?> {
                        override fun onSuccess(data: Any?) {
                            DialogManager.dismissLoading()
                            ActivityRouter.openCaseConsultation(consultId)
                        }

                        override fun onError(errorMsg: String) {
                            DialogManager.dismissLoading()
                            ToastHelper2.getInstance().showShortToast(errorMsg)
                        }
                    })
                }

                R.id.btnAdmission -> {
                    // Only asks the view model. No UI changes in this handler.
                    viewModel.acceptConsultation()
                }

                R.id.btnRefuse -> {
                    // The confirm button goes to refuseCallback, which ends the consultation with
                    // the reason typed into the dialog.
                    val builder = RefuseDialog.Builder(requireActivity()).setMessage("\u9000\u8bca\u539f\u56e0")
                    builder.setConfirmListener(refuseCallback())
                        .create()
                        .show()
                }

                R.id.clGiveCount -> {
                    UserSessionHelper.trackEvent(ConsultEvent.CLICK_CONSULT_COUNT.getEventId())
                    // Opens the lazily built count dialog. Its listener sends the chosen count as
                    // gifts.
                    showMiniDialog()
                }

                R.id.clUsefulAdd -> {
                    UserSessionHelper.trackEvent(ConsultEvent.ADD_USEFUL_EXPRESSION.getEventId())
                    ActivityRouter.openActivity(UsefulExpressionActivity::class.java)
                }

                R.id.clUsefulManager -> {
                    ActivityRouter.openActivity(UsefulExpressionManagerActivity::class.java)
                }

                R.id.tvPatientArchive -> {
                    val consultation = viewModel.consultation
                    // Uses the patient's own id taken from the nested patient object, not the
                    // consultation's patientId.
                    ActivityRouter.openPatientArchive(consultation?.patient?.id.toString())
                    SlsReporter.getInstance()
                        .enqueueLog(ClickLogBuilder(ClickLogBuilder.ClickEnum.PATIENT_RECORD_CLICK).build())
                }

                R.id.tvPatientManagement -> {
                    // The list comes back through doctorListLiveData. observePatientGroups then
                    // shows the marks dialog or an empty toast.
                    viewModel.loadDoctorList()
                    SlsReporter.getInstance()
                        .enqueueLog(ClickLogBuilder(ClickLogBuilder.ClickEnum.PATIENT_GROUP_CLICK).build())
                }

                R.id.ivDismiss -> {
                    // Per-user flag. While it is false, dismissing shows an explanatory dialog
                    // whose confirm (dismissCallback) sets the flag and clears the card. Once it
                    // is true, dismissing clears the card right away.
                    val refresh = UserFlagCache
                        .getRecommendSupplementFlag(UserSession.getInstance().userId)
                    if (!refresh) {
                        RichTextDialog
                            .RichTextDialogBuilder
                            .create(activity)
                            .setTitle("\u63a8\u8350\u5f39\u7a97\u4f1a\u5728\u60a8\u6bcf\u6b21\u5f00\u51fa\u5904\u65b9\u540e\u51fa\u73b0\uff0c\u53ef\u5728\u3010\u6211\u7684-\u8bbe\u7f6e-\u5065\u5eb7\u5efa\u8bae\u63a8\u8350\u3011\u5185\u8fdb\u884c\u8bbe\u7f6e")
                            .setShowButtonBar(true)
                            .setTwoButtonMode(false)
                            .setTitleGravity(Gravity.LEFT)
                            .setConfirmText("\u6211\u77e5\u9053\u4e86")
                            .setConfirmListener(dismissCallback())
                            .build().show()
                    } else {
                        // A success with null data makes observeRecommendAdvice skip its body, and
                        // remindAdvice reads null from then on.
                        viewModel.remindLiveData.setValue(NetCodeState<Any?>().onSuccess(null))
                    }
                }

                R.id.ivPostAdvice -> {
                    // Passes a callback that holds this fragment. The companion's getViewModel
                    // gives that callback access to the private viewModel. The log entry carries
                    // the recommendation's id.
                    MallManager.showRecommendDialog(
                        remindAdvice!!,
                        ConsultationSubmitCallback(this@TeamConsultationMessageFragment)
                    )
                    SlsReporter.getInstance().enqueueLog(
                        ClickLogBuilder(ClickLogBuilder.ClickEnum.POST_RECOMMEND_ADVICE_IN_CONSULTATION)
                            .putExtra(
                                "healthSupplementId",
                                remindAdvice!!.id.toString()
                            )
                            .build()
                    )
                }

                R.id.clHealthSupplement -> {
                    // The supplement id is turned into a string even when the recommendation or
                    // supplement is null. The boolean argument is false.
                    ActivityRouter.openHealthSupplementDetailWithCart(
                        remindAdvice?.healthSupplement?.id.toString(),
                        false
                    )
                }
            }
        }
    }

    /**
     * The listener mentions miniDialog inside its own lazy initializer. This works because the
     * listener only runs on a later click, after initialization has finished. It sends the count
     * and then closes the dialog.
     */
    private val miniDialog: GiveCountDialog by lazy {
        val dialog = GiveCountDialog(requireContext())
        dialog.setListener { count ->
            viewModel.sendGifts(count)
            miniDialog.dismiss()
        }
        dialog
    }

    /**
     * Casts the dialog to RefuseDialog so the reason can be read. The dialog is closed first and
     * the reason is read afterwards for endConsultation.
     */
    private fun refuseCallback(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, _ ->
                val refuseDialog = dialog as RefuseDialog
                dialog.dismiss()
                viewModel.endConsultation(refuseDialog.getReason())
            }
    }

    /**
     * Confirm handler for the first-dismiss dialog. It logs the event, sets the per-user flag so
     * later dismisses skip the dialog, and posts a null recommendation to clear the card.
     */
    private fun dismissCallback(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, _ ->
                UserSessionHelper.trackEvent(ConsultEvent.CLICK_RECOMMEND_HEALTH_SUPPLEMENTS_DISMISS.getEventId())
                dialog.dismiss()
                UserFlagCache
                    .setRecommendSupplementFlag(UserSession.getInstance().userId, true)
                viewModel.remindLiveData.setValue(NetCodeState<Any?>().onSuccess(null))
            }
    }

    /**
     * Confirm handler for the invite dialog. It invites with the mark's id, then closes both the
     * marks list and the confirm dialog.
     */
    private fun confirmPatientGroupInviteCallback(
        mark: PatientManagementMarkBean
    ): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, _ ->
                viewModel.invitePatient(mark.id)
                consultListDialog.dismiss()
                dialog.dismiss()
            }
    }

    companion object {
        /**
         * The view model of this chat, for ConsultationSubmitCallback.
         */
        @JvmStatic
        fun getViewModel(fragment: TeamConsultationMessageFragment): TeamConsultationMessageViewModel =
            fragment.viewModel
    }

    /**
     * Logs the tapped expression's content, then replaces the input panel's text with that same
     * content.
     */
    private fun usefulExpressionClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val params = HashMap<String, Any>(2)
        val content: String = usefulItemAdapter.getItem(position).content
        params["content"] = content
        UserSessionHelper.trackEventWithParams(
            ConsultEvent.CLICK_USEFUL_EXPRESSION_ITEM.getEventId(),
            params
        )
        inputPanel.resetText(usefulItemAdapter.getItem(position).content)
    }

    /**
     * Re-selects only when the tapped position differs from the current one. It then loads that
     * group's expressions, marks the group read and redraws just that row.
     */
    private fun usefulGroupClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (usefulGroupAdapter.selectedIndex != position) {
            usefulGroupAdapter.selectItem(position)
        }
        viewModel.loadHistMessage(usefulGroupAdapter.getItem(position).id.toString())
        usefulGroupAdapter.getItem(position).setReaded(true)
        usefulGroupAdapter.notifyItemChanged(position)
    }

    private fun onBackClick(view: View) {
        // Navigation happens only when the host activity is a UI. Otherwise the back button does
        // nothing.
        val activity: FragmentActivity? = activity
        if (activity != null && activity is UI) {
            (activity as UI).onNavigateUpClicked()
        }
    }

    private fun onMoreClick(view: View) {
        showMorePopup()
    }

    /**
     * The Boolean payload is ignored. Any post on the refresh key reloads the team's consultation
     * data.
     */
    private fun onConsultationRefresh(b: Boolean?) {
        viewModel.loadGroupInfo(sessionId)
    }

    /**
     * Reloads the group list. Its observer then selects the first group and loads its items.
     */
    private fun onUsefulGroupRefresh(b: Boolean?) {
        viewModel.loadMemberNames()
    }

    /**
     * Reloads items for the group currently selected in the adapter.
     */
    private fun onUsefulItemsRefresh(b: Boolean?) {
        viewModel.loadHistMessage(usefulGroupAdapter.selectedItem.id.toString())
    }

    /**
     * After a prescription is posted, the recommendation settings are reloaded.
     */
    private fun onPrescriptionPosted(b: Boolean?) {
        viewModel.loadRemindSetting()
    }

    private fun onHealthSupplementPosted(b: Boolean?) {
        // A success toast is shown only when the payload is true.
        if (b!!) {
            ToastHelper2.getInstance().showSuccessToast()
        }
    }

    /**
     * Runs from onCreateView, after the binding exists.
     */
    private fun initView() {
        val actions = viewBinding.titlebarBinding
        actions.backButton.setOnClickListener { view: View -> onBackClick(view) }
        actions.moreButton.setOnClickListener { view: View -> onMoreClick(view) }
        initUsefulExpression()
    }

    private fun initUsefulRecycler() {
        val recyclerView = viewBinding.usefulExpressionBinding.topRecyclerView
        // Turns off change animations, then removes the animator entirely, so item updates such as
        // a read mark redraw without animation.
        val animator = recyclerView.itemAnimator as SimpleItemAnimator?
        if (animator != null) {
            animator.supportsChangeAnimations = false
        }
        recyclerView.itemAnimator = null
        // Groups scroll horizontally in the upper list.
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
    }

    private fun showMiniDialog() {
        miniDialog.show()
    }

    /**
     * With no arguments, the default hint is shown and the dialog can be cancelled by touching
     * outside it.
     */
    fun showProgressDialog(hint: String = "\u52a0\u8f7d\u4e2d...", cancelable: Boolean = true) {
        val dialog = loadingDialog
        dialog.setInfoText(hint)
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.showWithAnimation()
    }

    /**
     * Each startObserver call takes viewLifecycleOwner, so updates stop with the fragment's view.
     * Called from onActivityCreated, before the first loadGroupInfo.
     */
    private fun startObserver() {
        observeConsultation()
        viewModel.prescriptionLiveData.startObserver(
            viewLifecycleOwner,
            object : ResultObserver<Boolean?>() {
                override fun hideLoading() {
                    cancelProgressDialog()
                }

                override fun showLoading() {
                    showProgressDialog()
                }

                // A true result opens the prescription template chooser directly. Any other value
                // first shows a confirm dialog whose button does the same.
                override fun onSuccess(value: Boolean?) {
                    if (value == true) {
                        confirmPrescription()
                    } else {
                        RichTextDialog
                            .RichTextDialogBuilder
                            .create(activity)
                            .setTitle("\u8bf7\u786e\u4fdd\u5df2\u5145\u5206\u4e86\u89e3\u60a3\u8005\u7684\u75c5\u60c5")
                            .setConfirmListener { dialog, _ ->
                                    dialog.dismiss()
                                    confirmPrescription()
                                }
                            .build().show()
                    }
                }

                override fun onError(errorMsg: String) {
                    ToastHelper2.getInstance().showShortToast(errorMsg)
                }
            }
        )
        viewModel.historyLiveData.startObserver(
            viewLifecycleOwner,
            object : ResultObserver<Boolean?>() {
                override fun hideLoading() {
                    cancelProgressDialog()
                }

                override fun showLoading() {
                    showProgressDialog()
                }

                // A true result goes straight to the template chooser. Otherwise, a dialog without
                // a button bar offers to ask the patient for medication-user details through
                // requestMedicationUserInfo.
                override fun onSuccess(value: Boolean?) {
                    if (value == true) {
                        confirmPrescription()
                    } else {
                        RichTextDialog
                            .RichTextDialogBuilder
                            .create(activity)
                            .setTitle("\u5f00\u5904\u65b9\u9700\u8981\u60a3\u8005\u63d0\u4ea4\u7528\u836f\u4eba\u4fe1\u606f\uff0c\u662f\u5426\u7acb\u5373\u8bf7\u60a3\u8005\u63d0\u4ea4\uff1f")
                            .setShowButtonBar(false)
                            .setTitleGravity(Gravity.START)
                            .setConfirmListener { dialog, _ ->
                                    viewModel.requestMedicationUserInfo()
                                    dialog.dismiss()
                                }
                            .build().show()
                    }
                }

                override fun onError(errorMsg: String) {
                    ToastHelper2.getInstance().showShortToast(errorMsg)
                }
            }
        )
        viewModel.inviteLiveData.startObserver(
            viewLifecycleOwner,
            object : ResultObserver<String?>() {
                override fun hideLoading() {
                    cancelProgressDialog()
                }

                override fun showLoading() {
                    showProgressDialog()
                }

                // Success needs no UI. Only loading and error states are shown.
                override fun onSuccess(value: String?) {}

                override fun onError(errorMsg: String) {
                    ToastHelper2.getInstance().showShortToast(errorMsg)
                }
            }
        )
        observeUsefulExpressions()
        observeLiveEvents()
        observePatientGroups()
        observeRecommendAdvice()
    }

    /**
     * Same checks as the health-advice button. let is inline, so each return leaves
     * confirmPrescription. Nothing happens when there is no consultation.
     */
    private fun confirmPrescription() {
        val consultation = viewModel.consultation
        consultation?.let {
            if (StringUtils.isEmpty(it.patientId.toString())) {
                ToastHelper2.getInstance().showShortToast("\u60a3\u8005\u7f16\u53f7\u4e3a\u7a7a\uff0c\u8bf7\u91cd\u8bd5")
                return
            }
            if (StringUtils.isEmpty(it.id.toString())) {
                ToastHelper2.getInstance().showShortToast("\u95ee\u8bca\u7f16\u53f7\u4e3a\u7a7a\uff0c\u8bf7\u91cd\u8bd5")
                return
            }
            ActivityRouter.openChoosePrescriptionTemplate(it.patient, it.id.toString())
        }
    }

    private fun showMorePopup() {
        // The drop-down is shifted up by 20 dp from its usual place under the more button.
        moreActionPopup.showAsDropDown(viewBinding.titlebarBinding.moreButton, 0, -DensityUtils.dpToPx(20F))
    }

    /**
     * An empty status cancels any countdown. Waiting and consulting states get a countdown when
     * countDown is positive and static text otherwise. Every other status gets a final text and a
     * cancelled countdown. Example: CONSULTING with countDown 300 calls startCountdown(prefix,
     * 300); with 0 or null, it sets static text.
     */
    private fun updateStatusText(consultation: ConsultationEntity) {
        if (StringUtils.isEmpty(consultation.consultStatus)) {
            viewModel.cancelCountdown()
            return
        }
        if (consultation.consultStatusEnum == ConsultStatusEnum.WAIT_CONSULT) {
            val length = consultation.countDown
            // A null or non-positive countDown falls back to static text with no countdown.
            if (null != length && length > 0) {
                viewModel.startCountdown(
                    consultation.consultTypeEnum.title + "\u5f85\u63a5\u8bca\uff0c\u8ddd\u81ea\u52a8\u9000\u8bca",
                    length
                )
            } else {
                viewModel.countdownText.set(consultation.consultTypeEnum.title + "\u5f85\u63a5\u8bca")
            }
        } else if (consultation.consultStatusEnum == ConsultStatusEnum.CONSULTING) {
            val length = consultation.countDown
            if (null != length && length > 0) {
                viewModel.startCountdown(
                    consultation.consultTypeEnum.title + "\u6c9f\u901a\u4e2d-\u8ddd\u7ed3\u675f",
                    length
                )
            } else {
                viewModel.countdownText.set(consultation.consultTypeEnum.title + "\u6c9f\u901a\u4e2d")
            }
        } else {
            // Picks one of two texts depending on hasDoctorAssistant. This is why
            // observeConsultation also redraws when assistant presence changes.
            viewModel.countdownText.set(
                if (consultation.hasDoctorAssistant()) "\u8bca\u540e\u670d\u52a1\u4e2d" else "\u95ee\u8bca\u5df2\u7ed3\u675f"
            )
            viewModel.cancelCountdown()
        }
    }

    fun cancelProgressDialog() {
        loadingDialog.dismissLoading()
    }

    /**
     * The !! assumes buildCustomization has already set the container listener. Each call also
     * re-queries the team to decide whether input is enabled, then shows the bottom container for
     * the status.
     */
    private fun updateSessionForEntity(consult: ConsultationEntity) {
        val listener = customization.customContainerListener!!
        queryTeamForInput(listener)
        when (consult.consultStatusEnum) {
            ConsultStatusEnum.WAIT_CONSULT -> {
                viewBinding.operateBinding.clOperate.visibility = View.GONE
                // Inflated with the application context and no parent, then shown inside the
                // superclass's custom container.
                val binding = ImCustomPendingStatusLayoutBinding.inflate(
                    LayoutInflater.from(DoctorApplication.getContext())
                )
                binding.setPresenter(clickListener)
                listener.showContainer(binding.root)
            }
            ConsultStatusEnum.CONSULTING -> {
                viewBinding.operateBinding.clOperate.visibility = View.VISIBLE
                listener.hideContainer()
                if (consult.consultTypeEnum == ConsultTypeEnum.FURTHER) {
                    // Only FURTHER consultations in progress show this guide. Its label includes
                    // the user id and it has a show count of 1.
                    Guide
                        .with(activity)
                        .setLabel("guide-consult-further" + UserSession.getInstance().userId)
                        .setShowCounts(1)
                        .addGuidePage(
                            GuidePage
                                .newInstance()
                                .addHighLight(
                                    viewBinding.operateBinding.hsOperate,
                                    HighLight.Shape.ROUND_RECTANGLE,
                                    DensityUtils.dpToPx(10F),
                                    0,
                                    null
                                )
                                .setBackgroundColor(-1728053248)
                                .setLayoutRes(R.layout.layout_guide_consult_further)
                        )
                        .build()
                        .show()
                }
            }
            else -> {
                viewBinding.operateBinding.clOperate.visibility = View.GONE
                val binding = ImConsultEndStatusLayoutBinding.inflate(
                    LayoutInflater.from(
                        DoctorApplication.getContext()
                    )
                )
                binding.setPresenter(clickListener)
                listener.showContainer(binding.getRoot())
            }
        }
    }

    private fun updateSessionAdapter(consult: ConsultationEntity) {
        // Shows the patient's name for received messages and passes the adapter a name keyword.
        val msgAdapter = messageListPanel.adapter
        msgAdapter.setCustomReceiveName(consult.patient.name)
        msgAdapter.setCustomNameKeyword("\u533b\u751f\u52a9\u7406")
        // Avatar taps on a message with no sender account show a toast. Taps on the user's own
        // messages do nothing. For any other sender whose display name lacks the keyword, the
        // patient archive opens.
        sessionListener = object : SessionEventListener {
            override fun onAvatarClicked(context: Context, message: IMMessage) {
                Logger.debug(
                    "teamInfo",
                    "tid : $sessionId" +
                            " message.getFromAccount() :" + message.fromAccount +
                            " message.getFromNick() :" + message.fromNick +
                            " message.getUuid() :" + message.uuid
                )
                if (StringUtils.isEmpty(message.fromAccount)) {
                    ToastHelper2.getInstance().showShortToast("\u83b7\u53d6\u7528\u6237\u4fe1\u606f\u5931\u8d25")
                    return
                }
                if (message.fromAccount == NimUIKit.getAccount()) {
                    return
                }
                val name = UserInfoHelper.getUserDisplayNameInSession(
                    message.fromAccount,
                    message.sessionType,
                    message.sessionId
                )
                if (!name!!.contains("\u533b\u751f\u52a9\u7406")) {
                    ActivityRouter.openPatientArchive(consult.patientId.toString())
                }
            }

            override fun onAckMsgClicked(context: Context, message: IMMessage) {}
            override fun onAvatarLongClicked(context: Context, message: IMMessage) {}
        }
        // Replaces the global listener. onDestroy restores the app's listener only if this one is
        // still installed.
        NimUIKit.setSessionListener(sessionListener)
        // Redraws every row so the new receive name and keyword apply.
        msgAdapter.notifyDataSetChanged()
    }

    /**
     * Order of actions: PendingAction always; ConsultTypeAction when the type is not NORMAL; then
     * ConsultCardAction and ExpressionAction when a consultation exists. Example: a FURTHER
     * consultation gets four actions, a NORMAL one gets three, and no consultation gets only
     * PendingAction.
     */
    private fun buildCustomization() {
        if (customization == null) {
            customization = SessionCustomization()
        }
        val actionList = ArrayList<BaseAction>()
        pendingAction = PendingAction()
        pendingAction?.let {
            actionList.add(it)
        }
        val consultation = viewModel.consultation
        consultation?.let {
            if (it.consultTypeEnum != ConsultTypeEnum.NORMAL) {
                consultTypeAction = ConsultTypeAction()
                consultTypeAction?.let { action ->
                    action.setConsultId(consultation.id.toString())
                    action.setConsultType(consultation.consultTypeEnum)
                }
                consultTypeAction?.let { action ->
                    actionList.add(action)
                }
            }
            consultCardAction = ConsultCardAction(consultation.id.toString())
            consultCardAction?.let { action ->
                actionList.add(action)
            }
            actionList.add(
                ExpressionAction(
                    requireContext(),
                    consultation.id.toString()
                )
            )
        }

        // Handles the input panel's custom buttons. Expanding shows the expression area and
        // packing up hides it.
        customization.setCustomViewOnClickListener(object : CustomViewOnClickListener() {
            override fun usefulExpand(context: Context, view: View) {
                usefulExpanded.set(true)
                UserSessionHelper.trackEvent(ConsultEvent.CLICK_USEFUL_EXPRESSION.getEventId())
                val binding = viewBinding
                binding.usefulExpressionBinding.clUsefulExpression.visibility = View.VISIBLE
                // Loads groups only when the member list is still empty. Re-expanding reuses the
                // loaded groups.
                if ((viewModel.memberListLiveData.getData() as List<*>?)?.isNotEmpty() == true) return
                viewModel.loadMemberNames()
            }

            override fun usefulPackUp(context: Context, view: View) {
                usefulExpanded.set(false)
                val binding = viewBinding
                binding.usefulExpressionBinding.clUsefulExpression.visibility = View.GONE
                // checkStatus answers through statusLiveData, which shows or hides the
                // useful-expression icon.
                viewModel.checkStatus()
            }

            override fun moreFunctionOnClick(context: Context, view: View) {
                // The first time the more button is opened, the per-user new-action flag is
                // cleared.
                if (UserFlagCache
                        .hasNewActionFlag(UserSession.getInstance().userId)
                ) {
                    UserFlagCache
                        .setInputNewActionFlag(UserSession.getInstance().userId, false)
                }
            }

            override fun emojiOnClick(context: Context, view: View) {}
        })
        // The action list built above replaces the previous one each time the type changes.
        customization.actions = actionList
        customization.keyBordIcon = R.mipmap.ic_im_keybord
        customization.audioIcon = R.mipmap.ic_im_audio
        customization.moreIcon = R.mipmap.ic_im_actions
        customization.moreCloseIcon = R.mipmap.ic_im_actions_close
        customization.userfulIcon = R.mipmap.ic_im_pack_up_useful
        customization.withSticker = true
    }

    /**
     * Does nothing until customization exists. The first call creates the panel and later calls
     * reload it. It then sets the new-action badge from the per-user flag, applies the background
     * and re-checks the useful-icon status.
     */
    private fun refreshInputPanel() {
        if (customization == null) {
            return
        }
        if (inputPanel == null) {
            inputPanel = InputPanelFactory(container, rootView, actionList)
            inputPanel.setCustomization(customization)
        } else {
            inputPanel.reload(container, customization)
        }
        inputPanel.setMoreActionNewVisibility(
            if (UserFlagCache
                    .hasNewActionFlag(UserSession.getInstance().userId)
            ) View.VISIBLE else View.GONE
        )
        messageListPanel.setChattingBackground(
            customization.backgroundUri,
            customization.backgroundColor
        )
        viewModel.checkStatus()
    }

    fun initUsefulExpression() {
        val binding = viewBinding.usefulExpressionBinding
        // 动态修改useful_recycler高度
        val params = binding.bottomRecyclerView.layoutParams as ConstraintLayout.LayoutParams
        // Example: a 2000 px screen at 3x density gives 1000 − 138 − 120 = 742 px.
        params.height =
            DensityUtils.screenHeight() / 2 - DensityUtils.dpToPx(46F) - DensityUtils.dpToPx(40F)
        binding.bottomRecyclerView.setLayoutParams(params)
        initUsefulRecycler()
        // Group clicks go to usefulGroupClick and item clicks go to usefulExpressionClick. Both
        // adapters are then bound to the layout.
        usefulGroupAdapter.setOnItemClickListener {
                adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            usefulGroupClick(adapter, view, position)
        }
        binding.setTopAdapter(usefulGroupAdapter)
        usefulItemAdapter.setOnItemClickListener {
                adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            usefulExpressionClick(adapter, view, position)
        }
        binding.setBottomAdapter(usefulItemAdapter)
    }

    /**
     * Every success caches the id in the view model's static cachedId, then compares the new
     * entity with the old consultation and stored fields, so only the parts that changed are
     * rebuilt.
     */
    fun observeConsultation() {
        viewModel.consultationLiveData.startObserver(
            viewLifecycleOwner,
            object : ResultObserver<ConsultationEntity?>() {
                override fun hideLoading() {
                    cancelProgressDialog()
                }

                override fun showLoading() {
                    showProgressDialog()
                }

                override fun onSuccess(entity: ConsultationEntity?) {
                    if (entity != null) {
                        TeamConsultationMessageViewModel.cachedId = entity.id.toString()
                        val oldConsultation = viewModel.consultation
                        // False on the first load, because there is no old consultation to compare
                        // with.
                        val changeDoctorAssistant = oldConsultation != null &&
                                oldConsultation.hasDoctorAssistant() != entity.hasDoctorAssistant()
                        viewModel.consultation = entity
                        // Status is compared with the stored consultStatus, not with the old
                        // entity, and stored afterwards for the next comparison.
                        if (consultStatus != entity.consultStatusEnum || changeDoctorAssistant) {
                            updateStatusText(entity)
                        }
                        consultStatus = entity.consultStatusEnum
                        // buildCustomization must run before refreshInputPanel, which reads
                        // customization. updateSessionAdapter then installs the session listener
                        // for the new entity.
                        if (consultType != entity.consultTypeEnum) {
                            buildCustomization()
                            refreshInputPanel()
                            updateSessionAdapter(entity)
                        }
                        consultType = entity.consultTypeEnum
                        // Title is the patient's name, sex and age joined by commas, with a suffix
                        // after the age.
                        viewBinding.titlebarBinding.titleView.text = String.format(
                            "%s,%s,%s\u5c81",
                            entity.patient.name, entity.patient.sex, entity.patient.age
                        )
                        // Runs on every load, so the container layout and the input-enabled state
                        // follow the latest status even when the type is unchanged.
                        updateSessionForEntity(entity)
                    }
                }

                override fun onError(errorMsg: String) {
                    ToastHelper2.getInstance().showShortToast(errorMsg)
                }
            }
        )
    }

    /**
     * Each bus key is observed with viewLifecycleOwner, so handlers stop with the view. Posts from
     * other screens trigger the matching reload.
     */
    fun observeLiveEvents() {
        LiveEventBus.get("KEY_BUS_REFRESH_CONSULTATION", Boolean::class.java)
            .observe(
                viewLifecycleOwner,
                ::onConsultationRefresh
            )
        LiveEventBus.get("REFRESH_USEFUL_EXPRESSION_GROUP", Boolean::class.java)
            .observe(
                viewLifecycleOwner,
                ::onUsefulGroupRefresh
            )
        LiveEventBus.get("REFRESH_USEFUL_EXPRESSION_ITEMS", Boolean::class.java)
            .observe(
                viewLifecycleOwner,
                ::onUsefulItemsRefresh
            )
        LiveEventBus.get("POST_PRESCRIPTION_SUCCESS", Boolean::class.java)
            .observe(
                viewLifecycleOwner,
                ::onPrescriptionPosted
            )
        LiveEventBus.get("POST_HEALTH_SUPPLEMENT_SUCCESS", Boolean::class.java)
            .observe(viewLifecycleOwner, ::onHealthSupplementPosted)
    }

    fun observePatientGroups() {
        viewModel.doctorListLiveData.startObserver(
            viewLifecycleOwner,
            object : ResultObserver<MutableList<PatientManagementMarkBean>?>() {
                override fun hideLoading() {
                    cancelProgressDialog()
                }

                override fun showLoading() {
                    showProgressDialog()
                }

                // Null or empty marks only show a toast. Otherwise reminders are disabled, the
                // dialog gets the new marks and an item listener bound to this list, and the
                // dialog is shown.
                override fun onSuccess(value: MutableList<PatientManagementMarkBean>?) {
                    if (value.isNullOrEmpty()) {
                        ToastHelper2.getInstance().showShortToast(
                            "\u5f53\u524d\u6682\u65e0\u53ef\u7528\u7684\u60a3\u8005\u7ba1\u7406\u8ba1\u5212"
                        )
                    } else {
                        viewModel.disableRemind()
                        consultListDialog.setMarks(value)
                        // A tap opens the invite confirmation for the mark at that index and
                        // closes the list.
                        consultListDialog.setOnItemClickListener { _, _, i ->
                            inviteToPatientGroup(value[i])
                            consultListDialog.dismiss()
                        }
                        consultListDialog.show()
                    }
                }

                override fun onError(errorMsg: String) {
                    ToastHelper2.getInstance().showShortToast(errorMsg)
                }
            }
        )
    }

    fun observeRecommendAdvice() {
        viewModel.remindLiveData.startObserver(
            viewLifecycleOwner,
            object : ResultObserver<RecommendHealthAdviceBean?>() {
                override fun hideLoading() {}

                override fun showLoading() {}

                // A null entity (a cleared card) does nothing. Otherwise the message list scrolls
                // to its last visible row. Exposure is logged only when a supplement is present.
                override fun onSuccess(entity: RecommendHealthAdviceBean?) {
                    entity?.run {
                        val layoutBinding = viewBinding.messageListView
                        val layoutManager = layoutBinding.layoutManager as LinearLayoutManager
                        layoutBinding.scrollToPosition(layoutManager.findLastVisibleItemPosition())

                        if (healthSupplement != null) {
                            UserSessionHelper.trackEvent(ConsultEvent.RECOMMEND_HEALTH_SUPPLEMENTS_VISIBLE.getEventId())
                            val log = ExposureLogBuilder().build(ExposureLogBuilder.ExposureEnum.RECOMMEND_HEALTH_PRODUCT)
                            SlsReporter.getInstance().enqueueLog(log)
                        }
                    }
                }

                override fun onError(s: String) {}
            }
        )
    }

    /**
     * Wires three streams in sequence: status controls the input icon, the member list fills the
     * groups, and the message list fills the items.
     */
    fun observeUsefulExpressions() {
        viewModel.statusLiveData.startObserver(
            viewLifecycleOwner,
            object : ResultObserver<Boolean?>() {
                override fun hideLoading() {}

                override fun showLoading() {}

                override fun onSuccess(value: Boolean?) {
                    inputPanel.setUsefulIconVisibility(
                        if (value == true) View.VISIBLE else View.GONE
                    )
                }

                override fun onError(errorMsg: String) {}
            }
        )
        viewModel.memberListLiveData.startObserver(
            viewLifecycleOwner,
            object : ResultObserver<MutableList<NameBean>?>() {
                override fun hideLoading() {}

                override fun showLoading() {}

                // With no groups, the items list shows its empty view and the group row is hidden.
                // Otherwise the first group is selected and its expressions are loaded.
                override fun onSuccess(value: MutableList<NameBean>?) {
                    if (value.isNullOrEmpty()) {
                        LoadMoreManager.showEmptyView(usefulItemAdapter)
                        viewBinding.usefulExpressionBinding.topRecyclerView.visibility = View.GONE
                    } else {
                        usefulGroupAdapter.setList(value)
                        val layoutBinding = viewBinding.usefulExpressionBinding
                        // The group row is shown only when there are at least two groups. With
                        // exactly one, it is hidden and that group is still selected.
                        layoutBinding.topRecyclerView.visibility =
                            if (value.size > 1) View.VISIBLE else View.GONE
                        usefulGroupAdapter.selectItem(0)
                        viewModel.loadHistMessage(value[0].id.toString())
                    }
                }

                override fun onError(errorMsg: String) {
                    ToastHelper2.getInstance().showShortToast(errorMsg)
                }
            }
        )
        viewModel.messageListLiveData.startObserver(
            viewLifecycleOwner,
            object : ResultObserver<MutableList<UsefulExpressionEntity>?>() {
                override fun hideLoading() {}
                override fun showLoading() {}
                override fun onSuccess(entities: MutableList<UsefulExpressionEntity>?) {
                    // The list is set first, so an empty result clears old items before the empty
                    // view appears.
                    usefulItemAdapter.setList(entities)
                    if (entities.isNullOrEmpty()) {
                        LoadMoreManager.showEmptyView(usefulItemAdapter)
                    }
                }

                override fun onError(s: String) {
                    ToastHelper2.getInstance().showShortToast(s)
                }
            }
        )
    }

    /**
     * On success, the team is stored through setTeam. Input is enabled only when the consultation
     * is CONSULTING and myTeam() is false. Failure or exception shows a toast and finishes the
     * host activity.
     */
    fun queryTeamForInput(listener: CustomContainerListener) {
        NIMClient.getService(TeamService::class.java)
            .queryTeam(sessionId)
            .setCallback(
                object : RequestCallback<Team> {
                    override fun onSuccess(team: Team) {
                        cancelProgressDialog()
                        setTeam(team)
                        val consultation = viewModel.consultation
                        listener.enabledInput(
                            consultation?.consultStatusEnum == ConsultStatusEnum.CONSULTING
                                    && !myTeam()
                        )
                    }

                    override fun onFailed(code: Int) {
                        cancelProgressDialog()
                        ToastHelper.showToast(activity, "\u83b7\u53d6\u7fa4\u7ec4\u4fe1\u606f\u5931\u8d25!")
                        if (activity != null) {
                            activity!!.finish()
                        }
                    }

                    override fun onException(exception: Throwable) {
                        cancelProgressDialog()
                        ToastHelper.showToast(
                            activity,
                            "\u83b7\u53d6\u7fa4\u7ec4\u4fe1\u606f\u5931\u8d25\uff1a" + exception.message
                        )
                        if (activity != null) {
                            activity!!.finish()
                        }
                    }
                }
            )
    }

    private fun inviteToPatientGroup(mark: PatientManagementMarkBean) {
        // Reads the patient name from the consultation live data cast to a non-null entity, before
        // building the message.
        val hint = "\u60a8\u5c06\u9080\u8bf7\u60a3\u8005" + (viewModel.consultationLiveData.getData() as ConsultationEntity).patient.name + "\u52a0\u5165"
        val content =
            hint + mark.title + "  \uff0c\u60a3\u8005\u70b9\u51fb\u52a0\u5165\u8ba1\u5212\u5373\u5b8c\u6210\u5165\u7ec4\uff0c\u662f\u5426\u7ee7\u7eed"
        val builder = SpannableString(content)
        val help = ContextCompat.getDrawable(requireContext(), R.mipmap.consult_patient_management_help_icon)
        help?.setBounds(0, 0, help.intrinsicWidth, help.intrinsicHeight)
        // With hint length H and title length T: colour and bold cover H..H+T+1 (title plus the
        // first of the two spaces after it); the icon replaces the second space at H+T+1..H+T+2;
        // the click span covers H..H+T+2. Example: H=10, T=4 gives 10..15, 15..16 and 10..16.
        val start = hint.length
        val end = hint.length + mark.title.length
        val helpIndex = end + 1
        val placeHolderIndex = end + 2
        builder.setSpan(
            CenteredImageSpan(help!!),
            helpIndex,
            placeHolderIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Tapping the title or icon opens the mark's detail page.
        builder.setSpan(
            object : LinkClickListener() {
                override fun onClick(view: View) {
                    ChatLauncher.openPatientManagementMark(context, mark.id.toString(), null)
                }
            },
            start,
            placeHolderIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(-10248464),
            start,
            helpIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            helpIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Content is set after build(). Confirming runs confirmPatientGroupInviteCallback for this
        // mark.
        RichTextDialog
            .RichTextDialogBuilder
            .create(context)
            .setConfirmListener(confirmPatientGroupInviteCallback(mark))
            .setShowButtonBar(false)
            .build()
            .setContent(builder)
            .show()
    }

    /**
     * Observers are attached before the first loadGroupInfo, so its first result is seen.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        startObserver()
        viewModel.loadGroupInfo(sessionId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful picker or camera results that carry data are handled.
        if (resultCode == Activity.RESULT_OK && data != null && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            val selectList = PictureSelector.obtainSelectorList(data)
            if (selectList.isEmpty()) return
            // Only the first picked item is sent. It is turned into a team image message, and the
            // send result comes back through messageSendCallback.
            val media: LocalMedia = selectList[0]
            val filePath = viewModel.getFilePath(media.path)
            val file = File(filePath)
            val message = MessageBuilder.createImageMessage(
                sessionId,
                SessionTypeEnum.Team,
                file,
                file.name
            )
            sendMessage(message)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // These backgrounds are set on NimUIKitImpl's shared options object, not on this fragment.
        NimUIKitImpl.getOptions().messageLeftBackground = R.drawable.drawable_message_left_background
        NimUIKitImpl.getOptions().messageRightBackground = R.drawable.drawable_message_right_background
        setToolbarVisiable(false)
        // The callback is registered before the layout is built.
        setOnMessageSendCallback(messageSendCallback)
        viewBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.nim_consultation_message_fragment,
                container,
                false
            )
        // Scoped to this fragment, so the instance survives configuration changes while the
        // fragment lives.
        viewModel = ViewModelProvider(this).get(
            TeamConsultationMessageViewModel::class.java
        )
        // The superclass uses rootView, so it is set before initView and before the view is
        // returned.
        rootView = viewBinding.getRoot()
        viewBinding.setLifecycleOwner(this)
        viewBinding.setViewModel(viewModel)
        viewBinding.setClickListener(clickListener)
        viewBinding.setExpressionVisible(usefulExpanded)
        initView()
        return viewBinding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the consultation on every resume, in addition to the load in onActivityCreated.
        viewModel.loadGroupInfo(sessionId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Puts back the app's own session listener that this chat's listener replaced.
        if (sessionListener != null && NimUIKitImpl.getSessionListener() === sessionListener) {
            ChatUiConfigurator.registerSessionListener()
        }
        // Drops the reference so the listener is not compared again.
        sessionListener = null
    }

    override fun parseIntent() {
        super.parseIntent()
        // After the superclass parses the intent, message observers are registered with true.
        registerObservers(true)
    }

    override fun isChildInitInput(): Boolean {
        // Always true. Here the input panel is created in refreshInputPanel once the consultation
        // type is known.
        return true
    }
}
