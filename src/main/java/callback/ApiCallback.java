package callback;

/**
 * The outcome of one request (BaseRepository): onStart when it is sent, then onSuccess with the
 * response body, or onErrorCode with the error code and message followed by onFailure with the
 * message. Only onSuccess must be written; the other hooks have default behaviour
 * (CallbackHelper), so an implementation overrides the ones it needs. onFailure hands the message
 * on to onError.
 */
public interface ApiCallback<T> {

    void onSuccess(T data);

    default void onStart() {
        CallbackHelper.onStart(this);
    }

    default void onError(String msg) {
    }

    default void onFailure(String msg) {
        CallbackHelper.onFailure(this, msg);
    }

    default void onErrorCode(String code, String msg) {
        CallbackHelper.onErrorCode(this, code, msg);
    }

    default void onError(String code, String msg) {
        CallbackHelper.onError(this, code, msg);
    }

    default void onFailure(String code, String msg) {
        CallbackHelper.onFailure(this, code, msg);
    }

    default void onResult(String code, String msg) {
        CallbackHelper.onResult(this, code, msg);
    }

    default void onComplete() {
        CallbackHelper.onComplete(this);
    }

    default void onFinish() {
        CallbackHelper.onFinish(this);
    }

    default void onDataEmpty() {
        CallbackHelper.onDataEmpty(this);
    }
}
