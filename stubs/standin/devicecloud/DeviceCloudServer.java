// Stand-in for the device side of the app's cloud (the house's areas, devices, their states and commands,
// control profiles, speakers): an HTTP server on loopback.
package standin.devicecloud;

import com.calvirio.sdk.model.AirV1Command;
import com.calvirio.sdk.model.KeyCode;
import com.calvirio.sdk.model.kyenum.Mode;
import com.calvirio.sdk.model.kyenum.Speed;
import com.calvirio.sdk.model.kyenum.Temp;
import com.calvirio.sdk.model.kyenum.WindH;
import com.calvirio.sdk.model.kyenum.WindV;
import com.calvirio.sdk.wifi.NativeCrypt;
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The device endpoints of the app cloud on 127.0.0.1, from an in-memory house seeded from
 * device-seed.json: areas, devices with their states (also those in no area yet), the device
 * categories, control profiles (task groups of device commands), speakers, the cameras of the
 * monitor centre (with the EZVIZ access token) and their linkage captures. A command changes the device's state the way the device would (open /
 * close / toggle, curtain travel, brightness, light mode, temperature, wind speed, work mode,
 * volume, air conditioner parameters); commands of IR devices are turned into the IR code the
 * adapter sends, looked up in the remote's code table, the air conditioner's built by the IR
 * SDK's AirV1Command. Answers use the cloud envelope {code, msg, data}, code "OK".
 *
 * "/_standin/commands/" lists the commands received (device, command, parameters, IR code).
 * Point the app at it with -Dsmartlife.cloud=http://127.0.0.1:PORT/ (getBaseUrl()).
 */
public class DeviceCloudServer {

    public static final String DEFAULT_SEED = "stubs/standin/devicecloud/device-seed.json";

    private static final Pattern ROOM = Pattern.compile("^/room/([^/]+)/(.*)$");
    private static final Pattern DEVICE = Pattern.compile("^/device/([^/]+)/([^/]+)/$");

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final String roomId;
    private final Map<String, JsonObject> subareas = new LinkedHashMap<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, JsonObject> states = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> remoteCodes = new HashMap<>();
    private final JsonObject subareaInfo;
    private final JsonArray ctrlProfiles;
    private final JsonArray robots;
    private final JsonObject captures;
    private final JsonArray cameras;
    private final List<JsonObject> commands = new CopyOnWriteArrayList<>();
    private int nextId = 1;

