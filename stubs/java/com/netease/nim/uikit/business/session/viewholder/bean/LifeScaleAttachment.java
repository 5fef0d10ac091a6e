// Stand-in for the NetEase IM UI kit fork's LifeScaleAttachment: the life-scale card the doctor
// sent (read from the card's "msg" JSON by the app's CustomAttachParser).
package com.netease.nim.uikit.business.session.viewholder.bean;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class LifeScaleAttachment implements MsgAttachment {
    private boolean edited;
    private String doctorDescription;

    public boolean getEdited() {
        return edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    public String getDoctorDescription() {
        return doctorDescription;
    }

    public void setDoctorDescription(String doctorDescription) {
        this.doctorDescription = doctorDescription;
    }

    @Override
    public String toJson(boolean send) {
        return new Gson().toJson(this);
    }
}
