package com.aliyun.sls.android.producer;

/**
 * Stand-in for the Aliyun SLS log producer's result codes ({@code com.aliyun.sls.android.producer.LogProducerResult}).
 */
public enum LogProducerResult {
    LOG_PRODUCER_OK,
    LOG_PRODUCER_INVALID,
    LOG_PRODUCER_WRITE_ERROR;

    public static LogProducerResult fromInt(int code) {
        LogProducerResult[] values = values();
        return code >= 0 && code < values.length ? values[code] : LOG_PRODUCER_INVALID;
    }
}
