/*
 * Builds page visit and exit logs that share extra slots 1 to 3 for start time, end time and
 * source page. buildStart fills them on a fresh builder; buildEnd overwrites those slots when
 * buildStart ran first on the same builder, and otherwise appends them in the same order. With no
 * from set, the source is the previous activity's simple class name, or empty if that lookup
 * throws.
 */
package cn.com.galrelio.onlinehospital.common.sls.models

import com.aliyun.sls.android.producer.Log
import app.navigation.ActivityRouter
import app.util.DateUtils
import util.StringUtils

/**
 * 页面日志：进入页面与离开页面
 */
class PageLogBuilder : SlsBuilder() {
    companion object {
        const val START_TIME = "start_time"
        const val END_TIME = "end_time"
        const val FROM = "from"
    }

    var startTime: String? = null
    var endTime: String? = null
    var from: String? = null
    private val TAG = PageLogBuilder::class.java.simpleName

    fun buildStart(): Log {
        eventsType = "VISIT_VIEW"
        val cs = DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")
        startTime = cs
        putExtra(START_TIME, cs)
        // The empty end time reserves slot 2 so buildEnd can overwrite it.
        putExtra(END_TIME, "")

        if (StringUtils.isEmpty(from)) {
            try {
                val previousActivity = ActivityRouter.getPreviousActivity()
                putExtra(
                    FROM,
                    previousActivity.javaClass.simpleName
                )
            } catch (ignored: Exception) {
                putExtra(
                    FROM,
                    ""
                )
            }
        } else {
            putExtra(FROM, from!!)
        }

        return super.build()
    }

    fun buildEnd(): Log {
        eventsType = "EXIT_VIEW"
        // A builder never used for buildStart sends an empty start time.
        startTime = if (startTime == null) "" else startTime!!
        putExtraWithIndex(1, START_TIME, startTime!!)
        val cs = DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")
        putExtraWithIndex(2, END_TIME, cs)
        if (StringUtils.isEmpty(from)) {
            try {
                val previousActivity = ActivityRouter.getPreviousActivity()
                putExtraWithIndex(
                    3,
                    FROM,
                    previousActivity.javaClass.simpleName
                )
            } catch (ignored: Exception) {
                putExtraWithIndex(
                    3,
                    FROM,
                    ""
                )
            }
        } else {
            putExtraWithIndex(3, FROM, from!!)
        }

        return super.build()
    }

}
