/*
 * Marks a message to be hidden: the parser puts it in place of messages that should not show, and
 * its constructor tags it with type -1.
 */
package cn.com.galrelio.onlinehospital.model.attachment;

import cn.com.galrelio.onlinehospital.model.attachment.history.CustomAttachment;

import com.google.gson.Gson;

public class FilterMsgAttachment extends CustomAttachment {


    public FilterMsgAttachment() {
        super(CustomAttachmentType.UMER_FILTER_MSG);
    }

    @Override
    public String toJson(boolean b) {
        return new Gson().toJson(this);
    }
}
