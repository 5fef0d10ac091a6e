/*
 * Carries a case summary, examination text, two lists of image URLs and a question, and lets
 * Android pass it between components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same field order, since Parcel values carry no names, and the CREATOR companion
 * routes unparcelling to that constructor.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy

import android.os.Parcel
import android.os.Parcelable

data class CaseInfoEntity(
        //简述病例
        var briefCase:String? = null,
        //检查内容
        var examinationContent:String? = null,
        //检查图片url
        var examinationPicUrls:MutableList<String>? = null,
        //病例图片url
        var picUrls:MutableList<String>? = null,
        //提出问题
        var questionContent:String? = null): Parcelable
{
        // Reads the five values back in the order writeToParcel writes them; a null list written
        // by writeStringList comes back as null.
        constructor(parcel:Parcel) : this(parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.readString())
        {
        }

        override fun writeToParcel(parcel:Parcel, flags:Int)
        {
                parcel.writeString(briefCase)
                parcel.writeString(examinationContent)
                parcel.writeStringList(examinationPicUrls)
                parcel.writeStringList(picUrls)
                parcel.writeString(questionContent)
        }

        override fun describeContents():Int
        {
                return 0
        }

        companion object CREATOR: Parcelable.Creator<CaseInfoEntity>
        {
        override fun createFromParcel(parcel:Parcel):CaseInfoEntity
        {
                return CaseInfoEntity(parcel)
        }

        override fun newArray(size:Int):Array<CaseInfoEntity?>
        {
                return arrayOfNulls(size)
        }
}

}
