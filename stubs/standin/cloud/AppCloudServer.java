// Stand-in for the app's cloud (the hosts of com.norvitec.smartlife.data.api ServerUrls): an HTTP server on loopback.
package standin.cloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app cloud on 127.0.0.1, answering the endpoints the app's account, update and log jobs call,
 * from an in-memory store seeded from cloud-seed.json: users (cellphone, password, houses, bound
 * WeChat id), the latest app version. Answers use the cloud's envelope {code, msg, data} with code
 * "OK" on success. SMS codes are random and kept per cellphone and purpose; "/_standin/..." lets a
 * test or a person read them (as if reading the phone), read the uploaded logs and send a push
 * through the push socket it owns.
 *
 * Paths it does not know go to the route tables of the room side, tried in turn: HomeRoutes (home
 * page, doors, messages, house keeper, people, passcodes; home-seed.json) and HouseCloud (areas,
 * devices, profiles, linkages, energy, environment, multi-control; house-seed.json), so one base
 * URL answers the whole app. A part that needs more endpoints adds its table with one line in the
 * constructor (routes.add(...)).
 *
 * Run alone: java -cp <classes> standin.cloud.AppCloudServer [port] [seed.json]; then start the app
 * with -Dsmartlife.cloud=http://127.0.0.1:PORT/ -Dsmartlife.push=ws://127.0.0.1:PUSHPORT/push.
 */
public class AppCloudServer {

    public static final String DEFAULT_SEED = "stubs/standin/cloud/cloud-seed.json";

    /** A table of endpoints: the answer {code, msg, data} to a request, or null for a path it does not know. */
    public interface Routes {
        Object[] route(String method, String path, JsonObject body);
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final PushSocketServer push;
    private final Map<String, JsonObject> usersByCellphone = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final List<String> uploadedLogs = new CopyOnWriteArrayList<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /** Uploaded files by the path their address names (file/upload/'s answer), served back on GET. */
    private final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    private JsonObject latestVersion;
    private int nextUserId = 5000;
    private final HouseCloud house;
    private final HomeRoutes home;
    private final List<Routes> routes = new ArrayList<>();
    /** The signed-in user: the last one logged in (the app's token header reaches the cloud without its name), at first the first seeded; none after logout. */
    private JsonObject current;

