// Stand-in for the app cloud's house endpoints (areas, devices, profiles, linkages, energy, environment, multi-control): an HTTP server on loopback.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The house side of the app cloud on 127.0.0.1, from an in-memory house seeded from house-seed.json:
 * its areas (subareas), their devices and device states, control profiles, linkages (condition
 * profiles), energy use, environment and multi-control groups. Answers in the cloud's envelope
 * {code, msg, data}, code "OK" on success. Paths it does not know go on to a fallback cloud (the
 * account side, AppCloudServer) when one is given, so the app can be pointed at this server alone.
 */
public class HouseCloud {

    public static final String DEFAULT_SEED = "stubs/standin/cloud/house-seed.json";

    private final HttpServer server;
    private final String fallbackBaseUrl;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final JsonArray subareas;
    private final JsonArray devices;
    private final JsonObject states = new JsonObject();
    private final JsonObject power;
    private final JsonArray ctrlProfiles;
    private final JsonArray linkages = new JsonArray();
    private final JsonArray multiControls = new JsonArray();
    private final List<String> profileRuns = new ArrayList<>();
    private final JsonObject arm = new JsonObject();
    private final JsonArray categories;
    private final JsonArray captures;
    private final String ysToken;
    private final JsonObject energy;
    private final JsonObject environment;
    /** What a device's state carries beside its status and values: its params (IR vendor, buttons) and ability. */
    private final JsonObject kept = new JsonObject();
    private final List<JsonObject> commands = new CopyOnWriteArrayList<>();
    private int nextId = 100;
    private long clock = 1_700_000_000_000L;

