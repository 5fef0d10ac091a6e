/*
 * Builds an exposure event: sets the type to EXPOSURE, adds the enum name as an extra under TAG,
 * then fills the common fields.
 */
package cn.com.galrelio.onlinehospital.common.sls.models

import com.aliyun.sls.android.producer.Log

class ExposureLogBuilder : SlsBuilder() {
    fun build(exposure: ExposureEnum): Log {
        eventsType = "EXPOSURE"
        putExtra(TAG, exposure.name)
        return build()
    }

    enum class ExposureEnum {
        RECOMMEND_HEALTH_PRODUCT
    }
}
