// Stand-in for the app cloud's device side: how devices apply the commands sent to them (HouseCloud's device/{id}/control/).
package standin.cloud;

import com.calvirio.sdk.model.AirV1Command;
import com.calvirio.sdk.model.KeyCode;
import com.calvirio.sdk.model.kyenum.Mode;
import com.calvirio.sdk.model.kyenum.Speed;
import com.calvirio.sdk.model.kyenum.Temp;
import com.calvirio.sdk.model.kyenum.WindH;
import com.calvirio.sdk.model.kyenum.WindV;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A command applied to a device's new state as the device would: open / close move a curtain to
 * its ends, a command's value goes to the state value it sets (position, brightness, temperature,
 * wind speed, work mode, volume; a colour lamp's bright and color; a three-constant system's scene
 * and temp), other parameters (the air conditioner's) are kept as given. An IR remote sends each
 * key as the IR code the app stored with it (params.buttons[].src); the air conditioner's code is
 * built from them by the IR SDK's AirV1Command.
 */
final class DeviceCommands {

    private static final Map<String, String> VALUE_KEYS = Map.of("adjust_position", "position", "adjust_light", "brightness",
            "adjust_brightness", "brightness", "adjust_temp", "temperature", "wind_speed", "windSpeed", "workMode", "workMode",
            "adjust_volume", "vol", "setScene", "scene", "setTemp", "temp");
    /** The colour lamp (type 4004) keeps its brightness and colour as bright and color (strings), as the app reads them. */
    private static final Map<String, String> LAMP_KEYS = Map.of("adjust_light", "bright", "adjust_color", "color");

    private DeviceCommands() {
    }

    /** Whether the device is an IR remote (types 6001 to 6005) or adapter: its keys are accepted without parameters. */
    static boolean isRemote(JsonObject state) {
        int type = state.get("type").getAsInt();
        return type > 6000 && type <= 6005 || state.has("params") && state.get("params").isJsonObject() && state.getAsJsonObject("params").has("vendor");
    }

    /** The house's remotes (types 6001 to 6005) as the remote centre lists them. */
    static JsonArray remotes(JsonArray devices) {
        JsonArray remotes = new JsonArray();
        for (JsonElement d : devices) {
            int type = d.getAsJsonObject().get("type").getAsInt();
            if (type > 6000 && type <= 6005) {
                remotes.add(d.deepCopy());
            }
        }
        return remotes;
    }

    /** Applies the command to the state; answers the IR code sent, or null. */
    static String apply(String command, JsonObject comParams, JsonObject state) {
        JsonObject value = state.getAsJsonObject("value");
        if (("open".equals(command) || "close".equals(command)) && value.has("position")) {
            value.addProperty("position", "open".equals(command) ? 100 : 0);
        }
        Map<String, String> keys = state.get("type").getAsInt() == 4004 ? LAMP_KEYS : VALUE_KEYS;
        if (comParams != null && keys.containsKey(command) && comParams.has("value")) {
            String key = keys.get(command);
            String given = comParams.get("value").getAsString();
            if (key.equals("temperature") || key.equals("temp") || key.equals("windSpeed") || key.equals("workMode") || key.equals("scene") || keys == LAMP_KEYS) {
                value.addProperty(key, key.equals("workMode") || key.equals("color") || key.equals("scene") ? given : String.valueOf((int) Double.parseDouble(given)));
            } else {
                value.addProperty(key, (int) Double.parseDouble(given));
            }
            if ("adjust_position".equals(command)) {
                state.addProperty("status", value.get("position").getAsInt() > 0 ? "1" : "0");
            }
        } else if (comParams != null) {
            comParams.entrySet().stream().filter(e -> !e.getValue().isJsonNull()).forEach(e -> value.add(e.getKey(), e.getValue()));
        }
        if ("eye_mode".equals(command) || "child_mode".equals(command)) {
            value.addProperty("mode", "eye_mode".equals(command) ? "eyeMode" : "childMode");
        }
        if (!isRemote(state) || !state.has("params") || "open".equals(command) || "close".equals(command) || "toggle".equals(command)) {
            return null;
        }
        HashMap<String, KeyCode> codes = new HashMap<>();
        JsonObject params = state.getAsJsonObject("params");
        if (params.has("buttons") && params.get("buttons").isJsonArray()) {
            for (JsonElement b : params.getAsJsonArray("buttons")) {
                String src = HouseCloud.str(b.getAsJsonObject(), "src");
                if (src != null) {
                    KeyCode code = new KeyCode();
                    code.setSrcCode(src);
                    codes.put(HouseCloud.str(b.getAsJsonObject(), "key"), code);
                }
            }
        }
        if (!"control".equals(command)) {
            return codes.containsKey(command) ? codes.get(command).getSrcCode() : null;
        }
        // the air conditioner: mode 0 auto, 1 heat, 2 cool, 3 dehumidify, 4 blow, at its temperature
        state.addProperty("status", "1");
        Mode[] modes = {Mode.AUTO, Mode.HOT, Mode.COOL, Mode.DEHUMIDIFIER, Mode.WIND};
        int mode = value.has("mode") ? Integer.parseInt(value.get("mode").getAsString()) : 0;
        Temp temp = Temp.T26;
        for (Temp t : Temp.values()) {
            temp = value.has("temperature") && !value.get("temperature").isJsonNull() && t.getKey().equals(value.get("temperature").getAsString()) ? t : temp;
        }
        KeyCode code = codes.isEmpty() ? null : new AirV1Command(codes).getAirCode(modes[Math.max(0, Math.min(4, mode))], Speed.AUTO, WindV.OFF, WindH.OFF, temp);
        return code != null ? code.getSrcCode() : null;
    }
}
