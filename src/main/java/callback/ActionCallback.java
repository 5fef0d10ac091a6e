package callback;

/**
 * The end of a UI action (abandon or finish a case consultation, save supplements or advice,
 * delete progression images): success without a payload, or failure with a message.
 */
public interface ActionCallback {

    void onSuccess();

    void onFail(String msg);
}
