// Stand-in for the intercom cloud the weiju API talks to: a plain HTTP server on loopback. It
// issues access tokens to its one client, creates unlock passwords for its apartments and hands
// out the user's VoIP account. Errors come back as HTTP 400 with {"status":..,"message":..}.
package standin.weiju;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WeijuCloudStandIn implements AutoCloseable {
    private static final Pattern PASSWORDS = Pattern.compile("/V1\\.0/apartments/([^/]+)/unlocks/passwords");
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final String clientId;
    private final String clientSecret;
    private final Set<String> apartments = ConcurrentHashMap.newKeySet();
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
                ok(ex, out);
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
