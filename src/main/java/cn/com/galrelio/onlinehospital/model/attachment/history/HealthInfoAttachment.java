/*
 * Holds one patient's health intake record as a chat attachment and turns its coded fields into
 * display text when they are read. Integer flags where 1 means present become 有 or 无, blank
 * free-text descriptions become 无, the pregnancy and sex codes become labels, and the card type
 * code becomes a Chinese title. Only the raw fields reach the JSON that toJson builds through
 * Gson; the labels never do.
 */
package cn.com.galrelio.onlinehospital.model.attachment.history;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

public class HealthInfoAttachment extends CustomAttachment
{
    private static final String TAG = "HealthInfoAttachment";
    private String name;//姓名
    private Integer sex;//性别  1. 男  其他 女
    private String idCard;//身份证号
    private String phone;//手机号
    private Integer age;//年龄
    private String visHospitalName;//就诊医院名称
    private String cardType;//卡的类型   MEDICAL_INFO    REPORT  MEDICAL_CARD
    private String offlineVisDate;//线下就诊日期
    private String diseaseImg;//疾病主要症状图片
    private String diseaseName;//疾病名称
    private String mainInfo;// 就诊原因
    private Integer oldAllergyType;//是否有过敏史
    private String oldAllergyInfo;// 过敏史描述  过敏描述 多选  字符串连接
    private Integer oldPatientType ;// 既往病史 有 1 无 0
    private Integer familyPatientType ;//家族病史
    private String oldPatientInfo;// 既往史描述  多选  字符串连接
    private String familyPatientInfo;//家族病史描述
    private Integer useDrugsType;//用药情况类型  有 1 无 0
    private String useDrugsInfo;//用药情况描述
    private List<String> useDrugsImgList;//用药情况图片
    private Integer liverExceptionType;//肝功能是否异常
    private String liverExceptionInfo ;// 肝功能描述
    private List<String> liverExceptionImgList;//肝功能图片
    private Integer kidneyExceptionType;//肾功能是否异常
    private String kidneyExceptionInfo;// 肾功能描述
    private List<String> kidneyExceptionImgList;//肾功能图片
    private Integer pregnancyLactationType;//是否孕产期    有 1  无 0
    private Integer pregnancyLactationInfo;// 孕产期描述 1 备孕中  2 怀孕中 3 正在哺乳
    private Integer consultationType;//问诊类型
    private List<String> descImgList;//疾病描述图片
    private String healthyInfoId;
    private String patientId;
    private String patientInfoId;
    private String patientDescId;


    /**
     * Hands the fixed constant 1 to CustomAttachment. The sibling attachment classes pass 2, 3, 4
     * and 7, so each class has its own value.
     */
    public HealthInfoAttachment() {
        super(1);
    }
    public Integer getAge() {
        return age;
    }

    /**
     * A blank code and any code outside CardType both fall back to 就诊卡: null or "OTHER" give 就诊卡,
     * while "REPORT" gives 患者报到. The blank check sits before the switch because switching on a
     * null String throws NullPointerException.
     */
    public String getCardType() {
        if (StringUtils.isEmpty(cardType)) return "就诊卡";
        switch (cardType)
        {
            case CardType.REPORT:
                return "患者报到";
            case CardType.MEDICAL_CARD:
                return "就诊卡";
            case CardType.MEDICAL_INFO:
                return "用药人信息";
        }
        return "就诊卡";
    }
    public Integer getConsultationType() {
        // Turns a missing value into 0, so callers can unbox the result without a null check.
        return consultationType==null?0:consultationType;
    }

    public List<String> getDescImgList() {
        // A null field yields a fresh empty list that is not stored, so items added to it are
        // lost; call setDescImgList to keep them.
        return descImgList == null ? new ArrayList<>() : descImgList;
    }

