/*
 * Carries skin-care advice as a chat attachment holding a diagnosis, title, notes, time, total
 * amount and a list of ItemsListBean rows. Apart from setTotalAmount the outer class has only
 * getters, while the rows have full setters, and toJson serialises the whole tree with Gson.
 * getItemTags is the only getter that changes its value, swapping ASCII bars for full-width ones
 * on read.
 */
package cn.com.galrelio.onlinehospital.model.attachment.history;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

import util.StringUtils;

public class SkinCareAdviceInfoAttachment extends CustomAttachment {

    /**
     * The total is text, separate from the Float storePrice on each row, and nothing here checks
     * that it matches their sum.
     */
    private String totalAmount;
    private String diagnose;
    private Integer orderType;
    private String splitId;
    private String supplementaryNotes;
    private String time;
    private String title;
    private List<ItemsListBean> itemsList;

    /**
     * Passes constant 3 to CustomAttachment, a value no other attachment class alongside uses.
     */
    public SkinCareAdviceInfoAttachment() {
        super(3);
    }

    public String getDiagnose() {
        return diagnose;
    }

    public List<ItemsListBean> getItemsList() {
        return itemsList;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getSplitId() {
        return splitId;
    }

    /**
     * Returns null or empty notes unchanged, unlike MedicineInfoAttachment.getSupplementaryNotes,
     * which turns them into "".
     */
    public String getSupplementaryNotes() {
        return supplementaryNotes;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public String toJson(boolean send) {
        return new Gson().toJson(this);
    }

    /**
     * Implements Serializable so rows can go through Java object serialization; every field is a
     * String, Integer or Float, all of which are serializable too.
     */
    public static class ItemsListBean implements Serializable {
        private Integer busCounts;
        private String createdAt;
        private Integer delFlag;
        private String diagnoseAdviceId;
        private String diagnoseId;
        private String headPic;
        private String id;
        private String itemTags;
        private String packId;
        private String packTitle;
        private String rpName;
        private String rpSpec;
        private String specId;
        /**
         * A boxed Float that is null when unset, so unboxing it for display needs a null check
         * first.
         */
        private Float storePrice;
        private String updatedAt;

        public Integer getBusCounts() {
            return busCounts;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Integer getDelFlag() {
            return delFlag;
        }

        public String getDiagnoseAdviceId() {
            return diagnoseAdviceId;
        }

        public String getDiagnoseId() {
            return diagnoseId;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getId() {
            return id;
        }

        public String getItemTags() {
            // When StringUtils.isEmpty reports the value empty, it is returned as is; otherwise
            // String.replace swaps every ASCII | for a full-width ｜, so "a|b|c" becomes "a｜b｜c".
            // The field keeps the ASCII form, so toJson writes the original tags.
            return StringUtils.isEmpty(itemTags)?itemTags:itemTags.replace("|","｜");
        }

        public String getPackId() {
            return packId;
        }

        public String getPackTitle() {
            return packTitle;
        }

        public String getRpName() {
            return rpName;
        }

        public String getRpSpec() {
            return rpSpec;
        }

        public String getSpecId() {
            return specId;
        }

        public Float getStorePrice() {
            return storePrice;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }
        /**
         * Setters assign directly, so a caller's value, including null, replaces the current one.
         */
        public void setBusCounts(Integer busCounts) {
            this.busCounts = busCounts;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDelFlag(Integer delFlag) {
            this.delFlag = delFlag;
        }

        public void setDiagnoseAdviceId(String diagnoseAdviceId) {
            this.diagnoseAdviceId = diagnoseAdviceId;
        }

        public void setDiagnoseId(String diagnoseId) {
            this.diagnoseId = diagnoseId;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItemTags(String itemTags) {
            this.itemTags = itemTags;
        }

        public void setPackId(String packId) {
            this.packId = packId;
        }

        public void setPackTitle(String packTitle) {
            this.packTitle = packTitle;
        }

        public void setRpName(String rpName) {
            this.rpName = rpName;
        }

        public void setRpSpec(String rpSpec) {
            this.rpSpec = rpSpec;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }

        public void setStorePrice(Float storePrice) {
            this.storePrice = storePrice;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }
}
