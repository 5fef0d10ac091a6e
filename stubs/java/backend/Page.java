package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend replacement. One page of a list in the shape the app's PageListBean reads:
 * content, first, last, totalElements (plus number, size, totalPages). Pages are 1-based.
 */
public final class Page {
    private Page() {
    }

    public static Map<String, Object> of(List<?> all, int page, int size) {
        if (page < 1) {
            page = 1;
        }
        if (size < 1) {
            size = 20;
        }
        int from = Math.min((page - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("content", new ArrayList<>(all.subList(from, to)));
        body.put("first", page == 1);
        body.put("last", to >= all.size());
        body.put("totalElements", all.size());
        body.put("number", page);
        body.put("size", size);
        body.put("totalPages", (all.size() + size - 1) / size);
        return body;
    }
}
