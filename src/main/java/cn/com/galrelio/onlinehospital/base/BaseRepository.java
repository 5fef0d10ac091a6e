/*
 * Turns a Retrofit call, exposed as an Observable of Response, into calls on an ApiCallback. Both
 * request methods compose a scheduler transformer from Schedulers and subscribe a BaseObserver.
 * Its requestStart, requestSuccess and requestError hooks map to onStart, to onSuccess, and to
 * onErrorCode followed by onFailure. The static notify helpers only forward to the private methods
 * of the given repository, and each path returns quietly when the callback is null.
 */
package cn.com.galrelio.onlinehospital.base;

import io.reactivex.rxjava3.core.Observable;

import api.BaseObserver;
import api.Schedulers;

import callback.ApiCallback;

import retrofit2.Response;

public abstract class BaseRepository {

    public static void notifyError(BaseRepository repository, ApiCallback callback, String error) {
        repository.requestSingleError(callback, error);
    }

    // 在还有响应码时用
    public static void notifyErrorCode(BaseRepository repository, ApiCallback callback, String errorCode, String error) {
        // Reports the code and the message together through onErrorCode, unlike notifyError, which
        // passes only the message.
        repository.requestSingleError(callback, errorCode, error);
    }

    public static void notifySuccess(BaseRepository repository, ApiCallback callback, Object data) {
        repository.requestSingleSuccess(callback, data);
    }

    private <T> void requestSingleError(ApiCallback callback, String params) {
        if (callback == null) {
            return;
        }
        callback.onFailure(params);
    }

    // 通用失败回调
    private <T> void requestSingleError(ApiCallback callback, String errorCode, String params) {
        if (callback == null) {
            return;
        }
        callback.onErrorCode(errorCode, params);
    }

    // 通用成功回调
    private <T> void requestSingleSuccess(ApiCallback callback, T data) {
        if (callback == null) {
            return;
        }
        callback.onSuccess(data);

    }

    /**
     * Same flow as requestIoSingleMap; the only difference is the applyGalaxy transformer composed
     * onto the call.
     */
    public <T> void requestGalaxySingle(Observable<Response<T>> call, ApiCallback netWorkCall) {

        call.compose(Schedulers.applyGalaxy())
                .subscribe(new BaseObserver<Response<T>>() {
                    @Override
                    public void requestSuccess(Response<T> response) {
                        // The callback gets only the body, not the status or headers of the
                        // Response.
                        notifySuccess(BaseRepository.this, netWorkCall, response.body());
                    }

                    @Override
                    public void requestError(String code, String errorMsg) {

                        // A failure reaches the callback twice: first onErrorCode with code and
                        // message, then onFailure with the message, so a callback sees both.
                        notifyErrorCode(BaseRepository.this, netWorkCall, String.valueOf(code), errorMsg);
                        notifyError(BaseRepository.this, netWorkCall, errorMsg);
                    }

                    @Override
                    public void requestStart() {
                        // A null callback is allowed here as in the notify paths; the request
                        // still runs and its result is dropped.
                        if (netWorkCall == null) {
                            return;
                        }
                        netWorkCall.onStart();
                    }
                });
    }


    /**
     * 发起网络请求
     *
     * @param netWorkCall   对应请求的回调接口
     * @param call          对应function处的请求参数
     * @param <T> 泛型
     */
    public  <T> void requestIoSingleMap(Observable<Response<T>> call, ApiCallback netWorkCall) {
        call.compose(Schedulers.applyIo())
                .subscribe(new BaseObserver<Response<T>>() {
                    @Override
                    public void requestSuccess(Response<T> response) {

                        notifySuccess(BaseRepository.this, netWorkCall, response.body());

                    }

                    @Override
                    public void requestError(String code, String errorMsg) {
                        notifyErrorCode(BaseRepository.this, netWorkCall, String.valueOf(code), errorMsg);
                        notifyError(BaseRepository.this, netWorkCall, errorMsg);

                    }

                    @Override
                    public void requestStart() {
                        if (netWorkCall == null) {
                            return;
                        }
                        netWorkCall.onStart();
                    }

                });
    }
}
