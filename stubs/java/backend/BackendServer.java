package backend;

import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Backend replacement: stands in for the app's HTTP backend (the paths of api/DoctorApi.java),
 * serving them from 127.0.0.1 with an in-memory {@link Store}. A success is HTTP 200 whose body is
 * the result itself (bean, list, string, number or boolean, as DoctorApi declares it); a refusal
 * is a non-2xx status with {"code", "message", "msg"}. Every route except login and the SMS code
 * needs "Authorization: Bearer <token>" of an open session.
 *
 * The endpoints live in areas ({@link Area}), one class each, listed in AREAS. The app is pointed
 * at a server with EnvironmentSwitcher.applyBaseUrl(server.baseUrl()).
 *
 * The uploaded files' URLs are https (the app forms them as https://{customUrl}/{path}), so the
 * server also listens over TLS on a port of its own, with the same handler and the self-signed
 * certificate for 127.0.0.1 of KEY_STORE; a client trusts it through javax.net.ssl.trustStore.
 */
public class BackendServer {

    /** The areas of DoctorApi this server answers. */
    static List<Area> areas() {
        return Arrays.asList(
                new AuthArea(),
                new DoctorUserArea(),
                new MessagesArea(),
                new ShellArea(),
                new HomeArea(),
                new ConsultationArea(),
                new UsefulExpressionArea(),
                new PrescriptionArea(),
                new HealthAdviceArea(),
                new PatientArea(),
                new CertificationArea(),
                new UploadArea(),
                new MessageChatArea(),
                new CaseConsultationArea(),
                new SharedArea(),
                new AccountArea(),
                new MineArea(),
                new EduTaskArea());
    }

    /** The server's key and self-signed certificate for IP 127.0.0.1 (PKCS12), made with the JDK's keytool. */
    static final String KEY_STORE = "stubs/backend.p12";
    static final String KEY_STORE_PASSWORD = "backend-tls";

    private final Store store = new Store();
    private final Router router = new Router();
    private final HttpServer http;
    private final HttpsServer https;
    private final ExecutorService executor;

    private BackendServer(int port) throws IOException {
        for (Area area : areas()) {
            area.register(router, store);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tlsContext()));
        https.setExecutor(executor);
        https.createContext("/", this::serve);
        store.part(UploadData.class).tlsPort = https.getAddress().getPort();
    }

    private static SSLContext tlsContext() throws IOException {
        try (InputStream in = Files.newInputStream(Paths.get(KEY_STORE))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, KEY_STORE_PASSWORD.toCharArray());
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, KEY_STORE_PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException("backend TLS key store " + KEY_STORE + " unusable", e);
        }
    }

    /** Starts a server on 127.0.0.1 at the port (0: any free port). */
    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            server.https.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend could not listen on port " + port, e);
        }
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
        executor.shutdownNow();
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object result;
        try {
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k, v.isEmpty() ? "" : v.get(0)));
            byte[] body = readBody(exchange.getRequestBody());
            ApiRequest request = new ApiRequest(exchange.getRequestMethod().toUpperCase(),
                    exchange.getRequestURI().getRawPath(), exchange.getRequestURI().getRawQuery(),
                    new String(body, StandardCharsets.UTF_8), headers);
            request.bytes = body;
            Router.Route route = router.find(request);
            synchronized (store) {
                if (!route.open) {
                    request.doctor = store.sessionDoctor(bearer(request.header("Authorization")));
                    if (request.doctor == null) {
                        throw ApiException.unauthorized();
                    }
                }
                result = route.handler.handle(request);
            }
            if (result == null) {
                result = new LinkedHashMap<>();
            }
        } catch (ApiException e) {
            status = e.status;
            result = error(e.code, e.getMessage());
        } catch (JsonParseException e) {
            status = 400;
            result = error("body.invalid", "请求格式错误");
        } catch (RuntimeException e) {
            status = 500;
            result = error("500", "服务器错误：" + e);
        }
        // a file (byte[]: a stored upload, a page, an APK) goes out as it is, everything else as JSON
        boolean file = result instanceof byte[];
        byte[] bytes = file ? (byte[]) result : ApiRequest.GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file ? (exchange.getRequestURI().getPath().endsWith(".html") ? "text/html;charset=UTF-8" : "application/octet-stream") : "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> error(String code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        body.put("msg", message);
        return body;
    }

    private static String bearer(String authorization) {
        if (authorization == null) {
            return null;
        }
        String value = authorization.trim();
        return value.regionMatches(true, 0, "Bearer ", 0, 7) ? value.substring(7).trim() : null;
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toByteArray();
    }

    /** Starts the server (port from the first argument, else any free port) and prints its URL. */
    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend listening at " + server.baseUrl() + ", files over TLS at port "
                + server.store.part(UploadData.class).tlsPort);
    }
}
