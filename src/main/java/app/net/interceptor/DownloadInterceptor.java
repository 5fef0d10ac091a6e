/*
 * Passes each request through unchanged and rebuilds the response, keeping its status and headers.
 * The body is wrapped in a DownLoadResponseBody that carries the listener given at construction.
 */
package app.net.interceptor;

import cn.com.galrelio.onlinehospital.api.response.DownLoadResponseBody;

import download.DownloadListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class DownloadInterceptor implements Interceptor {

    public DownloadListener listener;

    public DownloadInterceptor(DownloadListener listener) {
        this.listener = listener;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        return originalResponse.newBuilder()
                .body(new DownLoadResponseBody(originalResponse.body(), listener))
                .build();
    }
}
