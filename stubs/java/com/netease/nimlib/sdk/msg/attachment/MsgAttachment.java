// Stand-in for the NetEase IM SDK's MsgAttachment: the body of a non-text message; the in-process
// IM stores toJson(true) and gives receivers what the registered MsgAttachmentParser makes of it.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
