// Stand-in for the app's backend API, a server that can't be had here. A small HTTP server on
// 127.0.0.1 (JDK com.sun.net.httpserver) that answers only the endpoints the app calls
// (common/EndPoints), reads the form fields the app sends, keeps its state in memory
// (BackendState) and computes each answer from that state, in the JSON shape the app's models
// read: "result" "1" ok, "0" with "message", "999" for a session that is no longer valid.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BackendServer {

    /** One endpoint: computes the answer to a request from the state. */
    public interface Endpoint {
        Map<String, Object> answer(Request request);
    }

    /** What the app sent: the path and the form fields. */
    public static class Request {
        public String path;
        public Map<String, String> form = new HashMap<>();
        /** The driver whose access token came in the Authorization header, or null. */
        public BackendState.Driver driver;

        public String field(String name) {
            return form.get(name);
        }
    }

    public final BackendState state = new BackendState();
    /** Each area of the API with the state it keeps, by its class (see area()). */
    private final Map<Class<?>, Object> areas = new HashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Boolean> needsLogin = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer server;

    /** Starts on a free port of 127.0.0.1. */
    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer();
        BootApi.register(backend);
        for (Object area : new Object[]{new AccountApi(backend), new SetupApi(backend), new DutyApi(backend),
                new RideApi(backend), new OrderApi(backend), new LeadApi(backend), new WalletApi(backend),
                new ProfileApi(backend), new DeveloperApi(backend), new DeviceApi(backend)}) {
            backend.areas.put(area.getClass(), area);
        }
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    /** An area of the API, for the state it keeps (a test or the start may read or change it). */
    public <T> T area(Class<T> type) {
        return type.cast(areas.get(type));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** An endpoint anyone may call (before login). */
    public void open(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
        needsLogin.put(path, false);
    }

    /** An endpoint for a logged-in driver; without a valid token the answer is "999". */
    public void forDriver(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
        needsLogin.put(path, true);
    }

    public static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", "1");
        answer.put("message", message);
        answer.put("data", data);
        return answer;
    }

    public static Map<String, Object> fail(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", "0");
        answer.put("message", message);
        return answer;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else {
            readForm(new String(body, StandardCharsets.UTF_8), request.form);
        }
        int status = 200;
        Map<String, Object> answer;
        synchronized (state) {
            Endpoint endpoint = endpoints.get(request.path);
            if (endpoint == null) {
                status = 404;
                answer = fail("No such endpoint: " + request.path);
            } else {
                String authorization = exchange.getRequestHeaders().getFirst("Authorization");
                if (authorization != null && authorization.startsWith("Bearer ")) {
                    request.driver = state.driverByToken(authorization.substring(7));
                }
                if (needsLogin.get(request.path) && request.driver == null) {
                    answer = new LinkedHashMap<>();
                    answer.put("result", "999");
                    answer.put("message", "Session expired, please log in again");
                } else {
                    answer = endpoint.answer(request);
                }
            }
        }
        if (answer.get("file") instanceof byte[]) {
            // A file to download (DeveloperApi's APK): its bytes as they are, not JSON.
            byte[] file = (byte[]) answer.get("file");
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(status, file.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(file);
            }
            return;
        }
        answer.put("version", state.configurationVersion);
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    private static void readForm(String body, Map<String, String> form) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Reads the text fields of a multipart body (by the part's "name"); its files are not kept. */
    private static void readMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            int nameAt = head.indexOf("name=\"");
            if (nameAt < 0) {
                continue;
            }
            String name = head.substring(nameAt + 6, head.indexOf('"', nameAt + 6));
            if (!head.contains("filename=")) {
                request.form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
