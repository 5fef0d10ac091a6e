/*
 * Requests and gives back Android audio focus for a player and turns the system's focus changes
 * into PlaybackStatus events for one registered FocusStateListener. On API 26 and later it builds
 * and reuses an AudioFocusRequest; on older releases it uses the stream-type request with a shared
 * change listener. focusState, playState and volume are shared by the request, abandon and
 * callback paths. Callers get a player command back from requestAudioFocus or
 * updateFocusByPlayState. System callbacks reach handleFocusChange through the inner
 * AudioFocusListener, and release or abandonAudioFocus hands focus back.
 */
package com.lzx.starrysky.playback

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.util.Util
import app.player.PlayerManager

class AudioFocusManager(private val context: Context) {

    /**
     * Only one listener is held: setting a new one replaces the old one, and null stops
     * notifications.
     */
    private var listener: FocusStateListener? = null
    /**
     * Stays null if the service lookup returns null; requests then report
     * AUDIOFOCUS_REQUEST_FAILED and abandon calls do nothing.
     */
    private var audioManager: AudioManager? = null
    /**
     * Built on the first API 26+ request and kept, because abandonAudioFocusV26 needs the same
     * object to give focus back.
     */
    private var focusRequest: AudioFocusRequest? = null
    private val audioAttributes: AudioAttributes = AudioAttributes.DEFAULT
    /**
     * Set once in init from the fixed audioAttributes, so it does not change afterwards.
     */
    private var focusGain = 0
    /**
     * Holds AUDIOFOCUS_NONE, AUDIOFOCUS_GAIN or the private loss values 2 and 3; GAIN makes
     * requestAudioFocus return without calling the system.
     */
    private var focusState = AudioManager.AUDIOFOCUS_NONE
    /**
     * The last command reported to the listener; the loss branches of handleFocusChange change it.
     */
    private var playState = PLAYER_COMMAND_PLAY_WHEN_READY
    /**
     * 1.0 normally and 0.2 while ducked; recomputed only inside setFocusState.
     */
    private var volume = VOLUME_MULTIPLIER_DEFAULT
    /**
     * When true, the next API 26 request rebuilds focusRequest from the previous one.
     */
    private var focusRequestStale = false
    /**
     * A single instance is reused because the pre-26 abandon call matches the request by its
     * listener object.
     */
    private val focusChangeListener = AudioFocusListener()

    init {
        // The cast is nullable, so a missing service leaves audioManager null instead of throwing.
        audioManager = (context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?)
        focusGain = resolveFocusGain(audioAttributes)
    }

    interface FocusStateListener {
        fun onFocusStateChanged(playbackStatus: PlaybackStatus)
    }

    companion object {
        private const val VOLUME_MULTIPLIER_DUCK = 0.2f
        private const val VOLUME_MULTIPLIER_DEFAULT = 1.0f

        // Focus states besides AUDIOFOCUS_NONE (0) and AUDIOFOCUS_GAIN (1)
        private const val FOCUS_STATE_LOSS_TRANSIENT = 2
        private const val FOCUS_STATE_LOSS_TRANSIENT_DUCK = 3

        /**
         * Player commands returned to callers and carried as playState in PlaybackStatus.
         */
        private const val PLAYER_COMMAND_DO_NOT_PLAY = -1
        private const val PLAYER_COMMAND_WAIT_FOR_CALLBACK = 0
        private const val PLAYER_COMMAND_PLAY_WHEN_READY = 1
    }

    fun setListener(listener: FocusStateListener?) {
        this.listener = listener
    }

    /**
     * Only gives focus back; the listener and the built request are kept, so a later
     * requestAudioFocus still works.
     */
    fun release() {
        abandonAudioFocus()
    }

