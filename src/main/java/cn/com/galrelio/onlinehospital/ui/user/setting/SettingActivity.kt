/*
 * A settings screen that routes taps on its rows to other screens, agreement pages, logout, cache
 * clearing and the recommendation-reminder switch. The reminder state lives in SettingViewModel.
 * The activity toggles it either directly or after a confirm dialog, and the results arrive
 * through remindLiveData. The notification switch mirrors the system setting and is re-read in
 * onResume. The cache-size label is filled in initView and refreshed when the clear-cache bus
 * event arrives.
 */
package cn.com.galrelio.onlinehospital.ui.user.setting

import android.content.Intent
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ObservableBoolean
import app.binding.SingleClickListener
import observer.ResultObserver
import app.navigation.ActivityRouter
import util.AppInitializer
import app.util.UserSessionHelper
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.databinding.ActivitySettingBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.RemindSettingBean
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog
import cn.com.galrelio.onlinehospital.ui.user.account.AccountSecurityActivity
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 设置页
 */
class SettingActivity : BaseViewModelActivity<SettingViewModel, ActivitySettingBinding>() {

    /**
     * Bound as remindEnabled; it starts true and is overwritten in onResume with whether the app's
     * notifications are enabled.
     */
    val notifyEnabled = ObservableBoolean(true)

    private val clickListener: SingleClickListener = object : SingleClickListener() {
        override fun onSingleClick(view: View) {
            when (view.id) {
                R.id.tvAccountSecurity -> {
                    startActivity(
                        Intent(
                            this@SettingActivity,
                            AccountSecurityActivity::class.java
                        )
                    )
                }

                R.id.btnLogout -> {
                    UserSessionHelper.forceLogout(false)
                }

                R.id.tvPrivacyAgreement -> {
                    // Each agreement row passes its own id string to openAgreement.
                    ActivityRouter.openAgreement("1")
                }

                R.id.tvUserAgreement -> {
                    ActivityRouter.openAgreement("2")
                }

                R.id.tvAboutUs -> {
                    ActivityRouter.openAgreement("3")
                }

                R.id.tvAssistantAgreement -> {
                    ActivityRouter.openAgreement("15")
                }

                R.id.tvCancellationAgreement -> {
                    ActivityRouter.openAgreement("10")
                }

                R.id.tvClearCache -> {
                    confirmClearLocalData()
                }

                R.id.tvSystemNotify -> {
                    // Notification permission is changed on the system page, not here; onResume
                    // picks up the result on return.
                    ActivityRouter.openAppSettings()
                }

                R.id.tvPersonalRecommend -> {
                    val remindSetting = viewModel.remindSetting
                    // Turning the reminder on needs no confirmation. A null setting also goes to
                    // toggleRemind, which posts an error instead of saving. Only switching the
                    // reminder off asks first.
                    if (remindSetting == null || !remindSetting.remind) {
                        viewModel.toggleRemind()
                    } else {
                        confirmCloseRecommend()
                    }
                }
            }
        }
    }

    /**确认清空*/
    private fun confirmClearLocalData() {
        RichTextDialog.RichTextDialogBuilder.create(mContext)
            .setTitle("是否确认清空缓存？")
            .setShowButtonBar(false)
            .setConfirmListener { dialog, _ ->
                run {
                    dialog.dismiss()
                    // The cache label is not updated here; it changes when a KEY_BUS_CLEAR_CACHE
                    // event is observed.
                    UserSessionHelper.clearLocalData(mContext)
                }
            }
            .build().show()
    }

    /**关闭个性化推荐*/
    private fun confirmCloseRecommend() {
        RichTextDialog.RichTextDialogBuilder.create(mContext)
            .setTitle("关闭后将不再收到推荐提醒")
            .setShowButtonBar(false)
            .setConfirmListener { dialog, _ ->
                run {
                    dialog.dismiss()
                    viewModel.toggleRemind()
                }
            }
            .build().show()
    }

    override fun getResLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun getViewModel(): SettingViewModel {
        // Activity-scoped, so the instance and its cached remindSetting last as long as this
        // activity.
        return getActivityScopeViewModel(SettingViewModel::class.java)
    }

    override fun initView() {
        viewBinding.run {
            presenter = clickListener
            remindEnabled = notifyEnabled
            tvCacheSize.text = AppInitializer.getInstance().getCacheSize(this@SettingActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the system settings page shows the current
        // notification state.
        notifyEnabled.set(NotificationManagerCompat.from(mContext).areNotificationsEnabled())
    }

    override fun startObserver() {
        viewModel.remindLiveData.startObserver(this, object : ResultObserver<RemindSettingBean>() {
            override fun onSuccess(result: RemindSettingBean?) {
                handleRemindSetting(result)
            }

            override fun onError(errMessage: String?) {
                showErrorToast(errMessage)
            }
        })

        // Observation is tied to this activity's lifecycle; the event's Boolean value is ignored
        // and the size is simply recomputed.
        LiveEventBus.get("KEY_BUS_CLEAR_CACHE", Boolean::class.java)
            .observe(this) { refreshCacheSize(it) }
    }

    private fun handleRemindSetting(result: RemindSettingBean?) {

    }

    private fun showErrorToast(errMessage: String?) {
        showShort(errMessage)
    }

    private fun refreshCacheSize(it: Boolean?) {
        viewBinding.tvCacheSize.text = AppInitializer.getInstance().getCacheSize(this)
    }
}
