/*
 * A plain holder for a nullable Integer send count and a String trace id, set and read through
 * getters and setters, with no other logic.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

public class SmsCodeSendResultBean {

    private Integer sendCount;
    private String traceId;

    public Integer getSendCount() {
        return sendCount;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setSendCount(Integer sendCount) {
        this.sendCount = sendCount;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
