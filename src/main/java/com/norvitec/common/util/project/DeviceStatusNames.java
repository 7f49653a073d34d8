/*
 * Holds public constant tables of Chinese display labels for device states and commands. Sensor
 * tables are keyed by the string state values "0" and "1"; for example, "1" in smokeStates gives
 * 有烟雾 (smoke present). The other tables are keyed by command codes such as open, close, stop, play
 * and pause. All are LinkedHashMaps built by double-brace initialisation, so iteration follows put
 * order, and callers can still change their contents.
 */
package com.norvitec.common.util.project;

import java.util.LinkedHashMap;

/**
 * 设备状态通用类.
 *
 */
public class DeviceStatusNames {

    /**
     * Human Approach
     */
    public static final LinkedHashMap<String, String> humanApproachStates = new LinkedHashMap<String, String>() {
        {
            // States are string keys, so a reading of 1 must be looked up as "1"; any other value,
            // such as "2", returns null.
            put("0", "正常");
            put("1", "有人接近");
        }
    };

    /**
     * Contact
     */
    public static final LinkedHashMap<String, String> contactStates = new LinkedHashMap<String, String>() {
        {
            put("0", "被关闭");
            put("1", "被打开");
        }
    };

    /**
     * Panic Button
     */
    public static final LinkedHashMap<String, String> panicButtonStates = new LinkedHashMap<String, String>() {
        {
            // For alarm sensors, "0" means the alarm has cleared (消警).
            put("0", "消警");
            put("1", "被按下");
        }
    };

    /**
     * Water Leak
     */
    public static final LinkedHashMap<String, String> waterLeakStates = new LinkedHashMap<String, String>() {
        {
            put("0", "消警");
            put("1", "漏水");
        }
    };

    /**
     * Gas Leak
     */
    public static final LinkedHashMap<String, String> gasLeakStates = new LinkedHashMap<String, String>() {
        {
            // Here "1" means a flammable gas leak.
            put("0", "消警");
            put("1", "有可燃气体泄漏");
        }
    };

    /**
     * DoorLock
     */
    public static final LinkedHashMap<String, String> doorLockCommands = new LinkedHashMap<String, String>() {
        {
            // Unlike the sensor tables around it, this table is keyed by the command codes open
            // and close for the door lock.
            put("open", "打开门锁");
            put("close", "关闭门锁");
        }
    };

    /**
     * Smoke
     */
    public static final LinkedHashMap<String, String> smokeStates = new LinkedHashMap<String, String>() {
        {
            put("0", "消警");
            put("1", "有烟雾");
        }
    };

    /**
     * Alarm sound
     */
    public static final LinkedHashMap<String, String> alarmCommands = new LinkedHashMap<String, String>() {
        {
            // Same codes and labels as alarmSoundCommands in DeviceCommandNames, but it is a
            // separate object, so changing one does not change the other.
            put("alarm", "报警");
            put("fire_alarm", "火警");
            put("mute", "静音");
        }
    };
    /**
     * Switch
     */
    public static final LinkedHashMap<String, String> switchStateCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            put("close", "关闭");
        }
    };
    /**
     * Plug
     */
    public static final LinkedHashMap<String, String> plugStateCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            put("close", "关闭");
        }
    };
    /**
     * Curtain
     */
    public static final LinkedHashMap<String, String> curtainStopCommands = new LinkedHashMap<String, String>() {
        {
            // stop is labelled 暂停 (pause), as in the blind and fan tables.
            put("open", "打开");
            put("close", "关闭");
            put("stop", "暂停");
        }
    };
    /**
     * Relay
     */
    public static final LinkedHashMap<String, String> relayStateCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            put("close", "关闭");
        }
    };
    /**
     * Blind
     */
    public static final LinkedHashMap<String, String> blindStopCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            put("close", "关闭");
            put("stop", "暂停");
        }
    };
    /**
     * Music
     */
    public static final LinkedHashMap<String, String> musicStopCommands = new LinkedHashMap<String, String>() {
        {
            put("play", "播放音乐");
            put("pause", "暂停音乐");
            put("stop", "停止音乐");
        }
    };
    /**
     * Fan
     */
    public static final LinkedHashMap<String, String> fanStopCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            put("close", "关闭");
            put("stop", "暂停");
        }
    };
    /**
     * LightColor
     */
    public static final LinkedHashMap<String, String> lightColorStateCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开炫彩灯");
            put("close", "关闭炫彩灯");
        }
    };
    /**
     * On / off
     */
    public static final LinkedHashMap<String, String> openCloseCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            put("close", "关闭");
        }
    };
    /**
     * Valve
     */
    public static final LinkedHashMap<String, String> valveStateCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            put("close", "关闭");
        }
    };
    /**
     * Socket
     */
    public static final LinkedHashMap<String, String> socketStateCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            put("close", "关闭");
        }
    };
    /**
     * 播放
     */
    public static final LinkedHashMap<String, String> mediaPlayCommands = new LinkedHashMap<String, String>() {
        {
            // Only play and pause, with no stop code, unlike musicStopCommands.
            put("play", "播放");
            put("pause", "暂停");
        }
    };

    /**
     * MediaLight
     */
    public static final LinkedHashMap<String, String> mediaLightStateCommands = new LinkedHashMap<String, String>() {
        {
            // Four codes for one device that plays music and drives a colour lamp, with play/pause
            // put before open/close.
            put("play", "播放音乐");
            put("pause", "暂停音乐");
            put("open", "打开炫彩灯");
            put("close", "关闭炫彩灯");
        }
    };

    /**
     * 门铃
     */
    public static final LinkedHashMap<String, String> bellCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            put("close", "关闭");
        }
    };

    /**
     * 门禁
     */
    public static final LinkedHashMap<String, String> gateStateCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            put("close", "关闭");
        }
    };

    /**
     * The siren uses plain open/close codes, not the alarm/fire_alarm/mute codes of alarmCommands.
     */
    public static final LinkedHashMap<String, String> sirenCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            put("close", "关闭");
        }
    };

    /**
     * Dimmer
     */
    public static final LinkedHashMap<String, String> dimmerCommands = new LinkedHashMap<String, String>() {
        {
            // Only open and close; no level code such as adjust_light appears here.
            put("open", "打开");
            put("close", "关闭");
        }
    };
}
