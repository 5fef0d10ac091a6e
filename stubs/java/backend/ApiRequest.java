package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend replacement. One incoming request as a handler sees it: path parameters
 * (the {name} segments of its route), the query string (repeated keys kept), the JSON body, and
 * the doctor whose session token it carries.
 */
public class ApiRequest {
    static final Gson GSON = new Gson();

    public final String method;
    public final String path;
    final Map<String, String> pathParams = new LinkedHashMap<>();
    private final Map<String, List<String>> query;
    private final String rawBody;
    private final Map<String, String> headers;
    private JsonElement body;
    Doctor doctor;
    /** The body as it came (a file put to the upload area). */
    byte[] bytes = new byte[0];

    ApiRequest(String method, String path, String rawQuery, String rawBody, Map<String, String> headers) {
        this.method = method;
        this.path = path;
        this.query = parseQuery(rawQuery);
        this.rawBody = rawBody == null ? "" : rawBody;
        this.headers = headers;
    }

    /** A {name} segment of the route. */
    public String path(String name) {
        return pathParams.get(name);
    }

    /** The first value of a query parameter, or null. */
    public String query(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** Every value of a repeated query parameter (ids=1&ids=2), in order. */
    public List<String> queries(String name) {
        List<String> values = query.get(name);
        return values == null ? Collections.emptyList() : values;
    }

    /** The first value of a field of a form body (application/x-www-form-urlencoded), or null. */
    public String form(String name) {
        List<String> values = parseQuery(rawBody).get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public int queryInt(String name, int fallback) {
        String value = query(name);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw ApiException.bad("param.invalid", "参数格式错误：" + name);
        }
    }

    /** A header by name, ignoring case, or null. */
    public String header(String name) {
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    /** The parsed JSON body; JsonNull when the body is empty. */
    public JsonElement body() {
        if (body == null) {
            body = rawBody.trim().isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(rawBody);
        }
        return body;
    }

    public byte[] bodyBytes() {
        return bytes;
    }

    public <T> T bodyAs(Class<T> type) {
        return GSON.fromJson(body(), type);
    }

    /**
     * A value of the JSON body by a dotted key ("mobile.phoneNumber"), as text; null when absent
     * or JSON null.
     */
    public String bodyString(String dottedKey) {
        JsonElement at = body();
        for (String key : dottedKey.split("\\.")) {
            if (at == null || !at.isJsonObject()) {
                return null;
            }
            at = ((JsonObject) at).get(key);
        }
        if (at == null || at.isJsonNull()) {
            return null;
        }
        return at.isJsonPrimitive() ? at.getAsString() : at.toString();
    }

    /** bodyString, refusing the request with the message when the value is missing or blank. */
    public String requireBody(String dottedKey, String message) {
        String value = bodyString(dottedKey);
        if (value == null || value.trim().isEmpty()) {
            throw ApiException.bad("param.missing", message);
        }
        return value.trim();
    }

    /** The doctor of the session token; set on every route that is not public. */
    public Doctor doctor() {
        return doctor;
    }

    private static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return out;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return out;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
