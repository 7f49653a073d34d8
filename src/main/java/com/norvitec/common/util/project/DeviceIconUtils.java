/*
 * Maps numeric device type codes to icon name strings and loads device icons as Drawables.
 * getDrawable asks DeviceIcons for a resource id from type, alarm state and style, then loads that
 * id through the DownloadManager singleton. getDrawableForStyle and getDrawables are shortcuts
 * that fix the alarm value at 1; getDrawables also fixes the style and wraps the result in an
 * array. getIconName is a stateless lookup spread over several switch blocks grouped by code
 * range.
 */
package com.norvitec.common.util.project;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.norvitec.common.resource.DownloadManager;

public class DeviceIconUtils {

    public interface IconProvider {
    }

    private static class DefaultIconProvider implements IconProvider {
    }

    private static IconProvider iconProvider = new DefaultIconProvider();

    /**
     * 获取指定设备类型、报警状态、样式的图标
     *
     * @param type  设备类型
     * @param alarm 报警状态
     * @param style 样式
     * @return 图标
     */
    public static Drawable getDrawable(int type, int alarm, String style) {
        if (!TextUtils.isEmpty(getIconName(type))) {
        }
        // The id depends on all three arguments, so the same type can yield different icons for
        // different alarm states or styles; the Drawable returned is whatever the shared
        // DownloadManager instance loads for that id.
        int iconId = DeviceIcons.getStatusIcon(type, alarm, style);
        return DownloadManager.getInstance().loadDrawable(iconId);
    }

    public static Drawable getDrawableForStyle(int type, String style) {
        // Fixes the alarm argument at 1, so callers vary only type and style.
        return getDrawable(type, 1, style);
    }

    public static Drawable[] getDrawables(int type) {
        // Always returns an array of length one, holding the icon for alarm 1 and style "e1".
        Drawable[] drawables = new Drawable[1];
        drawables[0] = getDrawable(type, 1, "e1");
        return drawables;
    }

    //获取设备对应的图标名称
    public static String getIconName(int classType) {
        // Each switch returns on a match, so a code found in any block ends the lookup there.
        // Several codes share one name: 3002 and 3004 both give "socket", 4000 and 4004 give
        // "color_light", and 3006 and 7000 give "flower".
        switch (classType) {
            case 1000:
                return "ir_inductor";
            case 1001:
                return "door_magnet";
            case 1002:
                return "urgent_button";
            case 1003:
                return "leak";
            case 1004:
                return "gas";
            case 1006:
                return "smog";
            case 1008:
                return "sound_acousto_optic_alarm";
            case 1009:
                return "door_lock";
        }

        switch (classType) {
            //环境
            case 2000:
                return "humiture";
            case 2001:
                return "light_brightness";
            case 2002:
                return "temperature";
            case 2003:
                return "humidity";
        }

        switch (classType) {
            //直接控制设备
            case 3000:
                return "infrared_transponder";
            case 3001:
                return "robot_hand";
            case 3002:
            case 3004:
                return "socket";
            case 3003:
            case 3005:
                return "curtain";
            case 3006:
                return "flower";
            case 3007:
                return "window_opener";
        }

        switch (classType) {
            //灯光
            case 4000:
                return "color_light";
            case 4001:
                return "light";
            case 4004:
                return "color_light";
            case 4005:
                return "dimming_lights";
        }

        switch (classType) {
            //空气
            case 5001:
            case 5004:
                return "dust";
            case 5002:
                return "voc";
            case 5003:
            case 5005:
                return "co2";
            case 5000:
                return "noise";
            case 5006:
                return "formaldehyde";
        }

        switch (classType) {
            //红外设备
            case 6002:
                return "ir_tv";
            case 6003:
                return "central_air_condition";
            case 6004:
                return "ir_clean_robot";
            case 6001:
                return "projector";
            case 6005:
                return "universal_remote";
        }

        switch (classType) {
            case 6100:
                return "air_cleaner";
            case 6101:
                return "music";
            case 6102:
                return "dehumidifier";
        }

        switch (classType) {
            case 6200:
                return "zigbee_central_air_condition_gateway";
            case 6201:
                return "central_air_condition_gateway";
            case 6202:
                return "central_air_condition_indoor_unit";
        }

        switch (classType) {
            case 6300:
                return "fresh_air";
            case 6400:
                return "floor_heating";
            case 7000:
                return "flower";
            case 8000:
                return "scene_panel";
            case 11000:
                return "ladder_machine";
            case 60001:
                return "ai_speaker";

        }

        //监控相机
        switch (classType) {
            case 9000:
                return "camera";
            case 9001:
                return "cat_eye";
            case 10000:
                return "gateway"; //网关
            case 9998:
            case 9999:
                return "small_write";
            case 9997: //若琪
                return "qualerix";
            // 1005 is handled here, apart from the other 1000-range codes above, and maps to the
            // same name as 1009.
            case 1005:
                return "door_lock";
        }

        // Any code not listed gives null rather than an empty string, so callers must check the
        // result before using it as a name.
        return null;
    }
}
