/*
 * Holds one consultation record as a plain bean, with nested beans for the complaint details, the
 * payment order and a group record, plus two enums for consultation type and status. Status and
 * type arrive as raw strings and are turned into enums on every read by getConsultStatusEnum and
 * getConsultTypeEnum, which fall back to CONSULTING and GRAPHIC. The status helpers and both
 * status color getters go through that mapping. Counter getters replace null with zero, so
 * arithmetic such as getRemainTimes can unbox them safely, and the picture URL list getters hand
 * back an empty list in place of null.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

import androidx.annotation.ColorInt;

import cn.com.galrelio.onlinehospital.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.util.MoneyFormatter;
import util.StringUtils;

/**
 * 咨询信息
 */
public class ConsultationEntity{

    private String acceptTime;
    private AssistantEntity assistant;
    private Long assistantId;
    private String cancelTime;
    private String closeTime;
    private Boolean commentStatus;
    private ComplaintVisitDTO complaintVisit;
    private String completeTime;
    /**
     * Raw status name, read only through getConsultStatusEnum, so a value that matches no
     * ConsultStatusEnum constant behaves as CONSULTING everywhere in this class.
     */
    private String consultStatus;
    /**
     * Raw type name, read through getConsultTypeEnum with GRAPHIC as the fallback.
     */
    private String consultType;
    /**
     * Boxed and possibly null; getCountDown reports null as 0.
     */
    private Long countDown;
    private DoctorEntity doctor;
    private Long doctorId;
    private String expireCancelTime;
    private String expireRefuseTime;
    private Integer healthAdviceCount;
    private Long id;
    private OrderDTO order;
    private String orderNo;
    private String orderTime;
    private PatientEntity patient;
    private Long patientId;
    private Integer prescriptionCount;
    private String reason;
    private String refuseTime;
    private Integer replyTimes;
    private Boolean showStatus;
    private Integer usedTimes;
    private Long userId;
    private GroupDTO group;

    public String getAcceptTime() {
        return acceptTime;
    }

    public AssistantEntity getAssistant() {
        return assistant;
    }

