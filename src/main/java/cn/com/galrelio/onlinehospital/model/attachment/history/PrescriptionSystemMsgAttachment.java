/*
 * Models a prescription system message as a chat attachment holding a diagnosis, several
 * identifier strings, doctor and patient titles, a time string, two integer codes and a list of
 * ItemsListDTO rows. Every field, on the outer class and on each row, has a plain getter and
 * setter with no conversion or defaults, so values read back exactly as set. toJson hands the
 * whole object, rows included, to Gson, which nests each row as a JSON object under itemsList.
 */
package cn.com.galrelio.onlinehospital.model.attachment.history;

import com.google.gson.Gson;

import java.util.List;

public class PrescriptionSystemMsgAttachment extends CustomAttachment
{

    private String diagnose;

    private String diagnosePrescriptionId;
    private String doctorTitle;
    /**
     * Holds null until setItemsList is called, and getItemsList returns it unchanged, so callers
     * must check for null before iterating.
     */
    private List<ItemsListDTO> itemsList;
    /**
     * orderType and subType are boxed Integers that stay null when unset, so unboxing them without
     * a check throws NullPointerException.
     */
    private Integer orderType;
    private String patientDescId;
    private String patientTitle;
    private String splitId;
    private Integer subType;
    /**
     * Kept as text; nothing here parses or formats it.
     */
    private String time;

    /**
     * Passes constant 4 to CustomAttachment, a value different from those of the other attachment
     * classes alongside.
     */
    public PrescriptionSystemMsgAttachment() {
        super(4);
    }

    public String getDiagnose() {
        return diagnose;
    }

    public String getDiagnosePrescriptionId() {
        return diagnosePrescriptionId;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public List<ItemsListDTO> getItemsList() {
        return itemsList;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getPatientDescId() {
        return patientDescId;
    }

    public String getPatientTitle() {
        return patientTitle;
    }

    public String getSplitId() {
        return splitId;
    }

    public Integer getSubType() {
        return subType;
    }

    public String getTime() {
        return time;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public void setDiagnosePrescriptionId(String diagnosePrescriptionId) {
        this.diagnosePrescriptionId = diagnosePrescriptionId;
    }

    public void setDoctorTitle(String doctorTitle) {
        this.doctorTitle = doctorTitle;
    }

    /**
     * Stores the caller's list itself, not a copy, so rows added to that list later still appear
     * in the next toJson output.
     */
    public void setItemsList(List<ItemsListDTO> itemsList) {
        this.itemsList = itemsList;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setPatientDescId(String patientDescId) {
        this.patientDescId = patientDescId;
    }

    public void setPatientTitle(String patientTitle) {
        this.patientTitle = patientTitle;
    }

    public void setSplitId(String splitId) {
        this.splitId = splitId;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Builds a new Gson on each call and serialises the fields directly. send does not affect the
     * result, and Gson's defaults leave out null fields such as an unset subType.
     */
    @Override
    public String toJson(boolean send) {
        return new Gson().toJson(this);
    }

    /**
     * Static, so a row can be created on its own with new ItemsListDTO() and passed to
     * setItemsList.
     */
    public static class ItemsListDTO {
        private String baseCode;
        /**
         * The two count fields have different types: busCounts holds a boxed Integer while
         * rpCounts holds a String.
         */
        private Integer busCounts;
        private String createdAt;
        private Integer delFlag;
        private String diagnoseId;
        private String diagnosePrescriptionId;
        private String headPic;
        /**
         * id is a String while productId below is an Integer.
         */
        private String id;
        private Integer isChufang;
        private Integer productId;
        private String productTitle;
        private String rpCounts;
        private String rpName;
        private String rpRemark;
        private String rpSpec;
        private String rpUseMethod;
        private String singleUse;
        private String singleUseCover;
        private String singleUseNum;
        /**
         * The price is kept as a String, so any arithmetic needs parsing first;
         * SkinCareAdviceInfoAttachment.ItemsListBean types its price as Float instead.
         */
        private String storePrice;
        private String updatedAt;
        private String useDay;
        private String usePreRate;
        private String usePreWay;

        public String getBaseCode() {
            return baseCode;
        }

        /**
         * Like the other Integer getters in this row, returns null when the value was never set.
         */
        public Integer getBusCounts() {
            return busCounts;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Integer getDelFlag() {
            return delFlag;
        }

        public String getDiagnoseId() {
            return diagnoseId;
        }

        public String getDiagnosePrescriptionId() {
            return diagnosePrescriptionId;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getId() {
            return id;
        }

        public Integer getIsChufang() {
            return isChufang;
        }

        public Integer getProductId() {
            return productId;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public String getRpCounts() {
            return rpCounts;
        }

        public String getRpName() {
            return rpName;
        }

        public String getRpRemark() {
            return rpRemark;
        }

        public String getRpSpec() {
            return rpSpec;
        }

        public String getRpUseMethod() {
            return rpUseMethod;
        }

        public String getSingleUse() {
            return singleUse;
        }

        public String getSingleUseCover() {
            return singleUseCover;
        }

        public String getSingleUseNum() {
            return singleUseNum;
        }

        public String getStorePrice() {
            return storePrice;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getUseDay() {
            return useDay;
        }

        public String getUsePreRate() {
            return usePreRate;
        }

        public String getUsePreWay() {
            return usePreWay;
        }

        /**
         * Setters assign directly with no validation, so empty strings and nulls are stored as
         * given.
         */
        public void setBaseCode(String baseCode) {
            this.baseCode = baseCode;
        }

        public void setBusCounts(Integer busCounts) {
            this.busCounts = busCounts;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDelFlag(Integer delFlag) {
            this.delFlag = delFlag;
        }

        public void setDiagnoseId(String diagnoseId) {
            this.diagnoseId = diagnoseId;
        }

        public void setDiagnosePrescriptionId(String diagnosePrescriptionId) {
            this.diagnosePrescriptionId = diagnosePrescriptionId;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsChufang(Integer isChufang) {
            this.isChufang = isChufang;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public void setRpCounts(String rpCounts) {
            this.rpCounts = rpCounts;
        }

        public void setRpName(String rpName) {
            this.rpName = rpName;
        }

        public void setRpRemark(String rpRemark) {
            this.rpRemark = rpRemark;
        }

        public void setRpSpec(String rpSpec) {
            this.rpSpec = rpSpec;
        }

        public void setRpUseMethod(String rpUseMethod) {
            this.rpUseMethod = rpUseMethod;
        }

        public void setSingleUse(String singleUse) {
            this.singleUse = singleUse;
        }

        public void setSingleUseCover(String singleUseCover) {
            this.singleUseCover = singleUseCover;
        }

        public void setSingleUseNum(String singleUseNum) {
            this.singleUseNum = singleUseNum;
        }

        public void setStorePrice(String storePrice) {
            this.storePrice = storePrice;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUseDay(String useDay) {
            this.useDay = useDay;
        }

        public void setUsePreRate(String usePreRate) {
            this.usePreRate = usePreRate;
        }

        public void setUsePreWay(String usePreWay) {
            this.usePreWay = usePreWay;
        }
    }
}
