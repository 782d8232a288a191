/*
 * Stand-in for the administration's servers, which can't be had here: answers the app's calls from
 * stubs/resources/stub-data.json.
 */
package com.lannolin.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    /** One call of the app: the answer is a String sent as it is, or an object gson writes. */
    public interface Route {
        Object answer(Map<String, String> params, JsonObject data);
    }

    private static final Gson GSON = new Gson();
    private static final char[] PASSWORD = "changeit".toCharArray();

    /** The instance this JVM runs, reused by start() so tests may call it again and again. */
    private static StubServer running;
    private static JsonObject data;

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final int httpPort;
    private final int httpsPort;
    /** The other plain ports the app's URLs name: the credit area's help page and the web search. */
    static final int[] OTHER_PORTS = { 8286, 80 };
    private final java.util.List<ServerSocket> relays = new java.util.concurrent.CopyOnWriteArrayList<>();
    private HttpServer http;
    private HttpsServer https;
    private ExecutorService executor;

    private StubServer(int httpPort, int httpsPort) {
        this.httpPort = httpPort;
        this.httpsPort = httpsPort;
        addHomeRoutes();
        addSearchAndGuideRoutes();
        addAffairsRoutes();
        addSaicInfoRoutes();
        addQueryRoutes();
        addNewsRoutes();
        addMediaRoutes();
        addUserRoutes();
        addCreditSearchRoutes();
        addCompanyRoutes();
    }

    public static void main(String[] args) throws Exception {
        start(7890, 8443);
        System.out.println("Stub server on http://127.0.0.1:7890, :8286 and :80, and https://127.0.0.1:8443");
        Thread.currentThread().join();
    }

    /**
     * Starts plain HTTP on httpPort and, when httpsPort > 0, HTTPS on httpsPort, both on 127.0.0.1;
     * plain HTTP on OTHER_PORTS too, where they can be bound.
     * The running instance is returned when it already holds these ports; one on other ports is
     * stopped first.
     */
    public static synchronized StubServer start(int httpPort, int httpsPort) {
        if (running != null) {
            if (running.httpPort == httpPort && (httpsPort <= 0 || running.httpsPort == httpsPort)) {
                return running;
            }
            running.stop();
        }
        StubServer server = new StubServer(httpPort, httpsPort);
        try {
            server.open();
        } catch (java.net.BindException e) {
            // Another class loader in this JVM (a second Robolectric sandbox) already serves these
            // ports with the same routes and data.
            server.stop();
        } catch (Exception e) {
            server.stop();
            throw new IllegalStateException("stub server could not start", e);
        }
        running = server;
        return server;
    }

    public synchronized void stop() {
        for (ServerSocket relay : relays) {
            try {
                relay.close();
            } catch (IOException ignored) {
            }
        }
        if (http != null) {
            http.stop(0);
        }
        if (https != null) {
            https.stop(0);
        }
        if (executor != null) {
            executor.shutdownNow();
        }
        synchronized (StubServer.class) {
            if (running == this) {
                running = null;
            }
        }
    }

    /**
     * Adds or replaces the answer for one path, e.g. "/app_interface/picnews/PicStory.action";
     * returns the answer it replaces, if any, so a test can put it back.
     */
    public Route route(String path, Route r) {
        return routes.put(path, r);
    }

    private void open() throws Exception {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(local, 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
        listen(new ServerSocket(httpPort, 50, local));
        if (httpsPort > 0) {
            https = HttpsServer.create(new InetSocketAddress(local, httpsPort), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            https.createContext("/", this::handle);
            https.setExecutor(executor);
            https.start();
        }
        for (int port : OTHER_PORTS) {
            try {
                listen(new ServerSocket(port, 50, local));
            } catch (IOException e) {
                System.out.println("Stub server: port " + port + " not served: " + e.getMessage());
            }
        }
    }

    /** Relays every connection to this plain port, until stop() closes it. */
    private void listen(ServerSocket socket) {
        relays.add(socket);
        Thread accept = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    executor.execute(() -> relay(client));
                } catch (IOException | RuntimeException e) {
                    // closed by stop(), or a connection that failed before it started
                }
            }
        }, "stub-relay");
        accept.setDaemon(true);
        accept.start();
    }

    private static SSLContext sslContext() throws Exception {
        String path = System.getProperty("saic.stub.keystore", "target/stub-server.p12");
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            store.load(in, PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    /**
     * The plain port. The JDK's server answers 400 to a request line that is no valid URI, and the
     * app sends raw, unencoded Chinese in queries. So the plain port is this relay: it
     * percent-encodes such bytes of the request line, asks for Connection: close, and passes the
     * rest through to the HttpServer on its free port. The HTTPS port needs none: the app reaches
     * it only through Apache's HttpGet, which takes valid URIs only.
     */
    private void relay(Socket client) {
        try (Socket c = client; Socket s = new Socket(http.getAddress().getAddress(), http.getAddress().getPort())) {
            InputStream in = new BufferedInputStream(c.getInputStream());
            OutputStream out = s.getOutputStream();
            byte[] line = readLine(in);
            if (line.length == 0) {
                return;
            }
            out.write(escapeRequestLine(line));
            while ((line = readLine(in)).length > 2) {
                if (!new String(line, StandardCharsets.ISO_8859_1).regionMatches(true, 0, "connection:", 0, 11)) {
                    out.write(line);
                }
            }
            out.write("Connection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            executor.execute(() -> {
                try {
                    in.transferTo(out);
                    s.shutdownOutput();
                } catch (IOException ignored) {
                    // the answer is complete and both sockets closed
                }
            });
            s.getInputStream().transferTo(c.getOutputStream());
        } catch (IOException ignored) {
            // the client went away
        }
    }

    /** One line with its line end, or nothing at the end of the stream. */
    private static byte[] readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1; ) {
            line.write(b);
            if (b == '\n') {
                break;
            }
        }
        return line.toByteArray();
    }

    /**
     * "GET /p?q=中文 50% HTTP/1.1" becomes "GET /p?q=%E4%B8%AD%E6%96%87%2050%25 HTTP/1.1": the
     * target, between the first and the last space, gets its non-ASCII bytes, spaces, stray '%'
     * and other characters java.net.URI refuses percent-encoded.
     */
    static byte[] escapeRequestLine(byte[] line) {
        String text = new String(line, StandardCharsets.ISO_8859_1).trim();
        int first = text.indexOf(' ');
        int last = text.lastIndexOf(' ');
        if (first < 0 || last <= first) {
            return line;
        }
        StringBuilder out = new StringBuilder(text.substring(0, first + 1));
        for (int i = first + 1; i < last; i++) {
            char c = text.charAt(i);
            boolean escape = c == '%' ? i + 2 >= last || hex(text.charAt(i + 1)) < 0 || hex(text.charAt(i + 2)) < 0
                    : c <= ' ' || c >= 0x7f || "\"<>\\^`{|}".indexOf(c) >= 0;
            out.append(escape ? String.format("%%%02X", (int) c) : String.valueOf(c));
        }
        out.append(text.substring(last)).append("\r\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The data file, read once from the class path. */
    static synchronized JsonObject data() {
        if (data == null) {
            InputStream in = StubServer.class.getResourceAsStream("/stub-data.json");
            if (in == null) {
                throw new IllegalStateException("stub-data.json is not on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                data = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return data;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (path.startsWith("/files/")) {
                sendFile(exchange, path.substring("/files/".length()));
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(exchange, 404, "text/plain;charset=UTF-8", "no such call: " + path);
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1), params);
            Object answer = route.answer(params, data());
            if (answer == null) {
                send(exchange, 404, "text/plain;charset=UTF-8", "nothing for " + params);
            } else if (answer instanceof String) {
                String text = (String) answer;
                send(exchange, 200, text.trim().startsWith("<") ? "text/html;charset=UTF-8"
                        : "application/json;charset=UTF-8", text);
            } else {
                send(exchange, 200, "application/json;charset=UTF-8", GSON.toJson(answer));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain;charset=UTF-8", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private void sendFile(HttpExchange exchange, String name) throws IOException {
        InputStream in = name.contains("..") ? null : StubServer.class.getResourceAsStream("/files/" + name);
        if (in == null) {
            send(exchange, 404, "text/plain;charset=UTF-8", "no such file: " + name);
            return;
        }
        byte[] bytes;
        try (InputStream file = in) {
            bytes = readAll(file);
        }
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".html") ? "text/html;charset=UTF-8"
                : name.endsWith(".mp4") ? "video/mp4"
                : "application/octet-stream";
        send(exchange, 200, type, bytes);
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Adds the pairs of a query or form body. Chars below 256 are taken as the bytes they came
     * from (the server reads the request line a byte a char, the body is read as ISO-8859-1), so
     * raw UTF-8 and %XX escapes both decode as UTF-8. A '%' not followed by two hex digits stays
     * as it is, and malformed UTF-8 becomes U+FFFD instead of failing.
     */
    static void parseForm(String raw, Map<String, String> params) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.put(key, value);
        }
    }

    static String decode(String s) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '+') {
                bytes.write(' ');
            } else if (c == '%' && i + 2 < s.length() && hex(s.charAt(i + 1)) >= 0 && hex(s.charAt(i + 2)) >= 0) {
                bytes.write(hex(s.charAt(i + 1)) * 16 + hex(s.charAt(i + 2)));
                i += 2;
            } else if (c < 256) {
                bytes.write(c);
            } else {
                bytes.writeBytes(String.valueOf(c).getBytes(StandardCharsets.UTF_8));
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static int hex(char c) {
        return Character.digit(c, 16);
    }

    /** int value of a parameter, or fallback when missing or not a number. */
    public static int intParam(Map<String, String> params, String name, int fallback) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /**
     * One page of all: {"count": total, "list": [...]} for params page (1-based, default 1) and
     * pageSize (default 10).
     */
    public static JsonObject page(JsonArray all, Map<String, String> params) {
        int page = Math.max(1, intParam(params, "page", 1));
        int size = intParam(params, "pageSize", 10);
        if (size < 1) {
            size = 10;
        }
        JsonArray list = new JsonArray();
        long from = (long) (page - 1) * size;
        for (long i = from; i < Math.min(all.size(), from + size); i++) {
            list.add(all.get((int) i));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("count", all.size());
        reply.add("list", list);
        return reply;
    }

    /** The items whose field equals value; all of them when value is null or empty. */
    public static JsonArray filter(JsonArray all, String field, String value) {
        if (value == null || value.isEmpty()) {
            return all;
        }
        JsonArray found = new JsonArray();
        for (JsonElement item : all) {
            JsonElement v = item.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && value.equals(v.getAsString())) {
                found.add(item);
            }
        }
        return found;
    }

    /** The same objects with only the named fields. */
    public static JsonArray pick(JsonArray all, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonElement item : all) {
            JsonObject from = item.getAsJsonObject();
            JsonObject to = new JsonObject();
            for (String f : fields) {
                if (from.has(f)) {
                    to.add(f, from.get(f));
                }
            }
            out.add(to);
        }
        return out;
    }

    /** The home screen: banner stories, the version check and login. */
    private void addHomeRoutes() {
        route("/app_interface/picnews/PicStory.action", (p, d) -> {
            JsonArray stories = filter(d.getAsJsonArray("picStories"), "type", p.get("type"));
            return page(pick(stories, "id", "title", "synopsis", "htmlUrl", "thuPicUrl"), p);
        });
        route("/app_interface/version/Version.action", (p, d) -> {
            JsonObject v = d.getAsJsonObject("version");
            JsonObject reply = new JsonObject();
            reply.add("version", v.get("version"));
            reply.add("url", v.get("url"));
            return reply;
        });
        route("/app_interface/user/Login.action", (p, d) -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("result", "1");
            for (JsonElement e : users(d)) {
                JsonObject u = e.getAsJsonObject();
                if (!u.get("account").getAsString().equals(p.get("account"))
                        || !u.get("password").getAsString().equals(p.get("password"))) {
                    continue;
                }
                if (u.has("locked") && u.get("locked").getAsBoolean()) {
                    reply.addProperty("result", "-2");
                } else {
                    reply.addProperty("result", "0");
                    reply.add("id", u.get("id"));
                    reply.add("account", u.get("account"));
                    reply.add("mobile", u.get("mobile"));
                }
                break;
            }
            return reply;
        });
    }

    /**
     * Station search and the guide: news and keyword search, the news and guide pages,
     * the guide lists by type, the guide web pages and the sent records.
     */
    private void addSearchAndGuideRoutes() {
        route("/mobile_interface/news/MainNews.action",
                (p, d) -> page(pick(d.getAsJsonArray("stationNews"), "title", "synopsis", "htmlUrl"), p));
        route("/mobile_interface/stationsearch/SearchMessage.action", (p, d) -> {
            String word = p.getOrDefault("word", "");
            JsonArray found = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("stationNews")) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("title").getAsString().contains(word) || n.get("synopsis").getAsString().contains(word)) {
                    found.add(n);
                }
            }
            return page(pick(found, "title", "synopsis", "htmlUrl"), p);
        });
        // the web search tab's page (port 80): a page of the news, ten a page, each a link to its
        // page, and links to the other pages of results
        route("/was5/web/search", (p, d) -> {
            JsonObject found = page(d.getAsJsonArray("stationNews"), p);
            StringBuilder html = links(new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>"),
                    found.getAsJsonArray("list")).append("<p>");
            for (int i = 1; i <= (found.get("count").getAsInt() + 9) / 10; i++) {
                html.append(i == intParam(p, "page", 1) ? " " + i
                        : " <a href=\"search?page=" + i + "&amp;channelid=280739\">" + i + "</a>");
            }
            return html.append("</p></body></html>").toString();
        });
        route("/mobile_interface/news/NewsPage.action", (p, d) -> itemPage(d.getAsJsonArray("stationNews"), p.get("id")));
        route("/app_interface/guide/GuidePage.action", (p, d) -> itemPage(d.getAsJsonArray("guides"), p.get("id")));
        route("/app_interface/guide/AppGuide.action", (p, d) -> page(pick(
                filter(d.getAsJsonArray("guides"), "type", p.get("type")), "title", "synopsis", "htmlUrl"), p));
        // tab 1 shows the domestic (type 0) guides, tab 2 the foreign (type 1) ones
        String[][] guidePages = { { "/api/file/mobile/domestic.html", "0" },
                { "/app_interface/file/app_mobile/main.html", "0" },
                { "/api/file/mobile_foreign/foreign.html", "1" },
                { "/app_interface/file/app_mobile_waizi/mainwaiziAnd.html", "1" } };
        for (String[] g : guidePages) {
            route(g[0], (p, d) -> {
                return links(new StringBuilder("<html><body>"), filter(d.getAsJsonArray("guides"), "type", g[1]))
                        .append("</body></html>").toString();
            });
        }
        route("/app_interface/message/GetSendMessage.action", (p, d) -> {
            JsonArray mine = pick(filter(d.getAsJsonArray("sentMessages"), "userId", p.get("userId")),
                    "id", "title", "content");
            JsonObject reply = new JsonObject();
            reply.addProperty("count", String.valueOf(mine.size()));
            reply.add("list", mine);
            return reply;
        });
    }

    /** Appends a list of links, one an item: its title, to its htmlUrl. */
    private static StringBuilder links(StringBuilder html, JsonArray items) {
        html.append("<ul>");
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            html.append("<li><a href=\"").append(item.get("htmlUrl").getAsString()).append("\">")
                    .append(item.get("title").getAsString()).append("</a></li>");
        }
        return html.append("</ul>");
    }

    /** The page of the item with this id: its title and synopsis; null (404) for none. */
    private static String itemPage(JsonArray all, String id) {
        JsonArray found = filter(all, "id", id == null ? "-" : id);
        return found.size() == 0 ? null : itemPage(found.get(0).getAsJsonObject(), "synopsis");
    }

    /** A small page for one item: its title and text, as the app's WebViews show it. */
    static String itemPage(JsonObject item, String textField) {
        String title = item.get(item.has("title") ? "title" : "name").getAsString();
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + item.get(textField).getAsString() + "</p></body></html>";
    }

    /** The items with htmlUrl set to base + their id, the page route that shows them. */
    static JsonArray withPageUrl(JsonArray items, String base) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("htmlUrl", base + item.get("id").getAsString());
            out.add(item);
        }
        return out;
    }

    private static final String PUBGA_PAGE = "http://203.0.113.10:7890/app_interface/pubga/PubGaPage.action?id=";
    private static final String SAIC_PAGE = "http://203.0.113.10:7890/saic_interface/saicinfo/SaicPage.action?id=";

    /**
     * Government affairs: a column's news list (type = the column, paged), the licensing
     * directory (groups of items), and the page of any of their items.
     */
    private void addAffairsRoutes() {
        route("/app_interface/pubga/PubGa.action", (p, d) -> page(pick(withPageUrl(
                filter(d.getAsJsonArray("pubGa"), "type", p.get("type")), PUBGA_PAGE), "id", "title", "synopsis", "htmlUrl"), p));
        route("/app_interface/pubga/PerDirectory.action", (p, d) -> {
            JsonArray groups = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("perDirectory")) {
                JsonObject group = new JsonObject();
                group.add("title", e.getAsJsonObject().get("title"));
                group.add("content", pick(withPageUrl(e.getAsJsonObject().getAsJsonArray("content"), PUBGA_PAGE),
                        "title", "htmlUrl"));
                groups.add(group);
            }
            return groups;
        });
        route("/app_interface/pubga/PubGaPage.action", (p, d) -> {
            JsonArray all = d.getAsJsonArray("pubGa").deepCopy();
            for (JsonElement e : d.getAsJsonArray("perDirectory")) {
                all.addAll(e.getAsJsonObject().getAsJsonArray("content"));
            }
            JsonArray found = filter(all, "id", p.get("id"));
            return found.isEmpty() || p.get("id") == null ? null : itemPage(found.get(0).getAsJsonObject(), "synopsis");
        });
    }

    /**
     * SAIC information: organs by organType (0 internal, 1 affiliated), leaders and
     * contacts (paged), the main-function and staff pages' urls, and the page of each.
     */
    private void addSaicInfoRoutes() {
        route("/saic_interface/saicinfo/SaicOrgan.action", (p, d) -> page(pick(withPageUrl(
                filter(d.getAsJsonArray("saicOrgans"), "organType", p.get("organType")), SAIC_PAGE), "name", "htmlUrl"), p));
        route("/saic_interface/saicinfo/SaicLeader.action", (p, d) -> page(pick(withPageUrl(
                d.getAsJsonArray("saicLeaders"), SAIC_PAGE), "name", "position", "htmlUrl"), p));
        route("/saic_interface/saicinfo/SaicContact.action", (p, d) -> page(d.getAsJsonArray("saicContacts"), p));
        for (String call : new String[] {"MainFunction", "SaicStaff"}) {
            route("/saic_interface/saicinfo/" + call + ".action", (p, d) -> {
                JsonObject reply = new JsonObject();
                reply.addProperty("htmlUrl", SAIC_PAGE + call);
                return reply;
            });
        }
        route("/saic_interface/saicinfo/SaicPage.action", (p, d) -> {
            JsonArray all = d.getAsJsonArray("saicPages").deepCopy();
            all.addAll(d.getAsJsonArray("saicOrgans"));
            all.addAll(d.getAsJsonArray("saicLeaders"));
            JsonArray found = filter(all, "id", p.get("id"));
            return found.isEmpty() || p.get("id") == null ? null : itemPage(found.get(0).getAsJsonObject(), "text");
        });
    }

    /** Check codes BrandCheckCode issued and BrandStatus has not used yet, with their time of issue. */
    private final Map<String, Long> checkCodes = new ConcurrentHashMap<>();

    /** Items whose field contains value; all of them when value is null or empty. */
    public static JsonArray contains(JsonArray all, String field, String value) {
        if (value == null || value.isEmpty()) {
            return all;
        }
        JsonArray found = new JsonArray();
        for (JsonElement item : all) {
            JsonElement v = item.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().contains(value)) {
                found.add(item);
            }
        }
        return found;
    }

    /** The company of a direct-selling record, by its companyId. */
    private static JsonObject company(JsonObject d, String id) {
        JsonArray found = filter(d.getAsJsonArray("directCompanies"), "id", id);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** A plain page: the title and one line per pair of label and value. */
    private static String html(String title, String... pairs) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"UTF-8\"><title>")
                .append(title).append("</title></head><body><h3>").append(title).append("</h3>");
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            html.append("<p>").append(pairs[i]).append("：").append(pairs[i + 1]).append("</p>");
        }
        return html.append("</body></html>").toString();
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) ? o.get(field).getAsString() : "";
    }

    /**
     * The online queries: trademark status with its check code, direct-selling companies
     * with their products, areas, branch organs, service outlets, deposit use and penalties,
     * trainers, service outlets by company and the business-registration search.
     */
    private void addQueryRoutes() {
        route("/saic_interface//search/BrandCheckCode.action", (p, d) -> {
            String code = String.valueOf(1000 + new java.util.Random().nextInt(9000));
            checkCodes.put(code, System.currentTimeMillis());
            JsonObject reply = new JsonObject();
            reply.addProperty("checkCode", code);
            return reply;
        });
        route("/saic_interface//search/BrandStatus.action", (p, d) -> {
            // a code is good once, for ten minutes
            Long issued = p.get("checkCode") == null ? null : checkCodes.remove(p.get("checkCode"));
            JsonObject reply = new JsonObject();
            if (issued == null || System.currentTimeMillis() - issued > 10 * 60 * 1000) {
                reply.addProperty("count", "error");
                return reply;
            }
            JsonArray found = pick(filter(d.getAsJsonArray("trademarks"), "regNum", p.get("regNum")),
                    "appName", "regNum", "intCls", "tmName");
            reply.addProperty("count", String.valueOf(found.size()));
            reply.add("list", found);
            return reply;
        });
        route("/service_interface//search/BrandStatusDetail.action", (p, d) -> {
            JsonArray flows = new JsonArray();
            for (JsonElement e : filter(d.getAsJsonArray("trademarks"), "regNum", p.get("regNum"))) {
                if (text(e.getAsJsonObject(), "intCls").equals(p.get("intCls"))) {
                    flows = e.getAsJsonObject().getAsJsonArray("flows");
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("count", String.valueOf(flows.size()));
            reply.add("list", flows);
            return reply;
        });
        route("/query_interface/direct/DirectCompany.action", (p, d) -> {
            JsonArray found = contains(d.getAsJsonArray("directCompanies"), "company", p.get("etpsName"));
            found = filter(filter(found, "etpsDsLicnsNo", p.get("etpsDsLicnsNo")), "etpsNo", p.get("etpsNo"));
            return page(pick(found, "id", "company", "htmlUrl"), p);
        });
        String[][] lists = { { "CompanyProduct", "directProducts" }, { "DirectIllegal", "directIllegal" },
                { "DirectOrgan", "directOrgans" }, { "DirectServer", "directServers" },
                { "DirectMoney", "directMoney" } };
        for (String[] l : lists) {
            route("/query_interface/direct/" + l[0] + ".action",
                    (p, d) -> page(filter(d.getAsJsonArray(l[1]), "companyId", p.get("companyId")), p));
        }
        route("/query_interface/direct/DirectArea.action", (p, d) -> {
            JsonArray found = filter(d.getAsJsonArray("directAreas"), "companyId", p.get("companyId"));
            for (String f : new String[] { "province", "city", "district" }) {
                found = contains(found, f, p.get(f));
            }
            return page(found, p);
        });
        route("/service_interface/direct/ServiceNetwork.action", (p, d) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : contains(d.getAsJsonArray("directServers"), "serverName", p.get("svcStationName"))) {
                JsonObject s = e.getAsJsonObject();
                JsonArray c = new JsonArray();
                c.add(company(d, text(s, "companyId")));
                c = contains(c, "company", p.get("etpsName"));
                if (filter(filter(c, "etpsNo", p.get("etpsNo")), "etpsDsLicnsNo", p.get("etpsDsLicnsNo")).size() > 0) {
                    JsonObject row = new JsonObject();
                    row.add("svcStationName", s.get("serverName"));
                    row.add("address", s.get("serverAddress"));
                    row.add("phone", s.get("serverMobile"));
                    list.add(row);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("count", list.size());
            reply.add("list", list);
            return reply;
        });
        route("/saic_interface/direct/DirectTrainer.action", (p, d) -> {
            JsonArray found = filter(contains(d.getAsJsonArray("directTrainers"), "trainerName", p.get("trainerName")),
                    "trLicnsNo", p.get("trLicnsNo"));
            JsonArray list = new JsonArray();
            for (JsonElement e : found) {
                JsonObject t = e.getAsJsonObject();
                String name = text(company(d, text(t, "companyId")), "company");
                if (p.get("etpsName") == null || name.contains(p.get("etpsName"))) {
                    JsonObject row = new JsonObject();
                    row.add("trainerName", t.get("trainerName"));
                    row.addProperty("etpsName", name);
                    row.add("htmlUrl", t.get("htmlUrl"));
                    list.add(row);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("count", list.size());
            reply.add("list", list);
            return reply;
        });
        route("/saic_interface/direct/TrainerPage.action", (p, d) -> {
            JsonArray found = filter(d.getAsJsonArray("directTrainers"), "trLicnsNo", p.get("trLicnsNo"));
            if (found.size() == 0 || p.get("trLicnsNo") == null) {
                return null;
            }
            JsonObject t = found.get(0).getAsJsonObject();
            return html(text(t, "trainerName"), "直销培训员证号", text(t, "trLicnsNo"),
                    "所属企业", text(company(d, text(t, "companyId")), "company"));
        });
        route("/query_interface//search/BusinessStatus.action", (p, d) -> {
            JsonArray found = filter(d.getAsJsonArray("businessRecords"), "regNo", p.get("regNo"));
            found = contains(contains(found, "name", p.get("name")), "persnName", p.get("persnName"));
            return page(found, p);
        });
    }

    /**
     * The news channel: the three news lists, the topics and a topic's news, the six
     * detail calls that answer {htmlUrl}, and the article pages those name, shown in the wordSize
     * the call carried.
     */
    private void addNewsRoutes() {
        route("/app_interface/news/MainNews.action", (p, d) -> page(articles(d, "main", p), p));
        route("/app_interface/news/LeaderActivitys.action", (p, d) -> page(articles(d, "leader", p), p));
        route("/app_interface/news/PlaceNews.action", (p, d) -> page(articles(d, "place", p), p));
        route("/app_interface/topic/Topic.action", (p, d) -> {
            JsonArray topics = d.getAsJsonArray("newsTopics");
            JsonObject reply = page(pick(topics, "id", "title", "imageUrl"), p);
            reply.add("listtopic", reply.remove("list"));
            String lead = topics.get(0).getAsJsonObject().get("id").getAsString();
            reply.add("list", filter(articles(d, "topic", p), "topicId", lead));
            return reply;
        });
        route("/app_interface/topic/TopicDetail.action",
                (p, d) -> page(filter(articles(d, "topic", p), "topicId", p.get("TopicId")), p));
        String[][] details = {{"news/DetailMainNewsHtml", "main", "id"},
            {"news/DetailLeaderActivitysHtml", "leader", "id"}, {"news/DetailPlaceNewsHtml", "place", "id"},
            {"topic/TopicHtml", "topic", "TopicId"}, {"pubga/DetailPubGaHtml", "pubGa", "id"},
            {"picnews/DetailPicStoryHtml", "picStories", "id"}};
        for (String[] call : details) {
            route("/app_interface/" + call[0] + ".action", (p, d) -> {
                String id = p.get(call[2]);
                // 政务公开 items have their pages from the government affairs' PubGaPage.action
                JsonArray items = call[1].equals("pubGa") ? withPageUrl(d.getAsJsonArray("pubGa"), PUBGA_PAGE)
                        : call[1].equals("picStories") ? d.getAsJsonArray(call[1]) : articles(d, call[1], p);
                JsonArray found = id == null || id.isEmpty() ? new JsonArray() : filter(items, "id", id);
                if (found.isEmpty()) {
                    return null;
                }
                JsonObject reply = new JsonObject();
                reply.add("htmlUrl", found.get(0).getAsJsonObject().get("htmlUrl"));
                return reply;
            });
        }
        route("/html/article.html", (p, d) -> {
            JsonArray found = filter(d.getAsJsonArray("newsArticles"), "id", p.get("id"));
            if (p.get("id") == null || found.isEmpty()) {
                return null;
            }
            JsonObject a = found.get(0).getAsJsonObject();
            int px = new int[] {22, 18, 14}[Math.min(2, Math.max(0, intParam(p, "wordSize", 1)))];
            return "<html><head><meta charset=\"UTF-8\"><title>" + a.get("title").getAsString()
                    + "</title></head><body style=\"font-size:" + px + "px\"><h3>" + a.get("title").getAsString()
                    + "</h3><p>" + a.get("content").getAsString() + "</p></body></html>";
        });
    }

    /** The articles of one channel without their text, each with the address of its page. */
    private static JsonArray articles(JsonObject d, String channel, Map<String, String> params) {
        String base = d.get("newsPage").getAsString() + "?wordSize=" + intParam(params, "wordSize", 1) + "&id=";
        JsonArray out = new JsonArray();
        for (JsonElement e : filter(d.getAsJsonArray("newsArticles"), "channel", channel)) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.remove("channel");
            a.remove("content");
            a.addProperty("htmlUrl", base + a.get("id").getAsString());
            out.add(a);
        }
        return out;
    }

    /**
     * Picture and video reports and the weibo directory. The picture channels are
     * PicStory.action's types other than the carousel's 5 (see addHomeRoutes).
     */
    private void addMediaRoutes() {
        route("/app_interface/video/VideoReport.action", (p, d) -> page(d.getAsJsonArray("videos"), p));
        route("/app_interface/weibo/Weibo.action", (p, d) -> page(d.getAsJsonArray("weibos"), p));
    }

    /** Verification codes sent, by mobile; each is good for one registration. */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    /** The code last sent to this mobile and not used yet, or null: the SMS a tester would read. */
    public String issuedCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** A copy of the accounts; registration adds to the data's "users" in memory. */
    private static JsonArray users(JsonObject d) {
        JsonArray users = d.getAsJsonArray("users");
        synchronized (users) {
            return users.deepCopy();
        }
    }

    /** The text of a reply of the public-message calls: "0" accepted, "1" refused. */
    private static String accepted(boolean ok) {
        return ok ? "0" : "1";
    }

    /**
     * Public messages and user accounts: posting a message, my messages, inquiry and
     * feedback; sending a verification code and registering (login and version are the home's).
     */
    private void addUserRoutes() {
        route("/saic_interface/public/PublicSubmit.action", (p, d) -> {
            String title = p.getOrDefault("title", "").trim(), content = p.getOrDefault("content", "").trim();
            if (title.isEmpty() || content.isEmpty()) {
                return accepted(false);
            }
            JsonArray messages = d.getAsJsonArray("pubMessages");
            JsonObject m = new JsonObject();
            synchronized (messages) {
                m.addProperty("id", String.valueOf(messages.size() + 1));
                m.addProperty("account", p.getOrDefault("account", "0"));
                m.addProperty("title", title);
                m.addProperty("content", content);
                m.addProperty("respeat", "");
                m.addProperty("sep", "1");
                messages.add(m);
            }
            return accepted(true);
        });
        route("/saic_interface/public/PublicMine.action", (p, d) -> {
            JsonArray messages = d.getAsJsonArray("pubMessages");
            JsonArray mine;
            synchronized (messages) {
                mine = pick(filter(messages, "account", p.getOrDefault("account", "-")),
                        "id", "title", "content", "respeat", "sep");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("count", String.valueOf(mine.size()));
            if (mine.size() > 0) {
                reply.add("list", mine);
            }
            return reply;
        });
        route("/saic_interface/public/PublicInquiry.action",
                (p, d) -> accepted(!p.getOrDefault("content", "").trim().isEmpty()));
        route("/saic_interface/public/PublicFeedback.action", (p, d) -> {
            boolean known = false;
            for (JsonElement t : d.getAsJsonArray("feedbackTypes")) {
                known |= t.getAsString().equals(p.get("type"));
            }
            return accepted(known && !p.getOrDefault("content", "").trim().isEmpty());
        });
        route("/app_interface/user/SendCode.action", (p, d) -> {
            String mobile = p.getOrDefault("mobile", "");
            if (!mobile.matches("1\\d{10}")) {
                return accepted(false);
            }
            String code = String.valueOf(100000 + new java.util.Random().nextInt(900000));
            smsCodes.put(mobile, code);
            System.out.println("stub server: code " + code + " sent to " + mobile);
            return accepted(true);
        });
        route("/app_interface/user/Register.action", (p, d) -> {
            String mobile = p.getOrDefault("mobile", "");
            JsonObject reply = new JsonObject();
            reply.addProperty("id", "");
            String code = p.get("code");
            JsonArray users = d.getAsJsonArray("users");
            synchronized (users) {
                if (code == null || !code.equals(smsCodes.get(mobile))) {
                    reply.addProperty("result", "-4");
                } else if (!filter(users, "mobile", mobile).isEmpty()) {
                    reply.addProperty("result", "-3");
                } else if (!filter(users, "account", mobile).isEmpty()) {
                    reply.addProperty("result", "-2");
                } else {
                    smsCodes.remove(mobile);
                    JsonObject u = new JsonObject();
                    u.addProperty("id", String.valueOf(2001 + users.size()));
                    u.addProperty("account", mobile);
                    u.addProperty("password", p.getOrDefault("password", ""));
                    u.addProperty("mobile", mobile);
                    u.addProperty("locked", false);
                    users.add(u);
                    reply.addProperty("result", "1");
                    reply.add("id", u.get("id"));
                }
            }
            return reply;
        });
    }

    /** The enterprise credit search (HTTPS): its answers come from the "credit" companies. */
    private void addCreditSearchRoutes() {
        route("/QuerySite", (p, d) -> credit(d).get("sites"));
        route("/QueryAttention", (p, d) -> {
            // the followed companies changed after their follow date (AltDate) get a status text
            String[] ids = p.getOrDefault("EntId", "").split(",");
            String[] dates = p.getOrDefault("AltDate", "").split(",");
            JsonObject reply = new JsonObject();
            for (int i = 0; i < ids.length; i++) {
                JsonObject c = creditCompany(d, ids[i]);
                if (c != null && i < dates.length && c.get("ALTDATE").getAsString().compareTo(dates[i]) > 0) {
                    reply.addProperty(ids[i], "企业信息有变更");
                }
            }
            return reply;
        });
        route("/QueryAutoName", (p, d) -> creditCall(p, d, () -> {
            JsonArray names = new JsonArray();
            for (JsonObject c : companies(d, p.get("AreaCode"), p.get("Q"))) {
                if (names.size() < intParam(p, "Size", 5)) {
                    names.add(c.get("ENTNAME"));
                }
            }
            return names;
        }));
        route("/QuerySummary", (p, d) -> creditCall(p, d, () -> ok(slice(summaries(companies(d, p.get("AreaCode"), p.get("Q"))), p))));
        // the footer's broader search: every area
        route("/QuerySummaryInterface", (p, d) -> creditCall(p, d, () -> ok(slice(summaries(companies(d, null, p.get("Q"))), p))));
        for (String[] kind : new String[][] { { "Abn", "EXCEINFO", "ABNDATE" }, { "Law", "LAWINFO", "LAWDATE" },
                { "Check", "CHECKINFO", "CHECKDATE" } }) {
            route("/Query" + kind[0] + "Count", (p, d) -> creditCall(p, d, () -> ok(String.valueOf(records(d, p, kind).size()))));
            route("/Query" + kind[0], (p, d) -> creditCall(p, d, () -> ok(slice(records(d, p, kind), p))));
        }
        route("/QueryNotice", (p, d) -> creditCall(p, d, () -> {
            JsonObject sections = new JsonObject();
            for (String[] s : new String[][] { { "ExceInfo", "EXCEINFO" }, { "LawInfo", "LAWINFO" }, { "ChkInfo", "CHECKINFO" },
                    { "OthInfo", "OTHINFO" }, { "OthDeInfo", "OTHDEINFO" }, { "JudInfo", "JUDINFO" } }) {
                JsonArray rows = filter(notices(d, p.get("AreaCode")), "ITEM", s[0]);
                JsonArray first = new JsonArray();
                for (int i = 0; i < Math.min(rows.size(), intParam(p, "Limit", 5)); i++) {
                    first.add(rows.get(i));
                }
                sections.add(s[1], pick(first, "CNAME", "CDATE", "ID"));
            }
            return ok(sections);
        }));
        route("/QueryNoticeCount", (p, d) -> creditCall(p, d,
                () -> ok(String.valueOf(filter(notices(d, p.get("AreaCode")), "ITEM", p.get("Item")).size()))));
        route("/QueryNoticePage", (p, d) -> creditCall(p, d,
                () -> ok(pick(slice(filter(notices(d, p.get("AreaCode")), "ITEM", p.get("Item")), p), "CNAME", "CDATE", "ID"))));
        route("/QueryNoticeDetail", (p, d) -> creditCall(p, d, () -> {
            for (JsonElement e : notices(d, p.get("AreaCode"))) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("ID").getAsString().equals(p.get("Id")) && n.get("ITEM").getAsString().equals(p.get("Item"))) {
                    return ok(n.get("DETAIL"));
                }
            }
            return null;
        }));
        route("/QueryNoticeChkCount", (p, d) -> creditCall(p, d, () -> ok(String.valueOf(checkEntries(d, p.get("Id")).size()))));
        route("/QueryNoticeChkPage", (p, d) -> creditCall(p, d, () -> ok(slice(checkEntries(d, p.get("Id")), p))));
    }

    private static JsonObject credit(JsonObject d) {
        return d.getAsJsonObject("credit");
    }

    /** {"ERRCODE":"0","RESULT":result} */
    private static JsonObject ok(Object result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ERRCODE", "0");
        reply.add("RESULT", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        return reply;
    }

    /**
     * The answer of a credit call: the ERRCODE the data's "errcodes" give a parameter's value (e.g. the
     * rate limit "-99"), else the computed answer, or ERRCODE "-1" (no such record) when there is none.
     */
    private static Object creditCall(Map<String, String> p, JsonObject d, java.util.function.Supplier<Object> answer) {
        JsonObject codes = credit(d).getAsJsonObject("errcodes");
        String code = null;
        for (String v : p.values()) {
            if (codes.has(v)) {
                code = codes.get(v).getAsString();
            }
        }
        Object reply = code == null ? answer.get() : null;
        if (reply == null) {
            reply = new JsonObject();
            ((JsonObject) reply).addProperty("ERRCODE", code == null ? "-1" : code);
        }
        return reply;
    }

    /** Rows Page (1-based) of Limit rows. */
    private static JsonArray slice(JsonArray all, Map<String, String> p) {
        int limit = Math.max(1, intParam(p, "Limit", 20));
        int from = (Math.max(1, intParam(p, "Page", 1)) - 1) * limit;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + limit); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static JsonObject creditCompany(JsonObject d, String id) {
        for (JsonElement e : credit(d).getAsJsonArray("companies")) {
            if (e.getAsJsonObject().get("ID").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean inArea(JsonObject item, String area) {
        return area == null || area.isEmpty() || area.equals("100000") || area.equals(item.get("AREACODE").getAsString());
    }

    /** The companies of the area (100000: all) whose name, registration or credit code holds q; all when q is null. */
    private static java.util.List<JsonObject> companies(JsonObject d, String area, String q) {
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : credit(d).getAsJsonArray("companies")) {
            JsonObject c = e.getAsJsonObject();
            if (inArea(c, area) && (q == null || !q.isEmpty() && (c.get("ENTNAME").getAsString().contains(q)
                    || c.get("REGNO").getAsString().contains(q) || c.get("UNISCID").getAsString().contains(q)))) {
                found.add(c);
            }
        }
        return found;
    }

    private static JsonArray summaries(java.util.List<JsonObject> companies) {
        JsonArray all = new JsonArray();
        companies.forEach(all::add);
        return pick(all, "ID", "ENTNAME", "REGNO", "UNISCID", "LEREP", "REGORG", "ESTDATE", "GSDJLX");
    }

    /** Abnormal-operation, serious-violation or spot-check rows of the matching companies: kind {name, section, date key}. */
    private static JsonArray records(JsonObject d, Map<String, String> p, String[] kind) {
        JsonArray rows = new JsonArray();
        for (JsonObject c : companies(d, p.get("AreaCode"), p.get("Q"))) {
            for (JsonElement e : c.getAsJsonArray(kind[1])) {
                JsonObject row = new JsonObject();
                for (String k : new String[] { "ID", "ENTNAME", "REGNO", "GSDJLX" }) {
                    row.add(k, c.get(k));
                }
                JsonObject r = e.getAsJsonObject();
                row.add(kind[2], r.has("ABNTIME") ? r.get("ABNTIME") : r.get("INSDATE"));
                if (r.has("INSRES")) {
                    row.add("CHECKRESULT", r.get("INSRES"));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /** All notices of the area, newest first, each with ITEM, CNAME, CDATE, ID and its DETAIL (HTML, or the judicial object). */
    private static JsonArray notices(JsonObject d, String area) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonObject c : companies(d, area, null)) {
            String name = c.get("ENTNAME").getAsString();
            for (JsonElement e : c.getAsJsonArray("EXCEINFO")) {
                JsonObject r = e.getAsJsonObject();
                list.add(notice("ExceInfo", c.get("ID"), "关于将" + name + "列入经营异常名录的公告", r.get("ABNTIME"),
                        "<p>经查，" + name + "（注册号：" + c.get("REGNO").getAsString() + "）" + r.get("SPECAUSE").getAsString()
                                + "，依据《企业经营异常名录管理暂行办法》，决定将其列入经营异常名录。</p><p>" + r.get("DECORG").getAsString() + "</p>"));
            }
            for (JsonElement e : c.getAsJsonArray("LAWINFO")) {
                JsonObject r = e.getAsJsonObject();
                list.add(notice("LawInfo", c.get("ID"), "关于将" + name + "列入严重违法失信企业名单的公告", r.get("ABNTIME"),
                        "<p>" + name + "因" + r.get("SERILLREA").getAsString() + "，被列入严重违法失信企业名单。</p>"));
            }
            for (JsonElement e : c.getAsJsonObject("JUD").getAsJsonArray("EQUINFO")) {
                JsonObject r = e.getAsJsonObject();
                JsonObject detail = new JsonObject();
                String[][] keys = { { "FOAUTH", "FROAUTH" }, { "EXECUTEITEM" }, { "FRODOCNO" }, { "EXECUTENO" }, { "INV" },
                        { "REGCAPCUR", "FROAM" }, { "CERTYPE", "BLICTYPE" }, { "CERNO", "BLICNO" }, { "FROFROM" }, { "FROTO" },
                        { "FROZDEADLINE" }, { "PUBLICDATE" } };
                for (String[] k : keys) {
                    detail.add(k[0], r.get(k[k.length - 1]));
                }
                detail.addProperty("CORENTNAME", name);
                list.add(notice("JudInfo", r.get("ID"), r.get("FROAUTH").getAsString() + "关于冻结" + r.get("INV").getAsString()
                        + "持有的" + name + "股权的公示", r.get("PUBLICDATE"), detail));
            }
        }
        for (JsonElement e : credit(d).getAsJsonArray("checkNotices")) {
            JsonObject n = e.getAsJsonObject();
            if (inArea(n, area)) {
                list.add(notice("ChkInfo", n.get("ID"), n.get("CNAME").getAsString(), n.get("CDATE"), ""));
            }
        }
        for (JsonElement e : credit(d).getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (inArea(n, area)) {
                list.add(notice(n.get("ITEM").getAsString(), n.get("ID"), n.get("CNAME").getAsString(), n.get("CDATE"), n.get("CONTENT")));
            }
        }
        list.sort((a, b) -> b.get("CDATE").getAsString().compareTo(a.get("CDATE").getAsString()));
        JsonArray all = new JsonArray();
        list.forEach(all::add);
        return all;
    }

    private static JsonObject notice(String item, JsonElement id, String name, JsonElement date, Object detail) {
        JsonObject n = new JsonObject();
        n.addProperty("ITEM", item);
        n.addProperty("CNAME", name);
        n.add("CDATE", date);
        n.add("ID", id);
        n.add("DETAIL", detail instanceof JsonElement ? (JsonElement) detail : GSON.toJsonTree(detail));
        return n;
    }

    /** The companies a spot-check notice lists, with its findings. */
    private static JsonArray checkEntries(JsonObject d, String id) {
        JsonArray rows = new JsonArray();
        for (JsonObject c : companies(d, null, null)) {
            for (JsonElement e : c.getAsJsonArray("CHECKINFO")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("BATCH").getAsString().equals(id)) {
                    JsonObject row = new JsonObject();
                    row.add("ENTNAME", c.get("ENTNAME"));
                    row.add("REGNO", c.get("REGNO"));
                    row.add("INSAUTH", r.get("INSAUTH"));
                    row.add("INSDATE", r.get("INSDATE"));
                    row.add("INSRES", r.get("INSRES"));
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /** The company page (HTTPS): the sections and records of the "credit" companies. */
    private void addCompanyRoutes() {
        route("/QueryGSInfo", (p, d) -> creditCall(p, d, () -> {
            JsonObject c = creditCompany(d, p);
            if (c == null) {
                return null;
            }
            JsonObject result = new JsonObject();
            for (String k : new String[] { "REGINFO", "RECINFO", "MORTINFO", "EQUINFO", "PUNINFO", "EXCEINFO", "LAWINFO", "CHECKINFO" }) {
                result.add(k, c.has(k) ? c.get(k) : new JsonArray());
            }
            if (!c.has("REGINFO")) {
                // a company without its own records: the base info its summary gives
                JsonObject base = new JsonObject();
                for (String[] k : new String[][] { { "LEREP" }, { "ESTDATE" }, { "REGORG" }, { "APPRDATE", "ALTDATE" } }) {
                    base.add(k[0], c.get(k[k.length - 1]));
                }
                base.addProperty("REGSTATE", "存续");
                JsonObject reg = new JsonObject();
                reg.add("BASEINFO", base);
                reg.add("LEGINFO", new JsonArray());
                reg.add("CHGINFO", new JsonArray());
                result.add("REGINFO", reg);
                JsonObject rec = new JsonObject();
                rec.add("PERINFO", new JsonArray());
                rec.add("BRANINFO", new JsonArray());
                rec.add("LIQINFO", new JsonObject());
                result.add("RECINFO", rec);
            }
            return ok(result);
        }));
        route("/QueryQY", (p, d) -> creditCall(p, d, () -> section(d, p, "QY", "REPORTINFO", "LEGINFO", "EQUINFO", "PERMINFO", "KNOINFO", "PUNINFO")));
        route("/QueryOth", (p, d) -> creditCall(p, d, () -> section(d, p, "OTH", "PERINFO", "PUNINFO")));
        route("/QueryJud", (p, d) -> creditCall(p, d, () -> section(d, p, "JUD", "EQUINFO", "STOINFO")));
        route("/QueryJudDetail", (p, d) -> creditCall(p, d, () -> {
            String list = "EquDetail".equals(p.get("Item")) ? "EQUINFO" : "StoDetail".equals(p.get("Item")) ? "STOINFO" : null;
            JsonObject c = creditCompany(d, p);
            return c == null || list == null ? null : okRow(c.getAsJsonObject("JUD").getAsJsonArray(list), p.get("Id"), null);
        }));
        route("/QueryGSDetail", (p, d) -> creditCall(p, d, () -> {
            JsonObject c = creditCompany(d, p);
            if (c == null || !c.has("REGINFO")) {
                return null;
            }
            switch (p.getOrDefault("Item", "")) {
            case "MortDetail":
                return okRow(c.getAsJsonArray("MORTINFO"), p.get("Id"), "DETAIL");
            case "PunDetail":
                return okRow(c.getAsJsonArray("PUNINFO"), p.get("Id"), null);
            case "EQUINFO":
                JsonObject row = row(c.getAsJsonArray("EQUINFO"), p.get("Id"));
                JsonArray rows = new JsonArray();
                rows.add(row);
                return row == null ? null : ok(rows);
            case "LegDetail":
                // the shareholder's contributions, from the enterprise's own publicity
                JsonObject holder = row(c.getAsJsonObject("REGINFO").getAsJsonArray("LEGINFO"), p.get("Id"));
                return holder == null ? null : ok(filter(c.getAsJsonObject("QY").getAsJsonArray("LEGINFO"), "INV", holder.get("INV").getAsString()));
            default:
                return null;
            }
        }));
        route("/QueryQYDetail", (p, d) -> creditCall(p, d, () -> {
            String list = "PerDetail".equals(p.get("Item")) ? "PERMINFO" : "KnoDetai".equals(p.get("Item")) ? "KNOINFO" : null;
            JsonObject c = creditCompany(d, p);
            return c == null || list == null || !c.has("QY") ? null : okRow(c.getAsJsonObject("QY").getAsJsonArray(list), p.get("Id"), "DETAIL");
        }));
        route("/QueryQYReport", (p, d) -> creditCall(p, d, () -> {
            JsonObject c = creditCompany(d, p);
            return c == null || !c.has("QY") ? null : okRow(c.getAsJsonObject("QY").getAsJsonArray("REPORTINFO"), p.get("Id"), "REPORT");
        }));
        route("/QueryOthDetail", (p, d) -> creditCall(p, d, () -> {
            JsonObject c = creditCompany(d, p);
            return c == null || !c.has("OTH") ? null : okRow(c.getAsJsonObject("OTH").getAsJsonArray("PERINFO"), p.get("Id"), "DETAIL");
        }));
        route("/help.html", (p, d) -> credit(d).get("helpPage").getAsString());
    }

    /** The company the call names by EntId and EntNo, in its AreaCode (100000: any). */
    private static JsonObject creditCompany(JsonObject d, Map<String, String> p) {
        JsonObject c = creditCompany(d, p.get("EntId"));
        return c != null && c.get("REGNO").getAsString().equals(p.get("EntNo")) && inArea(c, p.get("AreaCode")) ? c : null;
    }

    /** One part of the company's records with the named lists, each empty when the company has none. */
    private static JsonObject section(JsonObject d, Map<String, String> p, String part, String... lists) {
        JsonObject c = creditCompany(d, p);
        if (c == null) {
            return null;
        }
        JsonObject result = new JsonObject();
        for (String list : lists) {
            JsonObject own = c.getAsJsonObject(part);
            result.add(list, own != null && own.has(list) ? own.get(list) : new JsonArray());
        }
        return ok(result);
    }

    private static JsonObject row(JsonArray rows, String id) {
        for (JsonElement e : rows) {
            if (e.getAsJsonObject().get("ID").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** ok with the record of that ID (or its field), null when there is none. */
    private static JsonObject okRow(JsonArray rows, String id, String field) {
        JsonObject row = row(rows, id);
        return row == null ? null : ok(field == null ? row : row.get(field));
    }
}
