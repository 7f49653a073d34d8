/*
 * Holds public constant tables that map device command codes to Chinese display labels, one table
 * per device kind. The air-conditioner tables instead map numeric setting values. Each table is a
 * LinkedHashMap filled by double-brace initialisation, so iteration follows the order of the put
 * calls. The final fields fix only the reference: the maps stay mutable, so an added entry is seen
 * by every user.
 */
package com.norvitec.common.util.project;

import java.util.LinkedHashMap;

/**
 * 设备指令通用类.
 *
 */
public class DeviceCommandNames {
    /**
     * All light
     */
    public static final LinkedHashMap<String, String> allLightCommands = new LinkedHashMap<String, String>() {
        {
            // The same open/close code pair recurs across tables with device-specific labels, so a
            // code alone does not identify the device.
            put("open", "打开全部灯");
            put("close", "关闭全部灯");
        }
    };
    /**
     * All curtain
     */
    public static final LinkedHashMap<String, String> allCurtainCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开全部窗帘");
            put("close", "关闭全部窗帘");
            // Here stop is labelled as pause (暂停), not as a full stop.
            put("stop", "暂停全部窗帘");
        }
    };
    /**
     * Alarm sound
     */
    public static final LinkedHashMap<String, String> alarmSoundCommands = new LinkedHashMap<String, String>() {
        {
            // alarm, fire_alarm and mute are command codes; their labels mean alarm, fire alarm
            // and mute.
            put("alarm", "报警");
            put("fire_alarm", "火警");
            put("mute", "静音");
        }
    };
    /**
     * Switch
     */
    public static final LinkedHashMap<String, String> switchCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            put("close", "关闭");
        }
    };
    /**
     * Relay
     */
    public static final LinkedHashMap<String, String> relayCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            put("close", "关闭");
        }
    };
    /**
     * Shutter
     */
    public static final LinkedHashMap<String, String> shutterCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            put("close", "关闭");
            put("stop", "暂停");
        }
    };
    /**
     * Outlet
     */
    public static final LinkedHashMap<String, String> outletCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            put("close", "关闭");
        }
    };
    /**
     * Blind
     */
    public static final LinkedHashMap<String, String> blindCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            // slow_open is put second, so a list built from this table shows it between open and
            // close.
            put("slow_open", "缓缓开启");
            put("close", "关闭");
            put("stop", "暂停");
        }
    };
    /**
     * Music
     */
    public static final LinkedHashMap<String, String> musicCommands = new LinkedHashMap<String, String>() {
        {
            // Music uses play, pause and stop as codes rather than open and close.
            put("play", "播放音乐");
            put("pause", "暂停音乐");
            put("stop", "停止音乐");
        }
    };
    /**
     * Fan
     */
    public static final LinkedHashMap<String, String> fanCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            put("close", "关闭");
            put("stop", "暂停");
        }
    };
    /**
     * ColorLamp
     */
    public static final LinkedHashMap<String, String> lightColorCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开炫彩灯");
            put("close", "关闭炫彩灯");
        }
    };
    /**
     * Open / Close
     */
    public static final LinkedHashMap<String, String> socketCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            put("close", "关闭");
        }
    };
    /**
     * ac control
     */
    public static final LinkedHashMap<String, String> acCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            put("close", "关闭");
        }
    };

    public static final LinkedHashMap<String, String> tvRemoteKeys = new LinkedHashMap<String, String>() {
        {
            put("power", "开关");
            put("return", "返回");
            put("pic+", "放大");
            put("pic-", "缩小");
            put("vol+", "增加音量");
            put("vol-", "减小音量");
            put("up", "向上");
            put("left", "向左");
            put("ok", "OK");
            put("right", "向右");
            put("down", "向下");
            put("mute", "静音");
            // The home key is labelled Home plus "back to main menu".
            put("home", "Home,回主菜单");
            put("menu", "菜单");

        }
    };

    /**
     * 机顶盒遥控
     */
    public static final LinkedHashMap<String, String> stbRemoteKeys = new LinkedHashMap<String, String>() {
        {
            put("power", "开关");
            put("signal", "输入源");
            put("mute", "静音");
            put("ch+", "频道加");
            put("back", "返回");
            put("vol+", "音量加");
            put("ch-", "频道减");
            put("exit", "退出");
            put("vol-", "音量减");
            put("up", "向上");
            put("left", "向左");
            put("ok", "OK");
            put("right", "向右");
            put("down", "向下");
            // The set-top box Home key uses the code boot, not home as in tvRemoteKeys.
            put("boot", "Home");
            put("menu", "菜单");
            // Digit keys map to themselves, from 1 to 9 and then 0.
            put("1", "1");
            put("2", "2");
            put("3", "3");
            put("4", "4");
            put("5", "5");
            put("6", "6");
            put("7", "7");
            put("8", "8");
            put("9", "9");
            put("0", "0");
        }
    };

    /**
     * 阀门
     */
    public static final LinkedHashMap<String, String> valveCommands = new LinkedHashMap<String, String>() {
        {
            // Unlike the other open/close tables, close is put first here, so iteration yields
            // close before open.
            put("close", "关闭");
            put("open", "打开");
        }
    };

    public static final LinkedHashMap<String, String> acModeNames = new LinkedHashMap<String, String>() {
        {
            // Keys are numeric strings, so mode value 2 must be looked up as "2" to get 制冷
            // (cooling); an Integer key would not match.
            put("0", "自动");
            put("1", "制热");
            put("2", "制冷");
            put("3", "除湿");
            put("4", "送风");
        }
    };

    public static final LinkedHashMap<String, String> acFanSpeedNames = new LinkedHashMap<String, String>() {
        {
            // Fan-speed values 0 to 3 run auto, low, medium, high; "0" means auto here as in
            // acModeNames.
            put("0", "自动");
            put("1", "低");
            put("2", "中");
            put("3", "高");
        }
    };

    public static final LinkedHashMap<String, String> vacuumCommands = new LinkedHashMap<String, String>() {
        {
            // Codes cover returning to charge, cleaning modes and direction moves; the plan and
            // timer labels carry the English tags PLAN and CLOCK.
            put("charge", "回充");
            put("auto", "清扫");
            put("up", "向上");
            put("down", "向下");
            put("left", "向左");
            put("right", "向右");
            put("plan", "计划PLAN");
            put("timer", "定时CLOCK");
            put("fixedpoint", "定点清扫");
            put("edgewise", "沿变清扫");
        }
    };

    public static final LinkedHashMap<String, String> plugCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            put("close", "关闭");
        }
    };

    public static final LinkedHashMap<String, String> playPauseCommands = new LinkedHashMap<String, String>() {
        {
            put("play", "播放");
            put("pause", "暂停");
        }
    };

    /**
     * MediaLight
     */
    public static final LinkedHashMap<String, String> mediaLightCommands = new LinkedHashMap<String, String>() {
        {
            // Mixes play/pause for music with open/close for the colour lamp, so one device
            // exposes both pairs.
            put("play", "播放音乐");
            put("pause", "暂停音乐");
            put("open", "打开炫彩灯");
            put("close", "关闭炫彩灯");
        }
    };

    public static final LinkedHashMap<String, String> sceneCommands = new LinkedHashMap<String, String>() {
        {
            // These codes are camel-case names, unlike the lowercase codes elsewhere; the labels
            // mean enable masking, disable masking and linked screenshot.
            put("enableSceneSwitch", "启用遮蔽");
            put("disableSceneSwitch", "禁用遮蔽");
            put("capture", "联动截图");
        }
    };

    /**
     * LampMode
     */
    public static final LinkedHashMap<String, String> lampModeCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            put("close", "关闭");
            put("eye_mode", "护眼模式");
            put("child_mode", "儿童模式");
            // adjust_light is labelled "set percentage"; the table holds no percentage value
            // itself.
            put("adjust_light", "设定百分比");
        }
    };

    /**
     * 通用开关
     */
    public static final LinkedHashMap<String, String> generalSwitchCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            put("close", "关闭");
        }
    };

    /**
     * 门禁
     */
    public static final LinkedHashMap<String, String> gateCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            put("close", "关闭");
        }
    };

    public static final LinkedHashMap<String, String> doorCommands = new LinkedHashMap<String, String>() {
        {
            put("open", "打开");
            put("close", "关闭");
        }
    };
}
