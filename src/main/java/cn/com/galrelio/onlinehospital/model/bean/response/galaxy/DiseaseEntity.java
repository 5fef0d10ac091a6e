/*
 * Carries one disease (code, name, remark, id), read by Gson and able to be written to an Android
 * Parcel. Gson accepts either "name" or "title" for the name and either "id" or "diseaseId" for
 * the id. The Parcel constructor must read fields in the same order that writeToParcel writes
 * them.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 疾病实体类
 */
public class DiseaseEntity implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor when Android reads them back from a
     * Parcel.
     */
    public static final Creator<DiseaseEntity> CREATOR = new Creator<DiseaseEntity>() {
        @Override
        public DiseaseEntity createFromParcel(Parcel in) {
            return new DiseaseEntity(in);
        }

        @Override
        public DiseaseEntity[] newArray(int size) {
            return new DiseaseEntity[size];
        }
    };
    private String icd;
    @SerializedName(value = "name", alternate = "title")
    private String name;
    private String remark;
    @SerializedName(value = "id", alternate = "diseaseId")
    private Long id;

    public DiseaseEntity() {
    }

    public DiseaseEntity(String icd, String name) {
        this.icd = icd;
        this.name = name;
    }

    public DiseaseEntity(Parcel in) {
        icd = in.readString();
        name = in.readString();
        remark = in.readString();
        id = in.readLong();
    }

    public String getIcd() {
        return icd;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public void setIcd(String icd) {
        this.icd = icd;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(icd);
        parcel.writeString(name);
        parcel.writeString(remark);
        // A null id is written as 0, so after a parcel round trip it comes back as 0 rather than
        // null.
        parcel.writeLong(id == null ? 0 : id);
    }
}
