package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's API server (the real one can't be had): a small JDK HTTP server that
 * answers the app's /init.php?c=..&a=.. requests for real, from in-memory state seeded by
 * seed.json, in the envelope {"code":200,"msg":"success","data":...} (another code carries the
 * message the app shows). Run it with the README's command; the tests start it in-process.
 */
public class ApiServer {

    /** One request's handling; returns the answer's data (null for none). */
    public interface Handler {
        Object handle(Call call) throws ApiError;
    }

    /** An answer with its own success message. */
    public static class Reply {
        final String msg;
        final Object data;

        public Reply(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** A refused request: the code and message go back in the envelope. */
    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }

        public ApiError(String message) {
            this(400, message);
        }
    }

    /** A request: its parameters (query and form) and the session and device it came with. */
    public class Call {
        public final Map<String, String> params;
        public final String session;
        public final String device;

        Call(Map<String, String> params, String session, String device) {
            this.params = params;
            this.session = session;
            this.device = device;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        public String require(String name, String message) throws ApiError {
            String value = param(name);
            if (value.isEmpty()) throw new ApiError(message);
            return value;
        }

        /** The logged-in user's id, or null when the request has no valid session. */
        public String userId() {
            return session == null ? null : users.userForSession(session);
        }

        public String requireUser() throws ApiError {
            String id = userId();
            if (id == null) throw new ApiError(401, "请先登录");
            return id;
        }
    }

    final Gson gson = new Gson();
    final JsonObject seed;
    final UserApi users;
    final UserActionApi actions;
    final UserCenterApi userCenter;
    final Map<String, Handler> handlers = new HashMap<>();
    /** Where the server listens ("http://localhost:PORT"), once started. */
    String baseUrl;
    private HttpServer http;

    public ApiServer() {
        try (InputStreamReader reader = new InputStreamReader(
                ApiServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        users = new UserApi(this);
        actions = new UserActionApi(this);
        userCenter = new UserCenterApi(this);
        new SelectCarApi(this);
        new EssenceApi(this);
        new HomeApi(this);
        new VideoApi(this);
    }

    void on(String c, String a, Handler handler) {
        handlers.put(c + "/" + a, handler);
    }

    /** Starts on the port (0: any free one) of this machine and returns the base URL. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/init.php", this::serve);
        http.start();
        baseUrl = "http://localhost:" + http.getAddress().getPort();
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        if ("POST".equals(exchange.getRequestMethod())) {
            parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        Handler handler = handlers.get(params.get("c") + "/" + params.get("a"));
        try {
            if (handler == null) throw new ApiError(404, "未知的请求");
            Object data = handler.handle(new Call(params,
                    exchange.getRequestHeaders().getFirst("sessionid"),
                    exchange.getRequestHeaders().getFirst("deviceid")));
            envelope.put("code", 200);
            envelope.put("msg", data instanceof Reply ? ((Reply) data).msg : "success");
            if (data instanceof Reply) data = ((Reply) data).data;
            if (data != null) envelope.put("data", data);
        } catch (ApiError e) {
            envelope.put("code", e.code);
            envelope.put("msg", e.getMessage());
        }
        byte[] body = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    static void log(String line) {
        System.out.println("[api] " + line);
    }

    public static void main(String[] args) throws IOException {
        String url = new ApiServer().start(Integer.getInteger("apiserver.port", 8080));
        log("listening on " + url + "/init.php");
    }
}
