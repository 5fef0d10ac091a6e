/*
 * Holds one prescription record with its doctor, patient, diseases and drugs, and turns its raw
 * status strings into display data. The status and supplement-status strings are parsed into the
 * nested enums, with a default used when a string is missing or unknown. The refuse getters and
 * audit checks then choose between the pharmacist and drugstore fields based on that status. A
 * spread flag stored on the entity is copied down to every drug when set. The whole object, nested
 * lists included, can be flattened into an Android Parcel and rebuilt, with the write and read
 * orders mirroring each other.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import cn.com.galrelio.onlinehospital.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.util.MoneyFormatter;
import util.StringUtils;

public class PrescriptionEntity implements Parcelable {

    private String certificationDoctorUrl;
    private String certificationHospitalUrl;
    private String certificationPharmacistUrl;
    /**
     * Id fields are boxed Longs so a missing value stays null; the parcel code writes a presence
     * byte before each one.
     */
    private Long consultationId;
    private String createTime;
    private Long doctorId;
    private String drugstoreApproveTime;
    private String drugstoreRefuseCause;
    private String excessExplain;
    private Long id;
    private String lastFailurePrescriptionId;
    private String orderType;
    private Long patientId;
    private String pharmacistApproveTime;
    private String pharmacistRefuseCause;
    private String replenishExplain;
    private String requestType;
    private String requestTypeName;
    /**
     * Holds a StatusEnum constant name as text; getStatusEnum, the refuse getters and isAuditFail
     * all compare against it.
     */
    private String status;
    private String statusName;
    /**
     * Holds a SupplementStatusEnum constant name as text, parsed by getSupplementStatusEnum.
     */
    private String supplementStatus;
    private String supplementStatusName;
    private String title;
    private BigDecimal totalMoney;
    /**
     * Boxed, so it can be null in memory; isUseStatus reads null as false.
     */
    private Boolean useStatus;

    private List<DiseaseEntity> diseases;
    private DoctorEntity doctor;
    private PatientEntity patient;
    private List<DrugEntity> prescriptionDrugs;

    //item是否展开
    private boolean spread;

    /**
     * Leaves every reference field null and spread false until the setters fill them.
     */
    public PrescriptionEntity() {
    }

    public String getCertificationDoctorUrl() {
        return certificationDoctorUrl;
    }

    public String getCertificationHospitalUrl() {
        return certificationHospitalUrl;
    }

    public String getCertificationPharmacistUrl() {
        return certificationPharmacistUrl;
    }

    public Long getConsultationId() {
        return consultationId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<DiseaseEntity> getDiseases() {
        return diseases;
    }

    /**
     * Joins the disease names into one comma-separated line, appending any non-empty remark in
     * parentheses; a null or empty list gives an empty string.
     */
    public String getDiseasesTitle() {
        if (diseases == null || diseases.isEmpty()) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (DiseaseEntity diseasesBean : diseases) {
            stringBuffer.append(diseasesBean.getName());
            if (StringUtils.isNotEmpty(diseasesBean.getRemark())) {
                stringBuffer.append("(" + diseasesBean.getRemark() + ")");
            }
            stringBuffer.append(",");
        }
        // A comma follows every entry, and lastIndexOf cuts off the trailing one. For example,
        // Cold with remark mild and Fever with no remark build "Cold(mild),Fever," which is
        // trimmed to "Cold(mild),Fever".
        return stringBuffer.substring(0, stringBuffer.lastIndexOf(","));
    }

    public DoctorEntity getDoctor() {
        return doctor;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public String getDrugstoreApproveTime() {
        return drugstoreApproveTime;
    }

    public String getDrugstoreRefuseCause() {
        return drugstoreRefuseCause;
    }

    public String getExcessExplain() {
        // A null or empty explanation both come back as an empty string, so callers can show the
        // result without a null check.
        if (StringUtils.isEmpty(excessExplain)) {
            return "";
        }
        return excessExplain;
    }

    public Long getId() {
        return id;
    }

    public String getLastFailurePrescriptionId() {
        return lastFailurePrescriptionId;
    }

    public String getOrderType() {
        return orderType;
    }

    public PatientEntity getPatient() {
        return patient;
    }

    public Long getPatientId() {
        return patientId;
    }

    public String getPharmacistApproveTime() {
        return pharmacistApproveTime;
    }

    public String getPharmacistRefuseCause() {
        return pharmacistRefuseCause;
    }

    public List<DrugEntity> getPrescriptionDrugs() {
        // A null field yields a new empty list on each call, so changes to that returned list are
        // not kept on the entity; setSpread is the shown code that stores an empty list in the
        // field.
        return prescriptionDrugs == null ? new ArrayList<>() : prescriptionDrugs;
    }

    /**
     * 处方拒绝原因
     */
    public String getRefuseReason() {
        // Only the two audit-fail statuses have a refuse cause, each taken from the reviewer side
        // that failed; any other status, or a null one, gives an empty string.
        if (StatusEnum.PHARMACISTS_AUDIT_FAIL.name().equals(status)) {
            return pharmacistRefuseCause;
        } else if (StatusEnum.DRUGSTORE_AUDIT_FAIL.name().equals(status)) {
            return drugstoreRefuseCause;
        }
        return "";
    }

    /**
     * 处方拒绝时间
     */
    public String getRefuseTime() {
        // The refuse time is the stored approve time of whichever reviewer failed the
        // prescription; other statuses give an empty string.
        if (StatusEnum.PHARMACISTS_AUDIT_FAIL.name().equals(status)) {
            return pharmacistApproveTime;
        } else if (StatusEnum.DRUGSTORE_AUDIT_FAIL.name().equals(status)) {
            return drugstoreApproveTime;
        }
        return "";
    }

    /**
     * 处方拒绝信息Title
     */
    public String getRefuseTitle() {
        // The returned text equals the title of the matching StatusEnum constant, so the two must
        // be kept in step.
        if (StatusEnum.PHARMACISTS_AUDIT_FAIL.name().equals(status)) {
            return "药师审核失败";
        } else if (StatusEnum.DRUGSTORE_AUDIT_FAIL.name().equals(status)) {
            return "药店审核失败";
        }
        return "";
    }

    public String getReplenishExplain() {
        // Uses the same null-to-empty rule as getExcessExplain.
        if (StringUtils.isEmpty(replenishExplain)) {
            return "";
        }
        return replenishExplain;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getRequestTypeName() {
        return requestTypeName;
    }

    public String getStatus() {
        return status;
    }

    public StatusEnum getStatusEnum() {
        // valueOf throws NullPointerException for a null status and IllegalArgumentException for a
        // name that is not a constant. Both are caught and mapped to CHECK_PENDING, so this method
        // never returns null.
        try {
            return StatusEnum.valueOf(status);
        } catch (Exception e) {
            return StatusEnum.CHECK_PENDING;
        }
    }

    public String getStatusName() {
        return statusName;
    }

    public String getSupplementStatus() {
        return supplementStatus;
    }

    /**
     * 处方补方的状态
     *
     * @return 无法解析时为未操作
     */
    public SupplementStatusEnum getSupplementStatusEnum() {
        try {
            // A null supplement status also lands on NO_OPERATION, because valueOf(null) throws
            // and the exception is caught; isNoOperation depends on this.
            return SupplementStatusEnum.valueOf(supplementStatus);
        } catch (Exception e) {
            return SupplementStatusEnum.NO_OPERATION;
        }
    }

    public String getSupplementStatusName() {
        return supplementStatusName;
    }

    public String getTitle() {
        return title;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public String getTotalMoneyStr() {
        // Passes the raw BigDecimal, which may be null, to MoneyFormatter.
        return MoneyFormatter.format(totalMoney);
    }

    public boolean isAuditFail() {
        // Works on the parsed enum, so an unknown or null status falls back to CHECK_PENDING and
        // counts as not failed.
        if (getStatusEnum() == StatusEnum.PHARMACISTS_AUDIT_FAIL
                || getStatusEnum() == StatusEnum.DRUGSTORE_AUDIT_FAIL) {
            return true;
        }
        return false;
    }

    /**
     * 处方单是否未操作
     */
    public boolean isNoOperation() {
        // True only for an audit-failed prescription whose supplement status is NO_OPERATION or
        // cannot be parsed. For example, DRUGSTORE_AUDIT_FAIL with a null supplementStatus gives
        // true, and with ALREADY_SUPPLEMENT gives false.
        boolean is = (getStatusEnum() == StatusEnum.PHARMACISTS_AUDIT_FAIL || getStatusEnum() == StatusEnum.DRUGSTORE_AUDIT_FAIL) && getSupplementStatusEnum() == SupplementStatusEnum.NO_OPERATION;
        return is;
    }

    public boolean isSpread() {
        return spread;
    }

    public boolean isUseStatus() {
        // Boolean.TRUE.equals treats a null useStatus as false instead of unboxing it.
        return Boolean.TRUE.equals(useStatus);
    }

    public void setCertificationDoctorUrl(String certificationDoctorUrl) {
        this.certificationDoctorUrl = certificationDoctorUrl;
    }

    public void setCertificationHospitalUrl(String certificationHospitalUrl) {
        this.certificationHospitalUrl = certificationHospitalUrl;
    }

    public void setCertificationPharmacistUrl(String certificationPharmacistUrl) {
        this.certificationPharmacistUrl = certificationPharmacistUrl;
    }

    public void setConsultationId(Long consultationId) {
        this.consultationId = consultationId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiseases(List<DiseaseEntity> diseases) {
        this.diseases = diseases;
    }

    public void setDoctor(DoctorEntity doctor) {
        this.doctor = doctor;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void setDrugstoreApproveTime(String drugstoreApproveTime) {
        this.drugstoreApproveTime = drugstoreApproveTime;
    }

    public void setDrugstoreRefuseCause(String drugstoreRefuseCause) {
        this.drugstoreRefuseCause = drugstoreRefuseCause;
    }

    public void setExcessExplain(String excessExplain) {
        this.excessExplain = excessExplain;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastFailurePrescriptionId(String lastFailurePrescriptionId) {
        this.lastFailurePrescriptionId = lastFailurePrescriptionId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPatient(PatientEntity patient) {
        this.patient = patient;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public void setPharmacistApproveTime(String pharmacistApproveTime) {
        this.pharmacistApproveTime = pharmacistApproveTime;
    }

    public void setPharmacistRefuseCause(String pharmacistRefuseCause) {
        this.pharmacistRefuseCause = pharmacistRefuseCause;
    }

    public void setPrescriptionDrugs(List<DrugEntity> prescriptionDrugs) {
        this.prescriptionDrugs = prescriptionDrugs;
    }

    public void setReplenishExplain(String replenishExplain) {
        this.replenishExplain = replenishExplain;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setRequestTypeName(String requestTypeName) {
        this.requestTypeName = requestTypeName;
    }

    public void setSpread(boolean spread) {
        this.spread = spread;

        // Creates the drug list if it is missing, then copies the flag onto each drug, so every
        // drug carries the same spread value as its prescription.
        if (prescriptionDrugs == null) {
            prescriptionDrugs = new ArrayList<>();
        }
        for (DrugEntity drug : prescriptionDrugs) {
            drug.setSpread(spread);
        }
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setSupplementStatus(String supplementStatus) {
        this.supplementStatus = supplementStatus;
    }

    public void setSupplementStatusName(String supplementStatusName) {
        this.supplementStatusName = supplementStatusName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setUseStatus(boolean useStatus) {
        // Takes a primitive that is autoboxed, so this setter never stores null.
        this.useStatus = useStatus;
    }

    /**
     * Each constant carries a display title, a drawable resource and an ARGB text colour. Constant
     * names must match the status strings exactly, because getStatusEnum uses valueOf.
     */
    public enum StatusEnum {
        CHECK_PENDING("药师审核中", R.mipmap.ic_pharmacist_reviewing, 0xFF2575EC),
        PHARMACISTS_AUDIT_FAIL("药师审核失败", R.mipmap.ic_pharmacist_audit_failed, 0xFFFF9384),
        PHARMACISTS_AUDIT_SUCCESS("药师审核通过", R.mipmap.ic_pharmacist_audit_success, 0xFF2575EC),
        DRUGSTORE_AUDIT_DURING("药店审核中", R.mipmap.ic_pharmacy_under_review, 0xFF2575EC),
        DRUGSTORE_AUDIT_FAIL("药店审核失败", R.mipmap.ic_pharmacy_audit_failed, 0xFFFF9384),
        DRUGSTORE_AUDIT_SUCCESS("药店审核通过", R.mipmap.ic_examination_passed, 0xFF2575EC),
        INVALID("已作废", R.mipmap.ic_void, 0xFF999999),
        EXPIRED("已过期", R.mipmap.ic_expired, 0xFF999999),
        USED("已使用", R.mipmap.ic_examination_passed, 0xFF2575EC);

        private String title;
        @DrawableRes
        private int resId;
        @ColorInt
        private int textColor;

        StatusEnum(String title, int resId, int textColor) {
            this.title = title;
            this.resId = resId;
            this.textColor = textColor;
        }

        public int getResId() {
            return resId;
        }

        public int getTextColor() {
            return textColor;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Constant names must match supplementStatus strings for valueOf, and NO_OPERATION also serves
     * as the fallback value.
     */
    public enum SupplementStatusEnum {
        NO_OPERATION("未操作"),
        NEEDLESS_SUPPLEMENT("无需补方"),
        ALREADY_SUPPLEMENT("已补方");

        private String title;

        SupplementStatusEnum(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Rebuilds entities through the Parcel constructor.
     */
    public static final Creator<PrescriptionEntity> CREATOR = new Creator<PrescriptionEntity>() {
        @Override
        public PrescriptionEntity createFromParcel(Parcel in) {
            return new PrescriptionEntity(in);
        }

        @Override
        public PrescriptionEntity[] newArray(int size) {
            return new PrescriptionEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the parcel layout that the Parcel constructor reads back.
        // Adding, removing or reordering a field must be done in both places, or every later value
        // is read from the wrong position.
        dest.writeByte((byte) (spread ? 1 : 0));
        dest.writeString(certificationDoctorUrl);
        dest.writeString(certificationHospitalUrl);
        dest.writeString(certificationPharmacistUrl);
        // A nullable Long is written as a presence byte, 0 for null and 1 otherwise, followed by
        // the value only when it is present.
        if (consultationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(consultationId);
        }
        dest.writeString(createTime);
        // writeTypedList accepts a null list, and createTypedArrayList reads it back as null.
        dest.writeTypedList(diseases);
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(lastFailurePrescriptionId);
        dest.writeString(orderType);
        dest.writeParcelable(patient, flags);
        dest.writeString(pharmacistRefuseCause);
        dest.writeTypedList(prescriptionDrugs);
        dest.writeString(replenishExplain);
        dest.writeString(requestType);
        dest.writeString(requestTypeName);
        dest.writeString(status);
        dest.writeString(title);
        if (doctorId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(doctorId);
        }
        if (patientId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(patientId);
        }
        dest.writeString(statusName);
        dest.writeString(supplementStatus);
        dest.writeString(supplementStatusName);
        dest.writeString(excessExplain);
        // Goes through isUseStatus, so a null useStatus is written as 0 and reads back as false.
        dest.writeByte((byte) (isUseStatus() ? 1 : 0));
        dest.writeString(drugstoreApproveTime);
        dest.writeString(drugstoreRefuseCause);
        dest.writeString(pharmacistApproveTime);
        // totalMoney and doctor travel through Java serialization rather than Parcelable, which
        // requires DoctorEntity to be Serializable for this call to compile.
        dest.writeSerializable(totalMoney);
        dest.writeSerializable(doctor);
    }

    public PrescriptionEntity(Parcel in) {
        // Reads in exactly the order writeToParcel wrote, starting with the spread byte.
        spread = in.readByte() != 0;
        certificationDoctorUrl = in.readString();
        certificationHospitalUrl = in.readString();
        certificationPharmacistUrl = in.readString();
        if (in.readByte() == 0) {
            consultationId = null;
        } else {
            consultationId = in.readLong();
        }
        createTime = in.readString();
        diseases = in.createTypedArrayList(DiseaseEntity.CREATOR);
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        lastFailurePrescriptionId = in.readString();
        orderType = in.readString();
        // Passes PatientEntity's class loader so the parcelled patient type can be resolved.
        patient = in.readParcelable(PatientEntity.class.getClassLoader());
        pharmacistRefuseCause = in.readString();
        prescriptionDrugs = in.createTypedArrayList(DrugEntity.CREATOR);
        replenishExplain = in.readString();
        requestType = in.readString();
        requestTypeName = in.readString();
        status = in.readString();
        title = in.readString();
        if (in.readByte() == 0) {
            doctorId = null;
        } else {
            doctorId = in.readLong();
        }
        if (in.readByte() == 0) {
            patientId = null;
        } else {
            patientId = in.readLong();
        }
        statusName = in.readString();
        supplementStatus = in.readString();
        supplementStatusName = in.readString();
        excessExplain = in.readString();
        useStatus = in.readByte() != 0;
        drugstoreApproveTime = in.readString();
        drugstoreRefuseCause = in.readString();
        pharmacistApproveTime = in.readString();
        // Casts the two serialized objects back; a null that was written reads back as null.
        totalMoney = (BigDecimal) in.readSerializable();
        doctor = (DoctorEntity) in.readSerializable();
    }
}
