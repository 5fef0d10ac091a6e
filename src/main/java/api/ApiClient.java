/*
 * Holds one process-wide ApiClient that builds DoctorApi on demand from the static baseUrl. The
 * built proxy is cached until baseUrl differs from the value it was built with. Download clients
 * are built fresh on each call, with their own progress interceptor and nothing cached.
 */
package api;

import app.net.interceptor.DownloadInterceptor;
import download.DownloadListener;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import network.OkHttpClientProvider;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients of DoctorApi. The base URL is a setting
 * (EnvironmentSwitcher.applyBaseUrl); the API is rebuilt when it changes.
 */
public class ApiClient {

    /**
     * Public and mutable. createApi and createRetrofit read it on each call, so a change takes
     * effect on the next call.
     */
    public static String baseUrl = "https://api-prod.example";

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile ApiClient instance;

    private DoctorApi api;
    private String apiBaseUrl;

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public synchronized DoctorApi createApi() {
        String url = baseUrl;
        // Compares with the URL the cached api was built from, so switching environments rebuilds
        // it once. synchronized keeps two threads from building it at the same time.
        if (api == null || !url.equals(apiBaseUrl)) {
            api = new Retrofit.Builder()
                    .baseUrl(withSlash(url))
                    .client(OkHttpClientProvider.getClient())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(DoctorApi.class);
            apiBaseUrl = url;
        }
        return api;
    }

    /**
     * A client of its own for one download, whose response bodies report their progress to the
     * listener.
     */
    public Retrofit createRetrofit(DownloadListener listener) {
        // No converter factory is added, so this client can only return bodies Retrofit handles
        // itself, such as ResponseBody.
        return new Retrofit.Builder()
                .baseUrl(withSlash(baseUrl))
                .client(OkHttpClientProvider.newBuilder()
                        .addInterceptor(new DownloadInterceptor(listener))
                        .build())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    /**
     * Retrofit requires a base URL that ends in '/'; for example, ".../v1" becomes ".../v1/".
     */
    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
