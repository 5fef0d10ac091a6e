/*
 * Holds one process-wide player environment, created lazily through instance: the song repository,
 * a PlayerConfig, an ActivityLifecycleTracker and an ImageLoader built on first use. Reading
 * context runs prepare, which registers the tracker and records the debuggable flag.
 * getImageLoader goes through context, but isDebug stays false until prepare or context has been
 * called at least once.
 */
package app.player

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import app.config.PlayerConfig
import app.image.ImageLoader
import app.playqueue.SongRepository
import cn.com.galrelio.onlinehospital.application.DoctorApplication

/**
 * 播放器的全局运行环境：播放列表、配置、封面加载器和 Activity 生命周期跟踪。
 */
class PlayerRuntime private constructor() {

    val playList: SongRepository = SongRepository()

    private val config = PlayerConfig()
    private val activityTracker = ActivityLifecycleTracker()
    private var application: Application? = null
    private var imageLoader: ImageLoader? = null
    private var debug = false

    /**
     * Registers the activity tracker with the application on the first call; later calls do nothing.
     */
    fun prepare() {
        // application doubles as the done flag and is assigned last, after registration, so any
        // later call returns here without registering the tracker twice.
        if (application != null) return
        val app = DoctorApplication.getContext().applicationContext as Application
        app.registerActivityLifecycleCallbacks(activityTracker)
        debug = (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        application = app
    }

    val context: Context
        get() {
            prepare()
            return application!!
        }

    fun getConfig(): PlayerConfig = config

    fun getImageLoader(): ImageLoader {
        return imageLoader ?: ImageLoader(context).also { imageLoader = it }
    }

    fun getActivityTracker(): ActivityLifecycleTracker = activityTracker

    fun isDebug(): Boolean = debug

    companion object {
        @JvmStatic
        val instance: PlayerRuntime by lazy { PlayerRuntime() }
    }
}
