/*
 * Wraps an OkHttp ResponseBody so that reading it reports download progress to a DownloadListener.
 * Progress is given in whole percent of contentLength and sent only when the percent changes.
 * Content type and length pass through unchanged.
 */
package cn.com.galrelio.onlinehospital.api.response;

import java.io.IOException;

import download.DownloadListener;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * A response body that reports to the listener, in percent of contentLength, how much of it has
 * been read.
 */
public class DownLoadResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final DownloadListener listener;
    private BufferedSource bufferedSource;

    public DownLoadResponseBody(ResponseBody responseBody, DownloadListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The source is cached, so repeated calls share one stream and one byte count. A new
        // wrapper on each call would restart the count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(countingSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source countingSource(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;
            int lastPercent = -1;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read returns -1 at the end of the stream, and that value must not be added to
                // the total.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                long length = contentLength();
                // When the length is unknown, which contentLength reports as -1, no progress is
                // sent.
                if (listener != null && length > 0) {
                    // Integer division truncates: 512 of 2048 bytes gives 25.
                    int percent = (int) (totalBytesRead * 100 / length);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        listener.onProgress(percent);
                    }
                }
                return bytesRead;
            }
        };
    }
}
