/*
 * Keeps one play-mode code in a lazily created, process-wide instance. The code is compared
 * against the four companion constants.
 */
package playmode

/**
 * 当前播放模式（单曲播放、单曲循环、列表循环、随机）。
 */
class PlayModeConfig private constructor() {

    /**
     * Starts at REPEAT_MODE_NONE. setPlayMode stores any int without checking it.
     */
    private var mode: Int = REPEAT_MODE_NONE

    fun playMode(): Int = mode

    fun setPlayMode(mode: Int) {
        this.mode = mode
    }

    fun isSingleLoop(): Boolean = mode == REPEAT_MODE_ONE

    companion object {
        const val REPEAT_MODE_NONE = 100
        const val REPEAT_MODE_ONE = 200
        const val REPEAT_MODE_ALL = 300
        const val REPEAT_MODE_SHUFFLE = 400

        @JvmStatic
        val instance: PlayModeConfig by lazy { PlayModeConfig() }
    }
}