    public HouseCloud(int port, String seedPath, String fallbackBaseUrl) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        subareas = seed.getAsJsonArray("subareas");
        devices = seed.getAsJsonArray("devices");
        power = seed.getAsJsonObject("power");
        ctrlProfiles = seed.getAsJsonArray("ctrlProfiles");
        energy = seed.getAsJsonObject("energy");
        environment = seed.getAsJsonObject("environment");
        JsonObject values = seed.has("values") ? seed.getAsJsonObject("values") : new JsonObject();
        for (JsonElement d : devices) {
            JsonObject device = d.getAsJsonObject();
            if (device.has("state")) {
                kept.add(str(device, "id"), device.remove("state"));
            }
            JsonObject state = newState(device, "0");
            if (kept.has(str(device, "id")) && kept.getAsJsonObject(str(device, "id")).has("value")) {
                kept.getAsJsonObject(str(device, "id")).getAsJsonObject("value").entrySet().forEach(e -> state.getAsJsonObject("value").add(e.getKey(), e.getValue()));
            }
            if (values.has(str(device, "id"))) {
                values.getAsJsonObject(str(device, "id")).entrySet().forEach(e -> state.getAsJsonObject("value").add(e.getKey(), e.getValue()));
            }
            states.add(str(device, "id"), state);
        }
        categories = seed.has("categories") ? seed.getAsJsonArray("categories") : new JsonArray();
        captures = seed.has("captures") ? seed.getAsJsonArray("captures") : new JsonArray();
        ysToken = seed.has("ysToken") ? seed.get("ysToken").getAsString() : "";
        arm.addProperty("status", "0");
        this.fallbackBaseUrl = fallbackBaseUrl;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** A house cloud on a free port; unknown paths go to the given cloud (may be null). */
    public static HouseCloud start(String fallbackBaseUrl) throws IOException {
        return new HouseCloud(0, DEFAULT_SEED, fallbackBaseUrl);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Points the app's cloud setting here. */
    public void pointAppHere() {
        System.setProperty("smartlife.cloud", getBaseUrl());
    }

    public void stop() {
        server.stop(0);
    }

    /** "METHOD path" of every request, in arrival order. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized JsonArray subareas() {
        return subareas.deepCopy();
    }

    public synchronized JsonArray devicesOf(String subareaId) {
        return filter(devices, "subarea_id", subareaId);
    }

    public synchronized JsonArray linkages() {
        return linkages.deepCopy();
    }

    public synchronized JsonArray multiControls() {
        return multiControls.deepCopy();
    }

    /** The house's arming as the security route answers it. */
    public synchronized JsonObject arm() {
        return arm.deepCopy();
    }

    public synchronized JsonObject state(String deviceId) {
        return states.has(deviceId) ? states.getAsJsonObject(deviceId).deepCopy() : null;
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        String method = exchange.getRequestMethod();
        byte[] raw = readAll(exchange.getRequestBody());
        requests.add(method + " " + path);
        JsonObject body = parse(raw);
        Object[] result;
        try {
            result = route(method, path, body);
        } catch (RuntimeException e) {
            result = new Object[]{"BAD_REQUEST", String.valueOf(e.getMessage()), null};
        }
        if (result == null) {
            if (fallbackBaseUrl != null) {
                forward(exchange, method, raw);
            } else {
                send(exchange, 404, "{\"code\":\"NOT_FOUND\",\"msg\":\"no such endpoint\",\"data\":null}");
            }
            return;
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", (String) result[0]);
        envelope.addProperty("msg", (String) result[1]);
        envelope.add("data", (JsonElement) result[2]);
        send(exchange, 200, envelope.toString());
    }

    /** The answer {code, msg, data} to a request, or null for a path the house side does not know. */
    synchronized Object[] route(String method, String path, JsonObject body) {
        Matcher m;
        boolean get = "GET".equals(method);
        if (get && path.matches("/room/[^/]+/subareas/")) {
            return ok(subareas.deepCopy());
        }
        if (!get && path.matches("/room/[^/]+/subarea/new/")) {
            return addSubarea(body);
        }
        if (get && (m = match("/room/[^/]+/subarea/([^/]+)/devices/", path)) != null) {
            return ok(devicesOf(m.group(1)));
        }
        if (get && (m = match("/room/[^/]+/subarea/([^/]+)/device-states/", path)) != null) {
            return ok(statesOf(devicesOf(m.group(1))));
        }
        if (get && (m = match("/room/[^/]+/subarea/([^/]+)/ctrl-profiles/", path)) != null) {
            return ok(filter(ctrlProfiles, "subarea_id", m.group(1)));
        }
        if (get && (m = match("/room/[^/]+/subarea/([^/]+)/environment-data/", path)) != null) {
            return byId(subareas, m.group(1)) == null ? error("SUBAREA_NOT_FOUND", "区域不存在") : ok(environmentOf(m.group(1)));
        }
        if (get && (m = match("/room/[^/]+/subarea/([^/]+)/environment/improve-record/", path)) != null) {
            return byId(subareas, m.group(1)) == null ? error("SUBAREA_NOT_FOUND", "区域不存在") : ok(improveRecordsOf(m.group(1)));
        }
        if (!get && (m = match("/room/[^/]+/subarea/([^/]+)/environment/improve/([^/]+)/", path)) != null) {
            return switchAdvice(m.group(2), body);
        }
        if (!get && (m = match("/room/[^/]+/subarea/([^/]+)/environment/improve/", path)) != null) {
            return improve();
        }
        if (!get && (m = match("/room/[^/]+/subarea/([^/]+)/", path)) != null) {
            return updateSubarea(m.group(1), body);
        }
        if (!get && (m = match("/room/[^/]+/([^/]+)/rearrange/", path)) != null) {
            return rearrange(m.group(1), body);
        }
        if (!get && (m = match("/device/([^/]+)/control/", path)) != null) {
            return control(m.group(1), body);
        }
        if (!get && path.matches("/room/[^/]+/bulk-device-states/")) {
            JsonArray wanted = new JsonArray();
            for (JsonElement id : body.getAsJsonArray("dev_ids")) {
                for (JsonElement d : devices) {
                    if (id.getAsString().equals(str(d.getAsJsonObject(), "id"))) {
                        wanted.add(d);
                    }
                }
            }
            return ok(statesOf(wanted));
        }
        if (get && (m = match("/room/([^/]+)/devices/", path)) != null) {
            return ok(inRoom(devices, m.group(1)));
        }
        if (get && path.matches("/room/[^/]+/ctrl-profiles/")) {
            return ok(ctrlProfiles.deepCopy());
        }
        if (get && path.matches("/room/[^/]+/condition-profiles/")) {
            JsonArray answer = new JsonArray();
            for (JsonElement l : linkages) {
                answer.add(withTaskGroups(l.getAsJsonObject()));
            }
            return ok(answer);
        }
        if (!get && path.matches("/room/[^/]+/condition-profile/new/")) {
            return saveLinkage(null, body);
        }
        if ((m = match("/room/[^/]+/condition-profile/([^/]+)/(update/|delete/|operate/)?", path)) != null) {
            return linkage(method, m.group(1), m.group(2), body);
        }
        if (get && path.matches("/room/[^/]+/energy-consumption/")) {
            return ok(energySummary());
        }
        if (get && (m = match("/device/([^/]+)/energy-consumption/", path)) != null) {
            return byId(devices, m.group(1)) == null ? error("DEVICE_NOT_FOUND", "设备不存在") : ok(deviceEnergy(m.group(1)));
        }
        if (get && path.matches("/room/[^/]+/energy-consumption/historical/")) {
            return ok(energyHistory());
        }
        if (get && path.matches("/room/[^/]+/environment/outdoor/")) {
            return ok(environment.get("outdoor").deepCopy());
        }
        if (get && path.matches("/room/[^/]+/environment/indoor-subareas/")) {
            return ok(subareas.deepCopy());
        }
        if (path.matches("/room/[^/]+/environment/settings/")) {
            if (!get) {
                environment.add("settings", body.deepCopy());
                return ok(new JsonObject());
            }
            // the areas are kept as the ids the app sent, and read back as the house's areas
            JsonObject settings = environment.getAsJsonObject("settings").deepCopy();
            JsonArray areas = new JsonArray();
            for (JsonElement id : settings.getAsJsonArray("subareas")) {
                areas.add(byId(subareas, id.getAsString()).deepCopy());
            }
            settings.add("subareas", areas);
            return ok(settings);
        }
        if (get && path.matches("/room/[^/]+/multi-controls/")) {
            return ok(multiControls.deepCopy());
        }
        if (!get && path.matches("/room/[^/]+/multi-control/new/")) {
            return saveMultiControl(null, body);
        }
        if (!get && (m = match("/room/[^/]+/multi-control/([^/]+)/(update|delete)/", path)) != null) {
            if ("delete".equals(m.group(2))) {
                return remove(multiControls, m.group(1)) ? ok(new JsonObject()) : error("NOT_FOUND", "多控不存在");
            }
            return saveMultiControl(m.group(1), body);
        }
        if (get && (m = match("/device/([^/]+)/state/", path)) != null) {
            JsonObject device = byId(devices, m.group(1));
            JsonArray one = new JsonArray();
            if (device != null) {
                one.add(device);
            }
            JsonObject answer = statesOf(one);
            for (JsonElement camera : cameras()) {
                // a camera's state carries its record (vendor, vendor params), as cameras/ gives it
                if (m.group(1).equals(str(camera.getAsJsonObject(), "id"))) {
                    answer.getAsJsonObject("result").add(m.group(1), camera.getAsJsonObject().get("state"));
                }
            }
            return ok(answer);
        }
        if (!get && path.matches("/room/[^/]+/add-subarea-device/")) {
            return addSubareaDevice(body);
        }
        if (get && path.matches("/room/[^/]+/security/")) {
            return ok(arm.deepCopy());
        }
        if (!get && (m = match("/room/[^/]+/subarea/([^/]+)/(arm|disarm)/", path)) != null) {
            arm.addProperty("status", "arm".equals(m.group(2)) ? m.group(1) : "0");
            arm.addProperty("subarea_id", m.group(1));
            return ok(new JsonObject());
        }
        if (get && (m = match("/room/([^/]+)/ai-butlers/", path)) != null) {
            return ok(robots(m.group(1)));
        }
        if (!get && (m = match("/room/([^/]+)/robot/bind/", path)) != null) {
            // the robot's own call once it read the house's QR code: it joins the house's devices
            JsonObject robot = new JsonObject();
            robot.addProperty("id", "dev-" + (nextId++));
            robot.addProperty("name", str(body, "name"));
            robot.addProperty("type", body.has("type") ? body.get("type").getAsInt() : 60001);
            robot.addProperty("third_dev_id", str(body, "sn"));
            devices.add(robot);
            states.add(str(robot, "id"), newState(robot, "1"));
            robotRooms.put(str(robot, "id"), m.group(1));
            boundRobots.put(m.group(1), robot);
            return ok(robot.deepCopy());
        }
        if (get && (m = match("/room/([^/]+)/is-robot-bound/", path)) != null) {
            // the robot bound in this room since the last ask; none yet answers no data (the app asks again)
            JsonObject boundRobot = boundRobots.remove(m.group(1));
            JsonObject bound = boundRobot == null ? null : new JsonObject();
            if (bound != null) {
                bound.add("id", boundRobot.get("id"));
                bound.add("name", boundRobot.get("name"));
            }
            return ok(bound == null ? JsonNull.INSTANCE : bound);
        }
        if (!get && (m = match("/room/[^/]+/robot/([^/]+)/(settings|unbind)/", path)) != null) {
            if ("settings".equals(m.group(2))) {
                return editDevice(m.group(1), body);
            }
            states.remove(m.group(1));
            return remove(devices, m.group(1)) ? ok(new JsonObject()) : error("DEVICE_NOT_FOUND", "设备不存在");
        }
        if (get && (m = match("/device/([^/]+)/hardware-detail/", path)) != null) {
            return hardwareDetail(m.group(1));
        }
        if (get && path.matches("/room/[^/]+/cameras/")) {
            return ok(cameras());
        }
        if (!get && path.matches("/room/[^/]+/add-device/")) {
            return addCamera(body.getAsJsonObject("params"));
        }
        if (get && path.equals("/device/ys-access-token/")) {
            JsonObject token = new JsonObject();
            token.addProperty("token", ysToken);
            token.addProperty("expireTime", System.currentTimeMillis() + 7L * 86_400_000L);
            return ok(token);
        }
        if (get && (m = match("/device/([^/]+)/linkage-capture-list/", path)) != null) {
            return ok(filter(captures, "device_id", m.group(1)));
        }
        if (get && path.equals("/device/categories/")) {
            return ok(categories.deepCopy());
        }
        if (get && path.matches("/room/[^/]+/new-devices/")) {
            return ok(filter(devices, "subarea_id", null));
        }
        if (get && path.matches("/room/[^/]+/new-device-states/")) {
            return ok(statesOf(filter(devices, "subarea_id", null)));
        }
        if (get && path.matches("/room/[^/]+/remotes/")) {
            return ok(DeviceCommands.remotes(devices));
        }
        if (get && path.matches("/room/[^/]+/device-states/")) {
            return ok(statesOf(devices));
        }
        if (!get && (m = match("/device/([^/]+)/(edit|edit-peephole)/", path)) != null) {
            return editDevice(m.group(1), body);
        }
        if (!get && (m = match("/device/([^/]+)/delete/", path)) != null) {
            states.remove(m.group(1));
            return remove(devices, m.group(1)) ? ok(new JsonObject()) : error("DEVICE_NOT_FOUND", "设备不存在");
        }
        if (!get && (m = match("/device/([^/]+)/find/", path)) != null) {
            if (byId(devices, m.group(1)) == null) {
                return error("DEVICE_NOT_FOUND", "设备不存在");
            }
            JsonObject found = new JsonObject();
            found.addProperty("id", 1);
            found.addProperty("zl_cloud", "1.0");
            return ok(found);
        }
        if (!get && path.matches("/room/[^/]+/[^/]+/rank-subarea-devices/")) {
            reorder(devices, body.getAsJsonArray("dev_ids"));
            return ok(new JsonObject());
        }
        if (get && path.matches("/room/[^/]+/subareas/device-info/")) {
            return ok(subareasDeviceInfo());
        }
        if (!get && path.matches("/room/[^/]+/ctrl-profile/new/")) {
            return newCtrlProfile(body);
        }
        if (!get && (m = match("/room/[^/]+/ctrl-profile/([^/]+)/run/", path)) != null) {
            JsonObject params = body.getAsJsonObject("params");
            return runCtrlProfile(str(params, "taskGroupID") != null ? str(params, "taskGroupID") : m.group(1));
        }
        if (!get && (m = match("/room/[^/]+/ctrl-profile/([^/]+)/", path)) != null) {
            return updateCtrlProfile(m.group(1), body.getAsJsonObject("params"));
        }
        if (get && (m = match("/room/[^/]+/ctrl-profile/([^/]+)/", path)) != null) {
            JsonObject profile = byId(ctrlProfiles, m.group(1));
            return profile == null ? error("NOT_FOUND", "情景不存在") : ok(profileDetail(profile));
        }
        return null;
    }

    // ---- store, for the other route tables of the cloud (package) ----

    JsonArray deviceStore() {
        return devices;
    }

    JsonObject device(String id) {
        return byId(devices, id);
    }

    JsonArray ctrlProfileStore() {
        return ctrlProfiles;
    }

    /** The state records of the given devices, as the device-state endpoints answer them. */
    JsonObject statesOfDevices(JsonArray of) {
        return statesOf(of);
    }

    /** The device commands received, oldest first: devID, command, comParams and the IR code sent (for a remote). */
    public List<JsonObject> commands() {
        return new ArrayList<>(commands);
    }

    /** Task groups run, in order (their task_group_id). */
    public synchronized List<String> profileRuns() {
        return new ArrayList<>(profileRuns);
    }

    /** By room id: the robot bound through that room's QR code and not yet announced by is-robot-bound/. */
    private final Map<String, JsonObject> boundRobots = new HashMap<>();
    /** The room each robot bound through a QR code is in (by device id); the seeded devices are every room's. */
    private final Map<String, String> robotRooms = new HashMap<>();

    /** The devices a room has: all but the robots bound in another room. */
    private JsonArray inRoom(JsonArray all, String roomId) {
        JsonArray out = new JsonArray();
        for (JsonElement d : all) {
            String room = robotRooms.get(str(d.getAsJsonObject(), "id"));
            if (room == null || room.equals(roomId)) {
                out.add(d.deepCopy());
            }
        }
        return out;
    }

    /** The speakers (types 9997 and 60001) of a room as the robot list gives them. */
    private JsonArray robots(String roomId) {
        JsonArray out = new JsonArray();
        for (JsonElement d : inRoom(devices, roomId)) {
            JsonObject device = d.getAsJsonObject();
            int type = device.get("type").getAsInt();
            if (type == 9997 || type == 60001) {
                JsonObject robot = new JsonObject();
                robot.add("id", device.get("id"));
                robot.add("name", device.get("name"));
                robot.addProperty("subarea_id", str(device, "subarea_id"));
                robot.addProperty("subarea_name", str(device, "subarea"));
                robot.addProperty("is_alive", states.getAsJsonObject(str(device, "id")).get("isAlive").getAsInt() == 1);
                robot.addProperty("type", type);
                out.add(robot);
            }
        }
        return out;
    }

    private Object[] hardwareDetail(String id) {
        JsonObject device = byId(devices, id);
        if (device == null) {
            return error("DEVICE_NOT_FOUND", "设备不存在");
        }
        JsonObject state = states.getAsJsonObject(id);
        JsonObject detail = new JsonObject();
        detail.addProperty("devID", id);
        detail.add("type", device.get("type"));
        detail.add("isAlive", state.get("isAlive"));
        detail.addProperty("name", str(device, "name"));
        detail.addProperty("subarea", str(device, "subarea"));
        detail.addProperty("thirdDevID", str(device, "third_dev_id"));
        detail.addProperty("mac", str(device, "mac"));
        detail.addProperty("join_date", str(device, "join_date"));
        return ok(detail);
    }

    /** The cameras (devices with a "camera" record: vendor and vendor params), each with its state carrying that record. */
    private JsonArray cameras() {
        JsonArray out = new JsonArray();
        for (JsonElement d : devices) {
            JsonObject device = d.getAsJsonObject();
            if (device.has("camera")) {
                JsonObject camera = device.deepCopy();
                JsonObject params = camera.remove("camera").getAsJsonObject();
                params.getAsJsonObject("vendorParams").addProperty("accessToken", ysToken);
                JsonObject state = states.getAsJsonObject(str(device, "id")).deepCopy();
                state.add("params", params);
                camera.add("state", state);
                camera.addProperty("total", 0);
                out.add(camera);
            }
        }
        return out;
    }

    /** A camera added by its serial and verify code; it is in no area until one is chosen. */
    private Object[] addCamera(JsonObject params) {
        String serial = params == null ? null : str(params, "thirdDevID");
        JsonObject given = params == null || !params.has("params") ? new JsonObject() : params.getAsJsonObject("params");
        if (serial == null || serial.isEmpty() || str(given, "validateCode") == null) {
            return error("PARAM_ERROR", "请输入设备序列号和验证码");
        }
        for (JsonElement d : devices) {
            JsonObject other = d.getAsJsonObject();
            if (other.has("camera") && serial.equals(str(other.getAsJsonObject("camera").getAsJsonObject("vendorParams"), "serial"))) {
                return error("DEVICE_EXISTED", "设备已添加");
            }
        }
        JsonObject vendorParams = new JsonObject();
        vendorParams.addProperty("serial", serial);
        vendorParams.addProperty("channel", str(given, "channel") == null ? "1" : str(given, "channel"));
        vendorParams.addProperty("validateCode", str(given, "validateCode"));
        vendorParams.addProperty("model", str(given, "model"));
        // what else the vendor's camera is reached by (a Talletro camera's SIP account and domains) is kept as given
        given.entrySet().forEach(e -> {
            if (!vendorParams.has(e.getKey())) {
                vendorParams.add(e.getKey(), e.getValue());
            }
        });
        JsonObject camera = new JsonObject();
        camera.addProperty("vendor", str(params, "productID") == null ? "ys" : str(params, "productID"));
        camera.add("vendorParams", vendorParams);
        JsonObject device = new JsonObject();
        device.addProperty("id", "dev-" + (nextId++));
        device.addProperty("name", "摄像头 " + serial);
        device.addProperty("icon", "camera");
        device.addProperty("type", params.has("subType") && params.get("subType").getAsInt() != 0 ? params.get("subType").getAsInt() : 9000);
        device.add("camera", camera);
        devices.add(device);
        states.add(str(device, "id"), newState(device, "1"));
        JsonObject answer = device.deepCopy();
        answer.remove("camera");
        return ok(answer);
    }

    /** A device bound in an area: its kind (subType) and third-party id from the adding screen's params. */
    private Object[] addSubareaDevice(JsonObject body) {
        String name = str(body, "name");
        if (name == null || name.trim().isEmpty()) {
            return error("PARAM_ERROR", "设备名称不能为空");
        }
        // given no area (an IR adapter), the device goes in the house's first area
        JsonObject area = str(body, "subarea_id") == null ? subareas.get(0).getAsJsonObject() : byId(subareas, str(body, "subarea_id"));
        if (area == null) {
            return error("NOT_FOUND", "区域不存在");
        }
        JsonObject params = body.has("dev_data") ? body.getAsJsonObject("dev_data").getAsJsonObject("params") : null;
        // an IR adapter is one unit: one the house has already (by its third-party id) is refused
        if (params != null && params.has("subType") && params.get("subType").getAsInt() == 3000 && str(params, "thirdDevID") != null) {
            for (JsonElement d : devices) {
                if (str(params, "thirdDevID").equals(str(d.getAsJsonObject(), "third_dev_id"))) {
                    return error("DEVICE_EXISTED", "设备已添加");
                }
            }
        }
        JsonObject device = new JsonObject();
        device.addProperty("id", "dev-" + (nextId++));
        device.addProperty("name", name);
        device.addProperty("icon", str(body, "icon"));
        device.addProperty("subarea", area == null ? null : str(area, "name"));
        device.addProperty("subarea_id", area == null ? null : str(area, "id"));
        device.addProperty("type", params != null && params.has("subType") ? params.get("subType").getAsInt() : 0);
        if (params != null && str(params, "thirdDevID") != null) {
            device.addProperty("third_dev_id", str(params, "thirdDevID"));
        }
        if (params != null && params.has("params") && params.get("params").isJsonObject()) {
            JsonObject given = new JsonObject();
            given.add("params", params.get("params").deepCopy());
            kept.add(str(device, "id"), given);
        }
        devices.add(device);
        states.add(str(device, "id"), newState(device, "0"));
        return ok(device.deepCopy());
    }

    /** Name, icon and area of a device, as given; the area must be one of the house's. */
    private Object[] editDevice(String id, JsonObject body) {
        JsonObject device = byId(devices, id);
        if (device == null) {
            return error("DEVICE_NOT_FOUND", "设备不存在");
        }
        if (body.has("name") && (str(body, "name") == null || str(body, "name").trim().isEmpty())) {
            return error("PARAM_ERROR", "设备名称不能为空");
        }
        String areaId = str(body, "subarea_id");
        JsonObject area = areaId == null ? null : byId(subareas, areaId);
        if (areaId != null && area == null) {
            return error("NOT_FOUND", "区域不存在");
        }
        for (String key : new String[]{"name", "icon", "hidden"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                device.add(key, body.get(key));
            }
        }
        if (area != null) {
            device.addProperty("subarea_id", areaId);
            device.addProperty("subarea", str(area, "name"));
        }
        return ok(new JsonObject());
    }

    // ---- control profiles ----

    /** Lights on and sensors of each area, keyed by the area's id, with the readings its sensors last reported. */
    private JsonObject subareasDeviceInfo() {
        JsonObject info = new JsonObject();
        for (JsonElement s : subareas) {
            String id = str(s.getAsJsonObject(), "id");
            int lightsOn = 0;
            boolean sensor = false;
            JsonObject area = new JsonObject();
            for (JsonElement d : filter(devices, "subarea_id", id)) {
                JsonObject device = d.getAsJsonObject();
                if ("lamp".equals(str(device, "icon")) && "1".equals(str(states.getAsJsonObject(str(device, "id")), "status"))) {
                    lightsOn++;
                }
                if ("sensor".equals(str(device, "icon"))) {
                    sensor = true;
                    JsonObject state = states.getAsJsonObject(str(device, "id"));
                    boolean alive = state.get("isAlive").getAsInt() == 1;
                    String[][] readings = {{"temp", "temperature"}, {"humi", "humidity"}, {"intensity", "intensity"}};
                    for (String[] reading : readings) {
                        if (state.getAsJsonObject("value").has(reading[0])) {
                            area.addProperty(reading[1], state.getAsJsonObject("value").get(reading[0]).getAsDouble());
                            area.addProperty(reading[1] + "_sensor_alive", alive);
                        }
                    }
                }
            }
            area.addProperty("lights_on", lightsOn);
            area.addProperty("has_sensor", sensor);
            area.addProperty("sensor_alive", sensor);
            info.add(id, area);
        }
        return info;
    }

    /** A new task group from the editor's params: a name is needed; its tasks are kept to be run. */
    private Object[] newCtrlProfile(JsonObject body) {
        JsonObject params = body.getAsJsonObject("params");
        if (params == null || str(params, "name") == null || str(params, "name").trim().isEmpty()) {
            return error("PARAM_ERROR", "情景名称不能为空");
        }
        String id = "tg-" + (nextId++);
        JsonObject profile = new JsonObject();
        profile.addProperty("id", id);
        profile.addProperty("task_group_id", id);
        profile.addProperty("name", str(params, "name"));
        profile.addProperty("icon", str(params, "icon"));
        profile.addProperty("desc", str(params, "desc"));
        profile.addProperty("isScheduled", params.has("isScheduled") ? params.get("isScheduled").getAsInt() : 0);
        if (params.has("scheduleParams")) {
            profile.add("scheduleParams", params.get("scheduleParams").deepCopy());
        }
        JsonObject area = byId(subareas, str(params, "subarea_id"));
        profile.addProperty("subarea_id", str(params, "subarea_id"));
        profile.addProperty("subarea", area == null ? null : str(area, "name"));
        profile.addProperty("is_default", false);
        profile.add("tasks", params.has("tasks") && params.get("tasks").isJsonArray() ? params.get("tasks").deepCopy() : new JsonArray());
        ctrlProfiles.add(profile);
        return ok(new JsonObject());
    }

    /** An edited task group: what the editor sent replaces the stored fields (tasks left out stay). */
    private Object[] updateCtrlProfile(String id, JsonObject params) {
        JsonObject profile = byId(ctrlProfiles, id);
        if (profile == null) {
            return error("NOT_FOUND", "情景不存在");
        }
        if (params == null || str(params, "name") == null || str(params, "name").trim().isEmpty()) {
            return error("PARAM_ERROR", "情景名称不能为空");
        }
        for (String key : new String[]{"name", "icon", "desc", "isScheduled", "scheduleParams", "tasks"}) {
            if (params.has(key) && !params.get(key).isJsonNull()) {
                profile.add(key, params.get(key).deepCopy());
            }
        }
        return ok(new JsonObject());
    }

    private static JsonObject profileDetail(JsonObject profile) {
        JsonObject detail = new JsonObject();
        detail.addProperty("taskGroupID", str(profile, "task_group_id"));
        for (String key : new String[]{"subarea_id", "name", "icon", "desc", "isScheduled", "scheduleParams", "tasks"}) {
            if (profile.has(key)) {
                detail.add(key, profile.get(key).deepCopy());
            }
        }
        return detail;
    }

    /** Runs a task group: every task naming a device and a command is sent to that device. */
    private Object[] runCtrlProfile(String taskGroupId) {
        JsonObject profile = null;
        for (JsonElement p : ctrlProfiles) {
            if (taskGroupId != null && taskGroupId.equals(str(p.getAsJsonObject(), "task_group_id"))) {
                profile = p.getAsJsonObject();
            }
        }
        if (profile == null) {
            return error("NOT_FOUND", "情景不存在");
        }
        if (profile.has("tasks")) {
            for (JsonElement t : profile.getAsJsonArray("tasks")) {
                JsonObject params = t.getAsJsonObject().getAsJsonObject("params");
                if (params != null && str(params, "devID") != null && str(params, "command") != null) {
                    JsonObject command = new JsonObject();
                    command.add("params", params.deepCopy());
                    Object[] done = control(str(params, "devID"), command);
                    if (!"OK".equals(done[0])) {
                        return done;
                    }
                }
            }
        }
        profileRuns.add(taskGroupId);
        return ok(new JsonObject());
    }

    // ---- areas and devices ----

    private Object[] addSubarea(JsonObject body) {
        String name = str(body, "name");
        if (name == null || name.trim().isEmpty()) {
            return error("PARAM_ERROR", "区域名称不能为空");
        }
        for (JsonElement s : subareas) {
            if (name.equals(str(s.getAsJsonObject(), "name"))) {
                return error("SUBAREA_EXISTED", "区域名称已存在");
            }
        }
        JsonObject area = new JsonObject();
        area.addProperty("id", "sa-" + (nextId++));
        area.addProperty("name", name);
        area.addProperty("icon", str(body, "icon"));
        subareas.add(area);
        return ok(new JsonObject());
    }

    private Object[] updateSubarea(String id, JsonObject body) {
        JsonObject area = byId(subareas, id);
        if (area == null) {
            return error("NOT_FOUND", "区域不存在");
        }
        if (str(body, "name") != null) {
            area.addProperty("name", str(body, "name"));
        }
        if (str(body, "icon") != null) {
            area.addProperty("icon", str(body, "icon"));
        }
        return ok(new JsonObject());
    }

    /** Puts the area's devices and the house's profiles in the order given; ids not given keep their place after them. */
    private Object[] rearrange(String subareaId, JsonObject body) {
        reorder(devices, body.getAsJsonArray("devices"));
        reorder(ctrlProfiles, body.getAsJsonArray("task_groups"));
        return ok(new JsonObject());
    }

    private static void reorder(JsonArray items, JsonArray ids) {
        if (ids == null) {
            return;
        }
        List<JsonElement> ordered = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject item = byId(items, id.getAsString());
            if (item != null) {
                ordered.add(item);
            }
        }
        List<JsonElement> rest = new ArrayList<>();
        for (JsonElement item : items) {
            if (!ordered.contains(item)) {
                rest.add(item);
            }
        }
        // the first listed id takes the place of the first item moved, so items of other areas keep theirs
        List<JsonElement> all = new ArrayList<>();
        items.forEach(all::add);
        int next = 0;
        for (int i = 0; i < all.size() && next < ordered.size(); i++) {
            if (ordered.contains(all.get(i))) {
                all.set(i, ordered.get(next++));
            }
        }
        while (items.size() > 0) {
            items.remove(0);
        }
        all.forEach(items::add);
    }

    private JsonObject newState(JsonObject device, String status) {
        JsonObject state = new JsonObject();
        state.addProperty("devID", str(device, "id"));
        state.addProperty("type", device.get("type").getAsInt());
        state.addProperty("isAlive", 1);
        state.addProperty("status", status);
        state.addProperty("timestamp", String.valueOf(clock++));
        JsonObject value = new JsonObject();
        if (power.has(str(device, "id"))) {
            value.addProperty("power", "1".equals(status) ? power.get(str(device, "id")).getAsFloat() : 0f);
        }
        state.add("value", value);
        if (kept.has(str(device, "id"))) {
            for (String key : new String[]{"params", "ability"}) {
                if (kept.getAsJsonObject(str(device, "id")).has(key)) {
                    state.add(key, kept.getAsJsonObject(str(device, "id")).get(key).deepCopy());
                }
            }
        }
        return state;
    }

    private JsonObject statesOf(JsonArray of) {
        JsonObject result = new JsonObject();
        for (JsonElement d : of) {
            String id = str(d.getAsJsonObject(), "id");
            result.add(id, states.get(id).deepCopy());
        }
        JsonObject response = new JsonObject();
        response.addProperty("id", 1);
        response.add("result", result);
        response.addProperty("zl_cloud", "1.0");
        return response;
    }

    /**
     * Commands: open, close, stop, toggle; a command with parameters (brightness, position, mode...)
     * and a remote's key as DeviceCommands applies them. The answer carries the device's new state.
     */
    private Object[] control(String deviceId, JsonObject body) {
        JsonObject device = byId(devices, deviceId);
        if (device == null) {
            return error("DEVICE_NOT_FOUND", "设备不存在");
        }
        JsonObject params = body.has("params") && body.get("params").isJsonObject() ? body.getAsJsonObject("params") : body;
        String command = str(params, "command") != null ? str(params, "command") : str(params, "cmd");
        // "comParams": null (a curtain's stop, a dimming light's mode) is a command without parameters
        JsonObject comParams = params.has("comParams") && params.get("comParams").isJsonObject() ? params.getAsJsonObject("comParams") : null;
        if (params.has("comParams") && params.get("comParams").isJsonPrimitive()) {
            // a plain value (the technology page's setScene "OUT", setTemp "23.0") is the command's value
            comParams = new JsonObject();
            comParams.add("value", params.get("comParams"));
        }
        String old = str(states.getAsJsonObject(deviceId), "status");
        String status;
        if ("open".equals(command)) {
            status = "1";
        } else if ("close".equals(command)) {
            status = "0";
        } else if ("toggle".equals(command)) {
            status = "1".equals(old) ? "0" : "1";
        } else if ("stop".equals(command) || "eye_mode".equals(command) || "child_mode".equals(command)
                || (command != null && (comParams != null || DeviceCommands.isRemote(states.getAsJsonObject(deviceId))))) {
            status = old;
        } else {
            return error("PARAM_ERROR", "不支持的指令");
        }
        JsonObject state = newState(device, status);
        // the device keeps its values; the power follows the new status
        JsonObject value = states.getAsJsonObject(deviceId).getAsJsonObject("value").deepCopy();
        state.getAsJsonObject("value").entrySet().forEach(e -> value.add(e.getKey(), e.getValue()));
        state.add("value", value);
        JsonObject record = new JsonObject();
        record.addProperty("devID", deviceId);
        record.addProperty("command", command);
        record.add("comParams", comParams);
        record.addProperty("irCode", DeviceCommands.apply(command, comParams, state));
        commands.add(record);
        states.add(deviceId, state);
        JsonObject data = new JsonObject();
        data.add(deviceId, state.deepCopy());
        JsonObject result = new JsonObject();
        result.addProperty("devID", deviceId);
        result.addProperty("command", command);
        result.add("data", data);
        JsonObject response = new JsonObject();
        response.addProperty("id", 1);
        response.add("result", result);
        response.addProperty("zl_cloud", "1.0");
        return ok(response);
    }

    // ---- linkages ----

    private Object[] linkage(String method, String id, String action, JsonObject body) {
        JsonObject linkage = byId(linkages, id);
        if (linkage == null) {
            return error("NOT_FOUND", "联动不存在");
        }
        if (action == null) {
            return "GET".equals(method) ? ok(withTaskGroups(linkage)) : null;
        }
        switch (action) {
            case "update/":
                return saveLinkage(id, body);
            case "delete/":
                remove(linkages, id);
                return ok(new JsonObject());
            default:
                String operation = str(body.getAsJsonObject("params"), "operation");
                linkage.addProperty("isEnabled", "enable".equals(operation) ? 1 : 0);
                return ok(new JsonObject());
        }
    }

    /** A copy of the linkage whose scene (TG) tasks carry their task group's name, icon and area, joined as it is read. */
    private JsonObject withTaskGroups(JsonObject linkage) {
        JsonObject copy = linkage.deepCopy();
        for (JsonElement t : copy.getAsJsonArray("tasks")) {
            JsonObject task = t.getAsJsonObject();
            JsonObject group = "TG".equals(str(task, "type")) ? byId(ctrlProfiles, str(task.getAsJsonObject("params"), "taskGroupID")) : null;
            if (group != null) {
                JsonObject info = new JsonObject();
                for (String key : new String[]{"name", "icon", "subarea"}) {
                    info.add(key, group.get(key));
                }
                task.add("taskGroupInfo", info);
            }
        }
        return copy;
    }

    /** Creates (id null) or replaces a linkage from the editor's params: a name, a condition and a task are needed. */
    private Object[] saveLinkage(String id, JsonObject body) {
        JsonObject params = body.getAsJsonObject("params");
        if (params == null || str(params, "name") == null || str(params, "name").trim().isEmpty()) {
            return error("PARAM_ERROR", "联动名称不能为空");
        }
        JsonArray conditions = params.has("conditions") ? params.getAsJsonArray("conditions") : new JsonArray();
        JsonArray tasks = params.has("tasks") ? params.getAsJsonArray("tasks") : new JsonArray();
        if (conditions.size() == 0 || tasks.size() == 0) {
            return error("PARAM_ERROR", "联动需要条件和任务");
        }
        JsonObject linkage = new JsonObject();
        String linkageId = id != null ? id : "lk-" + (nextId++);
        linkage.addProperty("id", linkageId);
        linkage.addProperty("linkageID", linkageId);
        linkage.addProperty("name", str(params, "name"));
        linkage.addProperty("isEnabled", params.has("isEnabled") ? params.get("isEnabled").getAsInt() : 1);
        linkage.addProperty("isAndLimitConditions", params.has("isAndLimitConditions") ? params.get("isAndLimitConditions").getAsInt() : 1);
        linkage.addProperty("enableNotification", params.has("enable_notification") ? params.get("enable_notification").getAsInt() : 0);
        linkage.add("conditions", conditions.deepCopy());
        linkage.add("tasks", tasks.deepCopy());
        if (id != null) {
            JsonObject old = byId(linkages, id);
            if (old == null) {
                return error("NOT_FOUND", "联动不存在");
            }
            linkages.set(indexOf(linkages, old), linkage);
        } else {
            linkages.add(linkage);
        }
        return ok(new JsonObject());
    }

    // ---- energy ----

    private JsonObject energySummary() {
        JsonObject summary = new JsonObject();
        summary.add("today", energy.get("today"));
        summary.add("month", energy.get("month"));
        summary.add("rankings", rankings("device_id"));
        return summary;
    }

    private JsonArray rankings(String idKey) {
        JsonArray rankings = new JsonArray();
        for (JsonElement d : devices) {
            JsonObject device = d.getAsJsonObject();
            if (power.has(str(device, "id"))) {
                JsonObject rank = new JsonObject();
                rank.addProperty(idKey, str(device, "id"));
                rank.addProperty("name", str(device, "name"));
                rank.addProperty("subarea_name", str(device, "subarea"));
                JsonArray months = energy.getAsJsonArray("months");
                rank.addProperty("data", deviceKwh(str(device, "id"), str(months.get(months.size() - 1).getAsJsonObject(), "month")));
                rankings.add(rank);
            }
        }
        return rankings;
    }

    private JsonObject energyHistory() {
        JsonArray charts = new JsonArray();
        for (JsonElement mo : energy.getAsJsonArray("months")) {
            JsonObject month = mo.getAsJsonObject();
            JsonObject chart = new JsonObject();
            String m = str(month, "month");
            chart.addProperty("month", m.substring(m.indexOf('-') + 1));
            chart.add("value", month.get("value"));
            JsonArray monthRankings = rankings("id");
            for (JsonElement rank : monthRankings) {
                rank.getAsJsonObject().addProperty("data", deviceKwh(str(rank.getAsJsonObject(), "id"), m));
            }
            chart.add("rankings", monthRankings);
            charts.add(chart);
        }
        JsonObject history = new JsonObject();
        history.add("charts", charts);
        return history;
    }

    /**
     * A metered device draws its seeded power (W) all day: its kWh of a day ("yyyy-MM-dd") or of a
     * month ("yyyy-MM"); an unmetered device used none.
     */
    private double deviceKwh(String deviceId, String period) {
        double watts = power.has(deviceId) ? power.get(deviceId).getAsDouble() : 0;
        int days = period.length() == 7 ? java.time.YearMonth.parse(period).lengthOfMonth() : 1;
        return Math.round(watts * 24 * days / 10.0) / 100.0;
    }

    /** A device's use on the house's charted days and months. */
    private JsonObject deviceEnergy(String deviceId) {
        JsonObject detail = new JsonObject();
        detail.add("charts", periods(deviceId, "days", "date"));
        detail.add("month_data", periods(deviceId, "months", "month"));
        return detail;
    }

    private JsonArray periods(String deviceId, String seriesKey, String periodKey) {
        JsonArray series = energy.getAsJsonArray(seriesKey).deepCopy();
        for (JsonElement e : series) {
            e.getAsJsonObject().addProperty("value", deviceKwh(deviceId, str(e.getAsJsonObject(), periodKey)));
        }
        return series;
    }

    // ---- environment ----

    /** The values the area's devices report (temperature, humidity, pollutants). */
    private JsonObject areaValues(String subareaId) {
        JsonObject values = new JsonObject();
        for (JsonElement d : devicesOf(subareaId)) {
            JsonObject state = states.getAsJsonObject(str(d.getAsJsonObject(), "id"));
            state.getAsJsonObject("value").entrySet().forEach(e -> values.add(e.getKey(), e.getValue()));
        }
        return values;
    }

    /**
     * An area's environment: the pollutants its devices measure (labels, units and grades as
     * outdoors), its temperature and humidity, the advice for its devices, and the history of
     * what it measures.
     */
    private JsonObject environmentOf(String subareaId) {
        JsonObject outdoor = environment.getAsJsonObject("outdoor");
        JsonObject values = areaValues(subareaId);
        JsonObject data = new JsonObject();
        JsonArray pollutants = new JsonArray();
        for (JsonElement p : outdoor.getAsJsonArray("pollutants")) {
            JsonObject pollutant = p.getAsJsonObject().deepCopy();
            if (values.has(str(pollutant, "name"))) {
                pollutant.add("value", values.get(str(pollutant, "name")));
                pollutants.add(pollutant);
            }
        }
        data.add("pollutants", pollutants);
        // what the area does not measure reads "--"
        JsonObject major = outdoor.getAsJsonObject("major").deepCopy();
        major.add("value", values.has(str(major, "name")) ? values.get(str(major, "name")) : new com.google.gson.JsonPrimitive("--"));
        data.add("major", major);
        String[][] climate = {{"temperature", "temp"}, {"humidity", "humi"}};
        for (String[] c : climate) {
            JsonObject reading = outdoor.getAsJsonObject(c[0]).deepCopy();
            reading.add("value", values.has(c[1]) ? values.get(c[1]) : new com.google.gson.JsonPrimitive("--"));
            data.add(c[0], reading);
        }
        JsonArray advices = new JsonArray();
        for (JsonElement a : outdoor.getAsJsonArray("advices")) {
            if (byId(devicesOf(subareaId), str(a.getAsJsonObject(), "url")) != null) {
                advices.add(a.deepCopy());
            }
        }
        data.add("advices", advices);
        data.add("grades", outdoor.get("grades").deepCopy());
        JsonObject seeded = environment.getAsJsonObject("historical");
        JsonObject historical = new JsonObject();
        JsonArray measured = new JsonArray();
        JsonObject series = new JsonObject();
        for (JsonElement name : seeded.getAsJsonArray("pollutants")) {
            if (values.has(name.getAsString())) {
                measured.add(name);
                series.add(name.getAsString(), seeded.getAsJsonObject("data").get(name.getAsString()).deepCopy());
            }
        }
        historical.add("pollutants", measured);
        historical.add("dates", seeded.get("dates").deepCopy());
        historical.add("data", series);
        data.add("historical", historical);
        return data;
    }

    /** The improvements made in an area: the records whose actions are the advice for its devices. */
    private JsonObject improveRecordsOf(String subareaId) {
        JsonArray items = new JsonArray();
        for (JsonElement r : environment.getAsJsonArray("records")) {
            boolean here = false;
            for (JsonElement action : r.getAsJsonObject().getAsJsonArray("actions")) {
                for (JsonElement a : environment.getAsJsonObject("outdoor").getAsJsonArray("advices")) {
                    here |= str(a.getAsJsonObject(), "title").equals(str(action.getAsJsonObject(), "action"))
                            && byId(devicesOf(subareaId), str(a.getAsJsonObject(), "url")) != null;
                }
            }
            if (here) {
                items.add(r.deepCopy());
            }
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        page.addProperty("has_next", false);
        return page;
    }

    /** One-key improve switches on every advised device that is not on yet and lists them. */
    private Object[] improve() {
        JsonArray done = new JsonArray();
        for (JsonElement a : environment.getAsJsonObject("outdoor").getAsJsonArray("advices")) {
            JsonObject advice = a.getAsJsonObject();
            JsonObject device = byId(devices, str(advice, "url"));
            if (device != null) {
                states.add(str(device, "id"), newState(device, "1"));
                advice.addProperty("status", true);
                JsonObject item = new JsonObject();
                item.addProperty("name", str(device, "name"));
                item.addProperty("icon", str(device, "icon"));
                item.addProperty("action", "开启");
                item.addProperty("state", "已开启");
                done.add(item);
            }
        }
        return ok(done);
    }

    private Object[] switchAdvice(String deviceId, JsonObject body) {
        JsonObject device = byId(devices, deviceId);
        if (device == null) {
            return error("DEVICE_NOT_FOUND", "设备不存在");
        }
        boolean on = "true".equals(str(body, "command"));
        states.add(deviceId, newState(device, on ? "1" : "0"));
        for (JsonElement a : environment.getAsJsonObject("outdoor").getAsJsonArray("advices")) {
            if (deviceId.equals(str(a.getAsJsonObject(), "url"))) {
                a.getAsJsonObject().addProperty("status", on);
            }
        }
        return ok(new JsonObject());
    }

    // ---- multi-control ----

    /** Creates (id null) or replaces a group: a name and at least two devices of one kind, each in no other group. */
    private Object[] saveMultiControl(String id, JsonObject body) {
        String name = str(body, "name");
        if (name == null || name.trim().isEmpty()) {
            return error("PARAM_ERROR", "多控名称不能为空");
        }
        JsonArray ids = body.has("devices") ? body.getAsJsonArray("devices") : new JsonArray();
        if (ids.size() < 2) {
            return error("PARAM_ERROR", "多控至少需要两个设备");
        }
        JsonArray members = new JsonArray();
        for (JsonElement e : ids) {
            JsonObject device = byId(devices, e.getAsString());
            if (device == null) {
                return error("DEVICE_NOT_FOUND", "设备不存在");
            }
            for (JsonElement g : multiControls) {
                if (!g.getAsJsonObject().get("id").getAsString().equals(id) && byId(g.getAsJsonObject().getAsJsonArray("devices"), e.getAsString()) != null) {
                    return error("DEVICE_IN_USE", "设备已在其他多控中");
                }
            }
            JsonObject member = new JsonObject();
            member.addProperty("id", str(device, "id"));
            member.addProperty("name", str(device, "name"));
            member.addProperty("subarea_name", str(device, "subarea"));
            members.add(member);
        }
        JsonObject group = new JsonObject();
        group.addProperty("id", id != null ? id : "mc-" + (nextId++));
        group.addProperty("name", name);
        group.addProperty("category", body.has("category") ? body.get("category").getAsInt() : 0);
        group.add("devices", members);
        if (id != null) {
            JsonObject old = byId(multiControls, id);
            if (old == null) {
                return error("NOT_FOUND", "多控不存在");
            }
            multiControls.set(indexOf(multiControls, old), group);
        } else {
            multiControls.add(group);
        }
        return ok(new JsonObject());
    }

    // ---- helpers ----

    static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    static JsonArray filter(JsonArray items, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (value == null ? str(e.getAsJsonObject(), key) == null : value.equals(str(e.getAsJsonObject(), key))) {
                out.add(e.deepCopy());
            }
        }
        return out;
    }

    static JsonObject byId(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (e.isJsonObject() && id != null && id.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int indexOf(JsonArray items, JsonElement item) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    static boolean remove(JsonArray items, String id) {
        JsonObject item = byId(items, id);
        return item != null && items.remove(item);
    }

    static Object[] ok(JsonElement data) {
        return new Object[]{"OK", "", data};
    }

    static Object[] error(String code, String msg) {
        return new Object[]{code, msg, null};
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static JsonObject parse(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        return text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = input.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Sends the request on to the fallback cloud as it came, and its answer back. */
    private void forward(HttpExchange exchange, String method, byte[] body) throws IOException {
        URL url = new URL(fallbackBaseUrl.replaceAll("/$", "") + exchange.getRequestURI().toString());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(method);
        exchange.getRequestHeaders().forEach((k, v) -> {
            if (k != null && !k.equalsIgnoreCase("Host") && !k.equalsIgnoreCase("Content-Length")) {
                connection.setRequestProperty(k, String.join(",", v));
            }
        });
        if (body.length > 0) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        int status = connection.getResponseCode();
        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        byte[] answer = in == null ? new byte[0] : readAll(in);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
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
        HouseCloud cloud = new HouseCloud(port, args.length > 1 ? args[1] : DEFAULT_SEED, args.length > 2 ? args[2] : null);
        System.out.println("house cloud: " + cloud.getBaseUrl());
        Thread.currentThread().join();
    }
}
