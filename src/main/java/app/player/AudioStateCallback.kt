/*
 * Receives each playback stage change as an AudioStage value.
 */
package app.player

import app.playstate.AudioStage

/**
 * 播放阶段回调。
 */
interface AudioStateCallback {
    fun onStageChanged(stage: AudioStage)
}
