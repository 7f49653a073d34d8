/*
 * Turns integer arm-status and arm-mode values into Chinese display names, and modes also into
 * fixed string codes, returning "" for any unknown value.
 */
package com.norvitec.common.util.project;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 布撤防状态管理
 *
 */
public class ArmStatus {

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);

    /**
     * Status 0 is disarmed and 1 is armed, built as an anonymous HashMap subclass through
     * double-brace initialisation.
     */
    private static final Map<Integer, String> armStatusNames = new HashMap<Integer, String>() {
        {
            put(0, "撤防");
            put(1, "布防");
        }
    };

    /**
     * 获取布撤防状态名
     */
    public static String getArmStatusName(int armStatus) {
        // The containsKey check makes an unknown status such as 2 return "" instead of null.
        if (armStatusNames.containsKey(armStatus)) {
            return armStatusNames.get(armStatus);
        }
        return "";
    }

    /**
     * 获取布撤防模式名
     */
    public static String getArmModeName(int armMode) {
        // Modes 0, 1 and 2 mean disarmed, armed while away and armed while at home; getArmModeCode
        // numbers its codes the same way.
        switch (armMode) {
            case 0:
                return "撤防";
            case 1:
                return "外出布防";
            case 2:
                return "在家布防";
            default:
                return "";
        }
    }

    /**
     * 获取布撤防模式 code
     */
    public static String getArmModeCode(int armMode) {
        switch (armMode) {
            case 0:
                return "disarm";
            case 1:
                return "away-arm";
            case 2:
                return "stay-arm";
            default:
                return "";
        }
    }
}
