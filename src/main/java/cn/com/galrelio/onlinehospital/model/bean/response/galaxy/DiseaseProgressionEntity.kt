/*
 * Models one disease-progression record, with its diseases, doctor and patient notes, images and
 * the doctor, patient or assistant who uploaded it, and parcels it for passing between Android
 * components. The raw roleType and uploadType strings are mapped to the nested enums, falling back
 * to DOCTOR and ADDITION. Those enums then choose which record text and uploader title are shown.
 * Date helpers reformat diseaseProgressionTime from its yyyy-MM-dd HH:mm:ss text. writeToParcel
 * and the Parcel constructor share one field order, which must stay in step whenever a field is
 * added.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy

import android.os.Parcel
import android.os.Parcelable
import app.util.DateUtils
import util.StringUtils

 /**
  * Only id is in the primary constructor, so the generated equals, hashCode, toString and copy
  * look at id alone; two records with null ids compare equal whatever their other fields hold.
  */
 data class DiseaseProgressionEntity(
        var id:Long?
): Parcelable
{

        //疾病进展时间
        var diseaseProgressionTime:String? = null
        //疾病列表
        var diseases:MutableList<String>? = arrayListOf()
        //医生记录
        var doctorRecord:String? = null
        //图片列表
        var images:MutableList<Image>? = arrayListOf()

        //创建时间
        var createTime:String? = null
        //用户信息
        var assistant:AssistantEntity? = null
        var doctor:DoctorEntity? = null
        var patient:PatientEntity? = null

        //患者记录
        var patientRecord:String? = null
        var uploadType:String? = null
        var roleType:String? = null


        var userId:Long? = null
        var patientId:Long? = null
        var agentId:Long? = null
        var uploadUserId:Long? = null
        var transferId:Long? = null
        var transferImages:MutableList<Image>? = arrayListOf()

        // Builds a new record with a null id from the user's input; fields not passed, such as
        // roleType, keep their null or empty-list defaults.
        constructor(diseaseProgressionTime:String, diseases:MutableList<String>, doctorRecord:String, images:MutableList<Image>, patientId:Long?, agentId:Long?):this(null)
        {
                this.diseaseProgressionTime = diseaseProgressionTime
                this.diseases = diseases
                this.doctorRecord = doctorRecord
                this.images = images
                this.patientId = patientId
                this.agentId = agentId
        }

        // Reads id first, then every other field in exactly the order writeToParcel writes them,
        // so createTime comes before diseaseProgressionTime here too.
        constructor(parcel:Parcel) : this(parcel.readValue(Long::class.java.classLoader) as? Long)
        {
                createTime = parcel.readString()
                diseaseProgressionTime = parcel.readString()
                diseases = parcel.createStringArrayList()
                doctorRecord = parcel.readString()
                // The non-null assertion holds for parcels from writeToParcel, which swaps a null
                // list for an empty one before writing.
                images = parcel.createTypedArrayList(Image.CREATOR)!!
                patient = parcel.readParcelable(PatientEntity::class.java.classLoader)
                patientRecord = parcel.readString()
                uploadType = parcel.readString()
                roleType = parcel.readString()

                userId = parcel.readValue(Long::class.java.classLoader) as? Long
                patientId = parcel.readValue(Long::class.java.classLoader) as? Long
                agentId = parcel.readValue(Long::class.java.classLoader) as? Long
                uploadUserId = parcel.readValue(Long::class.java.classLoader) as? Long
                transferId = parcel.readValue(Long::class.java.classLoader) as? Long
                transferImages = parcel.createTypedArrayList(Image.CREATOR)!!
                // The doctor and assistant travel through Java serialization, unlike the patient,
                // so these reads must stay last and in this order.
                doctor = parcel.readSerializable() as? DoctorEntity
                assistant = parcel.readSerializable() as? AssistantEntity
        }

        // Never null: when diseases is null a new empty list is returned, so items added through
        // it are not kept.
        val disease:MutableList<String>
                get()
                {
                        return diseases ?: arrayListOf()
                }

        // Joins the disease names with commas; for names a and b the builder holds a,b, with a
        // trailing comma, and cutting at the last comma (index 3) leaves a,b.
        val diseaseTitle:String
                get()
                {
                        if (disease.isEmpty())
                        {
                                return ""
                        }
                        val builder = StringBuilder()

                        disease.forEach {
                                builder.append(it)
                                builder.append(",")
                        }
                        return builder.substring(0, builder.lastIndexOf(","))
                }

        // Parses diseaseProgressionTime as yyyy-MM-dd HH:mm:ss into milliseconds, passes that
        // number as text to the formatter and returns year, month and day with Chinese unit
        // characters; a null or empty time gives an empty string.
        fun createDate():String
        {
                if (StringUtils.isNotEmpty(diseaseProgressionTime))
                {
                        return DateUtils.formatTimestampWithPattern("${DateUtils.parseDateToMillis(diseaseProgressionTime, "yyyy-MM-dd HH:mm:ss")}", "yyyy年MM月dd日")
                }
                return ""
        }

        // Same parsing as createDate, but keeps the time to the minute by dropping the seconds.
        fun diseaseProgressionTimeCastYmdhm():String
        {
                if (StringUtils.isNotEmpty(diseaseProgressionTime))
                {
                        return DateUtils.formatTimestampWithPattern("${DateUtils.parseDateToMillis(diseaseProgressionTime, "yyyy-MM-dd HH:mm:ss")}", "yyyy-MM-dd HH:mm")
                }
                return ""
        }

        // Prefers the stored patientId and falls back to the nested patient's id when that field
        // is null.
        fun patientId():Long?
        {
                return patientId ?: patient?.id
        }

        // Returns the doctor's note for DOCTOR, the patient's note for PATIENT, and an empty
        // string for ASSIST.
        fun recordText():String?
        {
                return when (roleTypeEnum())
                {
                        RoleTypeEnum.DOCTOR ->
                        {
                                doctorRecord
                        }
                        RoleTypeEnum.PATIENT ->
                        {
                                patientRecord
                        }
                        else ->
                        {
                                ""
                        }
                }
        }


        // A null or empty roleType counts as DOCTOR, and enumOf also maps names it does not know
        // to DOCTOR.
        fun roleTypeEnum():RoleTypeEnum
        {
                if (StringUtils.isEmpty(roleType))
                {
                        return RoleTypeEnum.DOCTOR
                }
                return RoleTypeEnum.enumOf(roleType!!)
        }

        // Prefixes the role word to the matching person's name with no separator; when that person
        // is null, only the role word is returned.
        fun uploadRoleTitle():String
        {
                var roleTitle = when (roleTypeEnum())
                {
                        RoleTypeEnum.DOCTOR ->
                        {
                                RoleTypeEnum.DOCTOR.role + (doctor?.name ?: "")
                        }
                        RoleTypeEnum.PATIENT ->
                        {
                                RoleTypeEnum.PATIENT.role + (patient?.name ?: "")
                        }
                        RoleTypeEnum.ASSIST ->
                        {
                                RoleTypeEnum.ASSIST.role + (assistant?.name ?: "")
                        }
                }
                if(StringUtils.isEmpty(roleTitle))
                {
                         roleTitle = ""
                }
                return roleTitle
        }

        // A null or empty uploadType counts as ADDITION, as do unknown names through enumOf.
        fun uploadTypeEnum():UploadTypeEnum
        {
                if (StringUtils.isEmpty(uploadType))
                {
                        return UploadTypeEnum.ADDITION
                }
                return UploadTypeEnum.enumOf(uploadType!!)
        }

        // Field order here is the wire format read by the Parcel constructor; id is written with
        // writeValue so a null id survives.
        override fun writeToParcel(parcel:Parcel, flags:Int)
        {
                parcel.writeValue(id)
                parcel.writeString(createTime)
                parcel.writeString(diseaseProgressionTime)
                parcel.writeStringList(diseases)
                parcel.writeString(doctorRecord)
                // Replacing a null list also changes this object's field, and it keeps the
                // reader's non-null assertion from failing.
                if (images == null)
                {
                        images = arrayListOf()
                }
                parcel.writeTypedList(images)
                parcel.writeParcelable(patient, flags)
                parcel.writeString(patientRecord)
                parcel.writeString(uploadType)
                parcel.writeString(roleType)

                parcel.writeValue(userId)
                parcel.writeValue(patientId)
                parcel.writeValue(agentId)
                parcel.writeValue(uploadUserId)
                parcel.writeValue(transferId)
                if (transferImages == null)
                {
                        transferImages = arrayListOf()
                }
                parcel.writeTypedList(transferImages)
                parcel.writeSerializable(doctor)
                parcel.writeSerializable(assistant)
        }

        override fun describeContents():Int
        {
                return 0
        }

        companion object CREATOR:Parcelable.Creator<DiseaseProgressionEntity>
        {
                override fun createFromParcel(parcel:Parcel):DiseaseProgressionEntity
                {
                        return DiseaseProgressionEntity(parcel)
                }

                override fun newArray(size:Int):Array<DiseaseProgressionEntity?>
                {
                        return arrayOfNulls(size)
                }
        }

        // role is the word uploadRoleTitle puts before the uploader's name.
        enum class RoleTypeEnum constructor(val role:String, val title:String)
        {
                DOCTOR("医生", "我的记录"),
                PATIENT("患者", "患者的记录"),
                ASSIST("医助", "医助的记录"),
                ;

                companion object
                {
                        // Matches the constant name such as DOCTOR, case-sensitively, not the role
                        // word; any exception from valueOf falls back to DOCTOR.
                        fun enumOf(role:String):RoleTypeEnum
                        {
                                return try
                                {
                                        RoleTypeEnum.valueOf(role)
                                } catch (e:Exception)
                                {
                                        DOCTOR
                                }
                        }
                }
        }

        // Labels how a record was uploaded; title holds a description for each source.
        enum class UploadTypeEnum constructor(val title:String)
        {
                ADDITION("通过添加病程上传"),
                GROUP("通过问诊聊天上传"),
                CONSULTATION("通过问诊信息上传"),
                ;

                companion object
                {
                        // Matches constant names case-sensitively and returns ADDITION for
                        // anything else.
                        fun enumOf(value:String):UploadTypeEnum
                        {
                                return try
                                {
                                        UploadTypeEnum.valueOf(value)
                                } catch (e:Exception)
                                {
                                        ADDITION
                                }
                        }
                }
        }


}
