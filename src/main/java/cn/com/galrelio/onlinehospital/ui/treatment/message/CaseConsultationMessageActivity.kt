/*
 * Runs the chat screen for one case consultation, identified by the "id" intent extra. The view
 * model loads the consultation and pages of messages into the adapter: the first page replaces the
 * list, older pages are prepended through up-fetch, and search results append only messages newer
 * than the last shown one. Text, image and audio sends go through the view model, and each sent
 * entity is appended. An event-bus post with the matching session id triggers the newer-message
 * fetch. Audio recording shares the recording flag between the recorder callbacks, the record
 * layout callbacks and onDestroy.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message

import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.common.popupwindow.ReportPopup2
import cn.com.galrelio.onlinehospital.common.popupwindow.ReportPopup
import cn.com.galrelio.onlinehospital.common.popupwindow.ReportSelectListener
import cn.com.galrelio.onlinehospital.databinding.ActivityCaseConsultationMessageBinding
import cn.com.galrelio.onlinehospital.model.bean.ToReportReasonBean
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.MessageEntity
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog
import cn.com.galrelio.onlinehospital.ui.general.dialog.SelectedImageDialog
import cn.com.galrelio.onlinehospital.ui.treatment.message.adapter.ImMessageAdapter
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.CaseConsultationMessageViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.audio.AudioRecordLayout
import com.netease.nim.uikit.common.ToastHelper
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import app.binding.SingleClickListener
import message.MessageTypeResolver
import observer.ResultObserver
import app.player.PlayerManager
import app.util.DateUtils
import app.util.DensityUtils
import app.util.KeyboardUtils
import util.PermissionUtils
import util.StringUtils
import app.util.ToastHelper2
import java.io.File

/**
 * Activity-scoped view model plus data-bound layout; initView must set viewModel.id before any
 * load, because every request below relies on it.
 */
