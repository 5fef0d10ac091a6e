/*
 * Collects recipients and sends one message to all of them. Recipients pass through
 * SelectedPatientManager: its selection is cleared on entry, preloaded with the current patients
 * before the picker opens, and copied into viewModel.patients when "CONFIRM_SELECT_PATIENT"
 * arrives with true. Confirm requires both a recipient and non-empty text, showing tvHint or tvTip
 * when one is missing, and only then calls sendBatchMessage(). sendLiveData wraps the send in a
 * progress dialog and closes the screen on success. contentErrorShown links the missing-text tip
 * to messageText, so the tip hides once text is typed.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message

import android.view.View
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.databinding.ImActivityMsgBatchSendBinding
import cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.SelectedPatientManager
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.MsgBatchSendViewModel
import cn.com.galrelio.onlinehospital.debug.setTextColorExt
import app.binding.SingleClickListener
import app.navigation.ActivityRouter
import util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import observer.ResultObserver

class MsgBatchSendActivity :
    BaseViewModelActivity<MsgBatchSendViewModel, ImActivityMsgBatchSendBinding>() {
    /**
     * A single listener instance is handed to the binding as the click handler for the layout's
     * buttons.
     */
    val clickListener = ClickListener()

    override fun getResLayoutId(): Int = R.layout.im_activity_msg_batch_send

    override fun initView() {
        viewBinding.apply {
            ImmersionBar.with(this@MsgBatchSendActivity)
                .titleBar(titleBar)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init()
            setHandler(clickListener)
        }


        // SelectedPatientManager is reached statically, so its selection outlives this screen.
        // Clearing it here drops any choices left over from an earlier use.
        SelectedPatientManager.clearAll()
    }

    /**
     * The view model is activity-scoped, so patients and messageText live as long as this screen.
     */
    override fun getViewModel(): MsgBatchSendViewModel = getActivityScopeViewModel(MsgBatchSendViewModel::class.java)

    override fun startObserver() {
        LiveEventBus.get(
            "CONFIRM_SELECT_PATIENT", Boolean::class.java
        ).observe(this) {
            // A false payload is ignored and leaves the current recipients unchanged.
            if (it) {
                viewModel.patients.apply {
                    // Clearing first makes the manager's selection replace the list instead of
                    // adding to it.
                    clear()
                    addAll(SelectedPatientManager.selectedPatients)
                }
                viewBinding.apply {
                    val textView = tvLabel
                    if (viewModel.patients.isEmpty()) {
                        textView.text = "请选择接收人"
                        textView.setTextColorExt(0xFF999999.toInt())
                    } else {
                        // With three patients whose first name is "A", the label reads "已选A等3人".
                        // The count comes from the manager, which matches the list copied just
                        // above. tvHint is hidden only in this branch; the empty branch does not
                        // show it again.
                        textView.text = "已选${viewModel.patients[0].name}等${SelectedPatientManager.selectedPatients.size}人"
                        textView.setTextColorExt(0xFF333333.toInt())
                        tvHint.visibility = View.GONE
                    }
                }
            }
        }
        viewModel.sendLiveData.startObserver(this,object : ResultObserver<Any?>() {
            override fun onStart() {
                showProgressDialog()
            }

            override fun onError(msg: String) {
                showShort(msg)
            }

            override fun onSuccess(data: Any?) {
                showShort("操作成功")
                // The screen closes only on success; an error leaves it open with the text and
                // recipients intact.
                finish()
            }

            override fun onFinish() {
                cancelProgressDialog()
            }
        })
        viewModel.messageText.observe(this) {
            // The tip is hidden only if a failed confirm showed it and the text is now non-empty.
            if (StringUtils.isNotEmpty(it) && contentErrorShown) {
                contentErrorShown = false
                viewBinding.tvTip.visibility = View.GONE
            }
        }
    }

    /**
     * This flag is true from a confirm with empty text until the next non-empty messageText.
     */
    private var contentErrorShown = false

    inner class ClickListener : SingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                R.id.tvSelectedPatients -> { // 选择接收人
                    // map sets isSelect on each current patient object and returns those same
                    // objects, so the picker opens with the present recipients already checked.
                    SelectedPatientManager.loadPatients(viewModel.patients.map {
                        it.isSelect = true
                        it
                    })
                    ActivityRouter.openSelectEduPatient()
                }
                R.id.tvConfirm -> { // 发送群发消息
                    // This checks the manager's selection, not viewModel.patients. Both early
                    // returns skip the send.
                    if (SelectedPatientManager.selectedPatients.isEmpty()) {
                        viewBinding.tvHint.visibility = View.VISIBLE
                        showShort("请选择消息接收人")
                        return
                    }
                    if (StringUtils.isEmpty(viewModel.messageText.value)) {
                        contentErrorShown = true
                        viewBinding.tvTip.visibility = View.VISIBLE
                        showShort("请输入发送内容")
                        return
                    }
                    viewModel.sendBatchMessage()
                }
            }
        }
    }
}
