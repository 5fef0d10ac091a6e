package com.alipay.face.api;

/**
 * Stand-in for the Alipay ZIM face-verification SDK's result ({@code com.alipay.face.api.ZIMResponse}):
 * the code of the verification ({@link ZIMFacade#CODE_SUCCESS} when the face passed) and the reason given with it.
 */
public class ZIMResponse {

    public int code;

    public String reason;

    public ZIMResponse() {
    }

    public ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
