/*
 * Holds a patient-management card's id, doctor title and doctor content as a chat attachment. The
 * parser fills it from the msg value by matching these field names, and toJson writes them back
 * without the null fields.
 */
package cn.com.galrelio.onlinehospital.model.attachment;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class PatientManagementAttachment  implements  MsgAttachment {

    /**
     * These names must match the JSON keys inside msg, because Gson binds fields by name.
     */
    private String id;
    private String doctorContent;
    private String doctorTitle ;

    public String getDoctorContent() {
        return doctorContent;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public String getId() {
        return id;
    }

    public void setDoctorContent(String doctorContent) {
        this.doctorContent = doctorContent;
    }

    public void setDoctorTitle(String doctorTitle) {
        this.doctorTitle = doctorTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toJson(boolean b) {
        return new Gson().toJson(this);
    }
}
