// Stand-in for the app cloud's room endpoints of the home, mine, service and technology tabs: a route table of AppCloudServer.
package standin.cloud;

import static standin.cloud.HouseCloud.byId;
import static standin.cloud.HouseCloud.error;
import static standin.cloud.HouseCloud.filter;
import static standin.cloud.HouseCloud.match;
import static standin.cloud.HouseCloud.ok;
import static standin.cloud.HouseCloud.remove;
import static standin.cloud.HouseCloud.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The room side of the app cloud that the home page, doors, messages, house keeper, people and
 * door passcodes call, from an in-memory store seeded from home-seed.json; the devices, areas and
 * control profiles are the house store's (HouseCloud). What the app sends is what it reads back:
 * favourites chosen, requests submitted, doors opened (each opening of a lock adds an unlock
 * record), passcodes made and deleted, people added. Listing a type of messages marks them read
 * (the answer shows them as they were). Answers null for paths it does not know.
 */
public class HomeRoutes implements AppCloudServer.Routes {

    public static final String DEFAULT_SEED = "stubs/standin/cloud/home-seed.json";

    private static final List<String> REQUEST_TYPES = Arrays.asList("help", "repair", "complaint", "praise");
    /** The requests the property page lists as the room's advices (help and repair are service requests). */
    private static final List<String> ADVICE_TYPES = Arrays.asList("complaint", "praise");

    private final AppCloudServer account;
    private final HouseCloud house;
    private final SecureRandom random = new SecureRandom();
    private final JsonObject favDevices;
    private final JsonArray favProfiles;
    private final JsonArray favModules;
    private final JsonArray messageTypes;
    private JsonArray messages;
    private final JsonObject houseKeeper;
    private final JsonArray requests = new JsonArray();
    private final JsonObject lockPasswords;
    private final JsonArray unlockRecords = new JsonArray();
    private final JsonArray lockAlarms;
    private final JsonObject intercom;
    private final JsonArray passcodes = new JsonArray();
    private JsonArray persons;
    private final JsonArray notices;
    private final JsonObject homeInfo;
    private final JsonObject sanhengAbility;
    private final JsonObject gift;
    private final JsonArray banners;
    private final JsonArray visits = new JsonArray();
    private final JsonArray lockUsers;
    private final JsonArray doorbellCalls;
    private final JsonArray areaGroups = new JsonArray();
    private final JsonObject pluginConfig;
    private final JsonArray smartRecords;
    private final JsonArray tenementLife;
    private final List<String> barCodes = new ArrayList<>();
    private JsonObject smartRecommendSettings;
    private JsonObject messageSettings;
    private JsonObject greetingSetting;
    private boolean autoRearrange;
    private String scannedBarCode;
    private int nextId = 1;
    /** Each room's own people, messages and message settings (the seed's at first); route() points the fields at them. */
    private final java.util.Map<String, JsonObject> roomStores = new java.util.HashMap<>();
    /** The room the app last asked about (the gift endpoint names none). */
    private String askedRoom;
    private final JsonObject roomSeed = new JsonObject();

