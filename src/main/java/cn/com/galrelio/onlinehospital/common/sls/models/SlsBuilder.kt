/*
 * Collects one SLS producer Log: subclasses add numbered extras, then build() appends the fields
 * every event carries and returns that same Log object. Extras are stored as
 * extraN_key/extraN_value pairs, with N taken from a counter that starts at 1 for each builder.
 * The launch id in the companion is shared by all builders until resetAppId replaces it.
 */
package cn.com.galrelio.onlinehospital.common.sls.models

import android.os.Build
import com.aliyun.sls.android.producer.Log
import java.util.UUID
import app.navigation.ActivityRouter
import session.UserSession
import app.util.DateUtils
import util.Logger
import util.StringUtils

open class SlsBuilder {
    companion object {
        const val device_type = "android"//设备类型，如web/mobile/android
        const val DEVICE_TYPE = "device_type"//设备类型，如web/mobile/android
        const val PAGE_CLASS = "page_class"
        const val PARAMS = "params"
        /**
         * Generated when the companion is first loaded and reused for every log until resetAppId
         * runs.
         */
        var start_app_id: String = UUID.randomUUID().toString()

        val app_version: String =
            "1.5.4"
        val device_info: String = "${Build.BRAND} ${Build.MODEL}"

        fun resetAppId() {
            start_app_id = UUID.randomUUID().toString()
        }

        const val TAG = "tag"
        const val EVENTS_TYPE = "events_type"
        const val START_APP_ID = "start_app_id"
        const val DEVICE_TIME = "device_time"
        const val DEVICE_INFO = "device_info"
        const val APP_VERSION = "app_version"
        const val USER_ID = "user_id"
    }

    private val logTag = SlsBuilder::class.java.simpleName
    val log: Log = Log()
    private var extraIndex = 0

    var eventsType: String = "UNKNOWN"
    var pageClass: String = ""

    /**
     * should override this to add more log content
     */
    open fun build(): Log {
        log.putContent(START_APP_ID, start_app_id)
        log.putContent(USER_ID, UserSession.getInstance().getUserId())
        log.putContent(
            DEVICE_TIME,
            DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")
        )

        log.putContent(EVENTS_TYPE, eventsType)
        try {
            // An explicit pageClass wins; otherwise the top activity's simple name is used, with
            // empty written if that lookup throws.
            log.putContent(
                PAGE_CLASS,
                if (StringUtils.isEmpty(pageClass)) ActivityRouter.getTopActivity().javaClass.simpleName else pageClass
            )
        } catch (ignored: Exception) {
            log.putContent(PAGE_CLASS, "")
        }
        log.putContent(APP_VERSION, app_version)
        log.putContent(DEVICE_TYPE, device_type)
        log.putContent(DEVICE_INFO, device_info)
        Logger.debug(logTag, log.content.toString())
        return log
    }

    open fun putExtra(key: String, value: String): SlsBuilder {
        log.putContent("extra${++extraIndex}_key", key)
        log.putContent("extra${extraIndex}_value", value)
        return this
    }

    open fun putExtraWithIndex(index: Int, key: String, value: String): SlsBuilder {
        // Overwrites slot N only if it already exists; otherwise it appends at the next counter
        // value, e.g. with two extras present, index 5 lands in slot 3.
        if (log.content.containsKey("extra${index}_key")) {
            log.putContent("extra${index}_key", key)
            log.putContent("extra${index}_value", value)
        } else {
            putExtra(key, value)
        }
        return this
    }
}
