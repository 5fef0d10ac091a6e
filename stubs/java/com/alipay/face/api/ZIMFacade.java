package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayDeque;

/**
 * Stand-in for the Alipay ZIM face-verification SDK ({@code com.alipay.face.api.ZIMFacade}), a device and service
 * no registry serves. {@link #getMetaInfos} describes this device as JSON, which the app hands to its backend to
 * obtain a certify id; {@link #verify} stands for the face scan of that certify id and answers on the main thread.
 * <p>
 * No camera is here, so what the face presented gives is set by the one who holds the device: {@link #presentFace}
 * queues the answer of the next scan (a test calls it before the screen starts the verification). A scan with no
 * face presented, or without a certify id, does not pass.
 */
public class ZIMFacade {

    /** The scan passed. */
    public static final int CODE_SUCCESS = 1000;
    /** No face was presented to the scan. */
    public static final int CODE_NO_FACE = 1003;
    /** The verification had no certify id to check the face against. */
    public static final int CODE_INVALID_ARGUMENT = 1005;

    private static final ArrayDeque<ZIMResponse> PRESENTED = new ArrayDeque<>();
    /** The service side: each scanned certify id with its result code, as a backend asks for it. */
    private static final java.util.Map<String, Integer> SCANNED = new java.util.concurrent.ConcurrentHashMap<>();

    ZIMFacade(Context context) {
    }

    /**
     * Queues the answer of the next {@link #verify}: {@link #CODE_SUCCESS} for a face that matches, any other
     * code for one that does not, with the reason the device reports.
     */
    public static void presentFace(int code, String reason) {
        synchronized (PRESENTED) {
            PRESENTED.add(new ZIMResponse(code, reason));
        }
    }

    /** The result code of the scan of a certify id (what the service tells a backend), or null. */
    public static Integer scanResult(String certifyId) {
        return certifyId == null ? null : SCANNED.get(certifyId);
    }

    /** The device's meta information, as JSON. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("appName", context == null ? "" : context.getPackageName());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    /**
     * Starts the face scan for {@code certifyId}; the callback gets the result on the main thread.
     */
    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        ZIMResponse response;
        if (certifyId == null || certifyId.isEmpty()) {
            response = new ZIMResponse(CODE_INVALID_ARGUMENT, "no certify id");
        } else {
            synchronized (PRESENTED) {
                response = PRESENTED.poll();
            }
            if (response == null) {
                response = new ZIMResponse(CODE_NO_FACE, "no face presented");
            }
            SCANNED.put(certifyId, response.code);
        }
        final ZIMResponse result = response;
        new Handler(Looper.getMainLooper()).post(() -> callback.response(result));
    }
}
