package api;

import app.util.UserSessionHelper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Turns the events of one request into requestStart, requestSuccess and requestError. A response
 * outside 2xx is an error: its code and message are read from the JSON error body
 * ({"code": ..., "message": ...}, or "msg"), else the HTTP status and reason are used; a 401 (no
 * session on the server) also sends the doctor back to the login screen. A failure
 * without a response (no connection, unreadable body) has a null code.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    public abstract void requestStart();

    public abstract void requestSuccess(T response);

    public abstract void requestError(String code, String errorMsg);

    @Override
    public void onSubscribe(Disposable d) {
        requestStart();
    }

    @Override
    public void onNext(T t) {
        if (t instanceof Response && !((Response<?>) t).isSuccessful()) {
            Response<?> response = (Response<?>) t;
            if (response.code() == 401) {
                // no session on the server (never logged in, or it ended): back to the login
                UserSessionHelper.forceLogout(false);
            }
            String code = String.valueOf(response.code());
            String message = response.message();
            try (ResponseBody errorBody = response.errorBody()) {
                String text = errorBody == null ? null : errorBody.string();
                if (text != null && !text.isEmpty()) {
                    JsonElement element = JsonParser.parseString(text);
                    if (element.isJsonObject()) {
                        JsonObject body = element.getAsJsonObject();
                        if (body.has("code") && !body.get("code").isJsonNull()) {
                            code = body.get("code").getAsString();
                        }
                        if (body.has("message") && !body.get("message").isJsonNull()) {
                            message = body.get("message").getAsString();
                        } else if (body.has("msg") && !body.get("msg").isJsonNull()) {
                            message = body.get("msg").getAsString();
                        }
                    }
                }
            } catch (Exception ignored) {
                // an unreadable error body leaves the HTTP status and reason
            }
            requestError(code, message);
            return;
        }
        requestSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        requestError(null, e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void onComplete() {
    }
}