    /**
     * Returns 1 at once if focus is already held. Otherwise it asks the system: only
     * AUDIOFOCUS_REQUEST_GRANTED sets GAIN and returns 1. A failed or delayed result sets NONE and
     * returns -1.
     */
    fun requestAudioFocus(): Int {
        if (focusState == AudioManager.AUDIOFOCUS_GAIN) {
            return PLAYER_COMMAND_PLAY_WHEN_READY
        }

        // Util.SDK_INT chooses the AudioFocusRequest path on 26+ and the stream-type call below
        // that.
        val requestStatus =
                if (Util.SDK_INT >= 26) requestAudioFocusV26() else requestAudioFocusV21()
        if (requestStatus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            setFocusState(AudioManager.AUDIOFOCUS_GAIN)
        } else {
            setFocusState(AudioManager.AUDIOFOCUS_NONE)
            return PLAYER_COMMAND_DO_NOT_PLAY
        }
        return PLAYER_COMMAND_PLAY_WHEN_READY
    }

    /** Abandons the previously requested audio focus synchronously. */
    fun abandonAudioFocus() {
        // Early return for redundant calls.
        if (focusState == AudioManager.AUDIOFOCUS_NONE) return
        if (Util.SDK_INT >= 26) abandonAudioFocusV26() else abandonAudioFocusV21()
        // The state is reset after the system call, so the next requestAudioFocus asks the system
        // again instead of short-circuiting.
        setFocusState(AudioManager.AUDIOFOCUS_NONE)
    }

    /**
     * Repeated values are ignored. The volume follows the state: state 3 (duck) gives 0.2, every
     * other state gives 1.0. For example, going from 3 to GAIN moves the volume from 0.2 back to
     * 1.0.
     */
    private fun setFocusState(focusState: Int) {
        if (this.focusState == focusState) return
        this.focusState = focusState
        val audioGain =
                if (focusState == FOCUS_STATE_LOSS_TRANSIENT_DUCK) VOLUME_MULTIPLIER_DUCK
                else VOLUME_MULTIPLIER_DEFAULT
        if (volume == audioGain) return
        volume = audioGain
    }

