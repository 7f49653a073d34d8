// Stand-in for the intercom cloud the weiju API talks to: a plain HTTP server on loopback. It
// issues access tokens to its one client, keeps apartments and the users bound to them (a bind
// adds the apartment to the token's user), creates unlock passwords and hands out the user's VoIP
// account. Everything else under an apartment (monitors, unlocks, waves, QR codes, face, bluetooth,
// elevators, appliances, alarms, deploys, calls) is a plain in-memory store: a POST to a collection
// stores what was sent under a new id, a GET lists it or reads an entry, a PUT with a body changes
// an entry and one without a body (the SDK's delete) removes it. Seeded from weiju-seed.json.
// Errors come back as HTTP 400 with {"status":..,"message":..}.
package standin.weiju;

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
import java.net.InetSocketAddress;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WeijuCloudStandIn implements AutoCloseable {
    public static final String DEFAULT_SEED = "stubs/standin/weiju/weiju-seed.json";
    private static final Pattern PASSWORDS = Pattern.compile("/V1\\.0/apartments/([^/]+)/unlocks/passwords");
    private static final Pattern APARTMENT = Pattern.compile("/V1\\.0/apartments/([^/]+)(/.*)?");
    /** Paths under an apartment that hold one entry, not a list. */
    private static final Set<String> SINGLE = Set.of("/unlocks/face", "/unlocks/face/wave", "/unlocks/bluetooth", "/unlocks/code");
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final String clientId;
    private final String clientSecret;
    private final Set<String> apartments = ConcurrentHashMap.newKeySet();
    /** Apartment id: its info (id, name, city, community, address, code). */
    private final Map<String, JsonObject> apartmentInfo = new LinkedHashMap<>();
    /** Apartment id: the users bound to it. */
    private final Map<String, Set<String>> members = new ConcurrentHashMap<>();
    /** Collection path (from /V1.0 on): entry id: entry, in the order stored. */
    private final Map<String, Map<String, JsonObject>> store = new LinkedHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final AtomicInteger passwordIds = new AtomicInteger();
    private final SecureRandom random = new SecureRandom();
    private volatile String[] voipAccount;

    public WeijuCloudStandIn(String clientId, String clientSecret) throws IOException {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to put in the system property "weiju.base_url". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void addApartment(String apartmentId) {
        apartments.add(apartmentId);
    }

    /**
     * Loads apartments (with the users bound to them and their entries: "monitors", "calls", ... each a list stored
     * under /V1.0/apartments/ID/NAME) and the VoIP account from a seed file.
     */
    public synchronized void loadSeed(String seedPath) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("apartments")) {
            JsonObject apt = e.getAsJsonObject().deepCopy();
            String id = str(apt, "id");
            for (JsonElement u : apt.has("users") ? apt.remove("users").getAsJsonArray() : new JsonArray()) {
                members.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet()).add(u.getAsString());
            }
            for (String key : new ArrayList<>(apt.keySet())) {
                if (apt.get(key).isJsonArray()) {
                    for (JsonElement entry : apt.remove(key).getAsJsonArray()) {
                        JsonObject o = entry.getAsJsonObject();
                        collection("/V1.0/apartments/" + id + "/" + key).put(str(o, "id"), o);
                    }
                }
            }
            apartmentInfo.put(id, apt);
            apartments.add(id);
        }
        if (seed.has("voip")) {
            JsonObject v = seed.getAsJsonObject("voip");
            setVoipAccount(str(v, "username"), str(v, "password"), str(v, "domain"), str(v, "port"));
        }
    }

    /** The users bound to an apartment (a copy). */
    public synchronized Set<String> members(String apartmentId) {
        return Set.copyOf(members.getOrDefault(apartmentId, Set.of()));
    }

    /** The entries of a collection, e.g. "/V1.0/apartments/apt-1/unlocks" (copies, in the order stored). */
    public synchronized List<JsonObject> entries(String path) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.getOrDefault(path, Map.of()).values()) {
            out.add(o.deepCopy());
        }
        return out;
    }

    private Map<String, JsonObject> collection(String path) {
        return store.computeIfAbsent(path, k -> new LinkedHashMap<>());
    }

    public void setVoipAccount(String username, String password, String domain, String port) {
        voipAccount = new String[]{username, password, domain, port};
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String token = query(ex, "access_token");
        JsonObject body = readJson(ex);
        try {
            if (path.equals("/V1.0/users/access_token") && "POST".equals(ex.getRequestMethod())) {
                if (!clientId.equals(str(body, "client_id")) || !clientSecret.equals(str(body, "client_secret"))) {
                    error(ex, 10001, "invalid client");
                    return;
                }
                String t = UUID.randomUUID().toString().replace("-", "");
                tokens.put(t, str(body, "user_id"));
                JsonObject out = new JsonObject();
                out.addProperty("access_token", t);
                out.addProperty("expires_in", 7200);
                ok(ex, out);
                return;
            }
            if (token == null || !tokens.containsKey(token)) {
                error(ex, 10004, "access token invalid");
                return;
            }
            Matcher pw = PASSWORDS.matcher(path);
            if (pw.matches() && "POST".equals(ex.getRequestMethod())) {
                if (!apartments.contains(pw.group(1))) {
                    error(ex, 10201, "apartment not found");
                    return;
                }
                long now = System.currentTimeMillis() / 1000;
                JsonObject out = new JsonObject();
                out.addProperty("id", passwordIds.incrementAndGet());
                out.addProperty("password", String.format("%06d", random.nextInt(1000000)));
                int count = body.has("count") ? body.get("count").getAsInt() : 1;
                out.addProperty("count", count);
                out.addProperty("rest_count", count);
                out.addProperty("effect_time", body.has("effect_time") ? body.get("effect_time").getAsLong() : now);
                out.addProperty("expired_time", body.has("expired_time") ? body.get("expired_time").getAsLong() : now + 86400);
                out.addProperty("create_time", now);
                if (body.has("remark")) {
                    out.addProperty("remark", str(body, "remark"));
                }
                synchronized (this) {
                    collection(path).put(out.get("id").getAsString(), out.deepCopy());
                }
                ok(ex, out);
                return;
            }
            if (routeStore(ex, path, tokens.get(token), body)) {
                return;
            }
            if (path.equals("/V1.0/users/voip") && voipAccount != null) {
                JsonObject out = new JsonObject();
                out.addProperty("username", voipAccount[0]);
                out.addProperty("password", voipAccount[1]);
                out.addProperty("domain", voipAccount[2]);
                out.addProperty("port", voipAccount[3]);
                ok(ex, out);
                return;
            }
            error(ex, 10404, "not found: " + path);
        } finally {
            ex.close();
        }
    }

    /** Apartments, binds and the store under them; false when the path is none of these. */
    private synchronized boolean routeStore(HttpExchange ex, String path, String user, JsonObject body) throws IOException {
        String method = ex.getRequestMethod();
        long now = System.currentTimeMillis() / 1000;
        if (path.equals("/V1.0/apartments") && "GET".equals(method)) {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject apt : apartmentInfo.values()) {
                if (members.getOrDefault(str(apt, "id"), Set.of()).contains(user)) {
                    mine.add(apt);
                }
            }
            ok(ex, list(mine));
            return true;
        }
        if (path.equals("/V1.0/apartments/info_bind") && "POST".equals(method)) {
            JsonObject found = null;
            for (JsonObject apt : apartmentInfo.values()) {
                if (same(apt, body, "city") && same(apt, body, "community") && same(apt, body, "address")) {
                    found = apt;
                }
            }
            if (found == null) {
                found = new JsonObject();
                found.addProperty("id", "apt-" + ids.incrementAndGet());
                found.addProperty("name", str(body, "community") + str(body, "address"));
                for (String key : new String[]{"city", "community", "address"}) {
                    found.addProperty(key, str(body, key));
                }
                apartmentInfo.put(str(found, "id"), found);
                apartments.add(str(found, "id"));
            }
            return bind(ex, found, user);
        }
        if (path.equals("/V1.0/apartments/code_bind") && "POST".equals(method)) {
            for (JsonObject apt : apartmentInfo.values()) {
                if (str(apt, "code") != null && str(apt, "code").equals(str(body, "encrypt_data"))) {
                    return bind(ex, apt, user);
                }
            }
            error(ex, 10201, "apartment not found");
            return true;
        }
        Matcher m = APARTMENT.matcher(path);
        if (m.matches() && !apartments.contains(m.group(1))) {
            error(ex, 10201, "apartment not found");
            return true;
        }
        if (m.matches() && m.group(2) == null) {
            if ("PUT".equals(method)) {
                members.getOrDefault(m.group(1), ConcurrentHashMap.newKeySet()).remove(user);
                ok(ex, new JsonObject());
            } else {
                ok(ex, apartmentInfo.containsKey(m.group(1)) ? apartmentInfo.get(m.group(1)) : idOnly(m.group(1)));
            }
            return true;
        }
        boolean underApartment = m.matches();
        if (!underApartment && !path.equals("/V1.0/unlocks/command") && !path.equals("/V1.0/elevators")) {
            return false;
        }
        if (underApartment && m.group(2).equals("/unlocks/command") && "POST".equals(method)) {
            // the door opened: kept as the apartment's unlock record, in UnlockInfo's fields. Its type is the int the
            // SDK's CloudUnlockCommand sends as its unlock type (under community_id); its area the door monitor's name.
            JsonObject record = body.deepCopy();
            record.addProperty("id", ids.incrementAndGet());
            record.addProperty("type", body.get("community_id").getAsInt());
            record.addProperty("username", user);
            record.addProperty("time", now);
            record.addProperty("create_time", now);
            for (JsonObject monitor : collection("/V1.0/apartments/" + m.group(1) + "/monitors").values()) {
                if (same(monitor, body, "device_code")) {
                    record.addProperty("area", str(monitor, "name"));
                }
            }
            collection("/V1.0/apartments/" + m.group(1) + "/unlocks").put(str(record, "id"), record);
            ok(ex, new JsonObject());
            return true;
        }
        if (underApartment && m.group(2).equals("/deploys/current") && "GET".equals(method)) {
            List<JsonObject> deploys = new ArrayList<>(collection("/V1.0/apartments/" + m.group(1) + "/deploys").values());
            if (deploys.isEmpty()) {
                error(ex, 10404, "no deploy set");
            } else {
                ok(ex, deploys.get(deploys.size() - 1));
            }
            return true;
        }
        if (underApartment && SINGLE.contains(m.group(2))) {
            Map<String, JsonObject> single = collection(path);
            if ("GET".equals(method)) {
                if (single.isEmpty()) {
                    error(ex, 10404, "not set: " + path);
                } else {
                    ok(ex, single.get("0"));
                }
            } else if ("PUT".equals(method) && body.size() == 0) {
                single.clear();
                ok(ex, new JsonObject());
            } else {
                JsonObject entry = single.isEmpty() ? created(path, body, now) : merged(single.get("0"), body);
                single.put("0", entry);
                ok(ex, entry);
            }
            return true;
        }
        int slash = path.lastIndexOf('/');
        Map<String, JsonObject> parent = store.get(path.substring(0, slash));
        JsonObject item = parent == null ? null : parent.get(path.substring(slash + 1));
        if (item != null && "GET".equals(method)) {
            ok(ex, item);
        } else if (item != null && "PUT".equals(method)) {
            if (body.size() == 0) {
                parent.remove(path.substring(slash + 1));
                ok(ex, new JsonObject());
            } else {
                ok(ex, merged(item, body));
            }
        } else if ("GET".equals(method)) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : collection(path).values()) {
                if (matches(ex, o)) {
                    found.add(o);
                }
            }
            ok(ex, list(found));
        } else if ("POST".equals(method) || ("PUT".equals(method) && body.size() > 0)) {
            JsonObject entry = created(path, body, now);
            collection(path).put(str(entry, "id"), entry);
            ok(ex, entry);
        } else {
            error(ex, 10404, "not found: " + path);
        }
        return true;
    }

    private boolean bind(HttpExchange ex, JsonObject apt, String user) throws IOException {
        members.computeIfAbsent(str(apt, "id"), k -> ConcurrentHashMap.newKeySet()).add(user);
        ok(ex, apt);
        return true;
    }

    private JsonObject created(String path, JsonObject body, long now) {
        JsonObject entry = body.deepCopy();
        int id = ids.incrementAndGet();
        entry.addProperty("id", id);
        entry.addProperty("create_time", now);
        if (body.has("count")) {
            entry.addProperty("rest_count", body.get("count").getAsInt());
        }
        if (path.endsWith("/waves") || path.endsWith("/wave") || path.endsWith("/qrcode")) {
            // what the wave or code carries to the door
            entry.addProperty("content", String.format("%08d", random.nextInt(100000000)));
        }
        return entry;
    }

    private static JsonObject merged(JsonObject item, JsonObject body) {
        for (String key : body.keySet()) {
            item.add(key, body.get(key));
        }
        return item;
    }

    /** The list filters the SDK sends: type, and start_time/end_time against create_time. */
    private static boolean matches(HttpExchange ex, JsonObject o) {
        String type = query(ex, "type");
        String start = query(ex, "start_time");
        String end = query(ex, "end_time");
        long time = o.has("create_time") ? o.get("create_time").getAsLong() : 0;
        return (type == null || type.equals(str(o, "type")))
                && (start == null || time >= Long.parseLong(start))
                && (end == null || time <= Long.parseLong(end));
    }

    private static JsonObject list(List<JsonObject> entries) {
        JsonObject out = new JsonObject();
        JsonArray array = new JsonArray();
        entries.forEach(array::add);
        out.addProperty("count", entries.size());
        out.addProperty("total", entries.size());
        out.addProperty("next_cursor", 0);
        out.add("list", array);
        return out;
    }

    private static boolean same(JsonObject a, JsonObject b, String key) {
        return str(a, key) != null && str(a, key).equals(str(b, key));
    }

    private static JsonObject idOnly(String id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String query(HttpExchange ex, String key) {
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) {
            return null;
        }
        for (String part : q.split("&")) {
            if (part.startsWith(key + "=")) {
                return part.substring(key.length() + 1);
            }
        }
        return null;
    }

    private JsonObject readJson(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
        String s = new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
        try {
            return s.isEmpty() ? new JsonObject() : gson.fromJson(s, JsonObject.class);
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private void ok(HttpExchange ex, JsonObject out) throws IOException {
        send(ex, 200, gson.toJson(out));
    }

    private void error(HttpExchange ex, int status, String message) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("message", message);
        send(ex, 400, gson.toJson(out));
        ex.close();
    }

    private static void send(HttpExchange ex, int code, String text) throws IOException {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