    public DeviceCloudServer(int port, String seedPath) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        roomId = seed.get("roomId").getAsString();
        for (JsonElement e : seed.getAsJsonArray("subareas")) {
            subareas.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("devices")) {
            JsonObject device = e.getAsJsonObject();
            JsonObject state = device.remove("state").getAsJsonObject();
            addDevice(device, state);
        }
        JsonObject codes = seed.getAsJsonObject("remoteCodes");
        for (Map.Entry<String, JsonElement> remote : codes.entrySet()) {
            Map<String, String> table = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> key : remote.getValue().getAsJsonObject().entrySet()) {
                table.put(key.getKey(), key.getValue().getAsString());
            }
            remoteCodes.put(remote.getKey(), table);
        }
        subareaInfo = seed.getAsJsonObject("subareaInfo");
        ctrlProfiles = seed.getAsJsonArray("ctrlProfiles");
        robots = seed.getAsJsonArray("robots");
        captures = seed.has("captures") ? seed.getAsJsonObject("captures") : new JsonObject();
        cameras = seed.has("cameras") ? seed.getAsJsonArray("cameras") : new JsonArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static DeviceCloudServer start() throws IOException {
        return new DeviceCloudServer(0, DEFAULT_SEED);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String getRoomId() {
        return roomId;
    }

    public void stop() {
        server.stop(0);
    }

    /** The state of a device as the app reads it. */
    public synchronized JsonObject state(String deviceId) {
        return states.get(deviceId);
    }

    /** The device's record (name, icon, area, type). */
    public synchronized JsonObject device(String deviceId) {
        return devices.get(deviceId);
    }

    /** The commands received so far, oldest first. */
    public List<JsonObject> commands() {
        return commands;
    }

    private void addDevice(JsonObject device, JsonObject state) {
        String id = device.get("id").getAsString();
        JsonObject subarea = subareas.get(device.get("subarea_id").getAsString());
        device.addProperty("subarea", subarea != null ? subarea.get("name").getAsString() : "");
        state.addProperty("devID", id);
        state.addProperty("type", device.get("type").getAsInt());
        if (!state.has("timestamp")) {
            state.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        }
        if (!state.has("value")) {
            state.add("value", new JsonObject());
        }
        devices.put(id, device);
        states.put(id, state);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!path.endsWith("/")) {
            path = path + "/";
        }
        JsonObject body = readBody(exchange);
        Object data;
        String failure = null;
        try {
            synchronized (this) {
                data = route(exchange.getRequestMethod(), path, body);
            }
        } catch (RuntimeException e) {
            data = null;
            failure = e.toString();
        }
        JsonObject answer = new JsonObject();
        if (failure != null) {
            answer.addProperty("code", "SERVER_ERROR");
            answer.addProperty("msg", failure);
        } else if (data == null) {
            answer.addProperty("code", "NOT_FOUND");
            answer.addProperty("msg", "no such endpoint: " + path);
        } else {
            answer.addProperty("code", "OK");
            answer.addProperty("msg", "");
            answer.add("data", gson.toJsonTree(data));
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(data == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) > 0) {
                buffer.write(chunk, 0, n);
            }
            String text = buffer.toString("UTF-8").trim();
            return text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        }
    }

    private Object route(String method, String path, JsonObject body) {
        if (path.equals("/_standin/commands/")) {
            return commands;
        }
        Matcher device = DEVICE.matcher(path);
        if (device.matches()) {
            return deviceEndpoint(device.group(1), device.group(2), body);
        }
        if (path.equals("/device/categories/")) {
            return categories();
        }
        if (path.equals("/device/ys-access-token/")) {
            JsonObject token = new JsonObject();
            token.addProperty("token", "standin-ys-token");
            token.addProperty("expireTime", 4_102_444_800_000L);
            return token;
        }
        Matcher room = ROOM.matcher(path);
        if (room.matches()) {
            return roomEndpoint(room.group(2), body);
        }
        return null;
    }

    private Object deviceEndpoint(String id, String action, JsonObject body) {
        switch (action) {
            case "state":
                return states.containsKey(id) ? result(id) : cameraState(id);
            case "control":
                JsonObject params = body.has("params") ? body.getAsJsonObject("params") : new JsonObject();
                return control(id, params.has("command") ? params.get("command").getAsString() : "",
                        params.has("comParams") && params.get("comParams").isJsonObject() ? params.getAsJsonObject("comParams") : null);
            case "edit":
            case "edit-peephole":
                JsonObject record = devices.get(id);
                if (record == null) {
                    return null;
                }
                for (String key : new String[]{"name", "icon", "subarea_id"}) {
                    if (body.has(key) && !body.get(key).isJsonNull()) {
                        record.add(key, body.get(key));
                    }
                }
                JsonObject subarea = subareas.get(record.get("subarea_id").getAsString());
                record.addProperty("subarea", subarea != null ? subarea.get("name").getAsString() : "");
                return new JsonObject();
            case "delete":
                devices.remove(id);
                states.remove(id);
                return new JsonObject();
            case "linkage-capture-list":
                return captures.has(id) ? captures.get(id) : new JsonArray();
            case "find":
                JsonObject found = new JsonObject();
                found.addProperty("devID", id);
                return found;
            case "hardware-detail":
                return hardwareDetail(id);
            default:
                return null;
        }
    }

    private Object roomEndpoint(String rest, JsonObject body) {
        if (rest.equals("subareas/")) {
            return subareas.values();
        }
        if (rest.equals("devices/")) {
            return devices.values();
        }
        if (rest.equals("device-states/")) {
            return result(null);
        }
        if (rest.equals("cameras/")) {
            return cameras;
        }
        if (rest.equals("new-devices/")) {
            JsonArray unplaced = new JsonArray();
            for (JsonObject d : devices.values()) {
                if (!d.has("subarea_id") || d.get("subarea_id").isJsonNull() || d.get("subarea_id").getAsString().isEmpty()) {
                    unplaced.add(d);
                }
            }
            return unplaced;
        }
        if (rest.equals("new-device-states/")) {
            JsonObject unplaced = new JsonObject();
            JsonObject all = ((JsonObject) result(null)).getAsJsonObject("result");
            for (JsonObject d : devices.values()) {
                if ((!d.has("subarea_id") || d.get("subarea_id").isJsonNull() || d.get("subarea_id").getAsString().isEmpty())
                        && all.has(d.get("id").getAsString())) {
                    unplaced.add(d.get("id").getAsString(), all.get(d.get("id").getAsString()));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("result", unplaced);
            return answer;
        }
        if (rest.equals("bulk-device-states/")) {
            JsonObject all = new JsonObject();
            JsonObject states = (JsonObject) result(null);
            JsonArray ids = body.has("dev_ids") ? body.getAsJsonArray("dev_ids") : null;
            JsonObject subset = new JsonObject();
            for (Map.Entry<String, JsonElement> e : states.getAsJsonObject("result").entrySet()) {
                if (ids == null || ids.contains(gson.toJsonTree(e.getKey()))) {
                    subset.add(e.getKey(), e.getValue());
                }
            }
            all.add("result", subset);
            return all;
        }
        if (rest.equals("subareas/device-info/")) {
            return subareaInfo;
        }
        if (rest.equals("ctrl-profiles/")) {
            return ctrlProfiles;
        }
        if (rest.equals("ai-butlers/")) {
            return robots;
        }
        if (rest.equals("is-robot-bound/")) {
            return new JsonObject();
        }
        if (rest.equals("add-subarea-device/")) {
            return addFromRequest(body);
        }
        if (rest.equals("add-device/")) {
            return addCamera(body.getAsJsonObject("params"));
        }
        Matcher subareaDevices = Pattern.compile("^subarea/([^/]+)/devices/$").matcher(rest);
        if (subareaDevices.matches()) {
            JsonArray list = new JsonArray();
            for (JsonObject d : devices.values()) {
                if (subareaDevices.group(1).equals(d.get("subarea_id").getAsString())) {
                    list.add(d);
                }
            }
            return list;
        }
        Matcher run = Pattern.compile("^ctrl-profile/([^/]+)/run/$").matcher(rest);
        if (run.matches()) {
            String group = body.has("params") && body.getAsJsonObject("params").has("taskGroupID")
                    ? body.getAsJsonObject("params").get("taskGroupID").getAsString() : null;
            for (JsonElement e : ctrlProfiles) {
                JsonObject profile = e.getAsJsonObject();
                if (profile.get("task_group_id").getAsString().equals(group)) {
                    for (JsonElement t : profile.getAsJsonArray("tasks")) {
                        JsonObject task = t.getAsJsonObject();
                        control(task.get("devID").getAsString(), task.get("command").getAsString(), null);
                    }
                    return new JsonObject();
                }
            }
            return null;
        }
        if (rest.equals("remotes/")) {
            JsonArray remotes = new JsonArray();
            for (JsonObject d : devices.values()) {
                if (d.get("type").getAsInt() > 6000 && d.get("type").getAsInt() <= 6005) {
                    remotes.add(d);
                }
            }
            return remotes;
        }
        return null;
    }

    /** A monitor centre camera's state, as the live view opened by its id reads it. */
    private Object cameraState(String id) {
        JsonObject map = new JsonObject();
        for (JsonElement e : cameras) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                map.add(id, e.getAsJsonObject().get("state"));
            }
        }
        JsonObject result = new JsonObject();
        result.add("result", map);
        return result;
    }

    private Object result(String id) {
        JsonObject result = new JsonObject();
        JsonObject map = new JsonObject();
        for (Map.Entry<String, JsonObject> e : states.entrySet()) {
            if (id == null || id.equals(e.getKey())) {
                map.add(e.getKey(), e.getValue());
            }
        }
        result.add("result", map);
        return result;
    }

    private JsonObject addFromRequest(JsonObject body) {
        JsonObject params = body.getAsJsonObject("dev_data").getAsJsonObject("params");
        JsonObject device = new JsonObject();
        String id = "d-new-" + (nextId++);
        device.addProperty("id", id);
        device.addProperty("name", body.has("name") && !body.get("name").isJsonNull() ? body.get("name").getAsString() : "");
        device.addProperty("icon", body.has("icon") && !body.get("icon").isJsonNull() ? body.get("icon").getAsString() : "");
        String subareaId = body.has("subarea_id") && !body.get("subarea_id").isJsonNull()
                ? body.get("subarea_id").getAsString() : subareas.keySet().iterator().next();
        device.addProperty("subarea_id", subareaId);
        device.addProperty("type", params.get("subType").getAsInt());
        JsonObject state = new JsonObject();
        state.addProperty("status", "0");
        state.addProperty("isAlive", 1);
        if (params.has("params") && !params.get("params").isJsonNull()) {
            state.add("params", params.get("params"));
        }
        addDevice(device, state);
        return device;
    }

    /**
     * Applies a command to a device's state and records it (with the IR code sent, for IR devices).
     */
    private JsonObject control(String id, String command, JsonObject comParams) {
        JsonObject state = states.get(id);
        if (state == null) {
            return null;
        }
        JsonObject value = state.getAsJsonObject("value");
        String single = comParams != null && comParams.has("value") ? comParams.get("value").getAsString() : null;
        String irCode = null;
        switch (command) {
            case "open":
                state.addProperty("status", "1");
                if (value.has("position")) {
                    value.addProperty("position", 100);
                }
                break;
            case "close":
                state.addProperty("status", "0");
                if (value.has("position")) {
                    value.addProperty("position", 0);
                }
                break;
            case "stop":
                state.addProperty("status", "2");
                break;
            case "toggle":
                state.addProperty("status", "1".equals(state.get("status").getAsString()) ? "0" : "1");
                break;
            case "adjust_position":
                int position = Integer.parseInt(single);
                value.addProperty("position", position);
                state.addProperty("status", position > 0 ? "1" : "0");
                break;
            case "adjust_light":
            case "adjust_brightness":
                value.addProperty("brightness", Integer.parseInt(single));
                break;
            case "eye_mode":
                value.addProperty("mode", "eyeMode");
                break;
            case "child_mode":
                value.addProperty("mode", "childMode");
                break;
            case "adjust_temp":
                value.addProperty("temperature", String.valueOf(Integer.parseInt(single)));
                break;
            case "wind_speed":
                value.addProperty("windSpeed", String.valueOf(Integer.parseInt(single)));
                break;
            case "workMode":
                value.addProperty("workMode", single);
                break;
            case "adjust_volume":
                value.addProperty("vol", Integer.parseInt(single));
                break;
            case "control":
                if (comParams != null) {
                    for (Map.Entry<String, JsonElement> e : comParams.entrySet()) {
                        if (!e.getValue().isJsonNull()) {
                            value.add(e.getKey(), e.getValue());
                        }
                    }
                }
                state.addProperty("status", "1");
                irCode = airConditionerCode(state, value);
                break;
            default:
                irCode = remoteKeyCode(state, command);
                break;
        }
        state.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        JsonObject record = new JsonObject();
        record.addProperty("devID", id);
        record.addProperty("command", command);
        if (comParams != null) {
            record.add("comParams", comParams);
        }
        if (irCode != null) {
            record.addProperty("irCode", irCode);
        }
        commands.add(record);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", 1);
        answer.addProperty("zl_cloud", "1.0");
        JsonObject result = new JsonObject();
        result.addProperty("devID", id);
        result.addProperty("command", command);
        result.add("state", state);
        answer.add("result", result);
        return answer;
    }

    private Map<String, String> tableOf(JsonObject state) {
        if (!state.has("params") || !state.get("params").isJsonObject()) {
            return null;
        }
        JsonObject vendorParams = state.getAsJsonObject("params").getAsJsonObject("vendorParams");
        return vendorParams != null && vendorParams.has("rid") ? remoteCodes.get(vendorParams.get("rid").getAsString()) : null;
    }

    private static KeyCode keyCode(String raw) {
        KeyCode code = new KeyCode();
        code.setSrcCode("02" + new NativeCrypt().aesEncrypt(raw));
        return code;
    }

    /** The IR code of a remote key (TV, projector, sweeper ...), null when the remote lacks it. */
    private String remoteKeyCode(JsonObject state, String key) {
        Map<String, String> table = tableOf(state);
        return table != null && table.containsKey(key) ? keyCode(table.get(key)).getSrcCode() : null;
    }

    /**
     * The IR code of the air conditioner's new mode and temperature, built from its code table by
     * AirV1Command (mode 0 auto, 1 heat, 2 cool, 3 dehumidify, 4 blow).
     */
    private String airConditionerCode(JsonObject state, JsonObject value) {
        Map<String, String> table = tableOf(state);
        if (table == null) {
            return null;
        }
        HashMap<String, KeyCode> codes = new HashMap<>();
        for (Map.Entry<String, String> e : table.entrySet()) {
            codes.put(e.getKey(), keyCode(e.getValue()));
        }
        Mode[] modes = {Mode.AUTO, Mode.HOT, Mode.COOL, Mode.DEHUMIDIFIER, Mode.WIND};
        int mode = value.has("mode") ? Integer.parseInt(value.get("mode").getAsString()) : 0;
        Temp temp = Temp.T26;
        if (value.has("temperature") && !value.get("temperature").isJsonNull()) {
            for (Temp t : Temp.values()) {
                if (t.getKey().equals(value.get("temperature").getAsString())) {
                    temp = t;
                }
            }
        }
        KeyCode code = new AirV1Command(codes).getAirCode(modes[Math.max(0, Math.min(4, mode))], Speed.AUTO, WindV.OFF, WindH.OFF, temp);
        return code != null ? code.getSrcCode() : null;
    }


    /** The device categories device manage groups by: one category holding every type of the house. */
    private JsonArray categories() {
        JsonArray types = new JsonArray();
        for (JsonObject d : devices.values()) {
            if (d.has("type") && !types.contains(d.get("type"))) {
                types.add(d.get("type"));
            }
        }
        JsonObject category = new JsonObject();
        category.addProperty("code", "devices");
        category.addProperty("name", "设备");
        category.add("children", types);
        JsonArray list = new JsonArray();
        list.add(category);
        return list;
    }

    /** A device's or speaker's hardware detail; a speaker's gives its id in the speaker cloud (thirdDevID). */
    private JsonObject hardwareDetail(String id) {
        JsonObject record = devices.get(id);
        for (JsonElement e : robots) {
            record = record == null && e.getAsJsonObject().get("id").getAsString().equals(id) ? e.getAsJsonObject() : record;
        }
        if (record == null) {
            return null;
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("devID", id);
        for (String key : new String[]{"name", "type", "thirdDevID"}) {
            if (record.has(key)) {
                detail.add(key, record.get(key));
            }
        }
        return detail;
    }

    /**
     * A camera added to the house (common.addDevice, EZVIZ's productID "ys"): listed in the monitor
     * centre, in the first area, named by its model; the one already added under this serial is
     * answered again.
     */
    private JsonObject addCamera(JsonObject params) {
        String serial = params.get("thirdDevID").getAsString();
        for (JsonElement e : cameras) {
            JsonObject vendorParams = e.getAsJsonObject().getAsJsonObject("state").getAsJsonObject("params").getAsJsonObject("vendorParams");
            if (serial.equals(vendorParams.get("serial").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        JsonObject given = params.getAsJsonObject("params");
        JsonObject vendorParams = new JsonObject();
        vendorParams.addProperty("serial", serial);
        vendorParams.add("channel", given.get("channel"));
        vendorParams.add("validateCode", given.get("validateCode"));
        vendorParams.add("model", given.get("model"));
        vendorParams.addProperty("accessToken", "standin-ys-token");
        JsonObject cameraParams = new JsonObject();
        cameraParams.add("vendor", params.get("productID"));
        cameraParams.addProperty("total", 1);
        cameraParams.add("vendorParams", vendorParams);
        String id = "d-new-" + (nextId++);
        JsonObject state = new JsonObject();
        state.add("type", params.get("subType"));
        state.addProperty("isAlive", 1);
        state.addProperty("devID", id);
        state.add("params", cameraParams);
        JsonObject subarea = subareas.values().iterator().next();
        JsonObject camera = new JsonObject();
        camera.addProperty("id", id);
        camera.add("name", given.get("model"));
        camera.add("subarea", subarea.get("name"));
        camera.add("subarea_id", subarea.get("id"));
        camera.add("type", params.get("subType"));
        camera.addProperty("total", 1);
        camera.add("state", state);
        cameras.add(camera);
        return camera;
    }
}
