/*
 * Holds songs keyed by songId in insertion order, with a shuffled copy rebuilt whenever a new song
 * is added. getAllSongs returns a fresh snapshot list on each call.
 */
package app.playqueue

import com.lzx.starrysky.SongInfo

class SongRepository {
    private val songMap = LinkedHashMap<String, SongInfo>()
    private var shuffledList: MutableList<SongInfo> = mutableListOf()

    fun addSong(info: SongInfo) {
        // A repeated songId is ignored and leaves the shuffle as it was.
        if (!containsSong(info.songId)) {
            songMap[info.songId] = info
            reshuffle()
        }
    }

    fun indexOfSongId(songId: String): Int {
        val target = findSong(songId) ?: return -1
        return getAllSongs().indexOf(target)
    }

    fun getShuffledList(): List<SongInfo> {
        if (shuffledList.isEmpty()) reshuffle()
        return shuffledList
    }

    fun findSong(songId: String): SongInfo? {
        if (songId.isEmpty()) return null
        return songMap[songId]
    }

    fun getSongAt(index: Int): SongInfo? = getAllSongs().getOrNull(index)

    fun getAllSongs(): List<SongInfo> = songMap.values.toList()

    fun containsSong(songId: String): Boolean = songMap.containsKey(songId)

    fun updateSong(songInfo: SongInfo) {
        // Re-putting an existing key keeps its place in the order; the shuffled list is not
        // touched here.
        songMap[songInfo.songId] = songInfo
    }

    private fun reshuffle() {
        if (shuffledList.isNotEmpty()) shuffledList.clear()
        shuffledList.addAll(getAllSongs())
        shuffledList.shuffle()
    }
}
