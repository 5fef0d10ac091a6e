package com.aliyun.sls.android.producer;

/**
 * Stand-in for the Aliyun SLS log producer's exception ({@code com.aliyun.sls.android.producer.LogProducerException}),
 * thrown when a client cannot be made from its config.
 */
public class LogProducerException extends Exception {

    public LogProducerException(String message) {
        super(message);
    }
}
