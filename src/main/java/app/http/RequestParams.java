/*
 * Holds string request parameters and the charset used to URL-encode them; toJson flattens the map
 * into a JSON object of string values, such as {"a":"1"}, and returns an empty string if building
 * it fails.
 */
package app.http;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RequestParams {
    public static final Charset utf8 = StandardCharsets.UTF_8;
    public Charset charset;
    /**
     * A HashMap, so the order of pairs in query strings and JSON is unspecified.
     */
    public HashMap<String, String> params;

    public RequestParams() {
        this.params = new HashMap<>();
        this.charset = utf8;
    }

    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, String> entry : this.params.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
