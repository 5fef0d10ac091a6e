/*
 * Wraps a list of medication entries as a chat attachment, because the parser reads a JSON array,
 * which cannot be an attachment by itself.
 */
package cn.com.galrelio.onlinehospital.model.attachment;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.MedicationEntity;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.List;

public class MedicationCardAttachment implements MsgAttachment {

    /**
     * This stays null until set. Gson then omits it, so toJson gives an empty object.
     */
    private  List<MedicationEntity> medicationEntityList;

    public List<MedicationEntity> getMedicationEntityList() {
        return medicationEntityList;
    }

    public void setMedicationEntityList(List<MedicationEntity> medicationEntityList) {
        this.medicationEntityList = medicationEntityList;
    }

    @Override
    public String toJson(boolean b) {
        return new Gson().toJson(this);
    }
}
