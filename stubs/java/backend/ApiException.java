package backend;

/**
 * Part of the backend replacement (stands in for the app's HTTP backend, api/DoctorApi.java).
 * A refused request: the router answers it with the HTTP status and the error body
 * {"code": code, "message": message, "msg": message}.
 */
public class ApiException extends RuntimeException {
    public final int status;
    public final String code;

    public ApiException(int status, String code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    /** 400: the request breaks a rule (wrong code, wrong password, missing field). */
    public static ApiException bad(String code, String message) {
        return new ApiException(400, code, message);
    }

    /** 404: the thing the request names does not exist. */
    public static ApiException notFound(String message) {
        return new ApiException(404, "not.found", message);
    }

    /** 401: no valid session token. */
    public static ApiException unauthorized() {
        return new ApiException(401, "401", "登录已失效，请重新登录");
    }

    /** 403: the session's doctor may not act on what the request names. */
    public static ApiException forbidden(String message) {
        return new ApiException(403, "403", message);
    }
}
