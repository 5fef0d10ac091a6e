// Stand-in for the NetEase IM SDK's LocalAntiSpamResult: what MsgService.checkLocalAntiSpam found:
// 0 no hit, 1 words replaced (getContent), 2 do not send, 3 send and let the server check.
package com.netease.nimlib.sdk.msg.model;

public class LocalAntiSpamResult {
    private final int operator;
    private final String content;

    public LocalAntiSpamResult(int operator, String content) {
        this.operator = operator;
        this.content = content;
    }

    public int getOperator() {
        return operator;
    }

    public String getContent() {
        return content;
    }
}
