/*
 * Runs one blocking HTTP request per execute call and hands each stage to an HttpCallback.
 * Parameters go into the query string for methods other than POST and PUT, or into a JSON body for
 * those two. Shared headers from the singleton's map are applied first, then the callback's
 * onStart runs, then per-call headers are set. Reading the response is left to the callback's
 * processResponse, and I/O errors are reported through onFailure rather than thrown.
 */
package app.http;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import network.HttpMethod;

public class HttpClient {
    /**
     * Created lazily by getInstance; later calls return the same object.
     */
    public static HttpClient instance;
    public Context context;
    /**
     * Insertion-ordered headers sent with every request; a per-call header or the JSON
     * Content-Type with the same name replaces the value set here.
     */
    public final Map<String, String> headers = new LinkedHashMap<>();

    public static HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    /**
     * A null requestParams is treated as empty, so no query string is added, or an empty JSON
     * object is sent as the body.
     */
    public void execute(String url, HttpMethod method, RequestParams requestParams, HttpCallback httpCallback, HashMap<String, String> extraHeaders) {
        String str;
        HttpURLConnection httpURLConnection = null;
        if (requestParams == null) {
            requestParams = new RequestParams();
        }
        // Methods without a body carry their parameters in the query string
        if (method != HttpMethod.POST && method != HttpMethod.PUT && requestParams.params.size() > 0) {
            // For example, params {q=a b} turn /s into /s?q=a+b, with pairs joined by &; if the
            // charset is rejected, the URL ends in a bare ?.
            url = url + "?";
            try {
                StringBuilder sb = new StringBuilder();
                for (Map.Entry<String, String> entry : requestParams.params.entrySet()) {
                    if (sb.length() > 0) {
                        sb.append("&");
                    }
                    sb.append(URLEncoder.encode(entry.getKey(), requestParams.charset.name()));
                    sb.append("=");
                    sb.append(URLEncoder.encode(entry.getValue(), requestParams.charset.name()));
                }
                str = sb.toString();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                str = "";
            }
            url = url + str;
        }
        try {
            try {
                httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                httpURLConnection.setConnectTimeout(20000);
                httpURLConnection.setReadTimeout(20000);
                httpURLConnection.setUseCaches(false);
                httpURLConnection.setInstanceFollowRedirects(true);
                httpURLConnection.setRequestMethod(method.toString());
                httpURLConnection.setDoInput(true);
                for (Map.Entry<String, String> entry2 : this.headers.entrySet()) {
                    httpURLConnection.setRequestProperty(entry2.getKey(), entry2.getValue());
                }
                // onStart runs after the shared headers but before the per-call ones, while the
                // connection is still unconnected, so it can still change request properties.
                httpCallback.onStart(httpURLConnection);
                if (extraHeaders != null) {
                    for (Map.Entry<String, String> entry3 : extraHeaders.entrySet()) {
                        httpURLConnection.setRequestProperty(entry3.getKey(), entry3.getValue());
                    }
                }
                if (method == HttpMethod.POST || method == HttpMethod.PUT) {
                    httpURLConnection.setDoOutput(true);
                    // Fixed-length streaming needs the exact byte count up front, so the whole
                    // JSON body is encoded first; getBytes uses the platform default charset, not
                    // requestParams.charset.
                    byte[] bytes = requestParams.toJson().getBytes();
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setFixedLengthStreamingMode(bytes.length);
                    OutputStream outputStream = httpURLConnection.getOutputStream();
                    try {
                        outputStream.write(bytes);
                    } catch (Throwable th) {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    outputStream.close();
                }
                httpCallback.processResponse(httpURLConnection);
            } catch (IOException e2) {
                // A MalformedURLException from new URL also lands here; the connection is then
                // still null, so onFinish is not called.
                httpCallback.onFailure(e2);
            }
        } catch (Throwable th3) {
            // Errors other than IOException still disconnect and fire onFinish before being
            // rethrown.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
                httpCallback.onFinish();
            }
            throw th3;
        }
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
            httpCallback.onFinish();
        }
    }
}
