/*
 * Holds three unread message counts that Gson reads from the JSON keys given in @SerializedName.
 * Each count is an int, so a key absent from the JSON leaves that count at 0.
 */
package cn.com.galrelio.onlinehospital.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 未读消息数bean
 */
public class UnreadMsgCountBean {

    @SerializedName("doctorhuanzhemsg")
    private int doctorhuanzhemsg;
    @SerializedName("doctorchufangmsg")
    private int doctorchufangmsg;
    /**
     * The key is spelled doctorumersystem and must match the JSON exactly for this count to fill.
     */
    @SerializedName("doctorumersystem")
    private int doctorumersystem;

    public int getDoctorchufangmsg() {
        return doctorchufangmsg;
    }

    public int getDoctorhuanzhemsg() {
        return doctorhuanzhemsg;
    }

    public int getDoctorumersystem() {
        return doctorumersystem;
    }

    public void setDoctorchufangmsg(int doctorchufangmsg) {
        this.doctorchufangmsg = doctorchufangmsg;
    }

    public void setDoctorhuanzhemsg(int doctorhuanzhemsg) {
        this.doctorhuanzhemsg = doctorhuanzhemsg;
    }

    public void setDoctorumersystem(int doctorumersystem) {
        this.doctorumersystem = doctorumersystem;
    }
}
