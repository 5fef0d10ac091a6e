/*
 * Wraps one reminder, a doctor name and a date string held in MsgDTO, as a chat attachment built
 * with constant 7. toJson serialises it through Gson, placing the two values in a nested msg
 * object.
 */
package cn.com.galrelio.onlinehospital.model.attachment.history;

import com.google.gson.Gson;

public class ReminderMsgAttachment extends CustomAttachment {

    private  MsgDTO msg;


    public ReminderMsgAttachment() {
        super(7);
    }

    /**
     * Returns null until setMsg is called.
     */
    public  MsgDTO getMsg() {
        return msg;
    }

    public void setMsg(MsgDTO msg) {
        this.msg = msg;
    }

    @Override
    public String toJson(boolean send) {
        return new Gson().toJson(this);
    }

    public static class MsgDTO {
        private String doctorName;
        private String furtherDate;

        public String getDoctorName() {
            return doctorName;
        }

        public String getFurtherDate() {
            return furtherDate;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setFurtherDate(String furtherDate) {
            this.furtherDate = furtherDate;
        }
    }
}
