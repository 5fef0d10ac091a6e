package network;

import java.util.concurrent.TimeUnit;

import app.net.interceptor.AuthHeaderInterceptor;
import okhttp3.OkHttpClient;

/**
 * The app's shared OkHttp client: the API requests (ApiClient) and Glide's image loads
 * (OkHttpGlideModule) go through it, each with the headers of AuthHeaderInterceptor.
 */
public final class OkHttpClientProvider {

    private static volatile OkHttpClient client;

    private OkHttpClientProvider() {
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (OkHttpClientProvider.class) {
                if (client == null) {
                    client = newBuilder().addInterceptor(new AuthHeaderInterceptor()).build();
                }
            }
        }
        return client;
    }

    /**
     * The timeouts every client of the app uses.
     */
    public static OkHttpClient.Builder newBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
    }
}
