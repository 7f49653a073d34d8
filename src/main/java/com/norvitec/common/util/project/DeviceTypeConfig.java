/*
 * Maps an integer device type id to a remote key list, a display name, a numeric type code and a
 * power command, each through its own switch; ids 2, 5 and 7 appear in all four, while 12 has only
 * a name and a code.
 */
package com.norvitec.common.util.project;

import java.util.ArrayList;

public class DeviceTypeConfig {
    /**
     * Returns RemoteKeyConfig's shared lists directly, so edits to the result reach every caller;
     * ids without keys, such as 12, give null.
     */
    public static ArrayList<String> getCommandKeys(int deviceTypeId) {
        switch (deviceTypeId) {
            case 7:
                return RemoteKeyConfig.onKeys;
            case 2:
                return RemoteKeyConfig.tvKeys;
            case 5:
                return RemoteKeyConfig.powerKeys;
            default:
                return null;
        }
    }


    public static String getDeviceTypeName(int devType) {
        switch (devType) {
            case 2:
                return "电视机";
            case 5:
                return "投影仪";
            case 7:
                return "空调";
            case 12:
                return "扫地机器人";
            default:
                return "";
        }

    }

    public static int getDeviceTypeCode(int devTypeName) {
        switch (devTypeName) {
            case 2:
                return 6002;
            case 5:
                return 6001;
            case 7:
                return 6003;
            case 12:
                return 6004;
            default:
                return -1;
        }
    }

    public static String getPowerCommand(int deviceTypeId) {
        switch (deviceTypeId) {
            case 7:
                return "on";
            // There is no return here, so 2 falls through to case 5 and both 2 and 5 give "power".
            case 2:

            case 5:
                return "power";
            default:
                return "";
        }
    }
}
