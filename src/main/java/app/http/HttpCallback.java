/*
 * Receives the lifecycle of one HttpClient.execute call: onStart before per-call headers and body
 * are added, processResponse to read the reply, onFailure(Throwable) for I/O errors, and onFinish
 * after the connection is disconnected.
 */
package app.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

public interface HttpCallback {

    void onStart(HttpURLConnection httpURLConnection);

    void onProgressChanged(long bytesRead, long contentLength);

    void onSuccess(int statusCode, Map<String, List<String>> headers, byte[] body);

    void onFailure(int statusCode, Map<String, List<String>> headers, byte[] error);

    void onFinish();

    void processResponse(HttpURLConnection connection) throws IOException;

    void onFailure(Throwable e);

    byte[] readFrom(InputStream inputStream, long contentLength) throws IOException;
}
