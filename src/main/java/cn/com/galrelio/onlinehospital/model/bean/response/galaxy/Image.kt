/*
 * Describes an uploaded image plus two UI flags, and parcels all six fields. The URL-only and
 * flag-only constructors leave every other field at its default. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy

import android.os.Parcel
import android.os.Parcelable

data class Image(
    var id: Long? = null
) : Parcelable {
    var uploadTime: String? = null
    var uploadType: String? = null
    var url: String? = null
    var addFlag: Boolean = false
    var select: Boolean = false

    /**
     * Used where only a URL is known, so id stays null.
     */
    constructor(url: String) : this() {
        this.url = url
    }

    /**
     * Builds an entry that carries only addFlag, so url and id stay null.
     */
    constructor(addFlag: Boolean) : this() {
        this.addFlag = addFlag
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        uploadTime = parcel.readString()
        uploadType = parcel.readString()
        url = parcel.readString()
        // Booleans travel as one byte each: any nonzero byte reads as true, and zero reads as
        // false.
        addFlag = parcel.readByte() != 0.toByte()
        select = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // written as a nullable value so a missing id keeps the parcel aligned
        parcel.writeValue(id)
        parcel.writeString(uploadTime)
        parcel.writeString(uploadType)
        parcel.writeString(url)
        parcel.writeByte(if (addFlag) 1 else 0)
        parcel.writeByte(if (select) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
