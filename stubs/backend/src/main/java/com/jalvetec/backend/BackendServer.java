package com.jalvetec.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the app's backend (no server of the product can be had here): a small HTTP server on
 * the loopback interface that stores what the app sends and answers from what it holds, with seed
 * content from the JSON files beside it (stubs/backend/seed). Tests start it in-process on a random
 * port; the README's start command starts it too. Each area adds its endpoints in its own class.
 */
public final class BackendServer implements AutoCloseable {
    /** One request as the handlers see it. */
    public static final class Request {
        public final String method;
        public final Map<String, String> pathParams;
        public final Map<String, String> query;
        public final Map<String, List<String>> headers;
        public final String body;

        Request(String method, Map<String, String> pathParams, Map<String, String> query,
                Map<String, List<String>> headers, String body) {
            this.method = method;
            this.pathParams = pathParams;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            }
            return null;
        }

        public JsonObject json() {
            if (body == null || body.isEmpty()) return new JsonObject();
            JsonElement parsed = new JsonParser().parse(body);
            return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        }

        /** A form field, a query parameter or a JSON body field, in that order. */
        public String param(String name) {
            String form = form().get(name);
            if (form != null) return form;
            if (query.containsKey(name)) return query.get(name);
            JsonObject json = body != null && body.trim().startsWith("{") ? json() : null;
            return json != null && json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
        }

        public Map<String, String> form() {
            String type = header("Content-Type");
            return type != null && type.startsWith("application/x-www-form-urlencoded") ? parseQuery(body) : Map.of();
        }
    }

    /** What a handler answers: a status and a JSON body (or raw bytes). */
    public static final class Response {
        public final int status;
        public final byte[] body;
        public final String contentType;

        public Response(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        public static Response json(int status, Object body) {
            String text = body instanceof JsonElement ? body.toString() : GSON.toJson(body);
            return new Response(status, text.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        public static Response ok(Object body) {
            return json(200, body);
        }

        public static Response error(int status, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("message", message);
            error.addProperty("code", status);
            JsonObject body = new JsonObject();
            body.add("error", error);
            return json(status, body);
        }
    }

    public interface Handler {
        Response handle(Request request) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    public static final Gson GSON = new Gson();
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    public final Store store;
    /** The user-settings endpoints, for tests to read and set what the server holds. */
    public SettingsEndpoints settings;
    /** The meditation catalogue, whose courses the home feed's daily response also gives. */
    MeditationEndpoints meditations;

    private BackendServer(int port) throws IOException {
        store = new Store();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::dispatch);
        Endpoints.registerAll(this);
        server.start();
    }

    private HttpsServer media;

    /** A TLS context on the stand-in's certificate (seed/media-tls.p12, for 127.0.0.1): the media server's key, and what a
     *  test's client trusts. Made when asked, so that it comes from the security provider in force then. */
    public static SSLContext tls() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed/media-tls.p12")) {
            char[] password = "stand-in".toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            km.init(keys, password);
            TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tm.init(keys);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(km.getKeyManagers(), tm.getTrustManagers(), null);
            return context;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The same endpoints over https (media files are streamed from https addresses), started on first use,
     *  e.g. https://127.0.0.1:41235/ */
    public synchronized String mediaUrl() {
        if (media == null) {
            try {
                media = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            media.setHttpsConfigurator(new HttpsConfigurator(tls()));
            media.createContext("/", this::dispatch);
            media.start();
        }
        return "https://127.0.0.1:" + media.getAddress().getPort() + "/";
    }

    /** Starts on a free loopback port. */
    public static BackendServer start() throws IOException {
        return new BackendServer(0);
    }

    /** Starts on the given loopback port (0: any free one). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /** e.g. http://127.0.0.1:41234/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Adds an endpoint; `{name}` in the path matches one path segment. */
    public void route(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuffer regex = new StringBuffer();
        while (m.find()) {
            names.add(m.group(1));
            m.appendReplacement(regex, "([^/]+)");
        }
        m.appendTail(regex);
        routes.add(new Route(method, Pattern.compile("/?" + regex.toString().replaceFirst("^/", "") + "/?"), names, handler));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        Response response;
        try {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            response = Response.error(404, "no endpoint " + ex.getRequestMethod() + " " + path);
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!route.method.equals(ex.getRequestMethod()) || !m.matches()) continue;
                Map<String, String> params = new LinkedHashMap<>();
                for (int i = 0; i < route.names.size(); i++) params.put(route.names.get(i), m.group(i + 1));
                response = route.handler.handle(new Request(ex.getRequestMethod(), params,
                        parseQuery(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders(), body));
                break;
            }
        } catch (RuntimeException e) {
            response = Response.error(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", response.contentType);
        ex.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(response.body);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** A seed file of stubs/backend/seed, read from the class path. */
    public static String seed(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed/" + name)) {
            if (in == null) throw new IOException("no seed file " + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the stand-in on its own: `java ... com.jalvetec.backend.BackendServer [port]`. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend: " + server.url());
    }

    @Override
    public void close() {
        server.stop(0);
        if (media != null) media.stop(0);
    }
}
