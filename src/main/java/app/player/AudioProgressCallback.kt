/*
 * Receives the current playback position and the total duration during playback.
 */
package app.player

/**
 * 播放进度回调，播放中按 [app.config.PlayerConfig.progressIntervalMillis] 的间隔调用。
 */
interface AudioProgressCallback {
    fun onProgress(currPos: Long, duration: Long)
}
