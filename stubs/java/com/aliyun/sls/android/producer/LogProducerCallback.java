package com.aliyun.sls.android.producer;

/**
 * Stand-in for the Aliyun SLS log producer's callback ({@code com.aliyun.sls.android.producer.LogProducerCallback}):
 * told the result of each log handed to {@link LogProducerClient#addLog}.
 */
public interface LogProducerCallback {

    void onCall(int resultCode, String reqId, String errorMessage, int logCount, int rawSize);
}
