/*
 * Lets consultation data travel as a chat attachment; toJson ignores its flag and writes every
 * field, inherited ones included, with a default Gson.
 */
package cn.com.galrelio.onlinehospital.model.attachment;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class ConsultCardAttachment  extends ConsultationEntity implements  MsgAttachment {


    @Override
    public String toJson(boolean b) {
        return new Gson().toJson(this);

    }
}
