package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend replacement. The state of the shared pieces (SharedArea), reached with
 * store.part(SharedData.class): the sensitive-word lists by type (JINGPIN, SEQING), the words
 * doctors reported, and the log service the short-lived STS tokens are handed out for, with the
 * tokens handed out.
 */
public class SharedData {
    public final Map<String, List<String>> sensitiveWords = new LinkedHashMap<>();
    /** The records sent to /doctor/sensitiveWord/saveRecord. */
    public final List<Map<String, String>> wordRecords = new ArrayList<>();

    /** The log service (Aliyun SLS) the tokens are for. */
    public String logEndpoint = "cn-hangzhou.log.aliyuncs.example";
    public String logProject = "clinic-app";
    public String logStore = "app-log";
    /** Seconds an STS token stays valid. */
    public long tokenSeconds = 3600;
    /** The access key ids handed out, in order. */
    public final List<String> tokens = new ArrayList<>();

    /** Adds words to the list of the type. */
    public synchronized void addWords(String type, String... words) {
        List<String> list = sensitiveWords.computeIfAbsent(type, k -> new ArrayList<>());
        for (String w : words) {
            if (!list.contains(w)) {
                list.add(w);
            }
        }
    }
}
