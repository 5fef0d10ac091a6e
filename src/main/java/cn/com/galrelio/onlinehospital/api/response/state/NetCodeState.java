package cn.com.galrelio.onlinehospital.api.response.state;

/**
 * The state of one request with a state code: new NetCodeState(true) while it runs, then either
 * new NetCodeState().onSuccess(data) (state code 200) or new NetCodeState(errorMsg).
 */
public class NetCodeState<T> {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_ERROR = -1;

    private boolean loading;
    private int stateCode;
    private T data;
    private String errorMsg;

    public NetCodeState() {
    }

    public NetCodeState(boolean loading) {
        this.loading = loading;
    }

    public NetCodeState(String errorMsg) {
        this.stateCode = CODE_ERROR;
        this.errorMsg = errorMsg;
    }

    public NetCodeState<T> onSuccess(T data) {
        this.loading = false;
        this.stateCode = CODE_SUCCESS;
        this.errorMsg = null;
        this.data = data;
        return this;
    }

    public boolean isLoading() {
        return loading;
    }

    public int getStateCode() {
        return stateCode;
    }

    public boolean isSuccess() {
        return stateCode == CODE_SUCCESS;
    }

    public T getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
