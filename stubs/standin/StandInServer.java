// Stand-in for the app's backend (Constant.BASE_URL) and its live-comment WebSocket
// (Constant.BASE_WEB_SOCKET), which can't be had here. It runs in-process on 127.0.0.1 at a free
// port, keeps its state in memory, reads its content from stubs/standin/data/*.json, and answers
// in the shapes of the app's beans. An unknown path answers 404.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.SSLSocketChannel2;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.channels.ByteChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

public final class StandInServer {

    /** Answers one request; the result is sent as JSON, or as-is when it is a byte[]. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An answer sent as-is under its own content type, such as an HTML page. */
    public static final class Typed {
        final String type;
        final byte[] bytes;

        public Typed(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** Thrown by {@link Call#user()} when the request carries no logged-in session. */
    static final class NotLoggedIn extends RuntimeException {
    }

    private static final String SESSION_COOKIE = "SESSION";

    private final HttpServer http;
    private final Comments comments;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, JSONArray> data = new ConcurrentHashMap<>();
    private final File dataDir;
    /** Accounts, sessions and the codes the server issued. */
    public final Store store = new Store();

    private StandInServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        comments = new Comments(new InetSocketAddress(loopback, freePort()));
        comments.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(commentsTls(new File(dataDir, "comments.p12"))) {
            // TLS 1.2: the socket library's TLS channel predates TLS 1.3's handshake and stalls on it.
            @Override
            public ByteChannel wrapChannel(SocketChannel channel, SelectionKey key) throws IOException {
                SSLEngine engine = sslcontext.createSSLEngine();
                engine.setUseClientMode(false);
                engine.setEnabledProtocols(new String[]{"TLSv1.2"});
                return new SSLSocketChannel2(channel, engine, exec, key);
            }
        });
        Routes.registerAll(this);
    }

    /** Starts the stand-in with the content of stubs/standin/data. */
    public static StandInServer start() throws IOException {
        return start(new File("stubs/standin/data"));
    }

