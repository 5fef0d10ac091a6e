/*
 * Holds the single audio player and forwards config, image loader, current activity and debug
 * logging to the shared runtime.
 */
package app.player

import android.app.Activity
import android.util.Log
import app.image.ImageLoader
import app.config.PlayerConfig
import app.control.AudioPlayer

object PlayerManager {
    @JvmStatic
    var player: AudioPlayer? = null
        private set
        get() {
            // The player is created on first read: the runtime is prepared before the player is
            // built from its play list and config. The private setter means nothing outside this
            // object assigns it.
            if (field == null) {
                val runtime: PlayerRuntime = PlayerRuntime.instance
                val playList = runtime.playList
                runtime.prepare()
                field = AudioPlayer(playList, null, config)
            }
            return field
        }

    val config: PlayerConfig
        get() = PlayerRuntime.instance.getConfig()

    val imageLoader: ImageLoader
        get() = PlayerRuntime.instance.getImageLoader()

    val currentActivity: Activity?
        get() = PlayerRuntime.instance.getActivityTracker().topActivity

    fun logIfEnabled(msg: String) {
        if (PlayerRuntime.instance.isDebug()) {
            Log.i("StarrySky", msg)
        }
    }
}
