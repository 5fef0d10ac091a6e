package cn.com.galrelio.onlinehospital.ui.treatment.message

import android.content.Intent
import android.view.View
import observer.ResultObserver
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.databinding.ActivitySystemMessageBinding
import cn.com.galrelio.onlinehospital.model.bean.UnreadMsgCountBean
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.SystemMessageViewModel
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import app.binding.SingleClickListener

/**
 * Rows for three fixed accounts open a P2P chat. The clear-all confirmation reloads system
 * messages, and unread counts are reloaded after that.
 */
class SystemMessageActivity : BaseViewModelActivity<SystemMessageViewModel, ActivitySystemMessageBinding>() {
    
    override fun getResLayoutId(): Int = R.layout.activity_system_message
    
    override fun getViewModel(): SystemMessageViewModel =
        getActivityScopeViewModel(SystemMessageViewModel::class.java)
    
    override fun initView() {
        // In each row, the label, the unread badge and the arrow all open the same chat.
        viewBinding.clickListenerHandler = object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                when (v?.id) {
                    R.id.tvMsgSystem, R.id.tvUnreadMsgSystem, R.id.ivMsgSystemArrow -> {
                        openDoctorChat("doctorumersystem")
                    }
                    R.id.tvMsgPatient, R.id.tvUnreadMsgPatient, R.id.ivMsgPatientArrow -> {
                        openDoctorChat("doctorhuanzhemsg")
                    }
                    R.id.tvMsgPrescription, R.id.tvUnreadMsgPrescription, R.id.ivMsgPrescriptionArrow -> {
                        openDoctorChat("doctorchufangmsg")
                    }
                    R.id.clClearMsg -> {
                        // Confirming calls loadSystemMessages, and its success starts the delayed
                        // unread-count reload below.
                        RichTextDialog.RichTextDialogBuilder.create(mContext)
                            .setTitle("确认清除本页全部消息提醒？")
                            .setShowButtonBar(false)
                            .setConfirmListener { dialog, _ ->
                                viewBinding.viewModel?.loadSystemMessages()
                                dialog.dismiss()
                            }.build().show()
                    }
                }
            }
        }
    }
    
    private fun openDoctorChat(account: String) {
        // The P2P session's unread count is cleared before the chat opens. The same account is
        // passed on as "message_from_account".
        NIMClient.getService(MsgService::class.java).clearUnreadCount(account, SessionTypeEnum.P2P)
        val intent = Intent(mContext, DoctorMessageActivity::class.java)
        intent.putExtra("message_from_account", account)
        startActivity(intent)
    }
    
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the counts refresh after coming back from a chat.
        viewModel?.loadUnreadCount()
    }
    
    override fun startObserver() {
        viewModel.unreadCount.startObserver(this, object : ResultObserver<UnreadMsgCountBean>() {
            override fun onLoading() {
                this@SystemMessageActivity.showProgressDialog()
            }
            
            override fun onFinal() {
                this@SystemMessageActivity.cancelProgressDialog()
            }
            
            override fun onSuccess(data: UnreadMsgCountBean?) {
            }
            
            override fun onError(errorMsg: String) {
                this@SystemMessageActivity.showShort(errorMsg)
            }
        })
        
        viewModel.systemMessages.startObserver(this, object : ResultObserver<String>() {
            override fun onLoading() {
                this@SystemMessageActivity.showProgressDialog()
            }
            
            // Left empty on purpose. On success, the progress dialog stays up until the delayed
            // unread-count load's onFinal cancels it. Only onError cancels it here.
            override fun onFinal() {
            }
            
            override fun onSuccess(data: String?) {
                // reload the unread counts after a short delay
                viewBinding.titleBar.postDelayed({
                    viewModel.loadUnreadCount()
                }, 2000)
            }
            
            override fun onError(errorMsg: String) {
                this@SystemMessageActivity.cancelProgressDialog()
                this@SystemMessageActivity.showShort(errorMsg)
            }
        })
    }
}
