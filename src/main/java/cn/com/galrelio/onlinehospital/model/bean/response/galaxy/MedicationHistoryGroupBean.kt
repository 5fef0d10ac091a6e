package cn.com.galrelio.onlinehospital.model.bean.response.galaxy

import util.StringUtils

data class MedicationHistoryGroupBean(
        var id: Long?
) {
    /**
     * timeStr() expects a space after the date; without one, substring(0, -1) throws.
     */
    var createTime: String? = null
    var histories: List<MedicationEntity> = ArrayList()

    // Date part before the first space, with "-" shown as "."
    fun timeStr(): String = if (StringUtils.isEmpty(createTime)) "" else createTime!!.substring(0, createTime!!.indexOf(" ")).replace("-", ".")
}
