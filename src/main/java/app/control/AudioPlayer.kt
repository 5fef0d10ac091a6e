/*
 * Plays one song at a time through an ExoPlayer that is built on first use, and turns the player's
 * state into an AudioStage that is pushed to tagged listeners. play adds the song to the shared
 * SongRepository and asks AudioFocusManager for focus, and only then prepares the media item;
 * later focus changes pause, resume or stop it. Every stage change goes through setStage, which
 * restarts or cancels the progress loop on the main-thread Handler and gives focus back on IDLE.
 * Listeners are recorded with the activity in front when they were added, so releaseActivity can
 * drop one screen's listeners while release tears everything down.
 */
package app.control

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.config.PlayerConfig
import app.player.AudioProgressCallback
import app.player.AudioStateCallback
import app.player.PlayerManager
import app.player.PlayerRuntime
import app.playqueue.PlayQueueController
import app.playqueue.SongRepository
import app.playstate.AudioStage
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.lzx.starrysky.SongInfo
import com.lzx.starrysky.playback.AudioFocusManager
import com.lzx.starrysky.playback.PlaybackStatus
import playmode.PlayModeConfig

/**
 * 统一的音频播放器：用 ExoPlayer 播放 [SongInfo.songUrl]，管理音频焦点，
 * 按阶段和进度通知监听者。
 */