    /**
     * Each handled change updates the state, then sends PlaybackStatus(null, focusState,
     * playState, volume) to the listener, if one is set.
     */
    private fun handleFocusChange(focusChange: Int) {
        when (focusChange) {
            // Regaining focus restores a volume of 1.0 and the play-when-ready command.
            AudioManager.AUDIOFOCUS_GAIN -> {
                setFocusState(AudioManager.AUDIOFOCUS_GAIN)
                playState = PLAYER_COMMAND_PLAY_WHEN_READY
                listener?.onFocusStateChanged(
                        PlaybackStatus(null, focusState, playState, volume)
                )
            }
            // A transient loss sets state 2 and tells the player to wait. A duckable loss sets
            // state 3, which gives a volume of 0.2, and leaves playState as it was.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    setFocusState(FOCUS_STATE_LOSS_TRANSIENT)
                    playState = PLAYER_COMMAND_WAIT_FOR_CALLBACK
                } else {

                    setFocusState(FOCUS_STATE_LOSS_TRANSIENT_DUCK)
                }
                listener?.onFocusStateChanged(
                        PlaybackStatus(null, focusState, playState, volume)
                )
            }
            // On a permanent loss focus is abandoned first, so the reported focusState is NONE (0)
            // and the command is do-not-play.
            AudioManager.AUDIOFOCUS_LOSS -> {
                playState = PLAYER_COMMAND_DO_NOT_PLAY
                abandonAudioFocus()
                listener?.onFocusStateChanged(
                        PlaybackStatus(null, focusState, playState, volume)
                )
            }
            else -> PlayerManager.logIfEnabled("Unknown focus change type: $focusChange")
        }
    }

    /** Returns the focus gain resolved for the specified `audioAttributes`. */
    private fun resolveFocusGain(audioAttributes: AudioAttributes?): Int {
        // Null attributes resolve to AUDIOFOCUS_NONE.
        if (audioAttributes == null) return AudioManager.AUDIOFOCUS_NONE
        // The mapping depends on the usage. For example, usage 11 with speech content gives
        // GAIN_TRANSIENT and otherwise GAIN_TRANSIENT_MAY_DUCK; any usage not listed gives NONE.
        return when (audioAttributes.usage) {
            // unknown, media, game
            0, 1, 14 -> AudioManager.AUDIOFOCUS_GAIN
            // voice communication, alarm
            2, 4 -> AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            // accessibility
            11 ->
                if (audioAttributes.contentType == C.CONTENT_TYPE_SPEECH)
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                else AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK
            // notifications, navigation guidance, sonification
            5, 6, 7, 8, 9, 10, 12, 13 -> AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK
            // assistant
            16 ->
                if (Util.SDK_INT >= 19) AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE
                else AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            else -> AudioManager.AUDIOFOCUS_NONE
        }
    }

    /**
     * An inner class, so system callbacks reach handleFocusChange and the state of this instance.
     */
    private inner class AudioFocusListener : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            handleFocusChange(focusChange)
        }
    }

    /**
     * Speech content makes the API 26 request ask to pause rather than duck.
     */
    private fun isSpeechContent(): Boolean {
        return audioAttributes.contentType == C.CONTENT_TYPE_SPEECH
    }

    /** Request audio focus on api lower 26 */
    private fun requestAudioFocusV21(): Int {
        // The stream type is derived from the attribute usage; with no audioManager the result is
        // AUDIOFOCUS_REQUEST_FAILED.
        return audioManager?.run {
            @Suppress("DEPRECATION")
            requestAudioFocus(
                    focusChangeListener,
                    Util.getStreamTypeForAudioUsage(audioAttributes.usage),
                    focusGain
            )
        }
                ?: AudioManager.AUDIOFOCUS_REQUEST_FAILED
    }

    /** Request audio focus on api 26 and higher */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun requestAudioFocusV26(): Int {
        // Built only on first use or when stale. Copying the existing request keeps its gain and
        // other settings, and the attributes, pause-when-ducked flag and listener are then set
        // again.
        if (focusRequest == null || focusRequestStale) {
            val focusRequestBuilder: AudioFocusRequest.Builder =
                    if (focusRequest == null) AudioFocusRequest.Builder(focusGain)
                    else AudioFocusRequest.Builder(focusRequest!!)

            focusRequest =
                    focusRequestBuilder
                            .setAudioAttributes(audioAttributes.audioAttributesV21)
                            .setWillPauseWhenDucked(isSpeechContent())
                            .setOnAudioFocusChangeListener(focusChangeListener)
                            .build()
            focusRequestStale = false
        }

        // The block above ensures focusRequest is non-null here.
        return audioManager?.run { requestAudioFocus(focusRequest!!) }
                ?: AudioManager.AUDIOFOCUS_REQUEST_FAILED
    }

    /** Abandon audio focus on api lower 26 */
    private fun abandonAudioFocusV21() {
        audioManager?.abandonAudioFocus(focusChangeListener)
    }

    /** Abandon audio focus on api 26 and higher */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun abandonAudioFocusV26() {
        // If no request was ever built, there is nothing to abandon.
        val request = focusRequest ?: return
        audioManager?.abandonAudioFocusRequest(request)
    }

    /**
     * Maps the player's state to a command. When streamChangeHandlingRequired is true, focus is
     * dropped and the command simply mirrors isPlaying. Otherwise a playing player requests focus,
     * and a stopped one gets -1 while keeping any focus it holds.
     */
    fun updateFocusByPlayState(isPlaying: Boolean, streamType: Int): Int {
        return if (streamChangeHandlingRequired(streamType)) {
            abandonAudioFocus()
            if (isPlaying) PLAYER_COMMAND_PLAY_WHEN_READY else PLAYER_COMMAND_DO_NOT_PLAY
        } else {
            if (isPlaying) requestAudioFocus() else PLAYER_COMMAND_DO_NOT_PLAY
        }
    }

    /**
     * Returns whether the audio focus should be abandoned for the given state.
     */
    private fun streamChangeHandlingRequired(streamType: Int): Boolean =
            streamType == 1 || focusGain != AudioManager.AUDIOFOCUS_GAIN
}
