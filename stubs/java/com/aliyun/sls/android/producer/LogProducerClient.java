package com.aliyun.sls.android.producer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Aliyun SLS log producer client ({@code com.aliyun.sls.android.producer.LogProducerClient}), whose
 * SDK no registry serves. It keeps the logs it is given: each one is appended as a JSON line (time, topic, tags and
 * contents) to {@code files/sls/<project>/<logstore>.log} under the app's files dir, and the result of each is
 * reported to the callback.
 */
public class LogProducerClient {

    private final LogProducerConfig config;
    private final LogProducerCallback callback;
    private final File file;

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) throws LogProducerException {
        if (config == null || config.context == null) {
            throw new LogProducerException("no config or no context");
        }
        if (isEmpty(config.project) || isEmpty(config.logstore)) {
            throw new LogProducerException("project and logstore are required");
        }
        this.config = config;
        this.callback = callback;
        this.file = new File(new File(new File(config.context.getFilesDir(), "sls"), config.project),
                config.logstore + ".log");
    }

    /**
     * Unlike the Aliyun SDK, which queues the log and sends it to the endpoint, this ignores flush
     * and writes the line to the file at once.
     */
    public LogProducerResult addLog(Log log, int flush) {
        if (log == null) {
            return report(LogProducerResult.LOG_PRODUCER_INVALID, "null log", 0, 0);
        }
        byte[] line;
        try {
            JSONObject json = new JSONObject();
            json.put("__time__", System.currentTimeMillis() / 1000);
            json.put("__topic__", config.getTopic() == null ? "" : config.getTopic());
            for (Map.Entry<String, String> tag : config.tags.entrySet()) {
                json.put("__tag__:" + tag.getKey(), tag.getValue());
            }
            for (Map.Entry<String, String> c : log.getContent().entrySet()) {
                json.put(c.getKey(), c.getValue());
            }
            line = (json.toString() + "\n").getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            return report(LogProducerResult.LOG_PRODUCER_INVALID, e.getMessage(), 1, 0);
        }
        synchronized (this) {
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file, true)) {
                out.write(line);
            } catch (IOException e) {
                return report(LogProducerResult.LOG_PRODUCER_WRITE_ERROR, e.getMessage(), 1, line.length);
            }
        }
        if (config.debug) {
            android.util.Log.d("LogProducer", new String(line, StandardCharsets.UTF_8).trim());
        }
        return report(LogProducerResult.LOG_PRODUCER_OK, "", 1, line.length);
    }

    private LogProducerResult report(LogProducerResult result, String error, int logCount, int rawSize) {
        if (callback != null) {
            // The callback runs on the caller's thread before addLog returns, not on a sending
            // thread as in the SDK, and the request id is a random UUID.
            callback.onCall(result.ordinal(), UUID.randomUUID().toString(), error, logCount, rawSize);
        }
        return result;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
