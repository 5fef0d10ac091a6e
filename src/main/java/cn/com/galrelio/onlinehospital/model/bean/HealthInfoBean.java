/*
 * Holds one patient's health record and turns its coded answers into display text. The history
 * type getters for family illness, allergy, past illness and drug use map a code of 1 to "有" and
 * any other value, null included, to "无". The matching history text getters replace null or empty
 * text with "无". Image list getters other than the description list never return null. Setters
 * store raw codes and text, so a value read back through a converting getter is not the value that
 * was set.
 */
package cn.com.galrelio.onlinehospital.model.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class HealthInfoBean {

    private String createdAt;
    private Integer familyPatientType;
    private String familyPatientInfo;
    private String headImg;
    private String healthyInfoId;
    private String id;
    private String idCard;
    private String kidneyExceptionInfo;
    private Integer kidneyExceptionType;
    private String liverExceptionInfo;
    private Integer liverExceptionType;
    private String mainInfo;
    private String oldAllergyInfo;
    private Integer oldAllergyType;
    private String oldPatientInfo;
    private Integer oldPatientType;
    private String patientInfoId;
    private String phone;
    /**
     * Stored as a plain int, unlike the other codes, so an unset value is 0 rather than null;
     * getPregnancyLactationInfo turns it into text.
     */
    private int pregnancyLactationInfo;
    private Integer pregnancyLactationType;
    private Integer type;
    private String useDrugsInfo;
    private Integer useDrugsType;
    private Integer age;
    private String name;
    private Integer sex;
    private String patientId;
    private List<String> descImgList;
    private List<String> kidneyExceptionImgList;
    private List<String> liverExceptionImgList;
    private List<String> useDrugsImgList;


    public Integer getAge() {
        return age;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns the field itself, which stays null until setDescImgList is called with a list, so
     * callers must check for null.
     */
    public List<String> getDescImgList() {

        return descImgList;
    }

    public String getFamilyPatientInfo() {
        // TextUtils.isEmpty is true for both null and "", so either one shows as "无"; text made
        // only of spaces is kept as it is.
        return TextUtils.isEmpty(familyPatientInfo) ? "无" : familyPatientInfo;
    }

    public String getFamilyPatientType() {
        // Checking for null first keeps the auto-unboxing in == 1 from throwing a
        // NullPointerException when the code was never set.
        return (familyPatientType != null && familyPatientType == 1) ? "有" : "无";      //家族病病史：0、否 1、是
    }


    public String getHeadImg() {
        return headImg;
    }

    public String getHealthyInfoId() {
        return healthyInfoId;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public List<String> getKidneyExceptionImgList() {
        // A fresh ArrayList is built on each call while the field is null and is not stored, so
        // items added to the returned list are lost; once a list is set, that same list object is
        // returned and changes to it reach the bean.
        return kidneyExceptionImgList == null ? new ArrayList<>() : kidneyExceptionImgList;
    }

    public String getKidneyExceptionInfo() {
        return TextUtils.isEmpty(kidneyExceptionInfo) ? "无" : kidneyExceptionInfo;
    }

    /**
     * Returns the raw Integer, which can be null, with no text mapping, unlike
     * getFamilyPatientType and the other history type getters.
     */
    public Integer getKidneyExceptionType() {
        return kidneyExceptionType;
    }

    public List<String> getLiverExceptionImgList() {
        return liverExceptionImgList == null ? new ArrayList<>() : liverExceptionImgList;
    }

    public String getLiverExceptionInfo() {
        return TextUtils.isEmpty(liverExceptionInfo) ? "无" : liverExceptionInfo;
    }

    /**
     * Like getKidneyExceptionType, gives the raw Integer code, possibly null.
     */
    public Integer getLiverExceptionType() {
        return liverExceptionType;
    }

    public String getMainInfo() {
        return mainInfo;
    }

    public String getName() {
        return name;
    }

    public String getOldAllergyInfo() {
        return TextUtils.isEmpty(oldAllergyInfo) ? "无" : oldAllergyInfo;
    }

    public String getOldAllergyType() {
        return (oldAllergyType != null && oldAllergyType == 1) ? "有" : "无";        //药物过敏史：0、否 1、是
    }

    public String getOldPatientInfo() {
        return TextUtils.isEmpty(oldPatientInfo) ? "无" : oldPatientInfo;
    }

    public String getOldPatientType() {
        return (oldPatientType != null && oldPatientType == 1) ? "有" : "无";        //既往病史：0、否 1、是
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientInfoId() {
        return patientInfoId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPregnancyLactationInfo() {

        // Codes 1, 2 and 3 pick a stage; 0, the default for an unset int, and any other number
        // fall to "无", so 5 shows as "无".
        if(pregnancyLactationInfo == 1){
            return "备孕中";
        }else if(pregnancyLactationInfo == 2){
            return "怀孕中";
        }else if(pregnancyLactationInfo == 3){
            return "正在哺乳";
        }else {
            return "无";
        }
    }

    /**
     * Unlike the history type getters, answers with "是" or "否"; null and every code but 1 give
     * "否".
     */
    public String getPregnancyLactationType() {

//        1、是 其他、否

        return (pregnancyLactationType != null && pregnancyLactationType == 1) ? "是" : "否";
    }

    public String getSex() {
        // Only a code of 1 gives "男"; 0, any other number and null all give "女", so an unset sex
        // displays as "女".
        return (sex != null && sex == 1) ? "男" : "女";
    }

    public Integer getType() {
        return type;
    }

    public List<String> getUseDrugsImgList() {
        return useDrugsImgList == null ? new ArrayList<>() : useDrugsImgList;
    }

    public String getUseDrugsInfo() {
        return TextUtils.isEmpty(useDrugsInfo) ? "无" : useDrugsInfo;
    }

    public String getUseDrugsType() {
        return (useDrugsType != null && useDrugsType == 1) ? "有" : "无";          //使用药物：0、否 1、是
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescImgList(List<String> descImgList) {
        this.descImgList = descImgList;
    }

    public void setFamilyPatientInfo(String familyPatientInfo) {
        this.familyPatientInfo = familyPatientInfo;
    }

    /**
     * The code stored here is read back only as text by getFamilyPatientType, so the number itself
     * has no getter.
     */
    public void setFamilyPatientType(Integer familyPatientType) {
        this.familyPatientType = familyPatientType;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setHealthyInfoId(String healthyInfoId) {
        this.healthyInfoId = healthyInfoId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setKidneyExceptionImgList(List<String> kidneyExceptionImgList) {
        this.kidneyExceptionImgList = kidneyExceptionImgList;
    }

    public void setKidneyExceptionInfo(String kidneyExceptionInfo) {
        this.kidneyExceptionInfo = kidneyExceptionInfo;
    }

    public void setKidneyExceptionType(Integer kidneyExceptionType) {
        this.kidneyExceptionType = kidneyExceptionType;
    }

    public void setLiverExceptionImgList(List<String> liverExceptionImgList) {
        this.liverExceptionImgList = liverExceptionImgList;
    }

    public void setLiverExceptionInfo(String liverExceptionInfo) {
        this.liverExceptionInfo = liverExceptionInfo;
    }

    public void setLiverExceptionType(Integer liverExceptionType) {
        this.liverExceptionType = liverExceptionType;
    }

    public void setMainInfo(String mainInfo) {
        this.mainInfo = mainInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldAllergyInfo(String oldAllergyInfo) {
        this.oldAllergyInfo = oldAllergyInfo;
    }

    public void setOldAllergyType(Integer oldAllergyType) {
        this.oldAllergyType = oldAllergyType;
    }

    public void setOldPatientInfo(String oldPatientInfo) {
        this.oldPatientInfo = oldPatientInfo;
    }

    public void setOldPatientType(Integer oldPatientType) {
        this.oldPatientType = oldPatientType;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientInfoId(String patientInfoId) {
        this.patientInfoId = patientInfoId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Takes the raw int code read by getPregnancyLactationInfo; values outside 1 to 3 are stored
     * but display as "无".
     */
    public void setPregnancyLactationInfo(int pregnancyLactationInfo) {
        this.pregnancyLactationInfo = pregnancyLactationInfo;
    }

    /**
     * getPregnancyLactationType reads this back as "是" or "否", not as the Integer given here.
     */
    public void setPregnancyLactationType(Integer pregnancyLactationType) {
        this.pregnancyLactationType = pregnancyLactationType;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Passing null here makes getUseDrugsImgList return a new empty list instead.
     */
    public void setUseDrugsImgList(List<String> useDrugsImgList) {
        this.useDrugsImgList = useDrugsImgList;
    }

    public void setUseDrugsInfo(String useDrugsInfo) {
        this.useDrugsInfo = useDrugsInfo;
    }

    public void setUseDrugsType(Integer useDrugsType) {
        this.useDrugsType = useDrugsType;
    }
}
