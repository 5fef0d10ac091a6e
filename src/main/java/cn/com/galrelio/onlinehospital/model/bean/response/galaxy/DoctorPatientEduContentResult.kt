/*
 * Holds patient-education content and flattens it to an Android Parcel and back. Five values come
 * in through the primary constructor, while taskId, content and contentTitleList are set
 * afterwards. writeToParcel writes all eight values in a fixed order, and the Parcel constructor
 * reads them back in that same order, so any added or moved field must change both.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy

import android.os.Parcel
import android.os.Parcelable

data class DoctorPatientEduContentResult(
    val contents: List<String>? = null,
    val patientEduTagId: Long? = null,
    val patientEduTagName: String? = null,
    var patientIds: List<Long>? = null,
    val patientEduTitle: String? = null,

) : Parcelable {
    var taskId: Long? = null
    var content: String? = null
    var contentTitleList: List<TitleBean>? = null

    /**
     * patientIds travels as a long array and is turned back into a List; a null list is written as
     * a null array, which reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.createLongArray()?.toList(),
        parcel.readString()
    ) {
        // These are read after the five primary values, matching the order in writeToParcel.
        taskId = parcel.readValue(Long::class.java.classLoader) as? Long
        content = parcel.readString()
        contentTitleList = parcel.createTypedArrayList(TitleBean.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(contents)
        parcel.writeValue(patientEduTagId)
        parcel.writeString(patientEduTagName)
        parcel.writeLongArray(patientIds?.toLongArray())
        parcel.writeString(patientEduTitle)
        parcel.writeValue(taskId)
        parcel.writeString(content)
        parcel.writeTypedList(contentTitleList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DoctorPatientEduContentResult> {
        override fun createFromParcel(parcel: Parcel): DoctorPatientEduContentResult {
            return DoctorPatientEduContentResult(parcel)
        }

        override fun newArray(size: Int): Array<DoctorPatientEduContentResult?> {
            return arrayOfNulls(size)
        }
    }
}
