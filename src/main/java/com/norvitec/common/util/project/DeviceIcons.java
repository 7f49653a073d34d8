/*
 * Maps device type codes, status codes and entity or profile keys to Android drawable resource ids
 * for status, circle, switch and profile icons. The per-type status tables are static HashMaps
 * keyed by entity plus state, with only entity e1 stored. getStatusIcon reads them through
 * lookupIcon, which tries the exact key, then the e1 key for the same state, then the first id
 * from getIconIds. getCircleIcon, getSwitchIcon and getIconIds are standalone switches that end in
 * a default drawable. The parse and format helpers convert between "eN" or "pN" keys and their
 * numbers. All state is static, built when the class initializes, and no method here writes to it.
 */
package com.norvitec.common.util.project;

import androidx.annotation.DrawableRes;

import com.norvitec.common.R;

import java.util.HashMap;

/**
 * Holds only static members, so callers use it without an instance; the icon lookups end in a
 * default drawable for unknown codes instead of throwing.
 */
public class DeviceIcons {

    /**
     * Returned by getCircleIcon and getStatusIcon when the type code matches no case, and by
     * getIconIds wrapped in a one-element array.
     */
    private static final int defaultIcon = R.drawable.ic_default_device_round;
    /**
     * Only getDefaultIconFor reads this; it names the same drawable as defaultIcon and
     * fallbackIcon, but each field can be changed without affecting the other two.
     */
    private static final int defaultRoundIcon = R.drawable.ic_default_device_round;
    /**
     * Returned by getProfileIcon for keys missing from profileIcons, and exposed as is through
     * getFallbackIcon.
     */
    private static final int fallbackIcon = R.drawable.ic_default_device_round;

    // -------------------------- profile
    private static HashMap<String, Integer> profileIcons = new HashMap<String, Integer>() {{
        // Keys are "p" followed by a number from 1 to 10, the form formatProfileKey builds, so a
        // profile number outside 1..10 makes getProfileIcon return fallbackIcon.
        put("p1", R.drawable.ic_profile_p1);
        put("p2", R.drawable.ic_profile_p2);
        put("p3", R.drawable.ic_profile_p3);
        put("p4", R.drawable.ic_profile_p4);
        put("p5", R.drawable.ic_profile_p5);
        put("p6", R.drawable.ic_profile_p6);
        put("p7", R.drawable.ic_profile_p7);
        put("p8", R.drawable.ic_profile_p8);
        put("p9", R.drawable.ic_profile_p9);
        put("p10", R.drawable.ic_profile_p10);
    }};

    /**
     * Uses the same p1..p10 key set as profileIcons, each key pointing at the pad variant of that
     * profile's drawable.
     */
    private static HashMap<String, Integer> profilePadIcons = new HashMap<String, Integer>() {{
        put("p1", R.drawable.ic_profile_pad_p1);
        put("p2", R.drawable.ic_profile_pad_p2);
        put("p3", R.drawable.ic_profile_pad_p3);
        put("p4", R.drawable.ic_profile_pad_p4);
        put("p5", R.drawable.ic_profile_pad_p5);
        put("p6", R.drawable.ic_profile_pad_p6);
        put("p7", R.drawable.ic_profile_pad_p7);
        put("p8", R.drawable.ic_profile_pad_p8);
        put("p9", R.drawable.ic_profile_pad_p9);
        put("p10", R.drawable.ic_profile_pad_p10);
    }};

    /**
     * Uses the same p1..p10 key set again, with each key pointing at the white variant.
     */
    private static HashMap<String, Integer> profileWhiteIcons = new HashMap<String, Integer>() {{
        put("p1", R.drawable.ic_profile_white_p1);
        put("p2", R.drawable.ic_profile_white_p2);
        put("p3", R.drawable.ic_profile_white_p3);
        put("p4", R.drawable.ic_profile_white_p4);
        put("p5", R.drawable.ic_profile_white_p5);
        put("p6", R.drawable.ic_profile_white_p6);
        put("p7", R.drawable.ic_profile_white_p7);
        put("p8", R.drawable.ic_profile_white_p8);
        put("p9", R.drawable.ic_profile_white_p9);
        put("p10", R.drawable.ic_profile_white_p10);
    }};

    // -------------------------- entities
    private static HashMap<String, Integer> lightIcons = new HashMap<String, Integer>() {{
        // Every entity table below uses the same three keys: "e1" joined by "-" to the state text
        // that getStatusIcon derives from the status code. "on" and "off" share the normal
        // drawable and only "offline" differs, so these icons never distinguish on from off. Other
        // entity numbers are not stored and reach these drawables through the e1 fallback in
        // lookupIcon.
        put("e1-on", R.drawable.ic_light_e1_normal);
        put("e1-off", R.drawable.ic_light_e1_normal);
        put("e1-offline", R.drawable.ic_light_e1_offline);
    }};

