package com.alipay.face.api;

/**
 * Stand-in for the Alipay ZIM face-verification SDK's callback ({@code com.alipay.face.api.ZIMCallback}): receives
 * the result of {@link ZIMFacade#verify}; the returned flag tells whether the caller handled it.
 */
public interface ZIMCallback {

    boolean response(ZIMResponse response);
}
