/*
 * Defines the verification back end: initNetwork takes a context and a config map, and each
 * request method sends its parameters or bytes, delivers the outcome through an APICallback and
 * returns a boolean.
 */
package app.verify;

import android.content.Context;

import com.dtf.face.network.APICallback;

import java.util.Map;

public interface VerifyService {

    void initNetwork(Context context, Map<String, Object> config);

    boolean zimInit(Map<String, Object> params, APICallback callback);

    boolean zimFileUpload(byte[] bizData, final APICallback<String> callback);

    boolean zimValidate(Map<String, Object> params, APICallback<String> callback);

    boolean zimUploadLog(Map<String, Object> params, APICallback<String> callback);

    boolean zimOCRIdentify(Map<String, Object> params, APICallback<String> callback);

    boolean requestSMSVerifyCode(final Map<String, Object> params, APICallback<String> callback);

    boolean checkSMSCode(Map<String, Object>params, APICallback<String> callback);

}
