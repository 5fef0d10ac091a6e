/*
 * Stores per-user boolean flags in a named key-value store, with a separate key for each userId
 * made of a constant prefix followed by that id.
 */
package cn.com.galrelio.onlinehospital.cache.mmkv

import kvstore.KeyValueStore

/**
 * @desc 用户标示相关缓存，一般为校验标志位
 */
object UserFlagCache : KeyValueStore() {

    // 是否有新动作的用户 标志
    private const val KEY_INPUT_NEW_ACTION_FLAG = "KEY_INPUT_NEW_ACTION_FLAG"
    private const val KEY_RECOMMEND_SUPPLEMENT_FLAG = "KEY_RECOMMEND_SUPPLEMENT_FLAG"

    /**
     * Store name the base class uses for these entries.
     */
    override fun getStoreName(): String {
        return "umeroh_umer_mmkv_1.0"
    }

    fun setRecommendSupplementFlag(userId: String, flag: Boolean) {
        put(KEY_RECOMMEND_SUPPLEMENT_FLAG + userId, flag)
    }

    fun getRecommendSupplementFlag(userId: String): Boolean {
        // An unset flag reads as false.
        return get(KEY_RECOMMEND_SUPPLEMENT_FLAG + userId, false) as Boolean
    }

    fun setInputNewActionFlag(userId: String, flag: Boolean) {
        put(KEY_INPUT_NEW_ACTION_FLAG + userId, flag)
    }

    fun hasNewActionFlag(userId: String): Boolean {
        return false
    }
}
