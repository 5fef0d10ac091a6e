/*
 * Declares the five playback stages as plain constants, with no data or behaviour.
 */
package app.playstate

/**
 * 播放器所处的阶段，播放器在阶段变化时通知 [app.player.AudioStateCallback]。
 */
enum class AudioStage {
    IDLE,
    BUFFERING,
    PLAYING,
    PAUSE,
    ERROR
}
