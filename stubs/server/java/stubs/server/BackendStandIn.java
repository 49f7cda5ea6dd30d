// Stands in for the app's backend (and for the WeChat OAuth and weather services): a small HTTP
// server on 127.0.0.1 that the app's redirected calls reach, answering from its own state. That
// state starts from stubs/server/catalogue.json and lives in memory only.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.LockSupport;

/**
 * The HTTP side of the stand-in: binds 127.0.0.1 on an ephemeral port, reads each request into a
 * {@link Request} (path without the "/hzy/" prefix, query + form or JSON fields, cookies), looks
 * the path up in a route table and writes the handler's answer as JSON. The account handlers and
 * their state are in {@link Accounts}.
 */
public class BackendStandIn {
    /** Where the catalogue is read from, relative to the working directory (the project root). */
    public static final String CATALOGUE = "stubs/server/catalogue.json";
    private static final String LOG = "[backend stand-in] ";

    /** One endpoint: computes the reply object (serialised to JSON) from the request. */
    interface Route {
        Object answer(Request request);
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new HashMap<>();
    private final Accounts accounts;
    private final My my;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private BackendStandIn(JsonObject catalogue) throws IOException {
        accounts = new Accounts(catalogue);

        routes.put("system/hzy/version", accounts::privacyVersion);
        routes.put("user/hzy/smscode/get", accounts::sendCode);
        routes.put("user/hzy/login/smscode", accounts::loginByCode);
        routes.put("user/hzy/login/password", accounts::loginByPassword);
        routes.put("user/hzy/user/register", accounts::register);
        routes.put("user/hzy/password/reset", accounts::resetPassword);
        routes.put("user/hzy/check_wx_uid", accounts::checkWechat);
        routes.put("user/hzy/wx_bind", accounts::bindWechat);
        routes.put("user/hzy/oneclicklogin", accounts::loginOneClick);
        routes.put("user/hzy/info/get", accounts::userInfo);
        routes.put("user/hzy/info/edit", accounts::editUserInfo);
        routes.put("user/hzy/logout", accounts::logout);
        routes.put("user/hzy/smscode/cancel", accounts::sendCancelCode);
        routes.put("user/hzy/cancel/smscode", accounts::checkCancelCode);
        routes.put("user/hzy/cancel", accounts::cancel);
        routes.put("user/hzy/set_last_time", accounts::setLastTime);
        routes.put("sns/oauth2/access_token", accounts::wechatAccessToken);
        new Health(catalogue, accounts).register(routes);
        my = new My(catalogue, accounts);
        my.register(routes);
        new Music(catalogue, accounts).register(routes);
        new Reports(catalogue, accounts).register(routes);

        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /**
     * Reads the catalogue (system property "stubs.server.catalogue", else {@link #CATALOGUE}, else
     * the class path resource /stubs/server/catalogue.json) and starts serving on 127.0.0.1:0.
     */
    public static BackendStandIn start() {
        try {
            BackendStandIn standIn = new BackendStandIn(readCatalogue());
            standIn.server.start();
            System.out.println(LOG + "listening on " + standIn.baseUrl());
            return standIn;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code issued to this phone (login, register, reset or cancel), or null. */
    public String lastCode(String phone) {
        return accounts.lastCode(phone);
    }

    /** The feedback this phone has sent (system/hzy/feedback), oldest first. */
    public List<String> feedback(String phone) {
        return my.feedbackOf(phone);
    }

    private static JsonObject readCatalogue() throws IOException {
        File file = new File(System.getProperty("stubs.server.catalogue", CATALOGUE));
        InputStream in = file.isFile() ? Files.newInputStream(file.toPath())
                : BackendStandIn.class.getResourceAsStream("/" + CATALOGUE);
        if (in == null) {
            throw new IOException("catalogue not found: " + file.getAbsolutePath());
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Request request = Request.read(exchange);
            Route route = routes.get(request.path);
            if (route == null && request.path.startsWith("media/")) {
                // media files (tracks, pictures): a few bytes of their own name are enough for the app
                byte[] body = ("stand-in " + request.path).getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else if (route == null) {
                System.out.println(LOG + "no route for " + exchange.getRequestMethod() + " "
                        + exchange.getRequestURI());
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("code", 404);
                reply.put("message", "接口不存在：" + exchange.getRequestURI().getPath());
                reply.put("data", null);
                send(exchange, 404, reply);
            } else {
                // a test may hold an answer back (ms in system property stubs.server.delay.<path>) to order two answers
                LockSupport.parkNanos(Long.getLong("stubs.server.delay." + request.path, 0L) * 1_000_000L);
                Object answer = route.answer(request);
                if (answer instanceof byte[]) {
                    sendBytes(exchange, (byte[]) answer);
                } else {
                    send(exchange, 200, answer);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", 500);
            reply.put("message", "服务器内部错误");
            reply.put("data", null);
            send(exchange, 500, reply);
        } finally {
            exchange.close();
        }
    }

    private void send(HttpExchange exchange, int status, Object reply) throws IOException {
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A stored file (e.g. an uploaded picture) as the raw body of the answer. */
    private void sendBytes(HttpExchange exchange, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request as the handlers see it. */
    static class Request {
        /** Path without leading "/", doubled slashes and an optional leading "hzy/". */
        final String path;
        /** Query fields, then form or top-level JSON fields (a body field wins over a query one). */
        final Map<String, String> fields = new HashMap<>();
        final Map<String, String> cookies = new HashMap<>();
        /** "http://host:port" the request was sent to, for URLs pointing back at the stand-in. */
        private String base;
        /** The raw body and its Content-Type ("" when none), for multipart uploads. */
        byte[] body = new byte[0];
        String contentType = "";

        private Request(String path) {
            this.path = path;
        }

        /** The field's value, or null when the request does not carry it. */
        String field(String name) {
            return fields.get(name);
        }

        /** The field's value trimmed, "" when absent. */
        String text(String name) {
            String value = fields.get(name);
            return value == null ? "" : value.trim();
        }

        String baseUrl() {
            return base;
        }

        /** The login token: the "token" field when given, else the hyg_healthy cookie. */
        String token() {
            String token = text("token");
            if (token.isEmpty()) {
                String cookie = cookies.get("hyg_healthy");
                token = cookie == null ? "" : cookie.trim();
            }
            return token;
        }

        static Request read(HttpExchange exchange) throws IOException {
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            if (path.startsWith("/")) path = path.substring(1);
            if (path.startsWith("hzy/")) path = path.substring("hzy/".length());
            if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Request request = new Request(path);
            request.base = "http://" + exchange.getRequestHeaders().getFirst("Host");

            parseForm(exchange.getRequestURI().getRawQuery(), request.fields);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            request.body = readBody(exchange.getRequestBody());
            request.contentType = type == null ? "" : type;
            String body = new String(request.body, StandardCharsets.UTF_8);
            if (type != null && type.contains("application/x-www-form-urlencoded")) {
                parseForm(body, request.fields);
            } else if (type != null && type.contains("application/json") && !body.trim().isEmpty()) {
                JsonElement json = JsonParser.parseString(body);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                        JsonElement value = entry.getValue();
                        request.fields.put(entry.getKey(), value.isJsonNull() ? null
                                : value.isJsonPrimitive() ? value.getAsString() : value.toString());
                    }
                }
            }

            List<String> cookieHeaders = exchange.getRequestHeaders().get("Cookie");
            if (cookieHeaders != null) {
                for (String header : cookieHeaders) {
                    for (String pair : header.split(";")) {
                        int eq = pair.indexOf('=');
                        if (eq > 0) {
                            request.cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                        }
                    }
                }
            }
            return request;
        }

        private static void parseForm(String encoded, Map<String, String> into) throws UnsupportedEncodingException {
            if (encoded == null || encoded.isEmpty()) return;
            for (String pair : encoded.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }

        private static byte[] readBody(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
