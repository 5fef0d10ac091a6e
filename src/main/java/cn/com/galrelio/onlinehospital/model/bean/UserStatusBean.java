/*
 * Carries a doctor's id, name, head image, phone and numeric certification status, and turns that
 * status into Chinese display text or a passed/not-passed flag. It implements Parcelable so it can
 * be rebuilt by Android from a Parcel. writeToParcel and the Parcel constructor must keep the same
 * field order, and CREATOR is the entry point Android uses to rebuild instances.
 */
package cn.com.galrelio.onlinehospital.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserStatusBean implements Parcelable {
    private String doctorId;

    private int doctorStatus;
    private String headImg;
    private String doctorName;
    private String phone;

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public int getDoctorStatus() {
        return doctorStatus;
    }

    /**
     * Codes 2, 3, 5 and 6 get their own labels, and any other value falls back to the initial
     * not-certified text, including the default 0 of an unset field; for example status 6 yields
     * the certified label.
     */
    public String getDoctorStatusText() {
        String string = "未认证";
        switch (doctorStatus) {
            case 3:
                string = "认证失败";
                break;
            case 2:
                string = "认证中";
                break;
            case 5:
            case 6:
                string = "已认证";
                break;
        }
        return string;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getPhone() {
        return phone;
    }
    /**
     * Agrees with getDoctorStatusText: true exactly for 5 and 6, the two codes labelled certified.
     */
    public boolean isCertificationPassed() {
        switch (doctorStatus) {
            case 5:
            case 6:
                return true;
        }
        return false;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDoctorStatus(int doctorStatus) {
        this.doctorStatus = doctorStatus;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserStatusBean> CREATOR = new Parcelable.Creator<UserStatusBean>() {

        @Override
        public UserStatusBean createFromParcel(Parcel source) {
            return new UserStatusBean(source);
        }

        @Override
        public UserStatusBean[] newArray(int size) {
            return new UserStatusBean[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes: headImg, doctorName, doctorId, then doctorStatus.
     * Reordering either side shifts values into the wrong fields.
     */
    public UserStatusBean(Parcel in) {
        headImg = in.readString();
        doctorName = in.readString();
        doctorId = in.readString();
        doctorStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int arg1) {
        parcel.writeString(headImg);
        parcel.writeString(doctorName);
        parcel.writeString(doctorId);
        parcel.writeInt(doctorStatus);
    }
}
