// Stand-in for the speaker cloud (account service, app server, HTTP gateway, channel registry,
// alarm service and skill discovery of the speaker SDK): a plain HTTP server on loopback with
// in-memory state.
package speakercloud;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves the calls of the speaker SDK by path. Point the SDK at it with the System property
 * qualerix.cloud.url = {@link #url()}; the SDK keeps its own hosts and sends the original host in
 * the X-Qualerix-Host header.
 *
 * State: accounts (name, md5 password, user id), company users (third-party login), tokens, the
 * account's speakers, each speaker's stored settings per namespace, the speakers online on the
 * message channel, each speaker's voice prints, wakeup sounds and cloud alarms, each speaker's
 * default skill per domain, the binder brief list, the skill discovery pages. Unknown paths answer 404.
 */
public final class SpeakerCloudServer {

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final Map<String, String[]> accounts = new ConcurrentHashMap<>();   // name -> {md5, userId}
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>(); // token -> userId
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String> companyUsers = new ConcurrentHashMap<>();  // company user id -> userId
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();       // deviceId -> device
    private final Map<String, JsonObject> deviceInfo = new ConcurrentHashMap<>(); // deviceId/namespace -> kv
    private final Map<String, Integer> addressNos = new HashMap<>();                // deviceId -> its number in the address ranges
    private final Map<String, Boolean> online = new ConcurrentHashMap<>();
    private final List<JsonObject> alarms = new ArrayList<>();                     // each with its deviceId
    private final Map<String, JsonArray> voiceAccounts = new LinkedHashMap<>();    // deviceId -> its voice accounts
    private final Map<String, JsonArray> wakeups = new LinkedHashMap<>();          // deviceId -> its wakeup sounds
    private final Map<String, String> skillPages = new ConcurrentHashMap<>();      // discovery page id -> title
    private final Map<String, String> defaultSkills = new HashMap<>();             // deviceId/domainId -> skillId
    private final JsonArray binderBrief = new JsonArray();
    private final List<String> requests = new ArrayList<>();
    private volatile long expiresIn = 7200;

    public SpeakerCloudServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public SpeakerCloudServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // ---- setup ----

    public void addAccount(String name, String md5Password, String userId) {
        accounts.put(name, new String[]{md5Password, userId});
    }

    public void setTokenLifetime(long seconds) {
        expiresIn = seconds;
    }

    public synchronized void addDevice(String deviceId, String deviceTypeId, String nick, boolean isOnline) {
        JsonObject device = new JsonObject();
        device.addProperty("id", deviceId);
        device.addProperty("sn", deviceId); // a speaker's id is its serial number
        device.addProperty("device_type_id", deviceTypeId);
        device.addProperty("nick", nick);
        device.addProperty("state", isOnline ? "online" : "offline");
        // each speaker its own addresses (kept when it is added again): a locally administered MAC,
        // its IP and LAN IP from the documentation ranges (RFC 5737), never a real host
        int n = addressNos.computeIfAbsent(deviceId, d -> addressNos.size() + 1);
        device.addProperty("mac", String.format("02:00:00:00:%02x:%02x", n >> 8 & 0xff, n & 0xff));
        device.addProperty("ip", "203.0.113." + (n % 254 + 1));
        device.addProperty("lan_ip", "192.0.2." + (n % 254 + 1));
        devices.put(deviceId, device);
        online.put(deviceId, isOnline);
    }

    /** The speaker's side: a voice it enrolled (after the app's create_voice_account); its id. */
    public synchronized String addVoiceAccount(String deviceId, String voiceName) {
        JsonObject voice = new JsonObject();
        voice.addProperty("voiceAccountId", UUID.randomUUID().toString());
        voice.addProperty("voiceName", voiceName);
        voice.addProperty("status", "done");
        voice.addProperty("deviceTypeId", devices.containsKey(deviceId) ? devices.get(deviceId).get("device_type_id").getAsString() : null);
        voiceAccounts.computeIfAbsent(deviceId, d -> new JsonArray()).add(voice);
        return voice.get("voiceAccountId").getAsString();
    }

    /** A wakeup sound the user saved for the speaker; its id. */
    public synchronized String addWakeup(String deviceId, String wakeupName) {
        JsonObject wakeup = new JsonObject();
        wakeup.addProperty("wakeupId", UUID.randomUUID().toString());
        wakeup.addProperty("wakeupName", wakeupName);
        wakeups.computeIfAbsent(deviceId, d -> new JsonArray()).add(wakeup);
        return wakeup.get("wakeupId").getAsString();
    }

    /** A page of the skill discovery (an album or a category) with its title. */
    public void addSkillPage(String id, String title) {
        skillPages.put(id, title);
    }

    /** The speaker's default skill for a domain (also what the app's setUserDefaultSkillByDeviceId stores). */
    public synchronized void setDefaultSkill(String deviceId, String domainId, String skillId) {
        defaultSkills.put(deviceId + "/" + domainId, skillId);
    }

    public synchronized boolean hasDevice(String deviceId) {
        return devices.containsKey(deviceId);
    }

    public void addBinderBrief(String deviceTypeId, String deviceTypeName) {
        JsonObject o = new JsonObject();
        o.addProperty("deviceTypeId", deviceTypeId);
        o.addProperty("deviceTypeName", deviceTypeName);
        binderBrief.add(o);
    }

    public JsonObject storedInfo(String deviceId, String namespace) {
        return deviceInfo.get(deviceId + "/" + namespace);
    }

    /** "METHOD path" of every request served, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    // ---- serving ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = parse(ex.getRequestURI().getRawQuery());
        String body = read(ex.getRequestBody());
        synchronized (this) {
            requests.add(ex.getRequestMethod() + " " + path);
        }
        Object reply;
        int status = 200;
        try {
            reply = route(path, query, body, ex.getRequestHeaders().getFirst("Content-Type"));
        } catch (Failure f) {
            status = f.status;
            reply = f.body;
        }
        if (reply == null) {
            status = 404;
            reply = "{\"error\":\"not found\"}";
        }
        byte[] out = (reply instanceof String ? (String) reply : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static final class Failure extends RuntimeException {
        final int status;
        final String body;

        Failure(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private Object route(String path, Map<String, String> query, String body, String contentType) {
        Map<String, String> form = contentType != null && contentType.startsWith("application/x-www-form-urlencoded")
                ? parse(body) : new LinkedHashMap<String, String>();
        JsonObject json = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        switch (path) {
            case "/oauth/token.do":
            case "/thirdCompany/bind.do":
                return token(form);
            case "/oauth/revoke.do":
                accessTokens.remove(form.get("token"));
                return new JsonObject();
            case "/api/registryByToken":
                return registry(json);
            case "/api/getAccountClients":
                return clients(json);
            case "/v2/device/list_detail":
                synchronized (this) {
                    return new ArrayList<>(devices.values());
                }
            case "/v2/device/device_all_info": {
                JsonObject kv = deviceInfo.get(query.get("deviceId") + "/" + query.get("namespace"));
                return kv == null ? new JsonObject() : kv;
            }
            case "/v2/device/save_device_info": {
                String key = query.get("deviceId") + "/" + query.get("namespace");
                // the saved values show at once, with the kept ones (never an entry half-written)
                JsonObject kv = deviceInfo.containsKey(key) ? deviceInfo.get(key).deepCopy() : new JsonObject();
                String map = query.get("kvMap");
                if (map != null) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(map).getAsJsonObject().entrySet()) {
                        kv.add(e.getKey(), e.getValue());
                    }
                }
                deviceInfo.put(key, kv);
                return new JsonObject();
            }
            case "/v2/device/unbind":
                synchronized (this) {
                    if (devices.remove(query.get("deviceId")) == null) {
                        throw new Failure(404, "{\"error\":\"no such device\"}");
                    }
                }
                return new JsonObject();
            case "/v2/binder/brief/infoList":
                return binderBrief;
            case "/skill-alarm/alarm/operate":
                return alarm(json);
            case "/discovery/detail": {
                String title = skillPages.get(String.valueOf(form.get("id")));
                if (title == null) {
                    return null;
                }
                JsonObject page = new JsonObject();
                page.addProperty("success", true);
                page.addProperty("statusCode", "0");
                page.addProperty("title", title);
                return page;
            }
            default:
                if (path.startsWith("/v1/")) {
                    return gateway(path, json);
                }
                return null;
        }
    }

    private Object token(Map<String, String> form) {
        String userId;
        if ("refresh_token".equals(form.get("grant_type"))) {
            userId = refreshTokens.remove(String.valueOf(form.get("refresh_token")));
        } else if (form.containsKey("company_user_id")) {
            // a company's user (third-party login): bound to a user of its own on first sign-in
            userId = companyUsers.computeIfAbsent(form.get("company_user_id"), c -> "company-" + c);
        } else {
            String[] account = accounts.get(String.valueOf(form.get("username")));
            userId = account != null && account[0].equals(form.get("password")) ? account[1] : null;
        }
        if (userId == null) {
            throw new Failure(401, "{\"error\":\"invalid_grant\"}");
        }
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("refresh_token", refresh);
        o.addProperty("expires_in", expiresIn);
        o.addProperty("user_id", userId);
        o.addProperty("token_type", "bearer");
        return o;
    }

    private Object registry(JsonObject json) {
        String token = json.has("token") ? json.get("token").getAsString() : null;
        String userId = token == null ? null : accessTokens.get(token);
        if (userId == null) {
            throw new Failure(403, "{\"error\":\"invalid token\"}");
        }
        JsonObject o = new JsonObject();
        o.addProperty("username", userId);
        o.addProperty("token", "mqtt-" + token);
        o.addProperty("expireTime", System.currentTimeMillis() / 1000 + expiresIn);
        return o;
    }

    private Object clients(JsonObject json) {
        JsonArray list = new JsonArray();
        if (json.has("devices")) {
            for (JsonElement e : JsonParser.parseString(json.get("devices").getAsString()).getAsJsonArray()) {
                String id = e.getAsJsonObject().get("deviceId").getAsString();
                JsonObject c = new JsonObject();
                c.addProperty("deviceId", id);
                c.addProperty("online", Boolean.TRUE.equals(online.get(id)));
                list.add(c);
            }
        }
        JsonObject o = new JsonObject();
        o.add("clients", list);
        return o;
    }

    private synchronized Object alarm(JsonObject json) {
        String intent = json.has("intent") ? json.get("intent").getAsString() : "";
        String deviceId = json.has("deviceId") ? json.get("deviceId").getAsString() : "";
        JsonObject business = json.has("businessParams") ? json.getAsJsonObject("businessParams") : new JsonObject();
        JsonObject data = new JsonObject();
        switch (intent) {
            case "_query_alarm": {
                JsonArray list = new JsonArray();
                for (JsonObject a : alarms) {
                    if (a.get("deviceId").getAsString().equals(deviceId)) {
                        list.add(a);
                    }
                }
                data.add("alarmList", list);
                data.addProperty("aiName", "speaker");
                data.addProperty("traceId", UUID.randomUUID().toString());
                break;
            }
            case "_setup_alarm": {
                JsonObject a = business.deepCopy();
                if (!a.has("alarmId") || a.get("alarmId").isJsonNull()) {
                    a.addProperty("alarmId", UUID.randomUUID().toString());
                }
                a.addProperty("deviceId", deviceId);
                alarms.add(a);
                data.addProperty("alarmId", a.get("alarmId").getAsString());
                break;
            }
            case "_cancel_alarm":
                alarms.removeIf(a -> a.has("alarmId") && business.has("alarmId")
                        && a.get("alarmId").getAsString().equals(business.get("alarmId").getAsString()));
                break;
            default:
                break;
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("statusCode", "0");
        o.add("data", data);
        return o;
    }

    /** Last media control intent (play, pause, ...) per skill. */
    public final Map<String, String> mediaState = new ConcurrentHashMap<>();

    private synchronized Object gateway(String path, JsonObject json) {
        JsonObject status = new JsonObject();
        status.addProperty("code", "0");
        status.addProperty("message", "ok");
        JsonObject o = new JsonObject();
        o.add("status", status);
        if (path.endsWith("/getVoiceAccountInfoList")) {
            // the voices enrolled on the account's speakers
            JsonArray list = new JsonArray();
            for (String deviceId : devices.keySet()) {
                list.addAll(voiceAccounts.getOrDefault(deviceId, new JsonArray()));
            }
            o.add("voiceAccountInfo", list);
        }
        if (path.endsWith("/delVoiceAccountInfo") || path.endsWith("/updateVoiceName")) {
            for (JsonArray list : voiceAccounts.values()) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    JsonObject voice = list.get(i).getAsJsonObject();
                    if (!voice.get("voiceAccountId").equals(json.get("voiceAccountId"))) {
                        continue;
                    }
                    if (path.endsWith("/delVoiceAccountInfo")) {
                        list.remove(i);
                    } else {
                        voice.add("voiceName", json.get("voiceName"));
                    }
                }
            }
        }
        if (path.endsWith("/getUserCustomConfigByUser")) {
            // the wakeup sounds the user saved for the speaker, in the raw effects string
            JsonObject effects = new JsonObject();
            effects.addProperty("action", "open");
            effects.addProperty("type", "0");
            effects.add("value", wakeups.getOrDefault(json.get("deviceId").getAsString(), new JsonArray()));
            JsonObject values = new JsonObject();
            values.addProperty("wakeupSoundEffects", effects.toString());
            o.addProperty("code", "0");
            o.add("values", values);
        }
        if (path.endsWith("/deleteUserWakeupConfig")) {
            for (JsonArray sounds : wakeups.values()) {
                sounds.asList().removeIf(w -> w.getAsJsonObject().get("wakeupId").equals(json.get("wakeupId")));
            }
            o.addProperty("code", "0");
        }
        if (path.endsWith("/setUserDefaultSkillByDeviceId")) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("defaultSkillMap").entrySet()) {
                setDefaultSkill(json.get("deviceId").getAsString(), e.getKey(), e.getValue().getAsString());
            }
        }
        if (path.endsWith("/GetSkillsByDeviceTypeIdAndDomain")) {
            // each domain asked, with the speaker's default skill in it
            JsonArray list = new JsonArray();
            for (String domainId : json.get("domains").getAsString().split(",")) {
                JsonObject domain = new JsonObject();
                domain.addProperty("domainId", domainId);
                domain.addProperty("defSkillId", defaultSkills.get(json.get("deviceId").getAsString() + "/" + domainId));
                JsonObject info = new JsonObject();
                info.add("domain", domain);
                list.add(info);
            }
            o.add("domainInfo", list);
        }
        if (path.endsWith("/MediaWare/control")) {
            String intent = json.has("intent") ? json.get("intent").getAsString() : "";
            String skill = json.has("skillId") ? json.get("skillId").getAsString() : "";
            mediaState.put(skill, intent);
            JsonObject inner = new JsonObject();
            JsonObject innerStatus = new JsonObject();
            innerStatus.addProperty("code", "OK");
            inner.add("statusResponse", innerStatus);
            JsonObject data = new JsonObject();
            data.addProperty("appId", skill);
            data.addProperty("event", intent);
            inner.add("data", data);
            o.addProperty("response", inner.toString());
        }
        return o;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static Map<String, String> parse(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                map.put(k, v);
            } catch (IOException ignored) {
            }
        }
        return map;
    }
}
