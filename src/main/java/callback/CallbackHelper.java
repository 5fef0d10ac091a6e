package callback;

/**
 * The default behaviour of the ApiCallback hooks, for an implementation that overrides a hook and
 * still wants what the default does (CallbackHelper.onFinish(this) inside onFinish). notifyComplete
 * and notifyErrorCode are the defaults of onComplete and onErrorCode under a second name.
 */
public final class CallbackHelper {

    private CallbackHelper() {
    }

    public static void onStart(ApiCallback callback) {
    }

    /**
     * A failure is handed on to onError(msg), where most callbacks handle it.
     */
    public static void onFailure(ApiCallback callback, String msg) {
        callback.onError(msg);
    }

    public static void onErrorCode(ApiCallback callback, String code, String msg) {
    }

    public static void notifyErrorCode(ApiCallback callback, String code, String msg) {
        onErrorCode(callback, code, msg);
    }

    public static void onError(ApiCallback callback, String code, String msg) {
    }

    public static void onFailure(ApiCallback callback, String code, String msg) {
    }

    public static void onResult(ApiCallback callback, String code, String msg) {
    }

    public static void onComplete(ApiCallback callback) {
    }

    public static void notifyComplete(ApiCallback callback) {
        onComplete(callback);
    }

    public static void onFinish(ApiCallback callback) {
    }

    public static void onDataEmpty(ApiCallback callback) {
    }
}
