package cn.com.galrelio.onlinehospital.application

import android.app.Application
import android.content.Context
import app.im.ChatUiConfigurator
import app.navigation.ActivityRouter
import app.sls.SlsReporter
import app.player.PlayerRuntime
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.auth.LoginInfo
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import manager.AgreementManager
import manager.ImManager
import session.UserSession

/**
 * The application: keeps the context getContext() hands out and, at the start of the process,
 * opens the key-value stores, registers the activity stacks of the router and the player (its
 * runtime registers its tracker), starts the IM SDK and the chat UI, gives the log reporter its
 * context and starts UMeng as far as the privacy agreement allows.
 */
class DoctorApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        MMKV.initialize(this)
        registerActivityLifecycleCallbacks(ActivityRouter.registerApplication(this))
        PlayerRuntime.instance.prepare()
        initIm()
        SlsReporter.getInstance().withContext(this)
        initUmeng(this)
    }

    /**
     * The IM SDK logs a saved session back in; its status-bar notifications open MainActivity.
     * The chat UI's parsers, view holders and customizations are registered once it is up.
     */
    private fun initIm() {
        NIMClient.init(this, loginInfo(), sdkOptions())
        ChatUiConfigurator.initUIKit()
    }

    private fun loginInfo(): LoginInfo? {
        val session = UserSession.getInstance()
        val account = session.imAccount
        val token = session.imToken
        return if (session.isLogin && account.isNotEmpty() && token.isNotEmpty()) LoginInfo(account, token) else null
    }

    private fun sdkOptions(): SDKOptions {
        var config = UserSession.getInstance().statusBarConfig
        if (config == null) {
            config = ImManager.getInstance().statusBarConfig
            UserSession.getInstance().statusBarConfig = config
        }
        val options = SDKOptions()
        options.statusBarNotificationConfig = config
        return options
    }

    companion object {
        private lateinit var context: Context

        @JvmStatic
        fun getContext(): Context = context

        /**
         * UMeng collects nothing before the privacy agreement is accepted: it is only
         * pre-initialised until then. The app key and channel come from the manifest's meta-data.
         */
        @JvmStatic
        fun initUmeng(context: Context) {
            UMConfigure.preInit(context, null, null)
            if (AgreementManager.getInstance().isAgreed) {
                UMConfigure.init(context, null, null, UMConfigure.DEVICE_TYPE_PHONE, null)
            }
        }
    }
}
