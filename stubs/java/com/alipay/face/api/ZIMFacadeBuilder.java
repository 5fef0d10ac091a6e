package com.alipay.face.api;

import android.content.Context;

/**
 * Stand-in for the Alipay ZIM face-verification SDK's factory ({@code com.alipay.face.api.ZIMFacadeBuilder}).
 */
public class ZIMFacadeBuilder {

    public static ZIMFacade create(Context context) {
        return new ZIMFacade(context);
    }
}
