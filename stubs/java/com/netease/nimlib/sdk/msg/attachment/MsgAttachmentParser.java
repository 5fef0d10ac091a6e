// Stand-in for the NetEase IM SDK's MsgAttachmentParser: turns the stored JSON of a custom
// message back into an attachment (MsgService.registerCustomAttachmentParser).
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
