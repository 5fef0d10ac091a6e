package backend;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the backend replacement. The upload area's state: the upload tokens handed out (security
 * token -> doctor id) and the stored files (object path "/bucket/dir/name" -> bytes).
 */
public class UploadData {
    public final Map<String, Long> tokens = new HashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** The port where the server serves over TLS, which the files' URLs (https://customUrl/...) name. */
    public int tlsPort;

    /** A stored file by the URL the app was given (https://host/bucket/...), or null. */
    public byte[] file(String url) {
        int at = url.indexOf("://");
        String path = url.substring(url.indexOf('/', at < 0 ? 0 : at + 3));
        return files.get(path);
    }
}
