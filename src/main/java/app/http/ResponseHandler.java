/*
 * Turns a finished HttpURLConnection into callback results: codes 200 to 299 are read from the
 * input stream and passed to onSuccess, and any other code is read from the error stream and
 * passed to onFailure. Reading goes through the callback's readFrom, while readStream buffers a
 * whole stream in memory and reports progress.
 */
package app.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

public abstract class ResponseHandler {

    public static void handle(HttpCallback callback, HttpURLConnection httpURLConnection) throws IOException {
        int responseCode = httpURLConnection.getResponseCode();
        // getContentLength gives -1 when the length is unknown, and that value is passed to
        // progress reports unchanged.
        long contentLength = httpURLConnection.getContentLength();
        Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
        if (responseCode >= 200 && responseCode < 300) {
            try (InputStream inputStream = httpURLConnection.getInputStream()) {
                callback.onSuccess(responseCode, headerFields, callback.readFrom(inputStream, contentLength));
            }
        } else {
            try (InputStream errorStream = httpURLConnection.getErrorStream()) {
                callback.onFailure(responseCode, headerFields, callback.readFrom(errorStream, contentLength));
            }
        }
    }

    public static byte[] readStream(HttpCallback callback, InputStream inputStream, long contentLength) throws IOException {
        // getErrorStream can return null, for example when there is no error body; that case
        // yields an empty array.
        if (inputStream == null) {
            return new byte[0];
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer, 0, buffer.length)) != -1) {
            baos.write(buffer, 0, bytesRead);
            // Reports the size of this chunk, not a running total; a read may return fewer than
            // 8192 bytes.
            callback.onProgressChanged(bytesRead, contentLength);
        }
        baos.flush();
        baos.close();
        return baos.toByteArray();
    }
}
