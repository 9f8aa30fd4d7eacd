/*
 * Stand-in for QuaraVan's backend (the app's service, writer-service and api hosts), for runs and
 * tests on this machine. It does the backend's work in memory: accounts with verification codes
 * (printed to the log, never mailed or texted), login tokens, VIP state, each user's folders, notes
 * and assets for sync, the config, write types and AI square topics, payment orders (a billing
 * stand-in: an order is never paid), feedback, the app version check with a downloadable update,
 * and the two AI streams (server-sent events from ModelStandIn) with the free and VIP quotas.
 * Every JSON reply is the {statusCode, message, data} envelope; an error is an HTTP status with
 * the ErrorResponse body {statusCode, message}, statusCode equal to the HTTP status.
 *
 * Start: java com.quaravan.server.StubServer [port] (or -Dquaravan.server.port; default 8080 on
 * 127.0.0.1, -Dquaravan.server.host to change), then point the app at the printed URL with
 * -Dquaravan.host=URL. In-process: StubServer server = StubServer.start(0); server.url(); server.stop().
 */
package com.quaravan.server;

import static com.quaravan.server.Catalog.map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String CLIENT_VERSION = "1.3.2";

    /** An error reply: the HTTP status and the ErrorResponse message. */
    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Who is counted and may be VIP: a user, or a device (ssaid) that is not logged in. */
    static class Subject {
        boolean permanentVip;
        Long vipExpirySeconds;
        int usedTotal;
        LocalDate usedDay;
        int usedToday;

        boolean isVip() {
            return permanentVip || (vipExpirySeconds != null && vipExpirySeconds * 1000 >= System.currentTimeMillis());
        }
    }

    static final class User extends Subject {
        final int id;
        String email;
        /** "countryCode phone", the country code without "+". */
        String mobile;
        String password;
        final Map<String, Map<String, Object>> folders = new LinkedHashMap<>(); // by local folderId
        final Map<String, Map<String, Object>> notes = new LinkedHashMap<>(); // by localId
        final Map<Integer, byte[]> texts = new HashMap<>();
        final Map<String, byte[]> assets = new HashMap<>();

        User(int id) {
            this.id = id;
        }
    }

    /** A payment order; paid stays false, since no payment is ever taken. */
    public static final class Order {
        public final String id;
        public final int planId;
        public final double price;
        public final Integer userId;
        public final String ssaid;
        public final boolean paid = false;

        Order(String id, int planId, double price, Integer userId, String ssaid) {
            this.id = id;
            this.planId = planId;
            this.price = price;
            this.userId = userId;
            this.ssaid = ssaid;
        }
    }

    /** One request, read whole. */
    private static final class Req {
        String method;
        String path;
        Map<String, String> query = new HashMap<>();
        byte[] body;
        String lang;
        String base;
        User user;
        String token;
        String ssaid;
        String contentType;

        String q(String name) {
            String value = query.get(name);
            if (value == null || value.isEmpty()) {
                throw new HttpError(400, "missing parameter " + name);
            }
            return value;
        }

        Map<String, Object> json() {
            try {
                Map<String, Object> map = GSON.fromJson(new String(body, StandardCharsets.UTF_8),
                        new TypeToken<Map<String, Object>>() { }.getType());
                if (map == null) {
                    throw new HttpError(400, "empty body");
                }
                return map;
            } catch (JsonParseException e) {
                throw new HttpError(400, "malformed JSON body");
            }
        }

        User requireUser() {
            if (user == null) {
                throw new HttpError(401, "not logged in");
            }
            return user;
        }
    }

    private final Object lock = new Object();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "stub-server");
        thread.setDaemon(true);
        return thread;
    });
    private final SecureRandom random = new SecureRandom();

    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Subject> devices = new HashMap<>();
    /** key "kind|target|type" -> {code, expiry ms}. */
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private final Map<String, Object> configOverrides = new LinkedHashMap<>();
    private int nextUserId = 10001;
    private int nextItemId = 1;
    private long lastMicros;
    private int freeMaxCount = 10;
    private int vipMaxCount = 100;
    private boolean inChina;
    private String area = "US";
    private volatile long chunkDelayMillis = 30;
    private String latestVersion = CLIENT_VERSION;
    private String updateContent = "";
    private boolean forceUpdate;
    private byte[] updateFile = ("QuaraVan " + CLIENT_VERSION + " update package\n").getBytes(StandardCharsets.UTF_8);

    private StubServer(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    // ---- public API (runs and tests) ----

    /** Starts a server on 127.0.0.1 at port (0 = a free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer("127.0.0.1", port);
    }

    public static StubServer start(String host, int port) throws IOException {
        return new StubServer(host, port);
    }

    /** The base URL, ending in "/", e.g. "http://127.0.0.1:8080/". */
    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last verification code sent to target (an email or "countryCode phone"), or null. */
    public String lastCode(String target) {
        synchronized (lock) {
            return lastCodes.get(normalizeTarget(target.contains("@") ? "Email" : "Mobile", target));
        }
    }

    /**
     * Makes account (an email, "countryCode phone", or else a device ssaid) VIP until expirySeconds
     * (epoch seconds), or for ever when permanent. The store stand-in never sells VIP.
     */
    public void grantVip(String account, Long expirySeconds, boolean permanent) {
        synchronized (lock) {
            User user = findUser(account.contains("@") ? "Email" : "Mobile", account);
            Subject subject = user != null ? user : devices.computeIfAbsent(account, k -> new Subject());
            subject.vipExpirySeconds = expirySeconds;
            subject.permanentVip = permanent;
        }
    }

    /** The free quota (AI requests without VIP, in all) and the VIP quota (per day). */
    public void setQuotas(int freeMaxCount, int vipMaxCount) {
        synchronized (lock) {
            this.freeMaxCount = freeMaxCount;
            this.vipMaxCount = vipMaxCount;
        }
    }

    /** Replaces a field of the config's data (e.g. "open_auto_subscrip_switch", "promote_configure"). */
    public void setConfigValue(String key, Object value) {
        synchronized (lock) {
            configOverrides.put(key, value);
        }
    }

    public void setIpInfo(boolean inChina, String area) {
        synchronized (lock) {
            this.inChina = inChina;
            this.area = area;
        }
    }

    /** Pause between two streamed chunks. */
    public void setChunkDelayMillis(long millis) {
        chunkDelayMillis = millis;
    }

    /** Publishes a new app version; its file is served under download/ with its MD5. */
    public void publishUpdate(String version, String content, boolean force, byte[] file) {
        synchronized (lock) {
            latestVersion = version;
            updateContent = content;
            forceUpdate = force;
            updateFile = file.clone();
        }
    }

    public List<Order> orders() {
        synchronized (lock) {
            return new ArrayList<>(orders);
        }
    }

    /** Each feedback: content, connection, app_version, app_name, files (name, type, size). */
    public List<Map<String, Object>> feedbacks() {
        synchronized (lock) {
            return new ArrayList<>(feedbacks);
        }
    }

    /** The account's notes (as sent to the app, plus "text"), or an empty list. */
    public List<Map<String, Object>> notes(String account) {
        synchronized (lock) {
            User user = findUser(account.contains("@") ? "Email" : "Mobile", account);
            List<Map<String, Object>> list = new ArrayList<>();
            if (user != null) {
                for (Map<String, Object> note : user.notes.values()) {
                    Map<String, Object> copy = new LinkedHashMap<>(note);
                    byte[] text = user.texts.get((Integer) note.get("id"));
                    copy.put("text", text == null ? "" : new String(text, StandardCharsets.UTF_8));
                    list.add(copy);
                }
            }
            return list;
        }
    }

    /** The account's folders, or an empty list. */
    public List<Map<String, Object>> folders(String account) {
        synchronized (lock) {
            User user = findUser(account.contains("@") ? "Email" : "Mobile", account);
            return user == null ? new ArrayList<>() : new ArrayList<>(user.folders.values());
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("quaravan.server.port", 8080);
        StubServer server = start(System.getProperty("quaravan.server.host", "127.0.0.1"), port);
        System.out.println("QuaraVan stub server at " + server.url());
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) {
        try {
            Req req = new Req();
            req.method = exchange.getRequestMethod();
            req.path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    req.query.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            req.body = exchange.getRequestBody().readAllBytes();
            req.lang = req.query.getOrDefault("lang", "en");
            String host = exchange.getRequestHeaders().getFirst("Host");
            req.base = host == null ? url() : "http://" + host + "/";
            req.ssaid = exchange.getRequestHeaders().getFirst("ssaid");
            req.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (authorization != null) {
                synchronized (lock) {
                    req.token = authorization.replaceFirst("^Bearer\\s+", "").trim();
                    User user = tokens.get(req.token);
                    req.user = user != null && users.contains(user) ? user : null;
                }
            }
            if (req.method.equals("POST") && req.path.startsWith("api/ai-operation/")) {
                stream(exchange, req);
                return;
            }
            Object reply;
            synchronized (lock) {
                reply = route(req);
            }
            if (reply instanceof byte[]) {
                send(exchange, 200, contentTypeOf(req.path), (byte[]) reply);
            } else if (reply instanceof String) {
                send(exchange, 200, "text/html; charset=utf-8", ((String) reply).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (HttpError e) {
            sendError(exchange, e.status, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            sendError(exchange, 500, String.valueOf(e));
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

    private static void sendError(HttpExchange exchange, int status, String message) {
        try {
            send(exchange, status, "application/json; charset=utf-8",
                    GSON.toJson(map("statusCode", status, "message", message)).getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // The client has gone.
        }
    }

    private static String contentTypeOf(String path) {
        return path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") || path.endsWith(".jpeg") ? "image/jpeg"
                : path.endsWith(".apk") ? "application/vnd.android.package-archive"
                : path.endsWith("/text") ? "text/markdown; charset=utf-8" : "application/octet-stream";
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = map("statusCode", 200, "message", "success");
        if (data != null) {
            reply.put("data", data);
        }
        return reply;
    }

    private Object route(Req r) {
        String p = r.path;
        String m = r.method;
        String[] seg = p.split("/");
        switch (m + " " + p) {
            case "GET api/ping":
                return ok(null);
            case "GET api/config":
                return ok(Catalog.config(r.lang, r.base, freeMaxCount, vipMaxCount, inChina, configOverrides));
            case "GET api/ip-info":
                return ok(map("inChina", inChina, "area", area));
            case "GET api/write-types":
                return ok(Catalog.writeTypes());
            case "GET api/user/info":
                return ok(userInfo(r.user, r.ssaid));
            case "GET api/app/version":
                return ok(version(r));
            case "GET api/auth/check-account":
            case "GET api/auth/verify-account":
                if (findUser(r.q("type"), r.q("target")) == null) {
                    throw new HttpError(404, "account not found");
                }
                return ok(null);
            case "POST api/auth/send-code":
                return sendCode(r.json());
            case "GET api/auth/verify-code":
                checkCode(r.q("type"), r.q("target"), r.q("token"), r.q("code"), false);
                return ok(null);
            case "POST api/auth/login":
                return login(r.json());
            case "POST api/auth/register":
                return register(r.json());
            case "POST api/auth/reset-password":
                return resetPassword(r.json());
            case "POST api/user/bind":
                return bind(r);
            case "POST api/auth/logout":
                if (r.token != null) {
                    tokens.remove(r.token);
                }
                return ok(null);
            case "DELETE api/user":
                User gone = r.requireUser();
                users.remove(gone);
                tokens.values().removeIf(user -> user == gone);
                System.out.println("[stub-server] deleted account " + gone.id);
                return ok(null);
            case "GET api/ai-square/topics":
                return ok(Catalog.topics(r.lang, r.base));
            case "POST api/payment":
                return payment(r);
            case "POST api/feedback":
                return feedback(r);
            case "GET api/notes":
                return ok(page(r, r.requireUser().notes.values()));
            case "POST api/notes":
                return ok(createNote(r.requireUser(), r.json()));
            case "POST api/notes/assets/check": {
                Map<String, Object> body = r.json();
                byte[] asset = r.requireUser().assets.get(String.valueOf(body.get("filename")));
                return ok(map("exists", asset != null && md5(asset).equalsIgnoreCase(String.valueOf(body.get("md5")))));
            }
            case "GET api/folders":
                return ok(page(r, r.requireUser().folders.values()));
            case "POST api/folders/update":
                return ok(updateFolder(r.requireUser(), r.json()));
            default:
                break;
        }
        if (p.matches("api/notes/assets/[^/]+")) {
            User user = r.requireUser();
            String name = seg[3];
            if (m.equals("PUT")) {
                String md5 = r.query.get("md5");
                if (md5 != null && !md5.equalsIgnoreCase(md5(r.body))) {
                    throw new HttpError(400, "MD5 does not match the file");
                }
                user.assets.put(name, r.body);
                return ok(null);
            }
            if (m.equals("GET")) {
                byte[] asset = user.assets.get(name);
                if (asset == null) {
                    throw new HttpError(404, "asset not found");
                }
                return asset;
            }
        }
        if (p.matches("api/(notes|folders)/\\d+(/text)?")) {
            User user = r.requireUser();
            int id = Integer.parseInt(seg[2]);
            Map<String, Map<String, Object>> items = seg[1].equals("notes") ? user.notes : user.folders;
            Map.Entry<String, Map<String, Object>> item = items.entrySet().stream()
                    .filter(e -> ((Integer) e.getValue().get("id")) == id).findFirst()
                    .orElseThrow(() -> new HttpError(404, seg[1].equals("notes") ? "note not found" : "folder not found"));
            if (seg.length == 3 && m.equals("DELETE")) {
                items.remove(item.getKey());
                user.texts.remove(id);
                return ok(null);
            }
            if (seg.length == 4 && seg[1].equals("notes") && m.equals("PUT")) {
                user.texts.put(id, r.body);
                item.getValue().put("hash", md5(r.body));
                return ok(null);
            }
            if (seg.length == 4 && seg[1].equals("notes") && m.equals("GET")) {
                return user.texts.getOrDefault(id, new byte[0]);
            }
        }
        if (m.equals("GET") && seg.length == 2 && seg[0].equals("download")) {
            return updateFile;
        }
        if (m.equals("GET") && seg.length == 2 && seg[0].equals("files") && p.endsWith(".png")) {
            return png(p.hashCode());
        }
        String page = m.equals("GET") ? Catalog.page(p) : null;
        if (page != null) {
            return page;
        }
        throw new HttpError(404, "no route " + m + " /" + p);
    }

    // ---- accounts ----

    /** The account key of a target: a lower-case email, or "countryCode phone" without "+". */
    private static String normalizeTarget(String kind, String target) {
        String t = target.trim();
        if ("Email".equalsIgnoreCase(kind)) {
            return t.toLowerCase();
        }
        String[] parts = t.split("\\s+", 2);
        return parts.length == 2 ? parts[0].replaceFirst("^\\+", "") + " " + parts[1].replaceAll("\\s+", "") : t;
    }

    private User findUser(String kind, String target) {
        String key = normalizeTarget(kind, target);
        for (User user : users) {
            if (key.equals("Email".equalsIgnoreCase(kind) ? user.email : user.mobile)) {
                return user;
            }
        }
        return null;
    }

    private Map<String, Object> sendCode(Map<String, Object> body) {
        String kind = String.valueOf(body.get("connection_type"));
        String type = body.get("type") == null ? "Login" : body.get("type").toString();
        String target = body.get("to_connection") == null ? "" : body.get("to_connection").toString();
        if (!kind.equals("Email") && !kind.equals("Mobile")) {
            throw new HttpError(400, "connection_type must be Email or Mobile");
        }
        if (kind.equals("Email") ? !target.matches("[^@\\s]+@[^@\\s]+") : !normalizeTarget(kind, target).matches("\\d{1,4} \\d{4,15}")) {
            throw new HttpError(400, "invalid " + (kind.equals("Email") ? "email address" : "phone number"));
        }
        boolean exists = findUser(kind, target) != null;
        if ((type.equals("Login") || type.equals("ChangePassword")) && !exists) {
            throw new HttpError(404, "account not found");
        }
        if ((type.equals("Register") || type.startsWith("Change") && !type.equals("ChangePassword")) && exists) {
            throw new HttpError(409, "account already in use");
        }
        String code = String.format("%04d", random.nextInt(10000));
        String key = normalizeTarget(kind, target);
        codes.put(kind + "|" + key + "|" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + 600_000)});
        lastCodes.put(key, code);
        System.out.println("[stub-server] verification code for " + kind + " " + key + " (" + type + "): " + code);
        return ok(null);
    }

    /** Checks a code sent to target for type; consume removes it once it has been used. */
    private void checkCode(String kind, String target, String type, String code, boolean consume) {
        String key = kind + "|" + normalizeTarget(kind, target) + "|" + type;
        String[] sent = codes.get(key);
        if (sent == null || code == null || !sent[0].equals(code.trim()) || Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            throw new HttpError(400, "wrong or expired verification code");
        }
        if (consume) {
            codes.remove(key);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> verifyBody(Map<String, Object> body) {
        Object verify = body.get("verifyCode");
        if (!(verify instanceof Map) || ((Map<String, Object>) verify).get("verifyTarget") == null) {
            throw new HttpError(400, "missing verifyCode");
        }
        return (Map<String, Object>) verify;
    }

    private Map<String, Object> login(Map<String, Object> body) {
        Map<String, Object> verify = verifyBody(body);
        String kind = String.valueOf(verify.get("verifyCodeKind"));
        String target = verify.get("verifyTarget").toString();
        User user = findUser(kind, target);
        if (user == null) {
            throw new HttpError(404, "account not found");
        }
        Object password = body.get("rawId");
        if (password != null) {
            if (user.password == null || !user.password.equals(password.toString())) {
                throw new HttpError(400, "wrong account or password");
            }
        } else {
            checkCode(kind, target, "Login", (String) verify.get("verifyCode"), true);
        }
        return session(user);
    }

    private Map<String, Object> register(Map<String, Object> body) {
        Map<String, Object> verify = verifyBody(body);
        String kind = String.valueOf(verify.get("verifyCodeKind"));
        String target = verify.get("verifyTarget").toString();
        if (findUser(kind, target) != null) {
            throw new HttpError(409, "account already exists");
        }
        checkCode(kind, target, "Register", (String) verify.get("verifyCode"), true);
        User user = new User(nextUserId++);
        if (kind.equals("Email")) {
            user.email = normalizeTarget(kind, target);
        } else {
            user.mobile = normalizeTarget(kind, target);
        }
        user.password = body.get("password") == null ? null : body.get("password").toString();
        users.add(user);
        System.out.println("[stub-server] registered account " + user.id + " " + target);
        return session(user);
    }

    private Map<String, Object> session(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return ok(map("token", token, "userInfo", userInfo(user, null)));
    }

    private Map<String, Object> resetPassword(Map<String, Object> body) {
        Map<String, Object> verify = verifyBody(body);
        String kind = String.valueOf(verify.get("verifyCodeKind"));
        String target = verify.get("verifyTarget").toString();
        User user = findUser(kind, target);
        if (user == null) {
            throw new HttpError(404, "account not found");
        }
        if (body.get("password") == null || body.get("password").toString().isEmpty()) {
            throw new HttpError(400, "missing password");
        }
        checkCode(kind, target, "ChangePassword", (String) verify.get("verifyCode"), true);
        user.password = body.get("password").toString();
        return ok(null);
    }

    private Map<String, Object> bind(Req r) {
        User user = r.requireUser();
        Map<String, Object> verify = verifyBody(r.json());
        String kind = String.valueOf(verify.get("verifyCodeKind"));
        String target = verify.get("verifyTarget").toString();
        User owner = findUser(kind, target);
        if (owner != null && owner != user) {
            throw new HttpError(409, "account already in use");
        }
        checkCode(kind, target, kind.equals("Email") ? "ChangeEmail" : "ChangeMobile", (String) verify.get("verifyCode"), true);
        if (kind.equals("Email")) {
            user.email = normalizeTarget(kind, target);
        } else {
            user.mobile = normalizeTarget(kind, target);
        }
        return ok(null);
    }

    /** UserInfoBean: logined false (userId 0, the device's VIP state) without a valid token. */
    private Map<String, Object> userInfo(User user, String ssaid) {
        Subject subject = user != null ? user : ssaid == null ? null : devices.get(ssaid);
        String[] phone = user != null && user.mobile != null ? user.mobile.split(" ", 2) : null;
        Map<String, Object> vipInfo = map("isPermanentVip", subject != null && subject.permanentVip);
        if (subject != null && subject.vipExpirySeconds != null) {
            vipInfo.put("vipExpiryTime", subject.vipExpirySeconds);
        }
        return map("userId", user == null ? 0 : user.id, "logined", user != null,
                "email", user == null ? null : user.email, "mobile", user == null ? null : user.mobile,
                "phone", phone == null || phone.length < 2 ? null : phone[1],
                "countryCode", phone == null || phone.length < 2 ? null : phone[0],
                "passwordSet", user != null && user.password != null, "vipInfo", vipInfo);
    }

    // ---- sync ----

    /** Epoch microseconds as a string, always later than the last one given. */
    private String nowMicros() {
        lastMicros = Math.max(System.currentTimeMillis() * 1000, lastMicros + 1);
        return String.valueOf(lastMicros);
    }

    private static List<Map<String, Object>> page(Req r, java.util.Collection<Map<String, Object>> items) {
        int pageNum = Math.max(1, Integer.parseInt(r.query.getOrDefault("pageNum", "1")));
        int pageSize = Math.max(1, Integer.parseInt(r.query.getOrDefault("pageSize", "20")));
        List<Map<String, Object>> all = new ArrayList<>(items);
        all.sort((a, b) -> Integer.compare((Integer) a.get("id"), (Integer) b.get("id")));
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    private Map<String, Object> createNote(User user, Map<String, Object> body) {
        String localId = body.get("localId") == null ? "" : body.get("localId").toString();
        if (localId.isEmpty()) {
            throw new HttpError(400, "missing localId");
        }
        Map<String, Object> note = user.notes.get(localId);
        String now = nowMicros();
        if (note == null) {
            note = map("id", nextItemId++, "localId", localId, "name", "", "hash", "", "category", "", "createTime", now,
                    "updateTime", now);
            user.notes.put(localId, note);
        }
        note.put("name", body.get("name") == null ? "" : body.get("name").toString());
        note.put("hash", body.get("hash") == null ? "" : body.get("hash").toString());
        note.put("category", body.get("category") == null ? "" : body.get("category").toString());
        // Set while the note is in the recycle bin (absent from the reply otherwise).
        note.put("recycleTime", body.get("recycleTime") == null ? null : body.get("recycleTime").toString());
        note.put("updateTime", now);
        return new LinkedHashMap<>(note);
    }

    private Map<String, Object> updateFolder(User user, Map<String, Object> body) {
        String folderId = body.get("folderId") == null ? "" : body.get("folderId").toString();
        if (folderId.isEmpty()) {
            throw new HttpError(400, "missing folderId");
        }
        Map<String, Object> folder = user.folders.get(folderId);
        String createTime = body.get("createTime") == null ? nowMicros() : body.get("createTime").toString();
        if (folder == null) {
            folder = map("id", nextItemId++, "folderId", folderId, "folderName", "", "createTime", createTime, "updateTime", "");
            user.folders.put(folderId, folder);
        }
        folder.put("folderName", body.get("folderName") == null ? "" : body.get("folderName").toString());
        // The server id of the parent folder, "" at the top level.
        folder.put("parentId", body.get("parentId") == null ? "" : body.get("parentId").toString());
        // The folder keeps the time of its last change on the device, which the app compares.
        folder.put("updateTime", body.get("updateTime") == null || body.get("updateTime").toString().isEmpty()
                ? nowMicros() : body.get("updateTime").toString());
        return new LinkedHashMap<>(folder);
    }

    // ---- payment, feedback, version ----

    private Map<String, Object> payment(Req r) {
        Object planId = r.json().get("planId");
        Map<String, Object> plan = planId instanceof Number ? Catalog.plan(((Number) planId).intValue()) : null;
        if (plan == null) {
            throw new HttpError(404, "no such payment plan");
        }
        double price = (Double) plan.get("price");
        Order order = new Order("ORD" + System.currentTimeMillis() + orders.size(), (Integer) plan.get("id"), price,
                r.user == null ? null : r.user.id, r.ssaid);
        orders.add(order);
        System.out.println("[stub-server] order " + order.id + " for plan " + order.planId + " (never paid)");
        String payload = "out_trade_no=" + order.id + "&total_amount=" + String.format("%.2f", price) + "&subject=" + plan.get("statistics");
        return ok(map("alipayPayload", payload, "payment", map("id", order.id, "price", price)));
    }

    private Map<String, Object> feedback(Req r) {
        Map<String, Object> body;
        List<Map<String, Object>> files = new ArrayList<>();
        if (r.contentType != null && r.contentType.startsWith("multipart/")) {
            body = null;
            for (Map<String, Object> part : multipart(r.body, r.contentType)) {
                byte[] content = (byte[]) part.remove("content");
                if ("body".equals(part.get("name"))) {
                    Req inner = new Req();
                    inner.body = content;
                    body = inner.json();
                } else if (part.get("filename") != null) {
                    if (content.length > 10 * 1024 * 1024) {
                        throw new HttpError(413, "file over 10 MB");
                    }
                    part.put("size", content.length);
                    files.add(part);
                }
            }
            if (body == null) {
                throw new HttpError(400, "missing body part");
            }
        } else {
            body = r.json();
        }
        if (body.get("content") == null || body.get("content").toString().isBlank()) {
            throw new HttpError(400, "empty feedback");
        }
        Map<String, Object> feedback = new LinkedHashMap<>(body);
        feedback.put("files", files);
        feedbacks.add(feedback);
        System.out.println("[stub-server] feedback: " + GSON.toJson(feedback));
        Map<String, Object> reply = ok(null);
        // FeedbackResponse: 2000 is the app's success code
        reply.put("code", 2000);
        reply.put("msg", "success");
        return reply;
    }

    /** The parts of a multipart body: name, filename, contentType, content (bytes). */
    private static List<Map<String, Object>> multipart(byte[] body, String contentType) {
        String boundary = contentType.replaceFirst("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        List<Map<String, Object>> parts = new ArrayList<>();
        int pos = text.indexOf(delimiter);
        while (pos >= 0 && !text.startsWith("--", pos + delimiter.length())) {
            int start = text.indexOf("\r\n", pos) + 2;
            int headerEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, headerEnd);
            if (start < 2 || headerEnd < 0 || next < 0) {
                throw new HttpError(400, "malformed multipart body");
            }
            String headers = new String(Arrays.copyOfRange(body, start, headerEnd), StandardCharsets.UTF_8);
            Map<String, Object> part = map("name", header(headers, "name=\"([^\"]*)\""),
                    "filename", header(headers, "filename=\"([^\"]*)\""),
                    "contentType", header(headers, "(?i)content-type:\\s*([^\\r\\n]+)"),
                    "content", Arrays.copyOfRange(body, headerEnd + 4, next));
            parts.add(part);
            pos = next + 2;
        }
        return parts;
    }

    private static String header(String headers, String regex) {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile(regex).matcher(headers);
        return matcher.find() ? matcher.group(1).trim() : null;
    }

    /** CheckVersionResponse.Data; forceUpdate only when the published version is newer than version. */
    private Map<String, Object> version(Req r) {
        String current = r.query.getOrDefault("version", "");
        boolean newer = compareVersions(latestVersion, current) > 0;
        return map("forceUpdate", forceUpdate && newer, "version", latestVersion, "updateContent", updateContent,
                "updateUrl", r.base + "download/quaravan-" + latestVersion + ".apk", "updateMd5", md5(updateFile));
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? parseIntOr0(x[i]) : 0, i < y.length ? parseIntOr0(y[i]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static int parseIntOr0(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- AI streams ----

    /**
     * The AI writing (completion, edit-completion, operation) and AI square (square-topic-completion)
     * streams: {t:1, v} chunks, then {t:2}. 402 once a non-VIP has used the free quota, 429 once a
     * VIP has used the day's quota.
     */
    @SuppressWarnings("unchecked")
    private void stream(HttpExchange exchange, Req r) throws IOException {
        String text;
        synchronized (lock) {
            Map<String, Object> body = r.json();
            String kind = r.path.substring("api/ai-operation/".length());
            if (kind.equals("square-topic-completion")) {
                Map<String, Object> topic = Catalog.findTopic(r.lang, r.base, String.valueOf(body.get("topicId")));
                if (topic == null) {
                    throw new HttpError(404, "no such topic");
                }
                String input = body.get("input") == null ? "" : body.get("input").toString().trim();
                if (input.isEmpty()) {
                    throw new HttpError(400, "empty input");
                }
                if (input.codePointCount(0, input.length()) > (Integer) topic.get("inputCountLimitVip")) {
                    throw new HttpError(400, "input too long");
                }
                Object params = body.get("params");
                text = ModelStandIn.square(r.lang, topic, input, params instanceof Map ? (Map<String, Object>) params : Map.of());
            } else if (kind.equals("completion") || kind.equals("edit-completion") || kind.equals("operation")) {
                if (isBlank(body.get("content")) && isBlank(body.get("prompt"))) {
                    throw new HttpError(400, "empty content");
                }
                text = ModelStandIn.write(r.lang, body);
            } else {
                throw new HttpError(404, "no route POST /" + r.path);
            }
            useQuota(r);
        }
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            for (String chunk : ModelStandIn.chunks(text, 6)) {
                out.write(("data: " + GSON.toJson(map("t", 1, "v", chunk)) + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                Thread.sleep(chunkDelayMillis);
            }
            out.write(("data: " + GSON.toJson(map("t", 2)) + "\n\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (IOException | InterruptedException e) {
            // The client cancelled the stream.
        }
    }

    private static boolean isBlank(Object value) {
        return value == null || value.toString().isBlank();
    }

    private void useQuota(Req r) {
        Subject subject = r.user != null ? r.user : devices.computeIfAbsent(r.ssaid == null ? "" : r.ssaid, k -> new Subject());
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        if (!today.equals(subject.usedDay)) {
            subject.usedDay = today;
            subject.usedToday = 0;
        }
        if (subject.isVip()) {
            if (subject.usedToday >= vipMaxCount) {
                throw new HttpError(429, "VIP daily limit of " + vipMaxCount + " reached");
            }
        } else if (subject.usedTotal >= freeMaxCount) {
            throw new HttpError(402, "free limit of " + freeMaxCount + " used up");
        }
        subject.usedToday++;
        subject.usedTotal++;
    }

    // ---- helpers ----

    static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 16x16 PNG of one colour picked from seed (topic icons, promotion image). */
    private static byte[] png(int seed) {
        try {
            java.io.ByteArrayOutputStream raw = new java.io.ByteArrayOutputStream();
            for (int y = 0; y < 16; y++) {
                raw.write(0);
                for (int x = 0; x < 16; x++) {
                    raw.write(new byte[]{(byte) (64 + (seed & 0x7f)), (byte) (64 + (seed >> 8 & 0x7f)), (byte) (64 + (seed >> 16 & 0x7f))});
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            byte[] buffer = new byte[4096];
            byte[] idat = Arrays.copyOf(buffer, deflater.deflate(buffer));
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", idat);
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(java.io.ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        java.io.DataOutputStream stream = new java.io.DataOutputStream(out);
        stream.writeInt(data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        stream.write(typeBytes);
        stream.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        stream.writeInt((int) crc.getValue());
    }
}
