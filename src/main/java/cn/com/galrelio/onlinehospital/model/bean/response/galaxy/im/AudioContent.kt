/*
 * Holds an audio message's source URL and its duration as a Long.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im

data class AudioContent(val url: String,
                        val duration: Long)