    public static StandInServer start(File dataDir) throws IOException {
        StandInServer server = new StandInServer(dataDir);
        server.http.start();
        server.comments.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        try {
            comments.stop(1000);
        } catch (IOException | InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
    }

    /** The base URL for Constant.BASE_URL, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /**
     * A data path (such as "static/courses/101.jpg") made absolute against {@link #baseUrl()}, as the
     * app loads pictures and pages by the URL it is given; empty and absolute URLs stay as they are.
     */
    public String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return baseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** The URL for Constant.BASE_WEB_SOCKET. */
    public String webSocketUrl() {
        return "wss://127.0.0.1:" + comments.getAddress().getPort() + "/portal/websocket";
    }

    private static final String COMMENTS_KEY_PASSWORD = "standin";

    /**
     * TLS for the comment socket, which the app opens over TLS (its DefaultSSLWebSocketClientFactory
     * with the platform's trust): the stand-in's own certificate (data/comments.p12), made the
     * trusted one for this process.
     */
    private static SSLContext commentsTls(File keyStoreFile) throws IOException {
        try {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keyStoreFile.toPath())) {
                keys.load(in, COMMENTS_KEY_PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, COMMENTS_KEY_PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            System.setProperty("javax.net.ssl.trustStore", keyStoreFile.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", COMMENTS_KEY_PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            return tls;
        } catch (GeneralSecurityException e) {
            throw new IOException("stand-in TLS key " + keyStoreFile + " unusable", e);
        }
    }

    public void route(String path, Handler handler) {
        routes.put(path.startsWith("/") ? path : "/" + path, handler);
    }

    /** Like {@link #route}, unless another area already serves the path. */
    public void routeIfAbsent(String path, Handler handler) {
        routes.putIfAbsent(path.startsWith("/") ? path : "/" + path, handler);
    }

    /** The handler registered for the path, or null: an area serving a shared path may pass other requests on. */
    public Handler handler(String path) {
        return routes.get(path.startsWith("/") ? path : "/" + path);
    }

    /** The items of stubs/standin/data/NAME.json (a JSON array), read once. */
    public JSONArray data(String name) {
        return data.computeIfAbsent(name, n -> {
            try {
                return JSON.parseArray(new String(Files.readAllBytes(new File(dataDir, n + ".json").toPath()),
                        StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException("stand-in data " + n + " missing", e);
            }
        });
    }

    /** The item of data NAME whose field "id" equals id, or null. */
    public JSONObject find(String name, Object id) {
        for (Object o : data(name)) {
            JSONObject item = (JSONObject) o;
            if (String.valueOf(item.get("id")).equals(String.valueOf(id))) {
                return item;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- answers

    /** {"success":true,"errorCode":0}, to which a handler adds its fields. */
    public static JSONObject ok() {
        JSONObject o = new JSONObject(true);
        o.put("success", true);
        o.put("errorCode", 0);
        return o;
    }

    public static JSONObject ok(String key, Object value) {
        JSONObject o = ok();
        o.put(key, value);
        return o;
    }

    /**
     * A refusal with the server's message (under "error", which BaseBean reads, and "message");
     * errorCode 1 is kept for "not logged in".
     */
    public static JSONObject fail(String message) {
        JSONObject o = new JSONObject(true);
        o.put("success", false);
        o.put("errorCode", 2);
        o.put("error", message);
        o.put("message", message);
        return o;
    }

    private static JSONObject notLoggedIn() {
        JSONObject o = new JSONObject(true);
        o.put("success", false);
        o.put("errorCode", 1);
        o.put("error", "请先登录");
        o.put("message", "请先登录");
        return o;
    }

    // ---------------------------------------------------------------- requests

    /** One request: its parameters (query, form or multipart), uploaded files and session. */
    public final class Call {
        public final String path;
        public final String method;
        private final Map<String, List<String>> params = new LinkedHashMap<>();
        /** Uploaded files by part name. */
        public final Map<String, List<byte[]>> files = new LinkedHashMap<>();
        /** The names the uploaded files were sent under, by part name (in the order of files). */
        public final Map<String, List<String>> fileNames = new LinkedHashMap<>();
        private final String session;
        String newSession;

        Call(HttpExchange exchange, byte[] body) {
            path = exchange.getRequestURI().getPath();
            method = exchange.getRequestMethod();
            parseForm(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).trim());
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
            String cookies = exchange.getRequestHeaders().getFirst("Cookie");
            String found = null;
            if (cookies != null) {
                for (String c : cookies.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(SESSION_COOKIE)) {
                        found = kv[1];
                    }
                }
            }
            session = found;
        }

        public String param(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        public String param(String name, String otherwise) {
            String v = param(name);
            return v == null || v.isEmpty() ? otherwise : v;
        }

        public int intParam(String name, int otherwise) {
            String v = param(name);
            try {
                return v == null || v.isEmpty() ? otherwise : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        public List<String> params(String name) {
            List<String> v = params.get(name);
            return v == null ? new ArrayList<>() : v;
        }

        /** The logged-in account; answers "not logged in" (errorCode 1) when there is none. */
        public Store.Account user() {
            Store.Account a = session == null ? null : store.sessions.get(session);
            if (a == null) {
                throw new NotLoggedIn();
            }
            return a;
        }

        /** The logged-in account, or null. */
        public Store.Account userOrNull() {
            return session == null ? null : store.sessions.get(session);
        }

        /** Starts a session for the account: the answer sets its cookie. */
        public void logIn(Store.Account account) {
            newSession = store.openSession(account);
        }

        /**
         * This client's token, logged in or not: the session cookie it sent, or a new one that
         * the answer sets. Keys the client's {@link Store.Visit}.
         */
        public String visitor() {
            if (newSession != null) {
                return newSession;
            }
            if (session != null) {
                return session;
            }
            newSession = java.util.UUID.randomUUID().toString();
            return newSession;
        }

        /** The state kept for this client (see {@link #visitor()}). */
        public Store.Visit visit() {
            return store.visit(visitor());
        }

        public void logOut() {
            if (session != null) {
                store.sessions.remove(session);
            }
        }

        /** The item of page PAGE (1-based) of ROWS rows from the list, as the app's paged lists ask. */
        public <T> List<T> page(List<T> all) {
            int rows = intParam("rows", intParam("pageSize", intParam("size", all.size())));
            int page = intParam("page", intParam("pageNum", intParam("pageNo", 1)));
            int from = Math.max(0, (page - 1) * Math.max(rows, 1));
            return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows)));
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                String[] kv = pair.split("=", 2);
                try {
                    String k = URLDecoder.decode(kv[0], "UTF-8");
                    String v = kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "";
                    params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                } catch (IOException | IllegalArgumentException ignored) {
                    // a malformed pair is skipped
                }
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length + 2;
                int next = indexOf(body, delimiter, start);
                if (next < 0 || start >= body.length) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
                String name = between(headers, "name=\"", "\"");
                if (headers.contains("filename=\"")) {
                    files.computeIfAbsent(name, x -> new ArrayList<>()).add(content);
                    fileNames.computeIfAbsent(name, x -> new ArrayList<>()).add(between(headers, "filename=\"", "\""));
                } else if (name != null) {
                    params.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
                }
                at = next;
            }
        }
    }

    private static String between(String s, String from, String to) {
        int a = s.indexOf(from);
        if (a < 0) {
            return null;
        }
        a += from.length();
        int b = s.indexOf(to, a);
        return b < 0 ? null : s.substring(a, b);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            byte[] body = readAll(exchange.getRequestBody());
            Handler handler = routes.get(exchange.getRequestURI().getPath());
            if (handler == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(exchange, body);
            Object answer;
            try {
                answer = handler.handle(call);
            } catch (NotLoggedIn e) {
                answer = notLoggedIn();
            }
            if (call.newSession != null) {
                exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + call.newSession + "; Path=/");
            }
            if (answer instanceof Typed) {
                send(exchange, 200, ((Typed) answer).type, ((Typed) answer).bytes);
            } else if (answer instanceof byte[]) {
                send(exchange, 200, "application/octet-stream", (byte[]) answer);
            } else {
                send(exchange, 200, "application/json;charset=UTF-8",
                        JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return s.getLocalPort();
        }
    }

    /**
     * Sends a live comment to every viewer of the live lesson (those whose first message on the
     * socket was its id).
     */
    public void comment(String liveId, String text) {
        comments.push(liveId, text);
    }

    /**
     * The live-comment socket. A viewer's first text names the live lesson it watches (the app
     * sends the lesson id on opening); every later text goes to every viewer of that lesson.
     */
    private static final class Comments extends WebSocketServer {
        private final Map<WebSocket, String> rooms = new ConcurrentHashMap<>();

        Comments(InetSocketAddress address) {
            super(address);
        }

        void push(String room, String text) {
            rooms.forEach((c, r) -> {
                if (r.equals(room) && c.isOpen()) {
                    c.send(text);
                }
            });
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            rooms.remove(conn);
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            String room = rooms.putIfAbsent(conn, message);
            if (room != null) {
                push(room, message);
            }
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
        }
    }
}
