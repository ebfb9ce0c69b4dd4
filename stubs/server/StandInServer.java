// Stand-in for the app's backend (main API, upgrade host, dataoke open API): HTTP, envelope, tokens, SMS codes, files.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StandInServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String SEED = "stubs/server/data/seed.json";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final long REFRESH_MS = 7 * 24 * 3_600_000L, CODE_MS = 5 * 60_000L;
    private static final Set<StandInServer> LIVE = ConcurrentHashMap.newKeySet();
    private static volatile long tokenLifetimeMs = 30 * 60_000L;
    private static volatile long transferDelayMs;

    record Session(int userId, long expires, String partner) {}
    record Code(String value, long expires) {}
    record Stored(String type, byte[] bytes) {}

    static final class ApiError extends RuntimeException {
        final long code;
        ApiError(long code, String message) { super(message); this.code = code; }
    }

    final JsonObject db;
    final Map<String, Session> tokens = new HashMap<>(), refreshTokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, Stored> files = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Routes routes;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        db = resolve(JsonParser.parseString(Files.readString(Path.of(SEED)))).getAsJsonObject();
        db.getAsJsonObject("files").entrySet().forEach(e -> files.put("files/seed/" + e.getKey(),
                new Stored(type(e.getKey()), Base64.getDecoder().decode(e.getValue().getAsString()))));
        for (JsonObject a : rows("accounts")) a.addProperty("password", sha(a.get("password").getAsString()));
        for (JsonObject p : rows("products"))
            db.getAsJsonObject("productDefaults").entrySet().forEach(e -> { if (!p.has(e.getKey())) p.add(e.getKey(), e.getValue()); });
        routes = new Routes(this);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.http.start();
            LIVE.add(s);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: " + e.getMessage(), e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        LIVE.remove(this);
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in backend listening at " + s.url());
        new CountDownLatch(1).await();
    }

    // Lifetime of access tokens issued from now on.
    public static void setTokenLifetime(long millis) { tokenLifetimeMs = millis; }

    // Pause before each 4 KB of a stored file sent from now on (0: none), so a download can be caught running.
    public static void setTransferDelay(long millis) { transferDelayMs = millis; }

    // Every access token of every running server expires now; refresh tokens stay valid.
    public static void expireAllTokens() {
        for (StandInServer s : LIVE) synchronized (s) { s.tokens.replaceAll((k, v) -> new Session(v.userId(), 0, v.partner())); }
    }

    // The code last sent by SMS to this phone (the handset's inbox), or null.
    public synchronized String lastSmsCode(String phone) {
        Code c = codes.get(phone);
        return c == null ? null : c.value();
    }

    // The live data (seeded tables); lock on this server while changing it.
    public JsonObject state() { return db; }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath().replaceFirst("^/+", ""), UTF_8);
            byte[] body = ex.getRequestBody().readAllBytes();
            Stored f;
            synchronized (this) { f = files.get(path); }
            if (f != null && ex.getRequestMethod().equals("GET")) {
                sendFile(ex, f);
                return;
            }
            int status = 200;
            JsonObject out;
            synchronized (this) {
                try {
                    out = envelope(200, routes.dispatch(ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()),
                            ex.getRequestHeaders().getFirst("Authorization"), ex.getRequestHeaders().getFirst("Content-Type"), body), "操作成功");
                } catch (ApiError e) {
                    status = e.code == 404 ? 404 : 200;
                    out = envelope(e.code, null, e.getMessage());
                } catch (RuntimeException e) {
                    status = 500;
                    out = envelope(500, null, "服务器内部错误: " + e);
                }
            }
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(out).getBytes(UTF_8));
        }
    }

    // A stored file, from the offset of a "Range: bytes=N-" header (206) or whole (200), paced by transferDelayMs.
    private static void sendFile(HttpExchange ex, Stored f) throws IOException {
        Matcher m = Pattern.compile("^bytes=(\\d+)-$").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        int from = m.matches() ? (int) Math.min(Long.parseLong(m.group(1)), f.bytes().length) : 0;
        ex.getResponseHeaders().set("Content-Type", f.type());
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (m.matches()) ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (f.bytes().length - 1) + "/" + f.bytes().length);
        int length = f.bytes().length - from;
        ex.sendResponseHeaders(m.matches() ? 206 : 200, length == 0 ? -1 : length);
        for (int at = from; at < f.bytes().length; at += 4096) {
            if (transferDelayMs > 0) try { Thread.sleep(transferDelayMs); } catch (InterruptedException e) { return; }
            ex.getResponseBody().write(f.bytes(), at, Math.min(4096, f.bytes().length - at));
            ex.getResponseBody().flush();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    static JsonObject envelope(long code, Object data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.add("data", GSON.toJsonTree(data));
        o.addProperty("message", message);
        o.addProperty("errorCode", code == 200 ? 0 : code);
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8);
            q.putIfAbsent(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return q;
    }

    // Seed strings "today[-N|+N][ time]" become dates relative to today; "{server}" becomes this server's URL.
    private JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> en.setValue(resolve(en.getValue())));
        else if (e.isJsonArray()) { JsonArray a = e.getAsJsonArray(); for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i))); }
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = Pattern.compile("^today(?:([-+]\\d+))?((?: .*)?)$").matcher(e.getAsString());
            String s = m.matches() ? LocalDate.now().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1))) + m.group(2) : e.getAsString();
            return new JsonPrimitive(s.replace("{server}", url()));
        }
        return e;
    }

    List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        db.getAsJsonArray(table).forEach(x -> out.add(x.getAsJsonObject()));
        return out;
    }

    JsonObject account(String key, Object value) {
        for (JsonObject a : rows("accounts")) if (a.has(key) && !a.get(key).isJsonNull() && a.get(key).getAsString().equals(String.valueOf(value))) return a;
        return null;
    }

    Map<String, String> issue(int userId) {
        String t = newSecret(), r = newSecret();
        long now = System.currentTimeMillis();
        tokens.put(t, new Session(userId, now + tokenLifetimeMs, r));
        refreshTokens.put(r, new Session(userId, now + REFRESH_MS, t));
        return Map.of("token", t, "refreshtoken", r);
    }

    Map<String, String> refresh(String refreshToken) {
        Session s = refreshTokens.remove(refreshToken);
        if (s == null || s.expires() < System.currentTimeMillis()) throw new ApiError(401, "登录已失效，请重新登录");
        tokens.remove(s.partner());
        return issue(s.userId());
    }

    void revoke(int userId) {
        tokens.values().removeIf(s -> s.userId() == userId);
        refreshTokens.values().removeIf(s -> s.userId() == userId);
    }

    JsonObject authorize(String token) {
        Session s = token == null ? null : tokens.get(token.replaceFirst("^Bearer ", ""));
        if (s == null || s.expires() < System.currentTimeMillis()) throw new ApiError(400004, "登录已过期，请重新登录");
        JsonObject a = account("userId", s.userId());
        if (a == null) throw new ApiError(400004, "登录已过期，请重新登录");
        if (a.get("userStatus").getAsInt() == 0) throw new ApiError(400023, "您的账号已停用");
        return a;
    }

    void sendCode(String phone) {
        codes.put(phone, new Code(String.format("%06d", random.nextInt(1_000_000)), System.currentTimeMillis() + CODE_MS));
    }

    void checkCode(String phone, String code) {
        Code c = codes.get(phone);
        if (c == null || code == null || c.expires() < System.currentTimeMillis() || !c.value().equals(code.trim()))
            throw new ApiError(400, "验证码错误或已过期");
        codes.remove(phone);
    }

    String store(String name, String type, byte[] bytes) {
        String key = "files/" + newSecret().substring(0, 12) + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(key, new Stored(type, bytes));
        return url() + key;
    }

    private String newSecret() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String type(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : n.endsWith(".mp4") ? "video/mp4"
                : n.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
    }

    static String sha(String s) { return HexFormat.of().formatHex(digest("SHA-256", s.getBytes(UTF_8))); }

    static byte[] digest(String algorithm, byte[] bytes) {
        try {
            return MessageDigest.getInstance(algorithm).digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static long epochMillis(String time) {
        return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
