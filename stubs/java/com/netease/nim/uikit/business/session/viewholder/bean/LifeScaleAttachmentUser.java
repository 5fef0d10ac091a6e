// Stand-in for the NetEase IM UI kit fork's LifeScaleAttachmentUser: the life-scale card the
// patient filled in, with the address of the filled-in scale (url).
package com.netease.nim.uikit.business.session.viewholder.bean;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class LifeScaleAttachmentUser implements MsgAttachment {
    private boolean edited;
    private String doctorDescription;
    private String url;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toJson(boolean send) {
        return new Gson().toJson(this);
    }
}
