/*
 * Holds the integer codes found in a custom message's type field; CustomAttachParser switches on
 * them to pick an attachment class. The codes fall into two ranges: one family uses 1 to 9 plus
 * -1, the other uses 100 and up. A code must not repeat across the two ranges, because a duplicate
 * case label in that single switch will not compile.
 */
package cn.com.galrelio.onlinehospital.model.attachment;

/**
 * Fields of an interface are implicitly public static final, so each code is a compile-time
 * constant that can serve as a switch case label.
 */
public interface CustomAttachmentType {

    //系统消息
    int SYSTEM_MESSAGE_TYPE = 100;
    //问诊卡片
    int CONSULT_CARD = 101;
    //处方卡片
    int PRESCRIPTION_CARD = 102;
    //健康建议
    int HEALTH_ADVICE = 103;
    //用药通知
    int MEDICATION_NOTICE = 104;
    //医生添加患者关注
    int DOCTOR_FOCUS = 105;
    //用药卡片
    int MEDICATION_CARD = 107;
    //医生评分
    int DOCTOR_EVALUATION = 108;
    //患者管理信息卡片
    int PATIENT_MANAGEMENT_CARD = 109;



    //医生自定义消息
    //过滤消息
    int UMER_FILTER_MSG = -1;
    //健康信息
    int UMER_HEALTH_INFO = 1;
    //药品信息
    int UMER_MEDICINE_INFO = 2;
    //护肤建议信息
    int UMER_SKIN_CARE_ADVICE_INFO = 3;
    //处方系统提示信息
    int UMER_PRESCRIPTION_SYSTEM_MSG = 4;
    //推荐关注的医生
    int UMER_RECOMMEND_DOCTOR = 5;
    //二维码
    int UMER_DOCTOR_ERCODE = 6;
    //医生提醒
    int UMER_DOCTOR_REMINDER = 7;
    //系统消息
    int UMER_SYSTEM_MSG = 8;
    //请求重新填写患者信息
    int UMER_REQUEST_PATIENT_INFO = 9;

    /**
     * Codes 111 and 112 are parsed from the msg value into the UI kit's LifeScaleAttachment and
     * LifeScaleAttachmentUser classes.
     */
    int DOCTOR_LIFE_SCALE_CARD = 111;//医生端生活量表卡片
    int PATIENT_LIFE_SCALE_CARD = 112;//患者端生活量表卡片

    /**
     * These values overlap the outer codes 1 to 6, so they form a separate numbering space and
     * carry no meaning as a top-level type.
     */
    interface PrescriptionSystemMsgType {
        //处方待审核
        int PRESCRIPTION_TO_AUDIT = 1;
        //审核开方成功
        int PRESCRIPTION_SUCCESS = 2;
        //审核开方失败
        int PRESCRIPTION_FAILED = 3;
        //处方失效
        int PRESCRIPTION_INVALID = 4;
        //开方信息审核未通过，退回电子方重新填写
        int PHARMACY_FAILED = 5;
        //更新处方
        int PRESCRIPTION_SUPPLEMENT = 6;
    }
    /**
     * The numbering has gaps (3, 6, 9 and 17 to 19 are unused), and four codes share the
     * consult-ended meaning.
     */
    interface SystemMsgType {
        /**
         * 购买处方成功消息类型
         */
        int BUY_PRESCRIPTION_SUCCESS_MSG = 1;

        /**
         * 购买皮肤护理建议成功消息类型
         */
        int BUY_SKIN_CARE_SUCCESS_MSG = 2;
        /**
         * 咨询结束消息类型
         */
        int NORMAL_CONSULT_END_MSG1 = 4;

        /**
         * 咨询结束消息类型
         */
        int NORMAL_CONSULT_END_MSG2 = 5;
        /**
         * 咨询结束消息类型
         */
        int NORMAL_CONSULT_END_MSG3 = 7;
        /**
         * 咨询结束消息类型
         */
        int NORMAL_CONSULT_END_MSG4 = 8;
        /**
         * 开具处方
         */
        int PRESCRIPTION_OPEN = 10;
        /**
         * 审核开方成功
         */
        int PRESCRIPTION_AUDIT_SUCCESS = 11;
        /**
         * 审核开方失败
         */
        int PRESCRIPTION_AUDIT_FAIL = 12;
        /**
         * 处方失效
         */
        int PRESCRIPTION_INVALID = 13;

        /**
         * 药房审核未通过
         */
        int DRUGSTORE_AUDIT_FAIL = 14;

        /**
         * 更新处方
         */
        int PRESCRIPTION_MODIFIED = 15;

        /**
         * 不需要更新处方
         */
        int PRESCRIPTION_NO_NEED_MODIFIED = 16;
        /**
         * 处方为您开通
         */
        int PRESCRIPTIONS_OPEN = 20;
    }
}
