/*
 * Holds one patient-education task and derives display values: dotted dates, a parsed status, the
 * points remaining and a patient count over its contents.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy

data class PatientEduTaskEntity(
    val beginTime: String,
    val endTime: String,
    val icon: String? = null,
    var contents: List<DoctorPatientEduContentResult>,
    val id: Long,
    val personalMissionStatus: String,
    val progressValue: Long,
    val ratingValue: Long,
    val remainder: String,
    val reward: String,
    val title: String
) {

    fun beginTimeStr() = beginTime.replace("-", ".")
    fun endTimeStr() = endTime.replace("-", ".")
    /**
     * Each check parses the string again; an unknown status maps to WAIT, so all three checks are
     * false.
     */
    fun completed() = statusEnum() == PersonalMissionStatus.COMPLETED
    fun doing() = statusEnum() == PersonalMissionStatus.DOING
    fun expired() = statusEnum() == PersonalMissionStatus.EXPIRED
    fun statusEnum() = PersonalMissionStatus.enumOf(personalMissionStatus)
    /**
     * For example, rating 10 and progress 4 give 6.
     */
    fun remainderValue() = (ratingValue - progressValue).toInt()
    fun getSelectedPatientNum(): Int {
        var num = 0
        contents.forEach {
            // Null lists add zero.
            if (it.patientIds != null) {
                num += it.patientIds!!.size
            }
        }
        return num
    }
}