    public Long getAssistantId() {
        return assistantId;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public Boolean getCommentStatus() {
        return commentStatus;
    }

    public ComplaintVisitDTO getComplaintVisit() {
        return complaintVisit;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getConsultStatus() {
        return consultStatus;
    }

    /**
     * Maps consultStatus by exact, case-sensitive constant name; valueOf throws for null as well
     * as for unknown names, and both are caught, so null or "consulting" yields CONSULTING, and
     * that record then counts as consulted and gets the CONSULTING colors.
     */
    public ConsultStatusEnum getConsultStatusEnum() {
        try {
            return ConsultStatusEnum.valueOf(consultStatus);
        } catch (Exception e) {
            return ConsultStatusEnum.CONSULTING;
        }
    }

    public String getConsultType() {
        return consultType;
    }

    /**
     * Same mapping rule as getConsultStatusEnum: null or an unmatched name such as "normal" yields
     * GRAPHIC, so isNormalConsult is true only for the exact string "NORMAL".
     */
    public ConsultTypeEnum getConsultTypeEnum() {
        try {
            return ConsultTypeEnum.valueOf(consultType);
        } catch (Exception e) {
            return ConsultTypeEnum.GRAPHIC;
        }
    }

    /**
     * Null reads as 0, so callers can unbox the result without a check.
     */
    public Long getCountDown() {
        return countDown==null?0:countDown;
    }

    public DoctorEntity getDoctor() {
        return doctor;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public String getExpireCancelTime() {
        return expireCancelTime;
    }

    public String getExpireRefuseTime() {
        return expireRefuseTime;
    }

    public GroupDTO getGroup() {
        return group;
    }

    /**
     * Null reads as 0, like the other counter getters.
     */
    public Integer getHealthAdviceCount() {
        return healthAdviceCount==null?0:healthAdviceCount;
    }

    public Long getId() {
        return id;
    }

    public OrderDTO getOrder() {
        return order;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public PatientEntity getPatient() {
        return patient;
    }

    public Long getPatientId() {
        return patientId;
    }

    public Integer getPrescriptionCount() {
        return prescriptionCount==null?0:prescriptionCount;
    }

    public String getReason() {
        return reason;
    }

    public String getRefuseTime() {
        return refuseTime;
    }

    /**
     * Replies left, computed from the null-safe getters: replyTimes 10 and usedTimes 3 give 7,
     * replyTimes null and usedTimes 2 give -2, since the result is not clamped at zero.
     */
    public int getRemainTimes() {
        return getReplyTimes() - getUsedTimes();
    }

    public Integer getReplyTimes() {
        return replyTimes==null?0:replyTimes;
    }

    public Boolean getShowStatus() {
        return showStatus;
    }

    /**
     * Picks one of three fixed colors from the mapped status: one for WAIT_CONSULT, one for
     * CONSULTING, and a shared one for every other status; an unknown status maps to CONSULTING
     * and so gets the CONSULTING color here.
     */
    @ColorInt
    public int getStatusBackgroundColor() {
        if (getConsultStatusEnum() == ConsultStatusEnum.WAIT_CONSULT) {
            return 0xFFFFF5F4;
        } else if (getConsultStatusEnum() == ConsultStatusEnum.CONSULTING) {
            return 0xFFEFF5FF;
        } else {
            return 0xFFCBCBCB;
        }
    }

    /**
     * Uses the same three branches as getStatusBackgroundColor; these values are separate from
     * ConsultStatusEnum.getTextColor, so changing one does not change the other.
     */
    @ColorInt
    public int getStatusTextColor() {
        if (getConsultStatusEnum() == ConsultStatusEnum.WAIT_CONSULT) {
            return 0xFFFF9384;
        } else if (getConsultStatusEnum() == ConsultStatusEnum.CONSULTING) {
            return 0xFF639EF0;
        } else {
            return 0xFFFFFFFF;
        }
    }

    public Integer getUsedTimes() {
        return usedTimes==null?0:usedTimes;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * 是否有医生助理
     */
    public boolean hasDoctorAssistant() {
        // Tests only the embedded assistant object; assistantId may be set while this returns
        // false.
        return assistant != null;
    }

    /**
     * 是否已完成
     */
    public boolean isCompleted() {
        return getConsultStatusEnum() == ConsultStatusEnum.COMPLETED;
    }

    /**
     * 是否已进入沟通（沟通中、已结束、已关闭）
     */
    public boolean isConsulted() {
        // CLOSED counts here and also in isRefused, so a closed consultation is both consulted and
        // refused.
        return getConsultStatusEnum() == ConsultStatusEnum.CONSULTING || getConsultStatusEnum() == ConsultStatusEnum.COMPLETED || getConsultStatusEnum() == ConsultStatusEnum.CLOSED;
    }

    /**
     * 是否普通问诊
     */
    public boolean isNormalConsult() {
        return getConsultTypeEnum() == ConsultTypeEnum.NORMAL;
    }

    /**
     * 判断是否处于退诊、已关闭状态
     */
    public boolean isRefused() {
        // WAIT_PAY and CANCELED fall into neither this check nor isConsulted.
        return getConsultStatusEnum() == ConsultStatusEnum.REFUSE_CONSULT || getConsultStatusEnum() == ConsultStatusEnum.CLOSED;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setAssistant(AssistantEntity assistant) {
        this.assistant = assistant;
    }

    public void setAssistantId(Long assistantId) {
        this.assistantId = assistantId;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setCommentStatus(Boolean commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setComplaintVisit(ComplaintVisitDTO complaintVisit) {
        this.complaintVisit = complaintVisit;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public void setConsultStatus(String consultStatus) {
        this.consultStatus = consultStatus;
    }

    public void setConsultType(String consultType) {
        this.consultType = consultType;
    }

    public void setCountDown(Long countDown) {
        this.countDown = countDown;
    }

    public void setDoctor(DoctorEntity doctor) {
        this.doctor = doctor;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void setExpireCancelTime(String expireCancelTime) {
        this.expireCancelTime = expireCancelTime;
    }

    public void setExpireRefuseTime(String expireRefuseTime) {
        this.expireRefuseTime = expireRefuseTime;
    }

    public void setGroup(GroupDTO group) {
        this.group = group;
    }

    public void setHealthAdviceCount(Integer healthAdviceCount) {
        this.healthAdviceCount = healthAdviceCount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrder(OrderDTO order) {
        this.order = order;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPatient(PatientEntity patient) {
        this.patient = patient;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public void setPrescriptionCount(Integer prescriptionCount) {
        this.prescriptionCount = prescriptionCount;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefuseTime(String refuseTime) {
        this.refuseTime = refuseTime;
    }

    public void setReplyTimes(Integer replyTimes) {
        this.replyTimes = replyTimes;
    }

    public void setShowStatus(Boolean showStatus) {
        this.showStatus = showStatus;
    }

    public void setUsedTimes(Integer usedTimes) {
        this.usedTimes = usedTimes;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }


    /**
     * Complaint and visit details nested in the consultation; the list getters and the two text
     * getters shape the raw fields for callers.
     */
    public static class ComplaintVisitDTO {

        private String complaint;
        private List<String> complaintPicUrls;
        private String demand;
        private List<String> diseases;
        private String hospital;
        private List<String> itemPicUrls;
        private String itemsContent;
        private String visitDate;
        private String visitPicUrl;

        public String getComplaint() {
            return complaint;
        }

        /**
         * Returns a new empty list when the field is null, so adding to that result changes
         * nothing stored in this object.
         */
        public List<String> getComplaintPicUrls() {
            return complaintPicUrls != null ? complaintPicUrls : new ArrayList<>();
        }

        /**
         * Prefixes the complaint with the demand and a full-width colon when StringUtils reports
         * the demand as non-empty: demand "A" and complaint "B" give "A：B", while an empty demand
         * gives just "B".
         */
        public String getComplaintText() {
            if (StringUtils.isEmpty(demand)) {
                return complaint;
            }
            return demand + "：" + complaint;
        }

        public String getDemand() {
            return demand;
        }

        /**
         * Unlike the picture URL getters, this one can return null.
         */
        public List<String> getDiseases() {
            return diseases;
        }

        /**
         * Joins diseases with commas by appending a comma after every entry and then cutting at
         * the last comma: ["A","B"] builds "A,B," and returns "A,B"; a null or empty list returns
         * an empty string, and a null entry is appended as the text null.
         */
        public String getDiseastTitle() {
            if (diseases == null || diseases.isEmpty()) {
                return "";
            }

            StringBuffer diseasesTextBuffer = new StringBuffer();

            for (String diseastText : diseases) {
                diseasesTextBuffer.append(diseastText);
                diseasesTextBuffer.append(",");
            }

            return diseasesTextBuffer.substring(0, diseasesTextBuffer.lastIndexOf(","));
        }

        public String getHospital() {
            return hospital;
        }

        /**
         * Same null-to-new-empty-list rule as getComplaintPicUrls.
         */
        public List<String> getItemPicUrls() {
            return itemPicUrls != null ? itemPicUrls : new ArrayList<>();
        }

        public String getItemsContent() {
            return itemsContent;
        }

        public String getVisitDate() {
            return visitDate;
        }

        public String getVisitPicUrl() {
            return visitPicUrl;
        }

        public void setComplaint(String complaint) {
            this.complaint = complaint;
        }

        public void setComplaintPicUrls(List<String> complaintPicUrls) {
            this.complaintPicUrls = complaintPicUrls;
        }

        public void setDemand(String demand) {
            this.demand = demand;
        }

        public void setDiseases(List<String> diseases) {
            this.diseases = diseases;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public void setItemPicUrls(List<String> itemPicUrls) {
            this.itemPicUrls = itemPicUrls;
        }

        public void setItemsContent(String itemsContent) {
            this.itemsContent = itemsContent;
        }

        public void setVisitDate(String visitDate) {
            this.visitDate = visitDate;
        }

        public void setVisitPicUrl(String visitPicUrl) {
            this.visitPicUrl = visitPicUrl;
        }
    }

    /**
     * Payment order nested in the consultation; lastAmt is kept as a BigDecimal and only turned
     * into text by getLastAmtStr.
     */
    public static class OrderDTO {
        public BigDecimal getLastAmt() {
            return lastAmt;
        }

        /**
         * Delegates the text form of lastAmt to MoneyFormatter, so the format rules, including the
         * handling of a null amount, live there.
         */
        public String getLastAmtStr() {
            return MoneyFormatter.format(lastAmt);
        }

        private BigDecimal lastAmt;
        private String orderNo;
        private String payTime;
        private String payTypeCode;
        private String refundRemark;

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayTypeCode() {
            return payTypeCode;
        }

        public String getRefundRemark() {
            return refundRemark;
        }

        public void setLastAmt(BigDecimal lastAmt) {
            this.lastAmt = lastAmt;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPayTypeCode(String payTypeCode) {
            this.payTypeCode = payTypeCode;
        }

        public void setRefundRemark(String refundRemark) {
            this.refundRemark = refundRemark;
        }
    }

    /**
     * Group record nested in the consultation, holding its own id, the doctor and patient ids and
     * a mute flag.
     */
    public static class GroupDTO {
        private Long doctorId;
        private Long id;
        private Boolean muteFlag;
        private Long patientId;
        private String tid;

        public Long getDoctorId() {
            return doctorId;
        }

        public Long getId() {
            return id;
        }

        public Boolean getMuteFlag() {
            return muteFlag;
        }

        public Long getPatientId() {
            return patientId;
        }

        public String getTid() {
            return tid;
        }

        public void setDoctorId(Long doctorId) {
            this.doctorId = doctorId;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setMuteFlag(Boolean muteFlag) {
            this.muteFlag = muteFlag;
        }

        public void setPatientId(Long patientId) {
            this.patientId = patientId;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }
    }

    /**
     * 问诊类型
     */
    public enum ConsultTypeEnum {
        /**
         * Titles are display labels; getConsultTypeEnum returns GRAPHIC for any unmatched type
         * name.
         */
        GRAPHIC("问诊"), FURTHER("开药"), NORMAL("普通问诊");

        private String title;

        ConsultTypeEnum(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * 问诊状态
     */
    public enum ConsultStatusEnum {
        /**
         * Each status carries a title, a description, an icon resource and a text color. The
         * descriptions of WAIT_PAY, WAIT_CONSULT and CONSULTING hold a %s placeholder that the
         * caller must fill, for example with String.format, while the others have none. Constant
         * names must match the consultStatus strings exactly, since getConsultStatusEnum maps by
         * valueOf.
         */
        WAIT_PAY("待支付", "订单待支付，剩余%s后订单自动取消", R.mipmap.ic_consultation_to_be_see, 0xFF999999), CANCELED("已取消", "患者已取消本次问诊", R.mipmap.ic_consultation_close, 0xFF999999), WAIT_CONSULT("待接诊", "本次问诊将于%s后自动退诊", R.mipmap.ic_consultation_to_be_see, 0xFFFF9384), REFUSE_CONSULT("已退诊", "本次问诊已退珍", R.mipmap.ic_consultation_close, 0xFF999999), CONSULTING("沟通中", "本次问诊将于%s后自动结束", R.mipmap.ic_consultation_communicating, 0xFF2575EC), COMPLETED("已结束", "本次问诊已结束", R.mipmap.ic_consultation_end, 0xFF999999), CLOSED("已关闭", "本次问诊已关闭", R.mipmap.ic_consultation_close, 0xFF999999);

        private String title;
        private String desc;
        private int resId;
        @ColorInt
        private int textColor;

        ConsultStatusEnum(String title, String desc, int resId, @ColorInt int textColor) {
            this.title = title;
            this.desc = desc;
            this.resId = resId;
            this.textColor = textColor;
        }

        /**
         * May contain a %s placeholder, depending on the constant.
         */
        public String getDesc() {
            return desc;
        }

        public int getResId() {
            return resId;
        }

        @ColorInt
        public int getTextColor() {
            return textColor;
        }

        public String getTitle() {
            return title;
        }
    }
}