    public HomeRoutes(AppCloudServer account, HouseCloud house, String seedPath) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        this.account = account;
        this.house = house;
        favDevices = seed.getAsJsonObject("favDevices");
        favProfiles = seed.getAsJsonArray("favProfiles");
        favModules = seed.getAsJsonArray("favModules");
        messageTypes = seed.getAsJsonArray("messageTypes");
        messages = seed.getAsJsonArray("messages");
        houseKeeper = seed.getAsJsonObject("houseKeeper");
        lockPasswords = seed.getAsJsonObject("lockPasswords");
        lockAlarms = seed.getAsJsonArray("lockAlarms");
        intercom = seed.getAsJsonObject("intercom");
        persons = seed.getAsJsonArray("persons");
        notices = seed.getAsJsonArray("notices");
        homeInfo = seed.getAsJsonObject("homeInfo");
        sanhengAbility = seed.getAsJsonObject("sanhengAbility");
        gift = seed.getAsJsonObject("gift");
        banners = seed.getAsJsonArray("banners");
        messageSettings = seed.getAsJsonObject("messageSettings");
        greetingSetting = seed.getAsJsonObject("greetingSetting");
        lockUsers = seed.getAsJsonArray("lockUsers");
        doorbellCalls = seed.getAsJsonArray("doorbellCalls");
        pluginConfig = seed.getAsJsonObject("pluginConfig");
        smartRecords = seed.getAsJsonArray("smartRecords");
        tenementLife = seed.getAsJsonArray("tenementLife");
        smartRecommendSettings = seed.getAsJsonObject("smartRecommendSettings");
        for (String key : new String[]{"persons", "messages", "messageSettings"}) {
            roomSeed.add(key, seed.get(key));
        }
    }

    private void useRoom(String roomId) {
        askedRoom = roomId;
        JsonObject store = roomStores.computeIfAbsent(roomId, r -> roomSeed.deepCopy());
        persons = store.getAsJsonArray("persons");
        messages = store.getAsJsonArray("messages");
        messageSettings = store.getAsJsonObject("messageSettings");
    }

    // ---- read back, for tests ----

    public synchronized JsonArray favDevices(String roomId) {
        return favDevices.has(roomId) ? favDevices.getAsJsonArray(roomId).deepCopy() : new JsonArray();
    }

    public synchronized JsonArray requests() {
        return requests.deepCopy();
    }

    public synchronized JsonArray unlockRecords() {
        return unlockRecords.deepCopy();
    }

    public synchronized JsonArray messages() {
        return messages.deepCopy();
    }

    public synchronized JsonArray passcodes() {
        return passcodes.deepCopy();
    }

    public synchronized JsonArray persons() {
        return persons.deepCopy();
    }

    public synchronized JsonArray visits() {
        return visits.deepCopy();
    }

    /** Bar codes of scan log-ins confirmed, in order. */
    public synchronized List<String> confirmedBarCodes() {
        return new ArrayList<>(barCodes);
    }

    // ---- routes ----

    @Override
    public synchronized Object[] route(String method, String path, JsonObject body) {
        boolean get = "GET".equals(method);
        Matcher m;
        if (!get && (m = match("/device/([^/]+)/control/", path)) != null && isLock(house.device(m.group(1)))) {
            return openLock(m.group(1), method, path, body);
        }
        if (get && (m = match("/thirdparty-app/jinji/([^/]+)/home-info/", path)) != null) {
            askedRoom = m.group(1);
            return homeInfo.has(m.group(1)) ? ok(homeInfo.get(m.group(1)).deepCopy()) : error("ROOM_NOT_FOUND", "房屋不存在");
        }
        if (get && path.equals("/thirdparty-app/jinji/get-gift-device/")) {
            return ok(giftDevices());
        }
        if (!get && path.equals("/file/upload/")) {
            JsonObject file = new JsonObject();
            file.addProperty("name", str(body, "filename"));
            file.addProperty("path", "upload/" + (nextId++) + "/" + str(body, "filename"));
            // served back at that address, as the cloud's file store would
            file.addProperty("url", account.getBaseUrl() + str(file, "path"));
            account.keepFile(str(file, "path"), java.util.Base64.getDecoder().decode(str(body, "content") == null ? "" : str(body, "content")));
            return ok(file);
        }
        if (get && match("/thirdparty-app/jinji/[^/]+/technology/devices/", path) != null) {
            return ok(technologyDevices());
        }
        if (get && match("/thirdparty-app/jinji/[^/]+/technology/2b/devices/", path) != null) {
            JsonObject devices = new JsonObject();
            JsonObject global = new JsonObject();
            global.addProperty("area_name", "全屋");
            // the first of local_devs is the whole house's, which the page's top panel shows
            JsonObject whole = technologyBean("全屋", null);
            JsonArray locals = new JsonArray();
            locals.add(whole);
            locals.addAll(technologyDevices());
            if (whole.has("sanheng")) {
                global.add("global_sanheng", whole.get("sanheng").deepCopy());
            }
            devices.add("global_dev", global);
            devices.add("local_devs", locals);
            return ok(devices);
        }
        if (get && match("/thirdparty-app/jinji/[^/]+/tenement-life/", path) != null) {
            return ok(tenementLife.deepCopy());
        }
        if (!get && path.equals("/utils/user-app-plugin-config/")) {
            return ok(pluginConfig.deepCopy());
        }
        if (!get && (m = match("/user/([^/]+)/(scan|confirm)-bar-code/", path)) != null) {
            return barCode(m.group(2), str(body, "bar_code"));
        }
        if ((m = match("/room/([^/]+)/(.*)", path)) == null) {
            return null;
        }
        String roomId = m.group(1);
        String rest = m.group(2);
        useRoom(roomId);
        switch (method + " " + rest) {
            case "GET ":
                return roomInfo(roomId);
            case "GET fav-devices/":
                return ok(devicesOf(favDevices(roomId)));
            case "POST fav-devices/":
            case "POST rank-fav-devices/":
                return setFavDevices(roomId, body.has("device_ids") ? body.getAsJsonArray("device_ids") : body.getAsJsonArray("dev_ids"));
            case "POST rank-fav-profiles/":
                replace(favProfiles, body.getAsJsonArray("profiles"));
                return ok(new JsonObject());
            case "POST fav-modules/":
                replace(favModules, body.getAsJsonArray("modules"));
                return ok(new JsonObject());
            case "POST set-auto-rearrange/":
                autoRearrange = body.has("auto") && body.get("auto").getAsBoolean();
                return ok(new JsonObject());
            case "POST bulk-device-states/":
                return giftStates(body.getAsJsonArray("dev_ids"));
            case "GET block-gates/":
                return blockGates(roomId);
            case "GET voice-keywords/":
                return ok(profileNames());
            case "POST voice/":
                return voice(str(body, "content"));
            case "GET message/type-list/":
                return ok(messageTypes.deepCopy());
            case "GET message/unread-count/":
                return ok(unreadCounts());
            case "GET message-settings/":
                return ok(messageSettings.deepCopy());
            case "POST message-settings/":
                roomStores.get(roomId).add("messageSettings", messageSettings = body.deepCopy());
                return ok(new JsonObject());
            case "GET notice-unread-cnt/":
                return ok(new JsonObject());
            case "GET notices-page/":
                return ok(page(notices, 1, Integer.MAX_VALUE));
            case "GET housekeeper-info/":
                return ok(houseKeeper.deepCopy());
            case "GET locks/":
                return ok(locks());
            case "GET lock/greeting-setting/":
                return ok(greetingSetting.deepCopy());
            case "POST lock/greeting-setting/":
                greetingSetting = body.deepCopy();
                return ok(greetingSetting.deepCopy());
            case "GET visual-intercom/open-by-passcode/":
                return ok(passcodes.deepCopy());
            case "POST visual-intercom/open-by-passcode/":
                return newPasscode(str(body, "visitor_name"));
            case "POST visual-intercom/open-by-code/":
                return ok(doorCode(null));
            case "POST visual-intercom/open-by-bluetooth/":
                return ok(intercom.deepCopy());
            case "GET persons/":
                return ok(persons.deepCopy());
            case "POST person/new/":
                return newPerson(body);
            case "GET visits/":
                return ok(visits.deepCopy());
            case "POST visit/new/":
                return newVisit(body);
            case "GET smart-recommend/settings/":
                return ok(smartRecommendSettings.deepCopy());
            case "POST smart-recommend/settings/":
                smartRecommendSettings = body.deepCopy();
                return ok(new JsonObject());
            case "GET smart-recommend/record/":
                JsonObject records = page(smartRecords, 1, Integer.MAX_VALUE);
                records.add("lastIndex", null);
                return ok(records);
            case "GET subarea-group/query/":
                return ok(areaGroups.deepCopy());
            case "POST subarea-group/add/":
                return saveAreaGroup(null, body);
            case "POST subarea-group/update/":
                return saveAreaGroup(str(body, "id"), body);
            default:
                return roomItem(get, rest, body);
        }
    }

    /** The room's paths with ids in them: messages, notices, requests, lock records, passcodes, people. */
    private Object[] roomItem(boolean get, String rest, JsonObject body) {
        Matcher m;
        if (get && (m = match("message/([^/]+)/", rest)) != null) {
            return messagesOf(m.group(1));
        }
        if (get && (m = match("notice/([^/]+)/", rest)) != null) {
            JsonObject notice = byId(notices, m.group(1));
            if (notice == null) {
                return error("NOT_FOUND", "公告不存在");
            }
            notice.addProperty("read", true);
            return ok(notice.deepCopy());
        }
        if (get && (m = match("lock/([^/]+)/unlock-records/", rest)) != null) {
            return ok(records(filter(unlockRecords, "lock_id", m.group(1))));
        }
        if (get && (m = match("lock/([^/]+)/alarms/", rest)) != null) {
            JsonObject alarms = new JsonObject();
            alarms.add("data", filter(lockAlarms, "lock_id", m.group(1)));
            return ok(alarms);
        }
        if (get && (m = match("lock/([^/]+)/users/", rest)) != null) {
            return ok(filter(lockUsers, "lock_id", m.group(1)));
        }
        if (!get && (m = match("lock/([^/]+)/user/([^/]+)/", rest)) != null) {
            for (JsonElement u : lockUsers) {
                JsonObject user = u.getAsJsonObject();
                if (m.group(1).equals(str(user, "lock_id")) && m.group(2).equals(str(user, "id"))) {
                    user.addProperty("name", str(body, "name"));
                    return ok(new JsonObject());
                }
            }
            return error("NOT_FOUND", "门锁用户不存在");
        }
        if (!get && (m = match("lock/([^/]+)/passwordless-settings/", rest)) != null) {
            JsonObject lock = house.device(m.group(1));
            if (!isLock(lock)) {
                return error("DEVICE_NOT_FOUND", "门锁不存在");
            }
            lock.addProperty("passwordless", body.has("passwordless") && body.get("passwordless").getAsBoolean());
            return ok(new JsonObject());
        }
        if (get && (m = match("(peephole-call|camera)/([^/]+)/record/", rest)) != null) {
            JsonObject page = new JsonObject();
            page.add("data", filter(doorbellCalls, "device_id", m.group(2)));
            return ok(page);
        }
        if (!get && (m = match("peephole-call/([^/]+)/read/", rest)) != null) {
            JsonObject call = byId(doorbellCalls, m.group(1));
            if (call == null) {
                return error("NOT_FOUND", "记录不存在");
            }
            call.addProperty("read", true);
            return ok(new JsonObject());
        }
        if (!get && (m = match("visit/([^/]+)/(delete|cancel)/", rest)) != null) {
            JsonObject visit = byId(visits, m.group(1));
            if (visit == null) {
                return error("NOT_FOUND", "访客记录不存在");
            }
            if ("delete".equals(m.group(2))) {
                visits.remove(visit);
            } else {
                visit.addProperty("state_code", "cancelled");
            }
            return ok(new JsonObject());
        }
        if ((m = match("subarea-group/([^/]+)/(del|detail)/", rest)) != null) {
            JsonObject group = byId(areaGroups, m.group(1));
            if (group == null) {
                return error("NOT_FOUND", "分组不存在");
            }
            if ("del".equals(m.group(2))) {
                areaGroups.remove(group);
                return ok(new JsonObject());
            }
            return ok(groupScope(group));
        }
        if (!get && (m = match("visual-intercom/passcode/([^/]+)/delete/", rest)) != null) {
            return remove(passcodes, m.group(1)) ? ok(new JsonObject()) : error("NOT_FOUND", "通行码不存在");
        }
        if (!get && (m = match("person/([^/]+)/delete/", rest)) != null) {
            return remove(persons, m.group(1)) ? ok(new JsonObject()) : error("NOT_FOUND", "成员不存在");
        }
        if (!get && (m = match("person/([^/]+)/", rest)) != null) {
            return editPerson(m.group(1), body);
        }
        if (!get && (m = match("([^/]+)/new/", rest)) != null && REQUEST_TYPES.contains(m.group(1))) {
            return newRequest(m.group(1), body);
        }
        if (!get && (m = match("req/([^/]+)/(cancel|rate)/", rest)) != null) {
            JsonObject request = byId(requests, m.group(1));
            if (request == null) {
                return error("NOT_FOUND", "工单不存在");
            }
            if ("cancel".equals(m.group(2))) {
                request.addProperty("status", "cancelled");
            } else {
                request.addProperty("rating", body.get("rating").getAsInt());
            }
            return ok(request.deepCopy());
        }
        if (get && (m = match("([^/]+)/", rest)) != null && ("reqs".equals(m.group(1)) || "advices".equals(m.group(1)) || REQUEST_TYPES.contains(m.group(1)))) {
            return requestPage(m.group(1));
        }
        if (get && (m = match("([^/]+)/([^/]+)/", rest)) != null) {
            JsonObject request = byId(requests, m.group(1)) != null ? byId(requests, m.group(1)) : byId(requests, m.group(2));
            return request == null ? null : ok(request.deepCopy());
        }
        return null;
    }

    // ---- home page ----

    private Object[] roomInfo(String roomId) {
        String name = account.roomName(roomId);
        if (name == null) {
            return error("ROOM_NOT_FOUND", "房屋不存在");
        }
        JsonObject info = new JsonObject();
        info.addProperty("room_name", name);
        info.addProperty("unread_alarm_cnt", unread("alert"));
        info.addProperty("bool_group", false);
        JsonArray locks = locks();
        info.addProperty("gate_lock_id", locks.size() > 0 ? str(locks.get(0).getAsJsonObject(), "id") : null);
        info.addProperty("auto_rearrange", autoRearrange);
        info.addProperty("intelligent_predict", false);
        info.add("alarms", new JsonArray());
        info.add("banner_items", banners.deepCopy());
        JsonArray profiles = new JsonArray();
        for (JsonElement id : favProfiles) {
            JsonObject profile = byId(house.ctrlProfileStore(), id.getAsString());
            if (profile != null) {
                profiles.add(profile.deepCopy());
            }
        }
        info.add("fav_ctrl_profiles", profiles);
        return ok(info);
    }

    private JsonArray devicesOf(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject device = house.device(id.getAsString());
            if (device != null) {
                out.add(device.deepCopy());
            }
        }
        return out;
    }

    /** The chosen favourites, in the order given; every id must be a device of the house. */
    private Object[] setFavDevices(String roomId, JsonArray ids) {
        for (JsonElement id : ids) {
            if (house.device(id.getAsString()) == null) {
                return error("DEVICE_NOT_FOUND", "设备不存在");
            }
        }
        favDevices.add(roomId, ids.deepCopy());
        return ok(new JsonObject());
    }

    private JsonArray profileNames() {
        JsonArray names = new JsonArray();
        for (JsonElement p : house.ctrlProfileStore()) {
            names.add(str(p.getAsJsonObject(), "name"));
        }
        return names;
    }

    /** A spoken command naming a control profile runs it; anything else is not understood. */
    private Object[] voice(String content) {
        JsonObject answer = new JsonObject();
        for (JsonElement p : house.ctrlProfileStore()) {
            JsonObject profile = p.getAsJsonObject();
            if (content != null && content.contains(str(profile, "name"))) {
                JsonObject run = new JsonObject();
                JsonObject params = new JsonObject();
                params.addProperty("taskGroupID", str(profile, "task_group_id"));
                run.add("params", params);
                Object[] done = house.route("POST", "/room/_/ctrl-profile/" + str(profile, "id") + "/run/", run);
                answer.addProperty("reply_msg_no_choice", "OK".equals(done[0]) ? "已为您执行" + str(profile, "name") : (String) done[1]);
                return ok(answer);
            }
        }
        return error("VOICE_UNRECOGNIZED_COMMAND", "抱歉，我没有听懂");
    }

    /** Each area's three-constant system (icon "sanheng") and the readings of its sensor, as their device states. */
    private JsonArray technologyDevices() {
        JsonArray out = new JsonArray();
        for (JsonElement s : house.subareas()) {
            JsonObject area = s.getAsJsonObject();
            out.add(technologyBean(str(area, "name"), area.get("id")));
        }
        return out;
    }

    /**
     * The three-constant system of an area (null: of the whole house) with its temperature range
     * (ability), and each reading of its sensor as a state whose value's "data" is that reading.
     */
    private JsonObject technologyBean(String name, JsonElement areaId) {
        JsonObject bean = new JsonObject();
        bean.addProperty("area_name", name);
        for (JsonElement d : house.deviceStore()) {
            JsonObject device = d.getAsJsonObject();
            if (areaId != null && !areaId.equals(device.get("subarea_id"))) {
                continue;
            }
            JsonArray one = new JsonArray();
            one.add(device);
            JsonObject state = house.statesOfDevices(one).getAsJsonObject("result").getAsJsonObject(str(device, "id"));
            if ("sanheng".equals(str(device, "icon")) && !bean.has("sanheng")) {
                state.add("ability", sanhengAbility.deepCopy());
                bean.add("sanheng", state);
            } else if ("sensor".equals(str(device, "icon")) && !bean.has("temp")) {
                for (String key : new String[]{"temp", "humi", "pm25", "co2"}) {
                    JsonObject reading = state.deepCopy();
                    JsonObject value = new JsonObject();
                    value.add("data", state.getAsJsonObject("value").get(key));
                    reading.add("value", value);
                    bean.add(key, reading);
                }
            }
        }
        return bean;
    }

    /** The gates of the room's block: its community's gate and its building's, named from the room's name. */
    private Object[] blockGates(String roomId) {
        String name = account.roomName(roomId);
        if (name == null) {
            return error("ROOM_NOT_FOUND", "房屋不存在");
        }
        String community = name.split(" ")[0];
        String building = name.contains(" ") ? name.split(" ")[1].split("-")[0] : "";
        JsonArray gates = new JsonArray();
        for (String gate : new String[]{community + "大门", community + " " + building + "栋门"}) {
            JsonObject item = new JsonObject();
            item.addProperty("id", roomId + "-gate-" + (gates.size() + 1));
            item.addProperty("name", gate);
            gates.add(item);
        }
        return ok(gates);
    }

    /**
     * The gift devices of the home page: the house's own temperature and humidity sensor as the two
     * devices the app reads, one of type 2002 (temperature) and one of type 2003 (humidity), each
     * reporting its reading as "data". The room asked about has the gift when the seed gives it one.
     */
    private JsonObject giftDevices() {
        JsonObject devices = new JsonObject();
        for (JsonElement d : house.deviceStore()) {
            if ("sensor".equals(str(d.getAsJsonObject(), "icon")) && !devices.has("temp")) {
                devices.add("temp", giftDevice(d.getAsJsonObject(), "temp", 2002));
                devices.add("hum", giftDevice(d.getAsJsonObject(), "humi", 2003));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("has_gift", gift.getAsJsonArray("rooms").contains(new com.google.gson.JsonPrimitive(String.valueOf(askedRoom))));
        answer.add("devices", devices);
        return answer;
    }

    private static JsonObject giftDevice(JsonObject sensor, String reading, int type) {
        JsonObject device = sensor.deepCopy();
        device.addProperty("id", str(sensor, "id") + "-" + reading);
        device.addProperty("type", type);
        return device;
    }

    /** The states of gift devices (a sensor's id and reading): the sensor's reading as "data"; null when other devices are asked for. */
    private Object[] giftStates(JsonArray ids) {
        JsonObject result = new JsonObject();
        for (JsonElement id : ids) {
            Matcher m = Pattern.compile("(.+)-(temp|humi)").matcher(id.getAsString());
            JsonObject sensor = m.matches() ? house.device(m.group(1)) : null;
            if (sensor == null || !"sensor".equals(str(sensor, "icon"))) {
                return null;
            }
            JsonArray of = new JsonArray();
            of.add(sensor);
            JsonObject state = house.statesOfDevices(of).getAsJsonObject("result").getAsJsonObject(m.group(1));
            JsonObject value = new JsonObject();
            value.add("data", state.getAsJsonObject("value").get(m.group(2)));
            state.addProperty("devID", id.getAsString());
            state.addProperty("type", "temp".equals(m.group(2)) ? 2002 : 2003);
            state.add("value", value);
            result.add(id.getAsString(), state);
        }
        JsonObject response = new JsonObject();
        response.addProperty("id", 1);
        response.add("result", result);
        return ok(response);
    }

    // ---- messages ----

    private int unread(String type) {
        int count = 0;
        for (JsonElement e : messages) {
            JsonObject message = e.getAsJsonObject();
            if ((type == null || type.equals(str(message, "type"))) && !message.get("read").getAsBoolean()) {
                count++;
            }
        }
        return count;
    }

    private JsonObject unreadCounts() {
        JsonObject counts = new JsonObject();
        counts.addProperty("unread_cnt", unread(null));
        counts.addProperty("alert_cnt", unread("alert"));
        counts.addProperty("low_battery_cnt", unread("low_battery"));
        counts.addProperty("linkage_cnt", unread("linkage"));
        return counts;
    }

    /** The messages of a type, newest first, in one page; they are read from now on. */
    private Object[] messagesOf(String type) {
        JsonArray data = new JsonArray();
        for (JsonElement e : messages) {
            JsonObject message = e.getAsJsonObject();
            if (type.equals(str(message, "type"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(message, "id"));
                item.addProperty("message", str(message, "message"));
                item.add("timeLong", message.get("timeLong"));
                item.addProperty("read", message.get("read").getAsBoolean());
                data.add(item);
                message.addProperty("read", true);
            }
        }
        JsonObject page = new JsonObject();
        page.add("data", data);
        page.add("next_page", null);
        page.add("start", null);
        return ok(page);
    }

    // ---- house keeper, complaints and praise ----

    private Object[] newRequest(String type, JsonObject body) {
        String content = str(body, "content");
        if (content == null || content.trim().isEmpty()) {
            return error("PARAM_ERROR", "内容不能为空");
        }
        JsonObject request = new JsonObject();
        request.addProperty("id", "req-" + (nextId++));
        request.addProperty("type", type);
        request.addProperty("sub_type", str(body, "sub_type"));
        request.addProperty("content", content);
        request.addProperty("status", "created");
        request.addProperty("create_time", now());
        request.add("images", body.has("images") && body.get("images").isJsonArray() ? body.get("images").deepCopy() : new JsonArray());
        request.add("update_list", new JsonArray());
        requests.add(request);
        return ok(new JsonObject());
    }

    /** The requests of a type ("reqs": all), newest first. */
    private Object[] requestPage(String type) {
        JsonArray items = new JsonArray();
        for (int i = requests.size() - 1; i >= 0; i--) {
            JsonObject request = requests.get(i).getAsJsonObject();
            if ("reqs".equals(type) || type.equals(str(request, "type"))
                    || "advices".equals(type) && ADVICE_TYPES.contains(str(request, "type"))) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "type", "content", "status", "create_time"}) {
                    item.add(key, request.get(key));
                }
                items.add(item);
            }
        }
        return ok(page(items, 1, Integer.MAX_VALUE));
    }

    // ---- doors ----

    private static boolean isLock(JsonObject device) {
        return device != null && device.has("vendor");
    }

    private JsonArray locks() {
        JsonArray locks = new JsonArray();
        for (JsonElement d : house.deviceStore()) {
            if (isLock(d.getAsJsonObject())) {
                locks.add(d.deepCopy());
            }
        }
        return locks;
    }

    /** Opening a lock: a lock with a password opens with it only; each opening is recorded. */
    private Object[] openLock(String lockId, String method, String path, JsonObject body) {
        JsonObject params = body.has("params") ? body.getAsJsonObject("params") : new JsonObject();
        if ("open".equals(str(params, "command"))) {
            JsonObject comParams = params.has("comParams") && params.get("comParams").isJsonObject() ? params.getAsJsonObject("comParams") : new JsonObject();
            String password = str(lockPasswords, lockId);
            if (password != null && !password.equals(str(comParams, "password"))) {
                return error("WRONG_PASSWORD", "开门密码错误");
            }
            JsonObject record = new JsonObject();
            record.addProperty("lock_id", lockId);
            record.addProperty("open_time", now());
            record.addProperty("user_name", str(account.currentUser(), "name"));
            record.addProperty("open_type", "APP开门");
            unlockRecords.add(record);
        }
        return house.route(method, path, body);
    }

    private static JsonObject records(JsonArray records) {
        JsonArray newestFirst = new JsonArray();
        for (int i = records.size() - 1; i >= 0; i--) {
            newestFirst.add(records.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("data", newestFirst);
        page.add("ts", null);
        return page;
    }

    /** A visitor's passcode: a new door code valid for a day. */
    private Object[] newPasscode(String visitor) {
        if (visitor == null || visitor.trim().isEmpty()) {
            return error("PARAM_ERROR", "请输入访客姓名");
        }
        JsonObject code = doorCode(visitor);
        JsonObject passcode = new JsonObject();
        for (String key : new String[]{"id", "doorCode", "startTime", "endTime", "state"}) {
            passcode.add(key, code.get(key));
        }
        passcode.addProperty("visitor_name", visitor);
        passcodes.add(passcode);
        return ok(code);
    }

    private JsonObject doorCode(String visitor) {
        JsonObject code = intercom.deepCopy();
        long now = System.currentTimeMillis();
        code.addProperty("id", "pc-" + (nextId++));
        code.addProperty("doorCode", String.format("%06d", random.nextInt(1_000_000)));
        code.addProperty("startTime", format(now));
        code.addProperty("endTime", format(visitor == null ? now + 120_000L : now + 86_400_000L));
        code.addProperty("state", 1);
        code.addProperty("doorCount", visitor == null ? 1 : 0);
        return code;
    }

    // ---- visitors, area groups, scan log-in ----

    private Object[] newVisit(JsonObject body) {
        String name = str(body, "visitor_name");
        if (name == null || name.trim().isEmpty()) {
            return error("PARAM_ERROR", "请输入访客姓名");
        }
        JsonObject visit = new JsonObject();
        visit.addProperty("id", "v-" + (nextId++));
        visit.addProperty("visitor_name", name);
        visit.addProperty("from_time", str(body, "from_time"));
        visit.addProperty("to_time", str(body, "to_time"));
        visit.addProperty("state_code", "valid");
        visit.add("license_plate_numbers", body.has("license_plate_numbers") && body.get("license_plate_numbers").isJsonArray()
                ? body.get("license_plate_numbers").deepCopy() : new JsonArray());
        visits.add(visit);
        return ok(new JsonObject());
    }

    /** Adds (id null) or replaces a group of areas; the answer is the group as stored. */
    private Object[] saveAreaGroup(String id, JsonObject body) {
        String name = str(body, "name");
        if (name == null || name.trim().isEmpty()) {
            return error("PARAM_ERROR", "请输入分组名称");
        }
        JsonObject group = id == null ? new JsonObject() : byId(areaGroups, id);
        if (group == null) {
            return error("NOT_FOUND", "分组不存在");
        }
        if (id == null) {
            group.addProperty("id", "g-" + (nextId++));
            group.addProperty("group_id", str(group, "id"));
            areaGroups.add(group);
        }
        group.addProperty("name", name);
        group.addProperty("room", str(body, "room"));
        JsonArray ids = body.has("subarea_ids") && body.get("subarea_ids").isJsonArray() ? body.getAsJsonArray("subarea_ids") : new JsonArray();
        JsonArray names = new JsonArray();
        for (JsonElement s : house.subareas()) {
            if (ids.contains(s.getAsJsonObject().get("id"))) {
                names.add(s.getAsJsonObject().get("name"));
            }
        }
        group.add("subarea_ids", ids.deepCopy());
        group.add("subarea_names", names);
        return ok(group.deepCopy());
    }

    /** The areas in the group (bind) and the rest (unbind, marked with the group they are in, if any). */
    private JsonObject groupScope(JsonObject group) {
        JsonArray bind = new JsonArray();
        JsonArray unbind = new JsonArray();
        for (JsonElement s : house.subareas()) {
            JsonObject area = s.getAsJsonObject();
            boolean mine = group.getAsJsonArray("subarea_ids").contains(area.get("id"));
            String other = null;
            for (JsonElement g : areaGroups) {
                if (g != group && g.getAsJsonObject().getAsJsonArray("subarea_ids").contains(area.get("id"))) {
                    other = str(g.getAsJsonObject(), "name");
                }
            }
            JsonObject item = new JsonObject();
            item.add("id", area.get("id"));
            item.add("name", area.get("name"));
            item.addProperty("bound", mine || other != null);
            item.addProperty("self", mine);
            item.addProperty("enabled", other == null);
            item.addProperty("group_name", mine ? str(group, "name") : other);
            (mine ? bind : unbind).add(item);
        }
        JsonObject scope = new JsonObject();
        scope.add("bind", bind);
        scope.add("unbind", unbind);
        return scope;
    }

    /** A scan log-in: the bar code scanned first, then confirmed. */
    private Object[] barCode(String step, String code) {
        if (code == null || code.isEmpty()) {
            return error("PARAM_ERROR", "二维码无效");
        }
        if ("scan".equals(step)) {
            scannedBarCode = code;
            return ok(new JsonObject());
        }
        if (!code.equals(scannedBarCode)) {
            return error("BAR_CODE_EXPIRED", "二维码已失效");
        }
        barCodes.add(code);
        scannedBarCode = null;
        return ok(new JsonObject());
    }

    // ---- people ----

    private Object[] newPerson(JsonObject body) {
        String name = str(body, "name");
        String cellphone = str(body, "cellphone");
        if (name == null || name.trim().isEmpty() || cellphone == null || cellphone.length() != 11) {
            return error("PARAM_ERROR", "请输入成员姓名和手机号");
        }
        for (JsonElement p : persons) {
            if (cellphone.equals(str(p.getAsJsonObject(), "cellphone"))) {
                return error("PERSON_EXISTED", "该成员已存在");
            }
        }
        JsonObject person = new JsonObject();
        String id;
        do {
            id = "p-" + (nextId++);
        } while (byId(persons, id) != null);
        person.addProperty("id", id);
        persons.add(person);
        return editPerson(str(person, "id"), body);
    }

    private Object[] editPerson(String id, JsonObject body) {
        JsonObject person = byId(persons, id);
        if (person == null) {
            return error("NOT_FOUND", "成员不存在");
        }
        for (String key : new String[]{"name", "cellphone", "role", "state"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                person.add(key, body.get(key));
            }
        }
        if (body.has("all_subareas") || body.has("ctrl_subarea_ids")) {
            boolean all = body.has("all_subareas") && body.get("all_subareas").getAsBoolean();
            JsonArray ids = body.has("ctrl_subarea_ids") && body.get("ctrl_subarea_ids").isJsonArray() ? body.getAsJsonArray("ctrl_subarea_ids") : new JsonArray();
            JsonArray areas = new JsonArray();
            for (JsonElement s : house.subareas()) {
                if (all || ids.contains(s.getAsJsonObject().get("id"))) {
                    areas.add(s);
                }
            }
            person.add("ctrl_subareas", areas);
        }
        return ok(new JsonObject());
    }

    // ---- helpers ----

    private static JsonObject page(JsonArray all, int page, int perPage) {
        JsonObject result = new JsonObject();
        JsonArray items = new JsonArray();
        int from = (Math.max(page, 1) - 1) * perPage;
        for (int i = from; i < all.size() && items.size() < perPage; i++) {
            items.add(all.get(i).deepCopy());
        }
        result.add("items", items);
        result.addProperty("has_next", from + items.size() < all.size());
        return result;
    }

    private static void replace(JsonArray target, JsonArray with) {
        while (target.size() > 0) {
            target.remove(0);
        }
        if (with != null) {
            target.addAll(with);
        }
    }

    private static String now() {
        return format(System.currentTimeMillis());
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
