package app.config

/**
 * 播放器配置。
 */
class PlayerConfig {
    /** 播放中两次进度回调之间的毫秒数。 */
    var progressIntervalMillis: Long = 1000L
}
