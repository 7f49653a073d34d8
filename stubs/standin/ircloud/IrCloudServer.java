// Stand-in for the IR code cloud the IR SDK (YkanIRInterfaceImpl) asks for device types, brands
// and remotes' key codes: an HTTP server on loopback, answering from ir-seed.json.
package standin.ircloud;

import com.calvirio.sdk.wifi.NativeCrypt;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * The IR cloud's device_types, brands (?t_id=), remote_matched (?t_id=&bid=) and remote_details
 * (?rid=) on 127.0.0.1. A remote's keys are seeded as [name, raw code]; each key is answered as
 * {kn, src, short, order}, src being the code as the adapter takes it ("02" + the cloud's AES of
 * the raw code). Bodies are the result itself ({"rs": [...]} or the remote); an unknown remote or
 * endpoint is {"code": 404, "error": ...}.
 *
 * Point the IR SDK at it with -Dykan.base_url=getBaseUrl().
 */
public class IrCloudServer {

    public static final String DEFAULT_SEED = "stubs/standin/ircloud/ir-seed.json";

    private final JsonObject seed;
    private final HttpServer server;

    public IrCloudServer(int port, String seedPath) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static IrCloudServer start() throws IOException {
        return new IrCloudServer(0, DEFAULT_SEED);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject answer;
        if (path.endsWith("/device_types")) {
            answer = rs(seed.getAsJsonArray("types"));
        } else if (path.endsWith("/brands")) {
            JsonArray brands = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("brands")) {
                if (e.getAsJsonObject().get("t").getAsString().equals(query.get("t_id"))) {
                    brands.add(e);
                }
            }
            answer = rs(brands);
        } else if (path.endsWith("/remote_matched")) {
            JsonArray remotes = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("remotes")) {
                JsonObject remote = e.getAsJsonObject();
                if (remote.get("t_id").getAsString().equals(query.get("t_id")) && remote.get("bid").getAsString().equals(query.get("bid"))) {
                    remotes.add(remote(remote));
                }
            }
            answer = rs(remotes);
        } else if (path.endsWith("/remote_details")) {
            answer = null;
            for (JsonElement e : seed.getAsJsonArray("remotes")) {
                if (e.getAsJsonObject().get("rid").getAsString().equals(query.get("rid"))) {
                    answer = remote(e.getAsJsonObject());
                }
            }
            if (answer == null) {
                answer = error("no such remote: " + query.get("rid"));
            }
        } else {
            answer = error("no such endpoint: " + path);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.has("code") ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A seeded remote as the SDK reads it: its fields and rc_command of its keys. */
    private static JsonObject remote(JsonObject seeded) {
        JsonObject remote = seeded.deepCopy();
        JsonObject commands = new JsonObject();
        int order = 0;
        for (Map.Entry<String, JsonElement> key : remote.remove("keys").getAsJsonObject().entrySet()) {
            JsonArray nameAndCode = key.getValue().getAsJsonArray();
            JsonObject code = new JsonObject();
            code.addProperty("kn", nameAndCode.get(0).getAsString());
            code.addProperty("src", "02" + new NativeCrypt().aesEncrypt(nameAndCode.get(1).getAsString()));
            code.addProperty("short", nameAndCode.get(1).getAsString());
            code.addProperty("order", order++);
            commands.add(key.getKey(), code);
        }
        remote.add("rc_command", commands);
        return remote;
    }

    private static JsonObject rs(JsonArray list) {
        JsonObject result = new JsonObject();
        result.add("rs", list);
        return result;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", 404);
        error.addProperty("error", message);
        return error;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    try {
                        query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return query;
    }
}