class AudioPlayer(
    playList: SongRepository,
    context: Context?,
    private val config: PlayerConfig
) {

    /**
     * A null context falls back to the runtime's context, and the application context is kept so
     * the player never holds on to an Activity.
     */
    private val appContext: Context = (context ?: PlayerRuntime.instance.context).applicationContext
    /**
     * The queue and provider both wrap the same SongRepository, so a song play adds through
     * provider is the one the queue then seeks to.
     */
    private val queue = PlayQueueController(playList)
    private val provider = playList
    private val focusManager = AudioFocusManager(appContext)
    /**
     * Bound to the main looper, so progressTask and its progress callbacks run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Null until the first play and again after release; the focus listener, progressTask and
     * updateStage all return early while it is null.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    private var stage = AudioStage.IDLE
    private var progressListener: AudioProgressCallback? = null
    private var progressOwner: Activity? = null
    /**
     * Insertion order decides the order listeners are called; putting a new listener under an
     * existing tag keeps that tag's place in the order.
     */
    private val stateListeners = LinkedHashMap<String, AudioStateCallback>()
    /**
     * Same keys as stateListeners, each mapped to the activity that was current at registration;
     * releaseActivity matches on these.
     */
    private val listenerOwners = HashMap<String, Activity?>()

    /**
     * Re-posts itself every progressIntervalMillis only while the stage is PLAYING. With an
     * interval of 500 it reports about twice a second. Any stage change cancels it through
     * setStage.
     */
    private val progressTask = object : Runnable {
        override fun run() {
            val player = exoPlayer ?: return
            // ExoPlayer reports a negative duration while it is unknown, so that case reaches the
            // listener as 0.
            progressListener?.onProgress(player.currentPosition, player.duration.coerceAtLeast(0L))
            if (stage == AudioStage.PLAYING) {
                handler.postDelayed(this, config.progressIntervalMillis)
            }
        }
    }

    /**
     * Both state events recompute the stage from the player's current state instead of from the
     * event's arguments, so the two events cannot leave conflicting stages.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            updateStage()
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            updateStage()
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            PlayerManager.logIfEnabled("onPlayerError: ${error.message}")
            // ERROR is delivered first. ExoPlayer is in STATE_IDLE after an error, so updateStage
            // then moves to IDLE, which also gives up audio focus.
            setStage(AudioStage.ERROR)
            updateStage()
        }
    }

    init {
        focusManager.setListener(object : AudioFocusManager.FocusStateListener {
            override fun onFocusStateChanged(playbackStatus: PlaybackStatus) {
                val player = exoPlayer ?: return
                // The focus status carries the volume to use, so regaining or losing focus also
                // changes loudness.
                player.volume = playbackStatus.volume
                when (playbackStatus.playState) {
                    // Permanent loss: playback stops and focus must be requested again.
                    PLAYER_COMMAND_DO_NOT_PLAY -> stop()
                    // Transient loss: pause until focus comes back.
                    PLAYER_COMMAND_WAIT_FOR_CALLBACK -> player.playWhenReady = false
                    // Playback resumes only from PAUSE, the stage a transient loss leaves behind,
                    // so regaining focus never restarts a stopped or idle player.
                    PLAYER_COMMAND_PLAY_WHEN_READY -> if (stage == AudioStage.PAUSE) player.playWhenReady = true
                }
            }
        })
    }

    /**
     * @param progressIntervalMillis milliseconds between two progress callbacks
     * @param repeatOne whether the song repeats until it is stopped
     */
    fun configure(progressIntervalMillis: Int, repeatOne: Boolean) {
        // progressTask reads this value each time it re-posts, so a new interval applies from the
        // next tick.
        config.progressIntervalMillis = progressIntervalMillis.toLong()
        PlayModeConfig.instance.setPlayMode(
            if (repeatOne) PlayModeConfig.REPEAT_MODE_ONE else PlayModeConfig.REPEAT_MODE_NONE
        )
        // Applies the new mode to a player that already exists; play sets it again on each new
        // song.
        exoPlayer?.repeatMode = repeatModeOf()
    }

    fun setProgressListener(listener: AudioProgressCallback?) {
        progressListener = listener
        // Remembered so releaseActivity can clear this listener when that activity goes away.
        progressOwner = PlayerManager.currentActivity
    }

    /**
     * A listener added under a tag already in use replaces the earlier one.
     */
    fun addStateListener(listener: AudioStateCallback, tag: String) {
        stateListeners[tag] = listener
        listenerOwners[tag] = PlayerManager.currentActivity
    }

    /**
     * A song that is buffering while it is meant to play counts as playing.
     */
    fun isPlaying(): Boolean = stage == AudioStage.PLAYING || stage == AudioStage.BUFFERING

    fun play(songInfo: SongInfo) {
        provider.addSong(songInfo)
        queue.seekToSong(songInfo)
        queue.loadCover(songInfo)
        // When focus is refused, no player is created or prepared and the stage stays or becomes
        // IDLE.
        if (focusManager.requestAudioFocus() == PLAYER_COMMAND_DO_NOT_PLAY) {
            PlayerManager.logIfEnabled("play: audio focus not granted")
            setStage(AudioStage.IDLE)
            return
        }
        // The player is reused across songs and built only if none exists yet.
        val player = exoPlayer ?: createPlayer()
        player.repeatMode = repeatModeOf()
        player.setMediaItem(MediaItem.fromUri(songInfo.songUrl))
        player.prepare()
        player.playWhenReady = true
        // The stage is computed at once rather than waiting for the first player event, so
        // listeners see BUFFERING or PLAYING right away.
        updateStage()
    }

    fun stop() {
        exoPlayer?.let {
            it.playWhenReady = false
            it.stop()
            // Clearing the items leaves no stale media, so the next play starts from the item it
            // sets.
            it.clearMediaItems()
        }
        focusManager.abandonAudioFocus()
        setStage(AudioStage.IDLE)
    }

    /**
     * Frees the ExoPlayer and drops every listener; the next [play] builds a new ExoPlayer.
     */
    fun release() {
        stop()
        // The listener is detached before release so the released player cannot call updateStage
        // back.
        exoPlayer?.removeListener(playerListener)
        exoPlayer?.release()
        exoPlayer = null
        focusManager.release()
        stateListeners.clear()
        listenerOwners.clear()
        progressListener = null
        progressOwner = null
    }

    fun logActivity(activityName: String) {
        PlayerManager.logIfEnabled("onActivityDestroyed: $activityName")
    }

    /**
     * Drops the listeners that were added while [activity] was in front, so a destroyed screen's
     * views are no longer called back.
     */
    fun releaseActivity(activity: Activity) {
        // Matches by identity. filterValues builds a new map, so removing entries inside the loop
        // does not disturb the keys being walked.
        val tags = listenerOwners.filterValues { it === activity }.keys
        tags.forEach {
            stateListeners.remove(it)
            listenerOwners.remove(it)
        }
        if (progressOwner === activity) {
            progressListener = null
            progressOwner = null
        }
    }

    private fun createPlayer(): SimpleExoPlayer {
        val player = SimpleExoPlayer.Builder(appContext).build()
        player.addListener(playerListener)
        exoPlayer = player
        return player
    }

    /**
     * Read from the global PlayModeConfig on each call, so a mode set by configure or by other
     * code is picked up at the next play.
     */
    private fun repeatModeOf(): Int =
        if (PlayModeConfig.instance.isSingleLoop()) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF

    private fun updateStage() {
        val player = exoPlayer ?: return
        when (player.playbackState) {
            // Buffering while not meant to play is shown as PAUSE, not as BUFFERING.
            Player.STATE_BUFFERING -> setStage(if (player.playWhenReady) AudioStage.BUFFERING else AudioStage.PAUSE)
            Player.STATE_READY -> setStage(if (player.playWhenReady) AudioStage.PLAYING else AudioStage.PAUSE)
            // The song has played to its end: the player goes back to idle.
            Player.STATE_ENDED -> stop()
            Player.STATE_IDLE -> setStage(AudioStage.IDLE)
        }
    }

    private fun setStage(newStage: AudioStage) {
        // A repeated stage is dropped, so listeners are not told twice and a running progress loop
        // is not restarted.
        if (stage == newStage) return
        stage = newStage
        // Cancelling first keeps at most one progress loop pending whatever the new stage is.
        handler.removeCallbacks(progressTask)
        if (newStage == AudioStage.PLAYING) {
            // Posted without delay, so the first progress callback comes as soon as playback
            // starts.
            handler.post(progressTask)
        }
        if (newStage == AudioStage.IDLE) {
            // Every path into IDLE gives focus back, including an end of song or a refused focus
            // request.
            focusManager.abandonAudioFocus()
        }
        // A copy, so a listener may add or remove listeners while being called.
        ArrayList(stateListeners.values).forEach { it.onStageChanged(newStage) }
    }

    /**
     * The values the AudioFocusManager answers with, both from requestAudioFocus and in
     * PlaybackStatus.playState.
     */
    private companion object {
        // The play commands AudioFocusManager answers with.
        const val PLAYER_COMMAND_DO_NOT_PLAY = -1
        const val PLAYER_COMMAND_WAIT_FOR_CALLBACK = 0
        const val PLAYER_COMMAND_PLAY_WHEN_READY = 1
    }
}
