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
    private ServerSocket relay;
    private HttpServer http;
    private HttpsServer https;
    private ExecutorService executor;

    private StubServer(int httpPort, int httpsPort) {
        this.httpPort = httpPort;
        this.httpsPort = httpsPort;
        addHomeRoutes();
        addCreditSearchRoutes();
        addCompanyRoutes();
    }

    public static void main(String[] args) throws Exception {
        start(7890, 8443);
        System.out.println("Stub server on http://127.0.0.1:7890 and https://127.0.0.1:8443");
        Thread.currentThread().join();
    }

    /**
     * Starts plain HTTP on httpPort and, when httpsPort > 0, HTTPS on httpsPort, both on 127.0.0.1.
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
        if (relay != null) {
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

    /** Adds or replaces the answer for one path, e.g. "/app_interface/picnews/PicStory.action". */
    public void route(String path, Route r) {
        routes.put(path, r);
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
        relay = new ServerSocket(httpPort, 50, local);
        Thread accept = new Thread(() -> {
            while (!relay.isClosed()) {
                try {
                    Socket client = relay.accept();
                    executor.execute(() -> relay(client));
                } catch (IOException | RuntimeException e) {
                    // closed by stop(), or a connection that failed before it started
                }
            }
        }, "stub-relay");
        accept.setDaemon(true);
        accept.start();
        if (httpsPort > 0) {
            https = HttpsServer.create(new InetSocketAddress(local, httpsPort), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            https.createContext("/", this::handle);
            https.setExecutor(executor);
            https.start();
        }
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

    /** Issue 1, the home screen: banner stories, the version check and login. */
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
            for (JsonElement e : d.getAsJsonArray("users")) {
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

    /** Issue 7, the enterprise credit search (HTTPS): its answers come from the "credit" companies. */
    private void addCreditSearchRoutes() {
        route("/QuerySite", (p, d) -> credit(d).get("sites"));
        route("/QueryAttention", (p, d) -> {
            // the followed companies changed after their follow date (AltDate) get a status text
            String[] ids = p.getOrDefault("EntId", "").split(",");
            String[] dates = p.getOrDefault("AltDate", "").split(",");
            JsonObject reply = new JsonObject();
            for (int i = 0; i < ids.length; i++) {
                JsonObject c = company(d, ids[i]);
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

    static JsonObject company(JsonObject d, String id) {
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

    /** Issue 6, the company page (HTTPS): the sections and records of the "credit" companies. */
    private void addCompanyRoutes() {
        route("/QueryGSInfo", (p, d) -> creditCall(p, d, () -> {
            JsonObject c = company(d, p);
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
            JsonObject c = company(d, p);
            return c == null || list == null ? null : okRow(c.getAsJsonObject("JUD").getAsJsonArray(list), p.get("Id"), null);
        }));
        route("/QueryGSDetail", (p, d) -> creditCall(p, d, () -> {
            JsonObject c = company(d, p);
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
            JsonObject c = company(d, p);
            return c == null || list == null || !c.has("QY") ? null : okRow(c.getAsJsonObject("QY").getAsJsonArray(list), p.get("Id"), "DETAIL");
        }));
        route("/QueryQYReport", (p, d) -> creditCall(p, d, () -> {
            JsonObject c = company(d, p);
            return c == null || !c.has("QY") ? null : okRow(c.getAsJsonObject("QY").getAsJsonArray("REPORTINFO"), p.get("Id"), "REPORT");
        }));
        route("/QueryOthDetail", (p, d) -> creditCall(p, d, () -> {
            JsonObject c = company(d, p);
            return c == null || !c.has("OTH") ? null : okRow(c.getAsJsonObject("OTH").getAsJsonArray("PERINFO"), p.get("Id"), "DETAIL");
        }));
        route("/help.html", (p, d) -> credit(d).get("helpPage").getAsString());
    }

    /** The company the call names by EntId and EntNo, in its AreaCode (100000: any). */
    private static JsonObject company(JsonObject d, Map<String, String> p) {
        JsonObject c = company(d, p.get("EntId"));
        return c != null && c.get("REGNO").getAsString().equals(p.get("EntNo")) && inArea(c, p.get("AreaCode")) ? c : null;
    }

    /** One part of the company's records with the named lists, each empty when the company has none. */
    private static JsonObject section(JsonObject d, Map<String, String> p, String part, String... lists) {
        JsonObject c = company(d, p);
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