class CaseConsultationMessageActivity :
  BaseViewModelActivity<CaseConsultationMessageViewModel, ActivityCaseConsultationMessageBinding>() {

  /**
   * Assigned in initView; scrollToBottom needs it, so a list result must not arrive before
   * initView has run.
   */
  private lateinit var linearLayoutManager: LinearLayoutManager
  /**
   * Built on first use. A null selection does nothing; a non-null selection joins the reasons with
   * commas and shows the submitted toast.
   */
  private val reasonPopup: ReportPopup by lazy {
    ReportPopup(mContext) { resultBean ->
      if (resultBean != null) {
        val builder = StringBuilder()
        for (reasonBean in resultBean) {
          builder.append(reasonBean.reason).append(",")
        }
        builder.substring(0, builder.toString().length - 1)
        ToastHelper2.getInstance().showShortToast("提交成功，我们将尽快核实并反馈")
      }
    }
  }
  /**
   * Same selection handling as reasonPopup. Its cancel callback is the entry point for ending the
   * guidance session.
   */
  private val consultingPopup: ReportPopup2 by lazy {
    ReportPopup2(mContext, object : ReportSelectListener {
      override fun onSelected(resultBean: List<ToReportReasonBean>?) {
        if (resultBean != null) {
          val builder = StringBuilder()
          for (reasonBean in resultBean) {
            builder.append(reasonBean.reason).append(",")
          }
          builder.substring(0, builder.toString().length - 1)
          ToastHelper2.getInstance().showShortToast("提交成功，我们将尽快核实并反馈")
        }
      }

      // The dialog has no button bar; on confirm it finishes the consultation and closes both the
      // popup and the dialog. Reading consultingPopup inside its own initializer works because the
      // lambda runs only after the lazy value exists.
      override fun onCancel() {
        // 结束指导
        RichTextDialog.RichTextDialogBuilder
          .create(mContext)
          .setTitle("是否确定结束本次病例指导")
          .setShowButtonBar(false)
          .setTitleGravity(Gravity.CENTER)
          .setConfirmListener { dialog, _ ->
            // Finishing starts one second after the newest shown message, or with no start when no
            // message is shown.
            viewModel.finishConsultation(afterNewestShown())
            consultingPopup.dismiss()
            dialog.dismiss()
          }
          .build().show()
      }

    })
  }

  /**
   * Posts for other sessions are ignored, so one open screen does not react to messages from
   * another consultation.
   */
  private fun refreshLastMessage(sessionId: String?) {
    if (sessionId == viewModel.id) {
      // Loading from just after the newest shown message fetches only what arrived since then;
      // with none shown, all are fetched.
      viewModel.loadMessages(afterNewestShown(), "")
    }
  }

  /**
   * One second after the newest shown message, or "" when no message is shown. For example, a
   * createTime that parses to 5000 ms gives 6000 ms, and that value is formatted back to a date
   * string.
   */
  private fun afterNewestShown(): String {
    // The newest shown message is the adapter's last item, because older pages go in at index 0
    // and new ones at the end.
    val msg = adapter.data.lastOrNull() ?: return ""
    return DateUtils.formatTimestamp(
      (DateUtils.parseDateToMillis(msg.createTime, "yyyy-MM-dd HH:mm:ss") + 1000).toString()
    )
  }

  /**
   * Scrolling to the top sets isUpFetching before the page request so the module does not fire
   * again; listLiveData's onComplete clears it.
   */
  private val adapter: ImMessageAdapter by lazy {
    ImMessageAdapter().apply {
      upFetchModule.apply {
        isUpFetchEnable = true
        setOnUpFetchListener {
          isUpFetching = true
          viewModel.loadNextPage()
        }
      }
    }
  }

  override fun getViewModel(): CaseConsultationMessageViewModel =
    getActivityScopeViewModel(CaseConsultationMessageViewModel::class.java)

  override fun getResLayoutId() = R.layout.activity_case_consultation_message

  /**
   * An empty id finishes the screen and returns before the binding and recorder setup run.
   */
  override fun initView() {
    ImmersionBar.with(this).statusBarColor(R.color.white)
    // A missing extra becomes "", which the empty check below rejects.
    viewModel.id = intent.getStringExtra("id") ?: ""
    if (StringUtils.isEmpty(viewModel.id)) {
      showShort("咨询Id为空，请退出重试")
      finish()
      return
    }
    viewBinding.let { binding ->
      binding.setCallback(clickListener)
      binding.setAdapter(adapter)

      linearLayoutManager = LinearLayoutManager(mContext)
      // Items fill from the bottom, so a short conversation sits against the input bar.
      linearLayoutManager.stackFromEnd = true
      binding.messageActivityListView.apply {
        // With no item animator, prepended and appended messages appear without animation.
        itemAnimator = null
        layoutManager = linearLayoutManager
      }

      // Returning false lets the edit text still take the touch and focus. A press-down clears
      // hasMore and loadingEnabled, the pair the ivMoreAction and ivAudio clicks set.
      binding.ivLayoutInputEditText.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
          binding.viewModel?.hasMore?.set(false)
          binding.viewModel?.loadingEnabled?.set(false)
        }
        return@setOnTouchListener false
      }

      binding.recordLayout.setCallBack(object : AudioRecordLayout.CallBack {
        override fun cancel() {
          finishRecord(true, false)
          binding.viewModel?.hasMore?.set(false)
        }

        override fun done() {
          finishRecord(false, false)
        }

        override fun replay() {
          beginRecord()
        }

        // A null file is ignored. The duration arrives in milliseconds and is rounded up to whole
        // seconds, so 1500 ms is sent as 2 and 3000 ms as 3.
        override fun send(file: File?, duration: Long) {
          if (file != null) {
            val time = Math.ceil(duration.toDouble() / 1000)
            binding.viewModel?.sendAudio(file, time.toLong())
            binding.viewModel?.hasMore?.set(false)
          }
        }

      })
    }
    // Loads the consultation details; they reach bindMemberInfo through consultationLiveData.
    viewModel.reloadConsultation()
  }

  override fun startObserver() {
    viewModel.consultationLiveData.startObserver(this, object : ResultObserver<CaseConsultationEntity?>() {
      override fun onSuccess(result: CaseConsultationEntity?) {
        result?.let { bindMemberInfo(it) }
      }

      override fun onStart() {
      }

      override fun onComplete() {
      }

      override fun onError(message: String?) {
        showShort(message)
      }

    })

    viewModel.listLiveData.startObserver(this, object : ResultObserver<PageListBean<MessageEntity>>() {
      override fun onSuccess(result: PageListBean<MessageEntity>) {
        // The first page replaces the list and jumps to the newest message. Later pages hold older
        // messages, so they go in at index 0 and the scroll position is left alone.
        if (result.first) {
          adapter.setList(result.content)
          scrollToBottom()
        } else {
          adapter.addData(0, result.content)
        }

        // After the last page, up-fetch is switched off and scrolling to the top no longer
        // requests anything.
        if (result.last) {
          adapter.upFetchModule.isUpFetchEnable = false
        }
      }

      override fun onStart() {
      }

      override fun onComplete() {
        // Clearing isUpFetching here lets the next up-fetch fire once a request ends.
        adapter.upFetchModule.isUpFetching = false
      }

      override fun onError(message: String?) {
        showShort(message)
      }

    })

    viewModel.searchLiveData.startObserver(this, object : ResultObserver<PageListBean<MessageEntity>>() {
      override fun onSuccess(result: PageListBean<MessageEntity>) {
        // Every search result with a createTime at or before the newest shown message is dropped,
        // so only strictly newer messages are appended. With no message shown, all are appended.
        val lastMsg = adapter.data.lastOrNull()
        val list = result.content
        // Items are removed in place from result.content through its iterator, so the appended
        // list is the filtered one. For example, with the last shown message at 10:00:05, results
        // at 10:00:05 and 10:00:04 are dropped and one at 10:00:06 is kept.
        val it = list.iterator()
        while (lastMsg != null && it.hasNext()) {
          val item = it.next()
          val currentTime =
            DateUtils.parseDateToMillis(item.createTime, "yyyy-MM-dd HH:mm:ss")
          val lastMsgTime =
            DateUtils.parseDateToMillis(lastMsg.createTime, "yyyy-MM-dd HH:mm:ss")
          if (currentTime <= lastMsgTime) {
            it.remove()
          }
        }

        adapter.addData(list)
        scrollToBottom()

        // If the newest message now resolves to the SYSTEM type, the consultation is reloaded,
        // which rebinds the member info.
        if (adapter.data.lastOrNull()?.let { MessageTypeResolver.resolve(it) } == MessageEntity.MessageEnum.SYSTEM) {
          viewModel.refreshConsultation()
        }
      }

      override fun onStart() {
      }

      override fun onComplete() {
      }

      override fun onError(message: String?) {
        showShort(message)
      }

    })

    viewModel.sendLiveData.startObserver(this, object : ResultObserver<MessageEntity?>() {
      override fun onSuccess(result: MessageEntity?) {
        if (result != null) {
          adapter.addData(result)
          scrollToBottom()
        }
      }

      // A progress dialog covers each send from start to completion, and an error shows its
      // message.
      override fun onStart() {
        showProgressDialog()
      }

      override fun onComplete() {
        cancelProgressDialog()
      }

      override fun onError(message: String?) {
        showShort(message)
      }

    })

    // The payload is a session id; refreshLastMessage compares it with viewModel.id.
    LiveEventBus.get("UPDATE_CASE_CONSULTATION_MESSAGE", String::class.java).observe(this) {
      refreshLastMessage(it)
    }
  }

  /**
   * The shared player is stopped and released whenever the screen leaves the foreground.
   */
  override fun onPause() {
    super.onPause()
    PlayerManager.player!!.apply {
      stop()
      release()
    }
  }

  override fun onDestroy() {
    // A recording still running when the screen is destroyed is cancelled, which also clears the
    // keep-screen-on flag.
    if (recording) {
      finishRecord(true, false)
    }
    super.onDestroy()
  }

  /**
   * Handles the clicks wired through the layout binding's callback.
   */
  private val clickListener: SingleClickListener by lazy {
    object : SingleClickListener() {
      override fun onSingleClick(v: View?) {
        when (v?.id) {
          R.id.iv_title_back -> {
            onBackPressed()
          }
          R.id.iv_title_more -> {
            showActionPopup()
          }
          R.id.tvCommit -> {
            // timeLiveData holds the input text. Empty input is rejected with a prompt; after
            // sending, the field is cleared.
            if (StringUtils.isEmpty(viewModel.timeLiveData.value)) {
              showShort("请描述您的问题")
              return
            }
            viewModel.sendMessage(viewModel.timeLiveData.value, MessageEntity.MessageEnum.TEXT)
            viewModel.timeLiveData.value = ""
          }
          R.id.ivMoreAction -> {
            KeyboardUtils.hideKeyboard()
            viewModel.loadingEnabled.set(true)
            viewModel.hasMore.set(false)
          }
          R.id.ivAudio -> {
            // Recording starts only after audio permission is granted; denial shows a toast and
            // leaves the panels unchanged.
            PermissionUtils.requestAudioPermission(this@CaseConsultationMessageActivity,
              object : PermissionUtils.PermissionCallback {
                override fun onError() {
                  ToastHelper2.getInstance().showShortToast("请先开启相关录音权限")
                }

                override fun onSuccess() {
                  KeyboardUtils.hideKeyboard()
                  viewModel.loadingEnabled.set(false)
                  viewModel.hasMore.set(true)
                  beginRecord()
                }
              })
          }
          R.id.tvSelectImg -> {
            SelectedImageDialog.Builder(this@CaseConsultationMessageActivity)
              .setFullScreen(true)
              .setMaxSelectNum(1)
              .setShowCamera(true)
              .setResultListener(object : OnResultCallbackListener<LocalMedia> {
                // Only the first item is sent; the dialog's maximum selection is 1. A null result
                // sends nothing.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                  result?.let {
                    viewModel.sendImage(result[0].availablePath)
                  }
                }

                override fun onCancel() {
                }

              })
              .build()
              .show()
          }
        }
      }
    }
  }

  private fun showActionPopup() {
    // consultingPopup is used only when the consultation is loaded, is not a question and is
    // consulting. A null consultation makes isConsulting() != true hold, so reasonPopup is shown.
    if (viewModel.consultation?.isQuestion() == true || viewModel.consultation?.isConsulting() != true) {
      reasonPopup.showAsDropDown(viewBinding.ivLayoutInputImageFour, 0, -DensityUtils.dp(25f))
    } else {
      consultingPopup.showAsDropDown(viewBinding.ivLayoutInputImageFour, 0, -DensityUtils.dp(25f))
    }
  }

  /**
   * For a question, the doctor slot shows the answerer with the 专家 badge; otherwise it shows the
   * questioner with the 医生 badge.
   */
  private fun bindMemberInfo(consultation: CaseConsultationEntity) {
    viewBinding.mLayoutInfo.apply {
      setAssistant(consultation.assistant)
      if (consultation.isQuestion()) {
        setDoctor(consultation.answerer)
        doctorBadge.setText("专家")
      } else {
        setDoctor(consultation.questioner)
        doctorBadge.setText("医生")
      }
      assistantBadge.setText("专家助理")
    }
  }

  /**
   * 录音
   */
  private var recordDone = false
  /**
   * Set by onRecordStart and cleared by finishRecord; onRecordFail and onDestroy read it.
   */
  private var recording = false
  private val audioRecorder: AudioRecorder by lazy {
    AudioRecorder(this, RecordType.AAC, 60, object : IAudioRecordCallback {
      override fun onRecordReady() {
      }

      override fun onRecordStart(audioFile: File?, recordType: RecordType?) {
        recording = true
        startRecordAnimation()
      }

      override fun onRecordSuccess(audioFile: File?, audioLength: Long, recordType: RecordType?) {
        viewBinding.recordLayout.buidAudio(audioFile, audioLength, recordType)
      }

      // finishRecord clears recording before ending, so a failure reported after finishing or
      // cancelling shows no toast.
      override fun onRecordFail() {
        if (recording) {
          ToastHelper.showToast(
            this@CaseConsultationMessageActivity,
            com.netease.nim.uikit.R.string.recording_error
          )
        }
      }

      override fun onRecordCancel() {
      }

      override fun onRecordReachedMaxTime(maxTime: Int) {
        // Hitting the recorder's limit takes the time-over path in finishRecord.
        finishRecord(false, true)
      }

    })
  }

  /**
   * The screen is kept on for the whole recording, until finishRecord clears the flag.
   */
  private fun beginRecord() {
    window.setFlags(
      WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
      WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
    )
    audioRecorder.startRecord()
    recordDone = false
  }

  /**
   * recording is cleared before the recorder is told to stop, so callbacks raised while stopping
   * see it as false. Flags 0 with the keep-screen-on mask turns only that flag off.
   */
  private fun finishRecord(cancel: Boolean, timeOver: Boolean) {
    recording = false
    window.setFlags(
      0,
      WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
    )
    // On time-over, the end is handled with the configured maximum converted from seconds to
    // milliseconds; otherwise completeRecord gets the cancel flag. In both cases the animation is
    // stopped with timeOver as its argument.
    if (timeOver) {
      audioRecorder.handleEndRecord(
        true,
        NimUIKit.getOptions().audioRecordMaxTime * 1000
      )
      stopRecordAnimation(timeOver)
    } else {
      audioRecorder.completeRecord(cancel)
      stopRecordAnimation(timeOver)
    }
  }

  private fun startRecordAnimation() {
    viewBinding.recordLayout.start()
  }

  private fun stopRecordAnimation(cancel: Boolean) {
    viewBinding.recordLayout.stop(cancel)
  }

  private fun scrollToBottom() {
    // On an empty list lastIndex is -1. Int.MIN_VALUE equals LinearLayoutManager.INVALID_OFFSET,
    // so no explicit offset is requested.
    linearLayoutManager.scrollToPositionWithOffset(adapter.data.lastIndex, Int.MIN_VALUE)
  }

}