    public String getDiseaseImg() {
        return diseaseImg;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public String getFamilyPatientInfo() {
        // TextUtils.isEmpty treats null and "" alike, so both show as 无; the other *Info text
        // getters follow the same rule.
        return TextUtils.isEmpty(familyPatientInfo)?"无":familyPatientInfo;
    }

    public String getFamilyPatientType() {
        // Comparing the Integer with 1 unboxes it, so a null field throws NullPointerException,
        // and 0 or any other value gives 无. The other *Type text getters work the same way.
        return familyPatientType==1?"有":"无";
    }

    public String getHealthyInfoId() {
        return healthyInfoId;
    }

    public String getIdCard() {
        return idCard;
    }

    public List<String> getKidneyExceptionImgList() {
        // Returns the field as stored, so it can be null, unlike getDescImgList; the liver and
        // drug image getters behave the same.
        return kidneyExceptionImgList;
    }

    public String getKidneyExceptionInfo() {
        return TextUtils.isEmpty(kidneyExceptionInfo)?"无":kidneyExceptionInfo;
    }

    public Integer getKidneyExceptionType() {
        return kidneyExceptionType;
    }

    public List<String> getLiverExceptionImgList() {
        return liverExceptionImgList;
    }

    public String getLiverExceptionInfo() {
        return TextUtils.isEmpty(liverExceptionInfo)?"无":liverExceptionInfo;
    }

    public Integer getLiverExceptionType() {
        return liverExceptionType;
    }

    public String getMainInfo() {
        return mainInfo;
    }

    public String getName() {
        return name;
    }

    public String getOfflineVisDate() {
        return offlineVisDate;
    }

    public String getOldAllergyInfo() {
        return TextUtils.isEmpty(oldAllergyInfo)?"无":oldAllergyInfo;
    }

    public String getOldAllergyType() {
        return oldAllergyType==1?"有":"无";
    }

    public String getOldPatientInfo() {
        return TextUtils.isEmpty(oldPatientInfo)?"无":oldPatientInfo;
    }

    public String getOldPatientType() {
        return oldPatientType==1?"有":"无";
    }

    public String getPatientDescId() {
        return patientDescId;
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
        // Checks for null first, then maps 1, 2 and 3 to labels: 2 gives 怀孕中, while null, 0 or 4
        // all give 无.
        return pregnancyLactationInfo==null?"无":pregnancyLactationInfo==1?"备孕中":pregnancyLactationInfo==2?"怀孕中":pregnancyLactationInfo==3?"正在哺乳":"无";
    }

    public String getPregnancyLactationType() {
        return pregnancyLactationType==1?"有":"无";
    }

    public String getSex() {
        // Only 1 maps to 男; null and every other code, such as 0 or 2, give 女.
        return sex==null?"女":sex==1?"男":"女";
    }

    public List<String> getUseDrugsImgList() {
        return useDrugsImgList;
    }

    public String getUseDrugsInfo() {
        return TextUtils.isEmpty(useDrugsInfo)?"无":useDrugsInfo;
    }

    public String getUseDrugsType() {
        return useDrugsType==1?"有":"无";
    }

    public String getVisHospitalName() {
        return visHospitalName;
    }

    @Override
    public String toJson(boolean send) {
        // Gson reads fields, not getters, so cardType is written as its code, such as REPORT, and
        // not as its label. Gson's defaults skip the static TAG, and send does not change the
        // output.
        return new Gson().toJson(this);
    }
    public void setCardType(String cardType)
    {
        this.cardType = cardType;

    }
    public void setUseDrugsImgList(List<String> useDrugsImgList) {
        this.useDrugsImgList = useDrugsImgList;
    }

    public void setConsultationType(Integer consultationType) {
        this.consultationType = consultationType;
    }


    public void setDescImgList(List<String> descImgList) {
        this.descImgList = descImgList;
    }

    /**
     * Interface fields with literal values are compile-time constants, which lets getCardType use
     * them as switch case labels.
     */
    public interface CardType {
        String MEDICAL_INFO = "MEDICAL_INFO";
        String REPORT = "REPORT";
        String MEDICAL_CARD = "MEDICAL_CARD";
    }
}
