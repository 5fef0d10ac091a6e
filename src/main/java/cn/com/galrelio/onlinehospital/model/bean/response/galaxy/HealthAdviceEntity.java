/*
 * Models one health-advice record, read from JSON through Gson and passed between Android
 * components as a Parcelable. It holds identifiers, a display name, a three-state purchase flag,
 * the patient, order numbers, money totals and a list of HealthSupplementEntity items. The spread
 * flag is stored here and copied down to every supplement by setSpread. writeToParcel and the
 * Parcel constructor must read and write the fields in exactly the same order, because Parcel data
 * carries no field names.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.util.MoneyFormatter;

public class HealthAdviceEntity implements Parcelable {

    /**
     * Copied onto each supplement whenever setSpread runs, so the record and its items agree after
     * that call.
     */
    private boolean spread;
    private Long id;
    private Long consultationId;
    /**
     * Gson fills this field from the JSON key "name" or, if that is absent, from "title".
     */
    @SerializedName(value = "name", alternate = {"title"})
    private String name;
    /**
     * Has three states (null, true, false), which writeToParcel keeps apart with a three-value
     * byte.
     */
    private Boolean buyStatus;
    private PatientEntity patient;
    private String createTime;
    private List<String> orderNos;
    private String remark;
    private BigDecimal totalMoney;
    /**
     * Starts at 0 when Gson or the no-argument constructor leaves it unset.
     */
    private int totalSum = 0;
    private List<HealthSupplementEntity> adviceHealthSupplements;

    public int getTotalSum() {
        return totalSum;
    }

    public void setTotalSum(int totalSum) {
        this.totalSum = totalSum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<String> getOrderNos() {
        return orderNos;
    }

    public void setOrderNos(List<String> orderNos) {
        this.orderNos = orderNos;
    }

    public boolean isSpread() {
        return spread;
    }

    /**
     * Creates an empty list when the field is null, so after this call getAdviceHealthSupplements
     * returns the stored list rather than a temporary one.
     */
    public void setSpread(boolean spread) {
        this.spread = spread;
        if (adviceHealthSupplements == null)
            adviceHealthSupplements = new ArrayList<>();
        for (HealthSupplementEntity healthSupplementEntity : adviceHealthSupplements) {
            healthSupplementEntity.setSpread(spread);
        }
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getTotalMoneyStr() {
        return MoneyFormatter.format(totalMoney);
    }

    public Boolean getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(Boolean buyStatus) {
        this.buyStatus = buyStatus;
    }

    /**
     * Boolean.TRUE.equals treats null the same as false, so an unknown status shows the "not
     * purchased" text.
     */
    public String getBuyStatusText() {
        return Boolean.TRUE.equals(buyStatus) ? "已购买" : "未购买";
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getConsultationId() {
        return consultationId;
    }

    public void setConsultationId(Long consultationId) {
        this.consultationId = consultationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PatientEntity getPatient() {
        return patient;
    }

    public void setPatient(PatientEntity patient) {
        this.patient = patient;
    }

    public List<HealthSupplementEntity> getAdviceHealthSupplements() {
        // When the field is null, the caller gets a new empty list that is not stored, so items
        // added to it are lost.
        return adviceHealthSupplements == null ? new ArrayList<>() : adviceHealthSupplements;
    }

    public HealthSupplementEntity getRecommendHealthSupplement() {
        // Returns the first supplement, or null when the list is missing or empty.
        if (adviceHealthSupplements == null || adviceHealthSupplements.size() < 1)
            return null;
        return adviceHealthSupplements.get(0);
    }

    public void setAdviceHealthSupplements(List<HealthSupplementEntity> adviceHealthSupplements) {
        this.adviceHealthSupplements = adviceHealthSupplements;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here must match the reads in HealthAdviceEntity(Parcel); changing
        // one side without the other shifts every later field.
        dest.writeByte((byte) (this.spread ? 1 : 0));
        dest.writeTypedList(this.adviceHealthSupplements);
        // Each boxed Long is written as a presence byte (0 = null, 1 = present), followed by the
        // value only when it is present.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        dest.writeString(this.name);
        // Encodes null as 0, true as 1 and false as 2; for example, buyStatus = false writes byte
        // 2.
        dest.writeByte((byte) (this.buyStatus == null ? 0 : this.buyStatus ? 1 : 2));
        if (this.consultationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.consultationId);
        }
        dest.writeString(this.createTime);
        dest.writeStringList(this.orderNos);
        dest.writeParcelable(patient, flags);
        dest.writeString(this.remark);
        dest.writeInt(this.totalSum);
        // BigDecimal has no Parcel method of its own, so it goes through Java serialization and is
        // cast back on read.
        dest.writeSerializable(this.totalMoney);
    }

    public HealthAdviceEntity() {
    }

    public HealthAdviceEntity(Parcel in) {
        this.spread = in.readByte() != 0;
        this.adviceHealthSupplements = in.createTypedArrayList(HealthSupplementEntity.CREATOR);
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.name = in.readString();
        byte tmpBuyStatus = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value (2) gives
        // false.
        this.buyStatus = tmpBuyStatus == 0 ? null : tmpBuyStatus == 1;
        if (in.readByte() == 0) {
            this.consultationId = null;
        } else {
            this.consultationId = in.readLong();
        }
        this.createTime = in.readString();
        this.orderNos = in.createStringArrayList();
        this.patient = in.readParcelable(PatientEntity.class.getClassLoader());
        this.remark = in.readString();
        this.totalSum = in.readInt();
        this.totalMoney = (BigDecimal) in.readSerializable();
    }

    public static final Parcelable.Creator<HealthAdviceEntity> CREATOR = new Parcelable.Creator<HealthAdviceEntity>() {
        @Override
        public HealthAdviceEntity createFromParcel(Parcel source) {
            return new HealthAdviceEntity(source);
        }

        @Override
        public HealthAdviceEntity[] newArray(int size) {
            return new HealthAdviceEntity[size];
        }
    };

    public enum AdviceMethodEnum {
        /**
         * 默认值，自己或上次推荐
         */
        SELF,
        /**
         * 强制使用上次推荐
         */
        RE_SELF,
        /**
         * 推荐结果
         */
        RECOMMEND,
        /**
         * 选用模板推荐
         */
        TEMPLATE,
        ;

        /**
         * An instance method, so it needs an existing constant to call it on. Unknown names make
         * valueOf throw, and so does null; the catch turns both into SELF.
         */
        public AdviceMethodEnum enumOf(String type) {
            try {
                return valueOf(type);
            } catch (Exception e) {
                return SELF;
            }
        }
    }
}
