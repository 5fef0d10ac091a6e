/*
 * Checks a mode code against PlayModeConfig's shuffle and repeat-all constants.
 */
package playmode

object RepeatModeUtils {

    @JvmStatic
    fun isShuffleMode(mode: Int): Boolean = mode == PlayModeConfig.REPEAT_MODE_SHUFFLE

    @JvmStatic
    fun isRepeatAll(mode: Int): Boolean = mode == PlayModeConfig.REPEAT_MODE_ALL
}
