/*
 * Serializable record of one drug line, tied to a diagnosis, its order and its prescription
 * through three Long ids, with product, pricing, dosage and timestamp fields. It has no logic:
 * every field is read and written through a plain getter and setter pair, so it can be filled by a
 * mapper or passed along through Java serialization. Numeric fields use boxed types, and the
 * remaining values, including counts, price and times, are kept as Strings exactly as received.
 */
package cn.com.galrelio.onlinehospital.model.bean.home.doctorToList;

import java.io.Serializable;

public class DiagnosePrescriptionDrug implements Serializable{

	/**
	 * Fixed at 1 so that an instance serialized by one build still deserializes after fields are
	 * added, as long as existing field types stay compatible. Changing it makes earlier serialized
	 * forms fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String baseCode;
	/**
	 * Integer rather than int, so a missing value stays null. Unboxing it into an int without a
	 * null check throws NullPointerException.
	 */
	private Integer busCounts;
	private String businessName;
	private String createdAt;
	private Integer delFlag;
	/**
	 * diagnoseId, diagnoseOrderId and diagnosePrescriptionId link this line to its parents, and
	 * each one can be null because they are boxed Longs.
	 */
	private Long diagnoseId;
	private Long diagnoseOrderId;
	private Long diagnosePrescriptionId;
	private String headPic;
	private Long id;
	private Integer isChufang;
	private Integer productId;
	private String productTitle;
	/**
	 * Kept as text: this class never parses it, so callers that need a number must parse it
	 * themselves and handle empty or non-numeric strings.
	 */
	private String rpCounts;
	private String rpName;
	private String rpRemark;
	private String rpSpec;
	private String rpUseMethod;
	private String singleUse;
	private String singleUseCover;
	private String singleUseNum;
	/**
	 * Price stays a String, so no rounding or currency formatting happens here.
	 */
	private String storePrice;
	private String updatedAt;
	private String useDay;
	private String usePreRate;
	private String usePreWay;
	public String getBaseCode() {
		return baseCode;
	}
	public Integer getBusCounts() {
		return busCounts;
	}
	public String getBusinessName() {
		return businessName;
	}
	public String getCreatedAt() {
		return createdAt;
	}
	public Integer getDelFlag() {
		return delFlag;
	}
	public Long getDiagnoseId() {
		return diagnoseId;
	}
	public Long getDiagnoseOrderId() {
		return diagnoseOrderId;
	}
	public Long getDiagnosePrescriptionId() {
		return diagnosePrescriptionId;
	}
	public String getHeadPic() {
		return headPic;
	}
	public Long getId() {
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
	public void setBaseCode(String baseCode) {
		this.baseCode = baseCode;
	}
	public void setBusCounts(Integer busCounts) {
		this.busCounts = busCounts;
	}
	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}
	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}
	public void setDelFlag(Integer delFlag) {
		this.delFlag = delFlag;
	}
	public void setDiagnoseId(Long diagnoseId) {
		this.diagnoseId = diagnoseId;
	}
	public void setDiagnoseOrderId(Long diagnoseOrderId) {
		this.diagnoseOrderId = diagnoseOrderId;
	}
	public void setDiagnosePrescriptionId(Long diagnosePrescriptionId) {
		this.diagnosePrescriptionId = diagnosePrescriptionId;
	}
	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}
	public void setId(Long id) {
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
	/**
	 * Static accessor for the constant; serialization reads the private field directly and does
	 * not use this method.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}
