package backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend replacement. Finds the handler of a request by method and path. A route's
 * path is written as in DoctorApi ("/treatment/v1/doctor/consultation/{id}/accept"); a trailing
 * slash is ignored on both sides, and where two routes match, the one with more fixed segments
 * wins (".../consultation/detail" before ".../consultation/{id}"). Routes need a session token
 * unless they are added with onPublic. The request's path is the raw one; each segment is
 * decoded after splitting, so an encoded "/" stays inside its segment.
 */
public class Router {

    static final class Route {
        final String method;
        final String[] segments;
        final boolean open;
        final Handler handler;
        final int fixed;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.segments = split(path);
            this.open = open;
            this.handler = handler;
            int n = 0;
            for (String s : segments) {
                if (!isParam(s)) {
                    n++;
                }
            }
            this.fixed = n;
        }

        boolean matches(String[] path, ApiRequest request) {
            if (path.length != segments.length) {
                return false;
            }
            for (int i = 0; i < path.length; i++) {
                if (isParam(segments[i])) {
                    if (path[i].isEmpty()) {
                        return false;
                    }
                } else if (!segments[i].equals(path[i])) {
                    return false;
                }
            }
            if (request != null) {
                for (int i = 0; i < path.length; i++) {
                    if (isParam(segments[i])) {
                        request.pathParams.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                    }
                }
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** A route that needs a session token; the handler finds its doctor in request.doctor(). */
    public Router on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
        return this;
    }

    /** A route reachable without a session (login, SMS code). */
    public Router onPublic(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
        return this;
    }

    /** The route of the request (its path parameters filled in), or an ApiException 404/405. */
    Route find(ApiRequest request) {
        String[] path = split(request.path);
        for (int i = 0; i < path.length; i++) {
            path[i] = URLDecoder.decode(path[i].replace("+", "%2B"), StandardCharsets.UTF_8);
        }
        Route best = null;
        boolean pathKnown = false;
        for (Route r : routes) {
            if (r.matches(path, null)) {
                pathKnown = true;
                if (r.method.equals(request.method) && (best == null || r.fixed > best.fixed)) {
                    best = r;
                }
            }
        }
        if (best == null) {
            throw pathKnown
                    ? new ApiException(405, "405", "不支持的请求方法")
                    : new ApiException(404, "404", "接口不存在：" + request.path);
        }
        best.matches(path, request);
        return best;
    }

    static boolean isParam(String segment) {
        return segment.startsWith("{") && segment.endsWith("}");
    }

    static String[] split(String path) {
        String p = path;
        while (p.endsWith("/") && p.length() > 1) {
            p = p.substring(0, p.length() - 1);
        }
        if (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p.isEmpty() ? new String[0] : p.split("/", -1);
    }
}