    /**
     * getStatusIcon reads this table for type 3002 only.
     */
    private static HashMap<String, Integer> socketIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_socket_e1_normal);
        put("e1-off", R.drawable.ic_socket_e1_normal);
        put("e1-offline", R.drawable.ic_socket_e1_offline);
    }};

    /**
     * Has the same entries as socketIcons, but getStatusIcon reads it for type 3004 and
     * socketIcons for 3002. Editing only one of the two tables changes the icons for only one of
     * the two types.
     */
    private static HashMap<String, Integer> socketAltIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_socket_e1_normal);
        put("e1-off", R.drawable.ic_socket_e1_normal);
        put("e1-offline", R.drawable.ic_socket_e1_offline);
    }};

    private static HashMap<String, Integer> projectorIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_projector_e1_normal);
        put("e1-off", R.drawable.ic_projector_e1_normal);
        put("e1-offline", R.drawable.ic_projector_e1_offline);
    }};

    /**
     * Read for types 3003 and 3005 only; type 2 in getStatusIcon returns a fixed curtain drawable
     * without consulting this table.
     */
    private static HashMap<String, Integer> curtainIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_curtain_e1_normal);
        put("e1-off", R.drawable.ic_curtain_e1_normal);
        put("e1-offline", R.drawable.ic_curtain_e1_offline);
    }};

    private static HashMap<String, Integer> cameraIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_camera_e1_normal);
        put("e1-off", R.drawable.ic_camera_e1_normal);
        put("e1-offline", R.drawable.ic_camera_e1_offline);
    }};

    private static HashMap<String, Integer> doorMagnetIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_door_magnet_e1_normal);
        put("e1-off", R.drawable.ic_door_magnet_e1_normal);
        put("e1-offline", R.drawable.ic_door_magnet_e1_offline);
    }};

    private static HashMap<String, Integer> gasIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_gas_e1_normal);
        put("e1-off", R.drawable.ic_gas_e1_normal);
        put("e1-offline", R.drawable.ic_gas_e1_offline);
    }};

    /**
     * getStatusIcon uses this table for both 2000 and 2003.
     */
    private static HashMap<String, Integer> humitureIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_humiture_e1_normal);
        put("e1-off", R.drawable.ic_humiture_e1_normal);
        put("e1-offline", R.drawable.ic_humiture_e1_offline);
    }};

    private static HashMap<String, Integer> tempIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_temp_e1_normal);
        put("e1-off", R.drawable.ic_temp_e1_normal);
        put("e1-offline", R.drawable.ic_temp_e1_offline);
    }};

    /**
     * getStatusIcon never reads this table; the humidity drawables are reached only through
     * getCircleIcon and getIconIds.
     */
    private static HashMap<String, Integer> humidityIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_humidity_e1_normal);
        put("e1-off", R.drawable.ic_humidity_e1_normal);
        put("e1-offline", R.drawable.ic_humidity_e1_offline);
    }};

    private static HashMap<String, Integer> leakIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_leak_e1_normal);
        put("e1-off", R.drawable.ic_leak_e1_normal);
        put("e1-offline", R.drawable.ic_leak_e1_offline);
    }};

    private static HashMap<String, Integer> lightBrightnessIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_light_brightness_e1_normal);
        put("e1-off", R.drawable.ic_light_brightness_e1_normal);
        put("e1-offline", R.drawable.ic_light_brightness_e1_offline);
    }};

    private static HashMap<String, Integer> irInductorIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_ir_inductor_e1_normal);
        put("e1-off", R.drawable.ic_ir_inductor_e1_normal);
        put("e1-offline", R.drawable.ic_ir_inductor_e1_offline);
    }};

    private static HashMap<String, Integer> smogIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_smog_e1_normal);
        put("e1-off", R.drawable.ic_smog_e1_normal);
        put("e1-offline", R.drawable.ic_smog_e1_offline);
    }};

    private static HashMap<String, Integer> soundAlarmIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_sound_acousto_optic_alarm_e1_normal);
        put("e1-off", R.drawable.ic_sound_acousto_optic_alarm_e1_normal);
        put("e1-offline", R.drawable.ic_sound_acousto_optic_alarm_e1_offline);
    }};

    private static HashMap<String, Integer> urgentButtonIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_urgent_button_e1_normal);
        put("e1-off", R.drawable.ic_urgent_button_e1_normal);
        put("e1-offline", R.drawable.ic_urgent_button_e1_offline);
    }};

    private static HashMap<String, Integer> tvIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_tv_e1_normal);
        put("e1-off", R.drawable.ic_tv_e1_normal);
        put("e1-offline", R.drawable.ic_tv_e1_offline);
    }};

    private static HashMap<String, Integer> airConditionIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_air_condition_e1_normal);
        put("e1-off", R.drawable.ic_air_condition_e1_normal);
        put("e1-offline", R.drawable.ic_air_condition_e1_offline);
    }};

    private static HashMap<String, Integer> cleanRobotIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_clean_robot_e1_normal);
        put("e1-off", R.drawable.ic_clean_robot_e1_normal);
        put("e1-offline", R.drawable.ic_clean_robot_e1_offline);
    }};

    private static HashMap<String, Integer> ledColorlightIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_led_colorlight_e1_normal);
        put("e1-off", R.drawable.ic_led_colorlight_e1_normal);
        put("e1-offline", R.drawable.ic_led_colorlight_e1_offline);
    }};

    /**
     * Shared by types 3006, 4000 and 7000 in getStatusIcon.
     */
    private static HashMap<String, Integer> flowerIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_flower_e1_normal);
        put("e1-off", R.drawable.ic_flower_e1_normal);
        put("e1-offline", R.drawable.ic_flower_e1_offline);
    }};

    private static HashMap<String, Integer> scenePanelIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_scene_panel_e1_normal);
        put("e1-off", R.drawable.ic_scene_panel_e1_normal);
        put("e1-offline", R.drawable.ic_scene_panel_e1_offline);
    }};

    /**
     * Shared by types 1009 and 1005 in getStatusIcon.
     */
    private static HashMap<String, Integer> doorLockIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_door_lock_e1_normal);
        put("e1-off", R.drawable.ic_door_lock_e1_normal);
        put("e1-offline", R.drawable.ic_door_lock_e1_offline);
    }};

    private static HashMap<String, Integer> robotHandIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_robot_hand_e1_normal);
        put("e1-off", R.drawable.ic_robot_hand_e1_normal);
        put("e1-offline", R.drawable.ic_robot_hand_e1_offline);
    }};

    private static HashMap<String, Integer> windowOpenerIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_window_opener_e1_normal);
        put("e1-off", R.drawable.ic_window_opener_e1_normal);
        put("e1-offline", R.drawable.ic_window_opener_e1_offline);
    }};

    private static HashMap<String, Integer> universalRemoteIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_universal_remote_e1_normal);
        put("e1-off", R.drawable.ic_universal_remote_e1_normal);
        put("e1-offline", R.drawable.ic_universal_remote_e1_offline);
    }};

    private static HashMap<String, Integer> dustAloneIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_dust_alone_e1_normal);
        put("e1-off", R.drawable.ic_dust_alone_e1_normal);
        put("e1-offline", R.drawable.ic_dust_alone_e1_offline);
    }};

    private static HashMap<String, Integer> airCleanerIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_air_cleaner_e1_normal);
        put("e1-off", R.drawable.ic_air_cleaner_e1_normal);
        put("e1-offline", R.drawable.ic_air_cleaner_e1_offline);
    }};

    private static HashMap<String, Integer> musicIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_music_e1_normal);
        put("e1-off", R.drawable.ic_music_e1_normal);
        put("e1-offline", R.drawable.ic_music_e1_offline);
    }};

    private static HashMap<String, Integer> gatewayIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_gateway_e1_normal);
        put("e1-off", R.drawable.ic_gateway_e1_normal);
        put("e1-offline", R.drawable.ic_gateway_e1_offline);
    }};

    /**
     * Shared by types 9998 and 9999 in getStatusIcon.
     */
    private static HashMap<String, Integer> robotIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_robot_e1_normal);
        put("e1-off", R.drawable.ic_robot_e1_normal);
        put("e1-offline", R.drawable.ic_robot_e1_offline);
    }};

    /**
     * Shared by types 3000 and 3008, which are grouped the same way in getCircleIcon and
     * getIconIds.
     */
    private static HashMap<String, Integer> irAdapterIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_ir_adapter_e1_normal);
        put("e1-off", R.drawable.ic_ir_adapter_e1_normal);
        put("e1-offline", R.drawable.ic_ir_adapter_e1_offline);
    }};

    /**
     * Stores the indoor_gateway drawables, which getCentralAcGatewayIds also returns for type
     * 6201.
     */
    private static HashMap<String, Integer> centralAcGatewayIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_central_ac_indoor_gateway_e1_normal);
        put("e1-off", R.drawable.ic_central_ac_indoor_gateway_e1_normal);
        put("e1-offline", R.drawable.ic_central_ac_indoor_gateway_e1_offline);
    }};

    private static HashMap<String, Integer> centralAcIndoorUnitIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_central_ac_indoor_unit_e1_normal);
        put("e1-off", R.drawable.ic_central_ac_indoor_unit_e1_normal);
        put("e1-offline", R.drawable.ic_central_ac_indoor_unit_e1_offline);
    }};

    private static HashMap<String, Integer> sensorCo2Icons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_sensor_co2_e1_normal);
        put("e1-off", R.drawable.ic_sensor_co2_e1_normal);
        put("e1-offline", R.drawable.ic_sensor_co2_e1_offline);
    }};

    private static HashMap<String, Integer> sensorMethanalIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_sensor_methanal_e1_normal);
        put("e1-off", R.drawable.ic_sensor_methanal_e1_normal);
        put("e1-offline", R.drawable.ic_sensor_methanal_e1_offline);
    }};

    private static HashMap<String, Integer> dimmingLightIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_dimming_light_e1_normal);
        put("e1-off", R.drawable.ic_dimming_light_e1_normal);
        put("e1-offline", R.drawable.ic_dimming_light_e1_offline);
    }};

    private static HashMap<String, Integer> freshAirIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_fresh_air_e1_normal);
        put("e1-off", R.drawable.ic_fresh_air_e1_normal);
        put("e1-offline", R.drawable.ic_fresh_air_e1_offline);
    }};

    private static HashMap<String, Integer> floorHeatIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_floor_heat_e1_normal);
        put("e1-off", R.drawable.ic_floor_heat_e1_normal);
        put("e1-offline", R.drawable.ic_floor_heat_e1_offline);
    }};

    private static HashMap<String, Integer> dehumidifierIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_dehumidifier_e1_normal);
        put("e1-off", R.drawable.ic_dehumidifier_e1_normal);
        put("e1-offline", R.drawable.ic_dehumidifier_e1_offline);
    }};

    private static HashMap<String, Integer> shuttersIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_shutters_e1_normal);
        put("e1-off", R.drawable.ic_shutters_e1_normal);
        put("e1-offline", R.drawable.ic_shutters_e1_offline);
    }};

    private static HashMap<String, Integer> qualerixIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_qualerix_e1_normal);
        put("e1-off", R.drawable.ic_qualerix_e1_normal);
        put("e1-offline", R.drawable.ic_qualerix_e1_offline);
    }};

    private static HashMap<String, Integer> aiSpeakerIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_ai_speaker_e1_normal);
        put("e1-off", R.drawable.ic_ai_speaker_e1_normal);
        put("e1-offline", R.drawable.ic_ai_speaker_e1_offline);
    }};

    private static HashMap<String, Integer> visualDoorbellIcons = new HashMap<String, Integer>() {{
        put("e1-on", R.drawable.ic_visual_doorbell_e1_normal);
        put("e1-off", R.drawable.ic_visual_doorbell_e1_normal);
        put("e1-offline", R.drawable.ic_visual_doorbell_e1_offline);
    }};

    /**
     * Returns defaultRoundIcon for every input because the model argument is never read, so null
     * or any string gives the same id.
     */
    @DrawableRes
    public static int getDefaultIconFor(String model) {
        return defaultRoundIcon;
    }

    /**
     * Resolves a profile key such as "p3" to its drawable; keys that are not stored, such as
     * "p11", an "eN" key or null, get fallbackIcon.
     */
    @DrawableRes
    public static int getProfileIcon(String entity) {
        // containsKey is checked before get, so the Integer is unboxed only when an entry exists;
        // HashMap accepts a null key here and simply reports it absent.
        if (profileIcons.containsKey(entity)) return profileIcons.get(entity);
        return fallbackIcon;
    }

    /**
     * Gives callers the same id that getProfileIcon uses for unknown keys, without needing a key.
     */
    public static int getFallbackIcon() {
        return fallbackIcon;
    }

    /**
     * Maps a type code to a circle-style drawable, a set separate from the entity tables. Only the
     * codes listed in the switch have circle art. Any other code, including ones getStatusIcon
     * handles such as 9000 or 10000, returns defaultIcon.
     */
    @DrawableRes
    public static int getCircleIcon(int type) {
        switch (type) {
            // 门磁
            case 1001:
                return R.drawable.ic_door_magnet_e1_circle;
            // 红外幕帘
            case 1000:
                return R.drawable.ic_ir_inductor_e1_circle;
            // 燃气
            case 1004:
                return R.drawable.ic_gas_e1_circle;
            // 烟雾传感器
            case 1006:
                return R.drawable.ic_smog_e1_circle;
            // 声光报警器
            case 1008:
                return R.drawable.ic_sound_acousto_optic_alarm_e1_circle;
            // 漏水传感器
            case 1003:
                return R.drawable.ic_leak_e1_circle;
            // 温湿度传感器
            case 2000:
                return R.drawable.ic_humiture_e1_circle;
            // 湿度传感器
            case 2003:
                return R.drawable.ic_humidity_e1_circle;
            // 温度传感器
            case 2002:
                return R.drawable.ic_temp_e1_circle;
            // 光照传感器
            case 2001:
                return R.drawable.ic_light_brightness_e1_circle;
            // 红外转发器
            case 3000:
            // 3000 and 3008 fall through to the same drawable.
            case 3008:
                return R.drawable.ic_ir_adapter_e1_circle;
            // 情景面板
            case 8000:
                return R.drawable.ic_scene_panel_e1_circle;
            // 机械手
            case 3001:
                return R.drawable.ic_robot_hand_e1_circle;
            // 紧急按钮
            case 1002:
                return R.drawable.ic_urgent_button_e1_circle;
            // 独立式烟雾传感器
            case 5004:
                return R.drawable.ic_dust_alone_e1_circle;
            // 二氧化碳
            case 5005:
                return R.drawable.ic_sensor_co2_e1_circle;
            // 甲醛
            case 5006:
                return R.drawable.ic_sensor_methanal_e1_circle;
        }
        // Reached for every code that has no case above.
        return defaultIcon;
    }

    // 状态图标
    @DrawableRes
    public static int getStatusIcon(int type, int status, String entity) {
        // Starts empty so that a status other than 1, 16 or 256 still produces a key. For example,
        // entity "e1" with status 0 gives "e1-", which matches no table entry and drives
        // lookupIcon to its last fallback.
        String e = "";
        // The status is compared as an exact value, not as a bit mask. For example, 17 (16 plus 1)
        // matches no case and is treated like any unknown status.
        switch (status) {
            case 1:
                e = "on";
                break;
            case 16:
                e = "off";
                break;
            case 256:
                e = "offline";
                break;
        }
        // Builds the table key; for example, entity "e2" with status 256 gives "e2-offline". A
        // null entity becomes "null-offline" through string concatenation. The "-" that every key
        // contains is what lookupIcon splits on.
        String key = entity + "-" + e;
        // Each case selects one entity table by type code. Codes with no case return defaultIcon
        // without any lookup.
        switch (type) {
            // 所有灯
            case 1:
                // Types 1 and 2 ignore status and entity and always return a normal drawable, so
                // they never show an offline icon.
                return getAllLightIcon();
            // 窗帘
            case 2:
                return getCurtainIcon();
            // 门磁
            case 1001:
                return lookupIcon(type, doorMagnetIcons, key);
            // 红外幕帘
            case 1000:
                return lookupIcon(type, irInductorIcons, key);
            // 燃气
            case 1004:
                return lookupIcon(type, gasIcons, key);
            // 门锁
            case 1009:
                return lookupIcon(type, doorLockIcons, key);
            // 摄像机
            case 9000:
                return lookupIcon(type, cameraIcons, key);
            // 烟雾传感器
            case 1006:
                return lookupIcon(type, smogIcons, key);
            // 声光报警器
            case 1008:
                return lookupIcon(type, soundAlarmIcons, key);
            // 漏水传感器
            case 1003:
                return lookupIcon(type, leakIcons, key);
            // 温湿度传感器
            case 2003:
                // When neither key is found for type 2003, lookupIcon calls getIconIds(2003),
                // which returns the humidity drawable, not the humiture one stored in this table.
                return lookupIcon(type, humitureIcons, key);
            case 2000:
                return lookupIcon(type, humitureIcons, key);
            // 温度传感器
            case 2002:
                return lookupIcon(type, tempIcons, key);
            // 光照传感器
            case 2001:
                return lookupIcon(type, lightBrightnessIcons, key);
            // 红外转发器
            case 3000:
            // 3000 and 3008 share the IR adapter table.
            case 3008:
                return lookupIcon(type, irAdapterIcons, key);
            // 情景面板
            case 8000:
                return lookupIcon(type, scenePanelIcons, key);
            // 机械手
            case 3001:
                return lookupIcon(type, robotHandIcons, key);
            // 紧急按钮
            case 1002:
                return lookupIcon(type, urgentButtonIcons, key);
            // 独立式烟雾传感器
            case 5004:
                return lookupIcon(type, dustAloneIcons, key);
            // 网关
            case 10000:
                return lookupIcon(type, gatewayIcons, key);
            // 机器人
            case 9998:
            // 9998 and 9999 share the robot table.
            case 9999:
                return lookupIcon(type, robotIcons, key);
            // Type 4001 reads lightIcons; the fixed all-light drawable is only used for type 1.
            case 4001:
                return lookupIcon(type, lightIcons, key);
            // SS 灯
            case 4004:
                return lookupIcon(type, ledColorlightIcons, key);
            // SS 调光灯
            case 4005:
                return lookupIcon(type, dimmingLightIcons, key);
            // SS 新风
            case 6300:
                return lookupIcon(type, freshAirIcons, key);
            // SS 地暖
            case 6400:
                return lookupIcon(type, floorHeatIcons, key);
            // SS 露台花箱
            case 3006:
                return lookupIcon(type, flowerIcons, key);
            // 二氧化碳传感器
            case 5005:
                return lookupIcon(type, sensorCo2Icons, key);
            // 甲醛传感器
            case 5006:
                return lookupIcon(type, sensorMethanalIcons, key);
            // 门锁
            case 1005:
                // Reads the same table as 1009 above, so types 1005 and 1009 always show identical
                // icons.
                return lookupIcon(type, doorLockIcons, key);
            // 花箱
            case 4000:
            // 4000 and 7000 join 3006 in using flowerIcons.
            case 7000:
                return lookupIcon(type, flowerIcons, key);
            // 插座
            case 3002:
                return lookupIcon(type, socketIcons, key);
            // 插座[Alt]
            case 3004:
                return lookupIcon(type, socketAltIcons, key);
            // 窗帘
            case 3003:
            // 3003 and 3005 share curtainIcons.
            case 3005:
                return lookupIcon(type, curtainIcons, key);
            // 飞歌投影仪
            case 6001:
                return lookupIcon(type, projectorIcons, key);
            // 飞歌电视
            case 6002:
                return lookupIcon(type, tvIcons, key);
            // 飞歌空调
            case 6003:
                return lookupIcon(type, airConditionIcons, key);
            // 飞歌扫地机器人
            case 6004:
                return lookupIcon(type, cleanRobotIcons, key);
            // 开窗器
            case 3007:
                return lookupIcon(type, windowOpenerIcons, key);
            // 万能空调
            case 6005:
                return lookupIcon(type, universalRemoteIcons, key);
            // 中央空调 网关
            case 6201:
                return lookupIcon(type, centralAcGatewayIcons, key);
            // 中央空调 内机
            case 6202:
                return lookupIcon(type, centralAcIndoorUnitIcons, key);
            // 空气净化器
            case 6100:
                return lookupIcon(type, airCleanerIcons, key);
            // 音乐服务器
            case 6101:
                return lookupIcon(type, musicIcons, key);
            // 除湿机
            case 6102:
                return lookupIcon(type, dehumidifierIcons, key);
            // 视频门铃
            case 9001:
                return lookupIcon(type, visualDoorbellIcons, key);
            // Rokid智能音箱
            case 9997:
                return lookupIcon(type, qualerixIcons, key);
            // AI智能音箱
            case 60001:
                return lookupIcon(type, aiSpeakerIcons, key);
        }
        // Unknown types return here without reaching lookupIcon, so getIconIds is never consulted
        // for them on this path.
        return defaultIcon;
    }

    /**
     * Fixed drawable returned for type 1 in getStatusIcon, whatever the state.
     */
    @DrawableRes
    public static int getAllLightIcon() {
        return R.drawable.ic_all_light_e1_normal;
    }

    /**
     * Fixed drawable returned for type 2; it is the same normal drawable that curtainIcons stores
     * under "e1-on".
     */
    @DrawableRes
    public static int getCurtainIcon() {
        return R.drawable.ic_curtain_e1_normal;
    }

    /**
     * Returns a new one-element array holding the normal drawable for a type code. Every branch,
     * the default included, builds an array of length one, which is why lookupIcon can read index
     * 0 without checking the length. Each call builds a fresh array, so changing a returned array
     * does not affect later results.
     */
    public static int[] getIconIds(int type) {
        switch (type) {
            // 门磁
            case 1001:
                return getDoorMagnetIds();
            // 红外幕帘
            case 1000:
                return getIrInductorIds();
            // 燃气
            case 1004:
                return getGasIds();
            // 门锁
            case 1009:
                return getDoorLockIds();
            // 摄像机
            case 9000:
                return getCameraIds();
            // 烟雾传感器
            case 1006:
                return getSmogIds();
            // 声光报警器
            case 1008:
                return getSoundAlarmIds();
            // 漏水传感器
            case 1003:
                return getLeakIds();
            // 温湿度传感器
            case 2000:
                return getHumitureIds();
            // 温度传感器
            case 2002:
                return getTempIds();
            // 湿度传感器
            case 2003:
                return getHumidityIds();
            // 光照传感器
            case 2001:
                return getLightBrightnessIds();
            // 红外转发器
            case 3000:
            case 3008:
                // 3000 and 3008 share the IR adapter ids here as well.
                return getIrAdapterIds();
            // 情景面板
            case 8000:
                return getScenePanelIds();
            // 机械手
            case 3001:
                return getRobotHandIds();
            // 紧急按钮
            case 1002:
                return getUrgentButtonIds();
            // 独立式烟雾传感器
            case 5004:
                return getDustAloneIds();
            // 网关
            case 10000:
                return getGatewayIds();
            // 机器人
            case 9998:
            case 9999:
                return getRobotIds();
            case 4001:
                return getLightIds();
            // SS 灯
            case 4004:
                return getLedColorlightIds();
            // SS 调光灯
            case 4005:
                return getDimmingLightIds();
            // SS 新风
            case 6300:
                return getFreshAirIds();
            // SS 地暖
            case 6400:
                return getFloorHeatIds();
            // SS 露台花箱
            case 3006:
                return getFlowerIds();
            // 二氧化碳
            case 5005:
                return getSensorCo2Ids();
            // 甲醛
            case 5006:
                return getSensorMethanalIds();
            // 门锁
            case 1005:
                // Shares the door lock ids with 1009.
                return getDoorLockIds();
            // 花箱
            case 4000:
            case 7000:
                // 4000 and 7000 return the same ids as 3006.
                return getFlowerIds();
            // 插座
            case 3002:
                return getSocketIds();
            // 插座[Alt]
            case 3004:
                return getSocketAltIds();
            // 窗帘
            case 3003:
            case 3005:
                return getCurtainIds();
            // 飞歌投影仪
            case 6001:
                return getProjectorIds();
            // 飞歌电视
            case 6002:
                return getTvIds();
            // 飞歌空调
            case 6003:
                return getAirConditionIds();
            // 飞歌扫地
            case 6004:
                return getCleanRobotIds();
            // 开窗器
            case 3007:
                return getWindowOpenerIds();
            // 万能空调
            case 6005:
                return getUniversalRemoteIds();

            // 中央空调 网关
            case 6201:
                return getCentralAcGatewayIds();
            // 中央空调 内机
            case 6202:
                return getCentralAcIndoorUnitIds();
            // 空气净化器
            case 6100:
                return getAirCleanerIds();
            // 音乐服务器
            case 6101:
                return getMusicServerIds();
            // 除湿机
            case 6102:
                return getDehumidifierIds();
            // 视频门铃
            case 9001:
                return getVisualDoorbellIds();
            // Rokid智能音箱
            case 9997:
                return getQualerixIds();
            // AI智能音箱
            case 60001:
                return getAiSpeakerIds();
        }
        // Unknown codes get defaultIcon wrapped in an array, never an empty array.
        return new int[]{defaultIcon};
    }

    /**
     * Drops the first character and parses the rest as a decimal integer without checking which
     * letter it was, so "e12" and "p12" both give 12. A key with no digits after the letter makes
     * Integer.valueOf throw NumberFormatException, and a null key throws NullPointerException.
     */
    public static int parseEntityNumber(String entity) {
        // Integer.valueOf accepts a leading sign, so "e-3" parses to -3; the Integer result is
        // unboxed on return.
        return Integer.valueOf(entity.substring(1));
    }

    /**
     * Reverses parseEntityNumber for non-negative numbers; for example, 3 gives "e3", which
     * getStatusIcon joins with a state to form a key such as "e3-on".
     */
    public static String formatEntityKey(int number) {
        return "e" + number;
    }

    /**
     * Uses the same parsing as parseEntityNumber; for example, "p10" gives 10, the highest key
     * stored in profileIcons.
     */
    public static int parseProfileNumber(String profile) {
        return Integer.valueOf(profile.substring(1));
    }

    /**
     * Builds keys in the form profileIcons uses, but only numbers 1 through 10 have entries there.
     */
    public static String formatProfileKey(int number) {
        return "p" + number;
    }

    /**
     * 获取一个 SwitchType所对应的 开关的图标
     *
     * @param switchType 设备的 switchType
     * @return 图标
     */
    @DrawableRes
    public static int getSwitchIcon(int switchType) {
        // This local hides the class-level defaultIcon, so an unknown switch type gets the
        // universal remote drawable instead of the round default.
        @DrawableRes final int defaultIcon = R.drawable.ic_universal_remote_e1_normal;
        // The four listed codes return the same normal drawables that their entity tables store
        // under "e1-on".
        switch (switchType) {
            case 6001:
                return R.drawable.ic_projector_e1_normal;
            case 6002:
                return R.drawable.ic_tv_e1_normal;
            case 6003:
                return R.drawable.ic_air_condition_e1_normal;
            case 6004:
                return R.drawable.ic_clean_robot_e1_normal;
        }
        // Reached for every switch type other than the four above.
        return defaultIcon;
    }

    /**
     * Resolves a status key against one table in three steps: the exact key, then the same state
     * under entity e1, then the first id getIconIds returns for the type. The key must contain
     * "-", because otherwise indexOf returns -1 and substring throws; every key built by
     * getStatusIcon contains one.
     */
    private static Integer lookupIcon(int type, HashMap<String, Integer> hash, String key) {
        // A hit on the exact key wins, so adding an entry such as "e2-on" to a table overrides the
        // e1 fallback for that entity.
        if (hash.containsKey(key)) return hash.get(key);

        // Keeps everything from the first "-" onward; for example, "e4-off" becomes "e1-off". For
        // "e1-" the result is "e1-" again, so the check below fails as well.
        String fallbackKey = "e1" + key.substring(key.indexOf("-"));
        if (hash.containsKey(fallbackKey)) return hash.get(fallbackKey);

        // Last resort for keys whose state is unknown. For example, type 1001 with status 0 ends
        // here and returns the door magnet normal drawable, taken from the one-element array that
        // getIconIds(1001) returns.
        int[] ids = getIconIds(type);
        return ids[0];
    }

    /**
     * Each getter below returns a new single-element array holding one normal drawable; getIconIds
     * picks among them by type code.
     */
    private static int[] getLightIds() {
        return new int[]{R.drawable.ic_light_e1_normal};
    }

    private static int[] getSocketIds() {
        return new int[]{R.drawable.ic_socket_e1_normal};
    }

    /**
     * Returns the same drawable as getSocketIds, in line with socketAltIcons mirroring
     * socketIcons.
     */
    private static int[] getSocketAltIds() {
        return new int[]{R.drawable.ic_socket_e1_normal};
    }

    private static int[] getProjectorIds() {
        return new int[]{R.drawable.ic_projector_e1_normal};
    }

    private static int[] getCurtainIds() {
        return new int[]{R.drawable.ic_curtain_e1_normal};
    }

    private static int[] getCameraIds() {
        return new int[]{R.drawable.ic_camera_e1_normal};
    }

    private static int[] getDoorMagnetIds() {
        return new int[]{R.drawable.ic_door_magnet_e1_normal};
    }

    private static int[] getGasIds() {
        return new int[]{R.drawable.ic_gas_e1_normal};
    }

    private static int[] getHumitureIds() {
        return new int[]{R.drawable.ic_humiture_e1_normal};
    }

    private static int[] getTempIds() {
        return new int[]{R.drawable.ic_temp_e1_normal};
    }

    private static int[] getHumidityIds() {
        return new int[]{R.drawable.ic_humidity_e1_normal};
    }

    private static int[] getLeakIds() {
        return new int[]{R.drawable.ic_leak_e1_normal};
    }

    private static int[] getLightBrightnessIds() {
        return new int[]{R.drawable.ic_light_brightness_e1_normal};
    }

    private static int[] getIrInductorIds() {
        return new int[]{R.drawable.ic_ir_inductor_e1_normal};
    }

    private static int[] getSmogIds() {
        return new int[]{R.drawable.ic_smog_e1_normal};
    }

    private static int[] getSoundAlarmIds() {
        return new int[]{R.drawable.ic_sound_acousto_optic_alarm_e1_normal};
    }

    private static int[] getUrgentButtonIds() {
        return new int[]{R.drawable.ic_urgent_button_e1_normal};
    }

    private static int[] getTvIds() {
        return new int[]{R.drawable.ic_tv_e1_normal};
    }

    private static int[] getAirConditionIds() {
        return new int[]{R.drawable.ic_air_condition_e1_normal};
    }

    private static int[] getCleanRobotIds() {
        return new int[]{R.drawable.ic_clean_robot_e1_normal};
    }

    private static int[] getLedColorlightIds() {
        return new int[]{R.drawable.ic_led_colorlight_e1_normal};
    }

    private static int[] getFlowerIds() {
        return new int[]{R.drawable.ic_flower_e1_normal};
    }

    private static int[] getScenePanelIds() {
        return new int[]{R.drawable.ic_scene_panel_e1_normal};
    }

    /**
     * Serves both 1009 and 1005 through getIconIds.
     */
    private static int[] getDoorLockIds() {
        return new int[]{R.drawable.ic_door_lock_e1_normal};
    }

    private static int[] getRobotHandIds() {
        return new int[]{R.drawable.ic_robot_hand_e1_normal};
    }

    private static int[] getWindowOpenerIds() {
        return new int[]{R.drawable.ic_window_opener_e1_normal};
    }

    private static int[] getUniversalRemoteIds() {
        return new int[]{R.drawable.ic_universal_remote_e1_normal};
    }

    private static int[] getDustAloneIds() {
        return new int[]{R.drawable.ic_dust_alone_e1_normal};
    }

    private static int[] getAirCleanerIds() {
        return new int[]{R.drawable.ic_air_cleaner_e1_normal};
    }

    private static int[] getMusicServerIds() {
        return new int[]{R.drawable.ic_music_server_e1_normal};
    }

    private static int[] getGatewayIds() {
        return new int[]{R.drawable.ic_gateway_e1_normal};
    }

    private static int[] getRobotIds() {
        return new int[]{R.drawable.ic_robot_e1_normal};
    }

    private static int[] getIrAdapterIds() {
        return new int[]{R.drawable.ic_ir_adapter_e1_normal};
    }

    /**
     * Returns the indoor_gateway drawable, the same one stored in centralAcGatewayIcons.
     */
    private static int[] getCentralAcGatewayIds() {
        return new int[]{R.drawable.ic_central_ac_indoor_gateway_e1_normal};
    }

    private static int[] getCentralAcIndoorUnitIds() {
        return new int[]{R.drawable.ic_central_ac_indoor_unit_e1_normal};
    }

    private static int[] getSensorCo2Ids() {
        return new int[]{R.drawable.ic_sensor_co2_e1_normal};
    }

    private static int[] getSensorMethanalIds() {
        return new int[]{R.drawable.ic_sensor_methanal_e1_normal};
    }

    private static int[] getDimmingLightIds() {
        return new int[]{R.drawable.ic_dimming_light_e1_normal};
    }

    private static int[] getFreshAirIds() {
        return new int[]{R.drawable.ic_fresh_air_e1_normal};
    }

    private static int[] getFloorHeatIds() {
        return new int[]{R.drawable.ic_floor_heat_e1_normal};
    }

    private static int[] getDehumidifierIds() {
        return new int[]{R.drawable.ic_dehumidifier_e1_normal};
    }

    private static int[] getQualerixIds() {
        return new int[]{R.drawable.ic_qualerix_e1_normal};
    }

    private static int[] getAiSpeakerIds() {
        return new int[]{R.drawable.ic_ai_speaker_e1_normal};
    }

    /**
     * Last getter; getIconIds reaches it only for type 9001.
     */
    private static int[] getVisualDoorbellIds() {
        return new int[]{R.drawable.ic_visual_doorbell_e1_normal};
    }
}
