/*
 * Carries a hospital's area, province, city, id and name, and can be packed into an Android
 * Parcel. writeToParcel writes the five strings in a fixed order, the Parcel constructor reads
 * them back in that same order, and CREATOR is what Android calls to rebuild instances.
 */
package cn.com.galrelio.onlinehospital.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HospitalBean implements Parcelable{

    /**
     * The write order must match the reads in the Parcel constructor exactly; swapping two lines
     * would put, for example, the city into the province field on the other side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(area);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(id);
        dest.writeString(hospital);
    }

    public HospitalBean(Parcel in){
        this.area = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.id = in.readString();
        this.hospital = in.readString();
    }


    private String area;

    private String province;

    private String city;

    private String id;

    private String hospital;


    public HospitalBean() {
    }

    /**
     * Sets only the name; the other four fields stay null, and writeString and readString carry
     * those nulls through a parcel.
     */
    public HospitalBean(String hospital) {
        this.hospital = hospital;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getHospital() {
        return hospital;
    }

    public String getId() {
        return id;
    }

    public String getProvince() {
        return province;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public static final Creator<HospitalBean> CREATOR = new Creator<HospitalBean>() {
        @Override
        public HospitalBean createFromParcel(Parcel src) {
            return new HospitalBean(src);
        }

        @Override
        public HospitalBean[] newArray(int size) {
            return new HospitalBean[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
