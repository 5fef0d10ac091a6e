package cn.com.galrelio.onlinehospital.api.response.state;

/**
 * The state of one request held in a plain LiveData: loading, a success value or an error text.
 * new NetState(true) is loading, new NetState(message) an error, new NetState(data) or
 * new NetState().success(data) a success.
 */
public class NetState<T> {

    private boolean loading;
    private T success;
    private String error;

    public NetState() {
    }

    public NetState(boolean loading) {
        this.loading = loading;
    }

    public NetState(String error) {
        this.error = error;
    }

    public NetState(T data) {
        this.success = data;
    }

    public NetState<T> success(T data) {
        this.loading = false;
        this.error = null;
        this.success = data;
        return this;
    }

    public boolean isLoading() {
        return loading;
    }

    public T getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public boolean isSuccess() {
        return !loading && error == null && success != null;
    }
}
