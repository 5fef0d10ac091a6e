/*
 * Runs BaseRepository's request helpers end to end. Each test builds a Retrofit client with the
 * RxJava3 call adapter and Gson against a JDK HttpServer on a free local port. It passes one of
 * the Api Observables, together with a recording ApiCallback, to requestGalaxySingle or
 * requestIoSingleMap, then pumps Robolectric's main looper until the callback has fired. The
 * server is created before each test and stopped after it, so no test sees another test's server.
 */
package cn.com.galrelio.onlinehospital.base;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import callback.ApiCallback;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UserEntity;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * A request through BaseRepository against a small HTTP server on 127.0.0.1: the body reaches
 * onSuccess on the main thread; an error reaches onErrorCode with the server's code, and the
 * callbacks that only handle onError(msg) get the message.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestPathTest {

    /**
     * Both calls are typed Observable<Response<UserEntity>>, so with Retrofit a non-2xx status is
     * emitted as a Response rather than as an HttpException.
     */
    interface Api {
        @GET("/user")
        Observable<Response<UserEntity>> user();

        @GET("/edit")
        Observable<Response<UserEntity>> edit();
    }

    private HttpServer server;
    private Api api;
    /**
     * BaseRepository is instantiated as an empty anonymous subclass, and one instance serves each
     * test.
     */
    private final BaseRepository repository = new BaseRepository() {
    };

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS choose a free port, which getAddress() reads back for the base URL. A
        // backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/user", exchange -> reply(exchange, 200, "{\"userId\":\"42\",\"nickname\":\"Dr Li\"}"));
        // A 400 response whose JSON carries both a code and a message, which the error test
        // expects to arrive as onErrorCode followed by onError.
        server.createContext("/edit", exchange -> reply(exchange, 400,
                "{\"code\":\"case.consultation.edit.time.out\",\"message\":\"编辑已超时\"}"));
        server.start();
        // The base URL ends in "/" as Retrofit requires, and the endpoint paths begin with "/", so
        // they resolve against the host root.
        api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);
    }

    @After
    public void stopServer() {
        // A delay of 0 closes the listener without waiting for open exchanges to finish.
        server.stop(0);
    }

    private static void reply(com.sun.net.httpserver.HttpExchange exchange, int status, String json)
            throws java.io.IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        // Sending the exact body length makes the client read a fixed-length body instead of a
        // chunked one. The headers must go out before anything is written to getResponseBody.
        exchange.sendResponseHeaders(status, body.length);
        // Closing the body stream completes the exchange. Without the close, the client would keep
        // waiting for more of the response.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Polls up to 3000 times with a 10 ms sleep, about 30 seconds in total. The HTTP call finishes
     * on another thread and posts its result to the main looper, which Robolectric only runs when
     * idle() is called. On timeout the method returns quietly and the caller's assertions fail.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void bodyReachesOnSuccessAfterOnStart() throws Exception {
        List<String> events = new ArrayList<>();
        // A one-element array lets the anonymous callback write a result, because captured locals
        // must be effectively final.
        UserEntity[] received = new UserEntity[1];
        repository.requestGalaxySingle(api.user(), new ApiCallback<UserEntity>() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onSuccess(UserEntity data) {
                // Records whether onSuccess ran on the main looper's thread, so the expected event
                // reads success:true.
                events.add("success:" + (Thread.currentThread() == getMainLooper().getThread()));
                received[0] = data;
            }

            @Override
            public void onError(String msg) {
                events.add("error:" + msg);
            }
        });
        idleUntil(() -> received[0] != null);

        // The list order proves both that onStart came before onSuccess and that onError never
        // fired.
        assertEquals(List.of("start", "success:true"), events);
        assertEquals("42", received[0].getUserId());
        assertEquals("Dr Li", received[0].getNickname());
    }

    @Test
    public void errorReachesOnErrorCodeAndOnError() throws Exception {
        List<String> events = new ArrayList<>();
        repository.requestGalaxySingle(api.edit(), new ApiCallback<UserEntity>() {
            @Override
            public void onSuccess(UserEntity data) {
                events.add("success");
            }

            @Override
            public void onErrorCode(String code, String msg) {
                events.add("code:" + code);
            }

            @Override
            public void onError(String msg) {
                events.add("error:" + msg);
            }
        });
        // Waits for two events because the expected sequence is onErrorCode first and then
        // onError.
        idleUntil(() -> events.size() >= 2);

        // The code and message are exactly the two JSON fields of the 400 body, and onSuccess must
        // not appear.
        assertEquals(List.of("code:case.consultation.edit.time.out", "error:编辑已超时"), events);
    }

    @Test
    public void unreachableServerIsAnErrorWithoutCode() throws Exception {
        // Stopping the server before the request makes the connection fail, so there is neither an
        // HTTP status nor a body.
        server.stop(0);
        // The initial value "unset" tells apart a call that never happened from one that happened.
        // The expected value is the four-letter text "null": onErrorCode must be called with that
        // string, because a Java null would fail the comparison.
        String[] code = {"unset"};
        String[] error = new String[1];
        repository.requestIoSingleMap(api.user(), new ApiCallback<UserEntity>() {
            @Override
            public void onSuccess(UserEntity data) {
            }

            @Override
            public void onErrorCode(String errorCode, String msg) {
                code[0] = errorCode;
            }

            @Override
            public void onError(String msg) {
                error[0] = msg;
            }
        });
        idleUntil(() -> error[0] != null);

        assertEquals("null", code[0]);
        // Only the arrival of some non-empty message is checked, since its wording comes from the
        // connection failure.
        assertTrue(error[0] != null && !error[0].isEmpty());
    }
}
