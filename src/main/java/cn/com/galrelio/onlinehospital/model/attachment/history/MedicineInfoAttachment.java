/*
 * Carries a diagnosis and its list of prescribed drugs as a chat attachment built with constant 2.
 * It has getters but no setters, and toJson serialises every non-null field through Gson.
 */
package cn.com.galrelio.onlinehospital.model.attachment.history;

import android.text.TextUtils;

import cn.com.galrelio.onlinehospital.model.bean.home.doctorToList.DiagnosePrescriptionDrug;

import com.google.gson.Gson;

import java.util.List;

public class MedicineInfoAttachment extends CustomAttachment {

    private String diagnose;//诊断内容

    private List<DiagnosePrescriptionDrug> itemsList;
    private String time;//创建时间
    private Integer orderType;//订单类型
    private String splitId;//拆单id
    private String title;//诊断名称

    private String supplementaryNotes;//补充事项
    private String diagnosePrescriptionId;

    public MedicineInfoAttachment() {
        super(2);
    }

    public String getDiagnose() {
        return diagnose;
    }

    public List<DiagnosePrescriptionDrug> getItemsList() {
        return itemsList;
    }

    public Integer getOrderType() {
        return orderType;
    }



    /**
     * Returns diagnosePrescriptionId under a shorter name, but the JSON key stays
     * diagnosePrescriptionId because Gson uses field names.
     */
    public String getPrescriptionId() {
        return diagnosePrescriptionId;
    }

    public String getSplitId() {
        return splitId;
    }

    public String getSupplementaryNotes() {
        // Null and empty notes both come back as "", so callers can display the result without a
        // null check.
        return !TextUtils.isEmpty(supplementaryNotes) ? supplementaryNotes : "";
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toJson(boolean send) {
        return new Gson().toJson(this);
    }

}
