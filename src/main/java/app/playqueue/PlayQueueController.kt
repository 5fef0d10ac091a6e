/*
 * Tracks one position in a song queue held by SongRepository and reads it against the
 * insertion-order list or the shuffled list, chosen from the play mode at each call. The same
 * currentIndex serves both lists, so a mode change moves no number, only the song it points to.
 * Only moveByOffset and seekToSongId write the index.
 */
package app.playqueue

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.lzx.starrysky.SongInfo
import imageloader.ImageLoadCallback
import lists.ListIndexUtils
import app.player.PlayerManager
import playmode.PlayModeConfig
import playmode.RepeatModeUtils

/**
 * PlayQueueController.kt
 *
 * 播放队列的当前索引，以及按播放模式访问顺序列表或随机列表。
 */
class PlayQueueController(val provider: SongRepository) {

    var currentIndex: Int = 0
        private set

    fun getPlayList(): List<SongInfo> {
        return if (RepeatModeUtils.isShuffleMode(PlayModeConfig.instance.playMode())) {
            provider.getShuffledList()
        } else {
            provider.getAllSongs()
        }
    }

    fun getCurrentSong(isOriginal: Boolean = false): SongInfo? {
        val mode = PlayModeConfig.instance.playMode()
        // isOriginal true reads the insertion-order list even in shuffle mode, e.g. order A,B,C
        // shuffled as C,A,B at index 0 gives A, not C.
        val playList = if (!isOriginal && RepeatModeUtils.isShuffleMode(mode)) {
            provider.getShuffledList()
        } else {
            provider.getAllSongs()
        }
        return playList.getOrNull(currentIndex)
    }

    /**
     * 按相对偏移移动当前位置，并按队列长度取模环绕；越过开头时按播放模式决定落点。
     *
     * @return 是否已成功更新位置（队列为空或索引无效时返回 false）
     */
    fun moveByOffset(offset: Int): Boolean {
        val list = provider.getAllSongs()
        if (list.isEmpty()) return false
        // Forward steps wrap by the queue size, e.g. index 3 plus 4 in five songs gives 7 % 5 = 2;
        // a negative sum does not wrap but jumps to the last song in single, repeat-all or shuffle
        // mode and to 0 otherwise.
        val raw = currentIndex + offset
        val idx = if (raw < 0) {
            val config = PlayModeConfig.instance
            when {
                config.isSingleLoop() -> list.lastIndex
                RepeatModeUtils.isRepeatAll(config.playMode()) || RepeatModeUtils.isShuffleMode(config.playMode()) -> list.lastIndex
                else -> 0
            }
        } else {
            raw % list.size
        }
        if (!ListIndexUtils.isValidIndex(idx, list)) return false
        currentIndex = idx
        PlayerManager.logIfEnabled("skipQueuePosition#mCurrentIndex=$currentIndex")
        return true
    }

    /** 按歌曲同步 [currentIndex]。 */
    fun seekToSong(song: SongInfo?) {
        if (song == null) return
        seekToSongId(song.songId)
    }

    /**
     * 按 [songId] 同步 [currentIndex]。
     *
     * @return 是否已在队列中定位到 [songId]（空 [songId] 或不在队列中时 false；列表为空时为 false）
     */
    fun seekToSongId(songId: String): Boolean {
        val index = if (RepeatModeUtils.isShuffleMode(PlayModeConfig.instance.playMode())) {
            // In shuffle mode the index comes from the shuffled order, e.g. seeking A in C,A,B
            // gives 1, while insertion order A,B,C gives 0.
            provider.getShuffledList().indexOfFirst { it.songId == songId }
        } else {
            provider.indexOfSongId(songId)
        }
        if (ListIndexUtils.isValidIndex(index, provider.getAllSongs())) {
            currentIndex = index
        }
        return index >= 0
    }

    fun loadCover(song: SongInfo?) {
        val url = song?.songCover ?: ""
        // Fetches only when a cover URL exists and no bitmap is cached yet; success stores the
        // bitmap and re-puts the song so the repository entry carries it, and failure is ignored.
        if (url.isNotEmpty() && song?.coverBitmap == null) {
            PlayerManager.imageLoader.load(url, object : ImageLoadCallback {
                override fun onLoaded(bitmap: Bitmap) {
                    song?.coverBitmap = bitmap
                    song?.let { provider.updateSong(it) }
                }
                override fun onFailed(errorDrawable: Drawable) {}
            })
        }
    }

    fun isAtFirst(): Boolean {
        val first = provider.getSongAt(0)
        val currentSong = getCurrentSong(true)
        // Compares by songId in insertion order; an empty queue gives null on both sides, which
        // counts as being at the first (and the last) song.
        return currentSong?.songId == first?.songId
    }

    fun isAtLast(): Boolean {
        val lastIndex = provider.getAllSongs().lastIndex
        val last = provider.getSongAt(lastIndex)
        val currentSong = getCurrentSong(true)
        return currentSong?.songId == last?.songId
    }
}
