package callback;

/**
 * The result of one repository request: the data, or the failure message.
 */
public interface RequestCallback<T> {

    void requestSuccess(T data);

    void requestFailed(String msg);
}