    public AppCloudServer(int port, String seedPath) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            usersByCellphone.put(user.get("cellphone").getAsString(), user);
        }
        latestVersion = seed.getAsJsonObject("latestVersion");
        current = usersByCellphone.values().iterator().next();
        house = new HouseCloud(0, HouseCloud.DEFAULT_SEED, null);
        home = new HomeRoutes(this, house, HomeRoutes.DEFAULT_SEED);
        routes.add(home);
        routes.add(house::route);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        push = new PushSocketServer(0);
    }

    public static AppCloudServer start() throws IOException {
        return new AppCloudServer(0, DEFAULT_SEED);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public PushSocketServer getPush() {
        return push;
    }

    /** Points the app at this server and its push socket (the settings ServerUrls reads). */
    public void pointAppHere() {
        System.setProperty("smartlife.cloud", getBaseUrl());
        System.setProperty("smartlife.push", push.getUrl());
    }

    public void stop() throws IOException {
        server.stop(0);
        house.stop();
        push.stop();
    }

    /** The room side's house store (areas, devices, profiles...), answered at this server's base URL. */
    public HouseCloud getHouse() {
        return house;
    }

    /** The room side's home store (favourites, doors, messages, requests...), answered at this server's base URL. */
    public HomeRoutes getHome() {
        return home;
    }

    /** The signed-in user (a copy), or null after logout. */
    public synchronized JsonObject currentUser() {
        return current == null ? null : current.deepCopy();
    }

    /** The name of a room of the signed-in user, or null. */
    synchronized String roomName(String roomId) {
        for (JsonElement r : current.getAsJsonArray("rooms")) {
            if (r.getAsJsonObject().get("id").getAsString().equals(roomId)) {
                return str(r.getAsJsonObject(), "name");
            }
        }
        return null;
    }

    /** The SMS code last sent to a cellphone for a purpose (login, signup, forget_password...). */
    public synchronized String lastSmsCode(String cellphone, String purpose) {
        return smsCodes.get(cellphone + "/" + purpose);
    }

    /** Sets a field of a user's house (its room in the store sign-in answers from), e.g. its gate_station_vendor. */
    public synchronized void setRoomField(String cellphone, String roomId, String key, String value) {
        for (JsonElement r : usersByCellphone.get(cellphone).getAsJsonArray("rooms")) {
            if (r.getAsJsonObject().get("id").getAsString().equals(roomId)) {
                r.getAsJsonObject().addProperty(key, value);
            }
        }
    }

    public synchronized JsonObject user(String cellphone) {
        JsonObject u = usersByCellphone.get(cellphone);
        return u == null ? null : u.deepCopy();
    }

    public List<String> uploadedLogs() {
        return new ArrayList<>(uploadedLogs);
    }

    /** "METHOD path" of every request, in arrival order. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized void setLatestVersion(JsonObject version) {
        latestVersion = version;
    }

    /** Keeps an uploaded file, served at this server's base URL plus the path. */
    void keepFile(String path, byte[] content) {
        files.put("/" + path, content);
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        String method = exchange.getRequestMethod();
        requests.add(method + " " + path);
        byte[] file = "GET".equals(method) ? files.get(path) : null;
        if (file != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        JsonObject body = readBody(exchange);
        Object[] result;
        try {
            result = route(method, path, body, exchange);
        } catch (RuntimeException e) {
            result = error("BAD_REQUEST", String.valueOf(e.getMessage()));
        }
        if (result == null) {
            send(exchange, 404, "{\"code\":\"NOT_FOUND\",\"msg\":\"no such endpoint\",\"data\":null}");
            return;
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", (String) result[0]);
        envelope.addProperty("msg", (String) result[1]);
        envelope.add("data", result[2] == null ? null : gson.toJsonTree(result[2]));
        send(exchange, 200, gson.toJson(envelope));
    }

    private synchronized Object[] route(String method, String path, JsonObject body, HttpExchange exchange) {
        switch (path) {
            case "/user/login/":
                return login(str(body, "cellphone"), str(body, "password"));
            case "/user/visitor-login/":
                return ok(loginOf(visitor()));
            case "/sms/send-code/":
                return sendCode(str(body, "cellphone"), str(body, "code_type"));
            case "/sms/validate-code/":
                return checkAnyCode(str(body, "cellphone"), str(body, "sms_code")) ? ok(new JsonObject()) : error("WRONG_SMS_CODE", "验证码错误");
            case "/user/sms-code/login/":
                return smsLogin(str(body, "cellphone"), str(body, "sms_code"));
            case "/user/signup/":
                return signUp(str(body, "cellphone"), str(body, "password"), str(body, "sms_code"));
            case "/user/forgot-password/":
                return resetPassword(str(body, "cellphone"), str(body, "password"), str(body, "sms_code"));
            case "/app/newVersions/":
                return newVersion(body);
            case "/thirdparty/wechat/check-binding/":
                return checkWechat(str(body, "code"));
            case "/thirdparty/bind-account/":
                return bindWechat(str(body, "cellphone"), str(body, "password"), str(body, "code"));
            case "/utils/obtain-sts-log-role-token/":
                return stsToken(body);
            case "/sls/logs/":
                return uploadLogs(body, exchange.getRequestHeaders().getFirst("x-acs-security-token"));
            case "/_standin/push/":
                return ok(push.push(gson.toJson(body)));
            case "/user/check-auth/":
                return checkAuth();
            case "/user/rooms/":
                return ok(current.get("rooms").deepCopy());
            case "/user/settings/":
                return "GET".equals(method) ? ok(settingsOf(current)) : null;
            case "/user/check-password/":
                return str(body, "password") != null && str(body, "password").equals(str(current, "password"))
                        ? ok(new JsonObject()) : error("WRONG_PASSWORD", "密码错误");
            case "/user/change-cellphone/":
                return changeCellphone(str(body, "cellphone"), str(body, "auth_code"));
            case "/user/logout/":
                current = null;
                return ok(new JsonObject());
            case "/user/self-delete/":
                usersByCellphone.remove(str(current, "cellphone"));
                current = null;
                return ok(new JsonObject());
            case "/thirdparty/wechat/bind-for-logged-user/":
                return bindWechatForCurrent(str(body, "code"));
            case "/thirdparty/unbind-account/":
                current.remove("wechat");
                return ok(new JsonObject());
            default:
                if (path.matches("/user/[^/]+/profile/")) {
                    return ok(profileOf(current));
                }
                for (Routes table : routes) {
                    Object[] answer = table.route(method, path, body);
                    if (answer != null) {
                        return answer;
                    }
                }
                return null;
        }
    }

    private Object[] checkAuth() {
        JsonObject auth = new JsonObject();
        auth.add("rooms", current.get("rooms").deepCopy());
        return ok(auth);
    }

    private static JsonObject settingsOf(JsonObject user) {
        JsonObject settings = new JsonObject();
        settings.addProperty("name", str(user, "name"));
        settings.addProperty("cellphone", str(user, "cellphone"));
        settings.addProperty("avatar_url", str(user, "avatar_url"));
        return settings;
    }

    private static JsonObject profileOf(JsonObject user) {
        JsonObject profile = settingsOf(user);
        profile.remove("avatar_url");
        profile.addProperty("role", str(user, "role"));
        profile.addProperty("user_count", user.has("user_count") ? user.get("user_count").getAsInt() : 1);
        return profile;
    }

    /** The signed-in user's cellphone becomes the new one, with the code sent to it for change_cellphone. */
    private Object[] changeCellphone(String cellphone, String code) {
        if (isEmpty(cellphone) || cellphone.length() != 11) {
            return error("PARAM_ERROR", "手机号格式不正确");
        }
        if (usersByCellphone.containsKey(cellphone)) {
            return error("USER_EXISTED", "该手机号已注册");
        }
        if (!checkCode(cellphone, "change_cellphone", code)) {
            return error("WRONG_SMS_CODE", "验证码错误");
        }
        usersByCellphone.remove(str(current, "cellphone"));
        current.addProperty("cellphone", cellphone);
        usersByCellphone.put(cellphone, current);
        return ok(new JsonObject());
    }

    private Object[] login(String cellphone, String password) {
        if (isEmpty(cellphone) || isEmpty(password)) {
            return error("PARAM_ERROR", "手机号和密码不能为空");
        }
        JsonObject user = usersByCellphone.get(cellphone);
        if (user == null) {
            return error("USER_NOT_FOUND", "该手机号未注册");
        }
        if (!password.equals(str(user, "password"))) {
            return error("WRONG_PASSWORD", "密码错误");
        }
        return ok(loginOf(user));
    }

    private Object[] sendCode(String cellphone, String purpose) {
        if (isEmpty(cellphone) || cellphone.length() != 11) {
            return error("PARAM_ERROR", "手机号格式不正确");
        }
        if (("signup".equals(purpose) || "change_cellphone".equals(purpose)) && usersByCellphone.containsKey(cellphone)) {
            return error("USER_EXISTED", "该手机号已注册");
        }
        if (("login".equals(purpose) || "forget_password".equals(purpose)) && !usersByCellphone.containsKey(cellphone)) {
            return error("USER_NOT_FOUND", "该手机号未注册");
        }
        smsCodes.put(cellphone + "/" + purpose, String.format("%06d", random.nextInt(1_000_000)));
        return ok(new JsonObject());
    }

    private boolean checkCode(String cellphone, String purpose, String code) {
        String expected = smsCodes.get(cellphone + "/" + purpose);
        if (expected != null && expected.equals(code)) {
            smsCodes.remove(cellphone + "/" + purpose);
            return true;
        }
        return false;
    }

    private boolean checkAnyCode(String cellphone, String code) {
        for (Map.Entry<String, String> e : smsCodes.entrySet()) {
            if (e.getKey().startsWith(cellphone + "/") && e.getValue().equals(code)) {
                return true;
            }
        }
        return false;
    }

    private Object[] smsLogin(String cellphone, String code) {
        JsonObject user = usersByCellphone.get(cellphone);
        if (user == null) {
            return error("USER_NOT_FOUND", "该手机号未注册");
        }
        if (!checkCode(cellphone, "login", code)) {
            return error("WRONG_SMS_CODE", "验证码错误");
        }
        return ok(loginOf(user));
    }

    private Object[] signUp(String cellphone, String password, String code) {
        if (usersByCellphone.containsKey(cellphone)) {
            return error("USER_EXISTED", "该手机号已注册");
        }
        if (isEmpty(password)) {
            return error("PARAM_ERROR", "密码不能为空");
        }
        if (!checkCode(cellphone, "signup", code)) {
            return error("WRONG_SMS_CODE", "验证码错误");
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", "u" + (nextUserId++));
        user.addProperty("cellphone", cellphone);
        user.addProperty("password", password);
        user.add("rooms", new JsonArray());
        usersByCellphone.put(cellphone, user);
        JsonObject registered = new JsonObject();
        registered.addProperty("id", str(user, "id"));
        registered.addProperty("cellphone", cellphone);
        registered.addProperty("auth_token", newToken(user));
        return ok(registered);
    }

    private Object[] resetPassword(String cellphone, String password, String code) {
        JsonObject user = usersByCellphone.get(cellphone);
        if (user == null) {
            return error("USER_NOT_FOUND", "该手机号未注册");
        }
        if (isEmpty(password)) {
            return error("PARAM_ERROR", "密码不能为空");
        }
        if (!checkCode(cellphone, "forget_password", code)) {
            return error("WRONG_SMS_CODE", "验证码错误");
        }
        user.addProperty("password", password);
        return ok(new JsonObject());
    }

    private Object[] newVersion(JsonObject request) {
        JsonObject answer = latestVersion.deepCopy();
        int current = request.has("versionCode") ? request.get("versionCode").getAsInt() : 0;
        boolean samePackage = !request.has("appPackage") || str(request, "appPackage").equals(str(latestVersion, "appPackage"));
        answer.addProperty("hasNewer", samePackage && latestVersion.get("versionCode").getAsInt() > current);
        return ok(answer);
    }

    private Object[] checkWechat(String code) {
        JsonObject answer = new JsonObject();
        JsonObject user = byWechat(code);
        answer.addProperty("bound", user != null);
        if (user != null) {
            answer.add("user", gson.toJsonTree(loginOf(user)));
        }
        return ok(answer);
    }

    private Object[] bindWechat(String cellphone, String password, String code) {
        Object[] login = login(cellphone, password);
        if (!"OK".equals(login[0])) {
            return login;
        }
        JsonObject user = usersByCellphone.get(cellphone);
        user.addProperty("wechat", code);
        return ok(loginOf(user));
    }

    private Object[] bindWechatForCurrent(String code) {
        if (isEmpty(code)) {
            return error("PARAM_ERROR", "微信授权失败");
        }
        JsonObject bound = byWechat(code);
        if (bound != null && bound != current) {
            return error("WECHAT_BOUND", "该微信已绑定其他账号");
        }
        current.addProperty("wechat", code);
        return ok(new JsonObject());
    }

    private Object[] stsToken(JsonObject body) {
        if (!body.has("timestamp") || isEmpty(str(body, "random")) || isEmpty(str(body, "data"))) {
            return error("PARAM_ERROR", "签名参数缺失");
        }
        JsonObject token = new JsonObject();
        token.addProperty("AccessKeyId", "STS." + UUID.randomUUID().toString().substring(0, 8));
        token.addProperty("AccessKeySecret", UUID.randomUUID().toString());
        String security = UUID.randomUUID().toString();
        token.addProperty("SecurityToken", security);
        token.addProperty("Expiration", "2099-01-01T00:00:00Z");
        tokens.put(security, "sts");
        return ok(token);
    }

    private Object[] uploadLogs(JsonObject body, String securityToken) {
        if (securityToken == null || !tokens.containsKey(securityToken)) {
            return error("UNAUTHORIZED", "日志令牌无效");
        }
        JsonArray logs = body.has("logs") ? body.getAsJsonArray("logs") : new JsonArray();
        for (JsonElement log : logs) {
            uploadedLogs.add(log.getAsString());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("accepted", logs.size());
        return ok(answer);
    }

    // ---- store helpers ----

    private JsonObject visitor() {
        JsonObject v = new JsonObject();
        v.addProperty("id", "visitor-" + UUID.randomUUID().toString().substring(0, 8));
        v.add("rooms", new JsonArray());
        return v;
    }

    private JsonObject byWechat(String code) {
        if (isEmpty(code)) {
            return null;
        }
        for (JsonObject u : usersByCellphone.values()) {
            if (code.equals(str(u, "wechat"))) {
                return u;
            }
        }
        return null;
    }

    private String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "id"));
        return token;
    }

    private JsonObject loginOf(JsonObject user) {
        if (user.has("cellphone")) {
            current = user;
        }
        JsonObject login = new JsonObject();
        login.addProperty("id", str(user, "id"));
        if (user.has("cellphone")) {
            login.addProperty("cellphone", str(user, "cellphone"));
        }
        login.addProperty("auth_token", newToken(user));
        login.add("rooms", user.has("rooms") ? user.get("rooms").deepCopy() : new JsonArray());
        login.addProperty("bound_to_wechat", user.has("wechat"));
        return login;
    }

    private static Object[] ok(Object data) {
        return new Object[]{"OK", "", data};
    }

    private static Object[] error(String code, String msg) {
        return new Object[]{code, msg, null};
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            String text = out.toString("UTF-8").trim();
            if (text.startsWith("{")) {
                return JsonParser.parseString(text).getAsJsonObject();
            }
            JsonObject form = new JsonObject();
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(text);
            if (text.startsWith("--") && file.find()) {
                // a multipart upload: the name of the file sent, and its bytes (between the part's
                // headers and the closing boundary) as base64
                form.addProperty("filename", file.group(1));
                String raw = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
                String boundary = raw.substring(0, raw.indexOf("\r\n"));
                int start = raw.indexOf("\r\n\r\n", raw.indexOf("filename=")) + 4;
                int end = raw.indexOf("\r\n" + boundary, start);
                if (start >= 4 && end > start) {
                    form.addProperty("content", java.util.Base64.getEncoder().encodeToString(
                            java.util.Arrays.copyOfRange(out.toByteArray(), start, end)));
                }
                return form;
            }
            String query = exchange.getRequestURI().getRawQuery();
            for (String part : (text.isEmpty() ? (query == null ? "" : query) : text).split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    form.addProperty(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
                }
            }
            return form;
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        AppCloudServer cloud = new AppCloudServer(port, args.length > 1 ? args[1] : DEFAULT_SEED);
        System.out.println("app cloud: " + cloud.getBaseUrl() + "  push socket: " + cloud.getPush().getUrl());
        Thread.currentThread().join();
    }
}
