/*
 * Static vendor rules for door locks: which vendor strings count as supported, the status strings
 * and lockStatus values used when reading device state, and the hint text shown for each vendor.
 * The vendor checks ignore case; the hint switch does not.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.vendor;

public class VendorHelper {

    public static String STATUS_OFF = "0"; //关锁状态
    public static String STATUS_ON = "1";  //开锁状态

    public static String LOCK_STATUS_KEY = "lockStatus";

    public static int DEFAULT_VALUE = 1;
    public static int LOCK_STATUS_CLOSED = 0;  //门锁不可开锁状态
    public static String EMPTY_PASSWORD = ""; //传送空的密码

    public static boolean isSupportedVendor(String vendor) {
        // Exactly two vendors are supported. LockViewModel uses this to decide whether state
        // events carry a lockStatus and whether a failed password reopens the dialog.
        return isAixi(vendor) || isNoPassword(vendor);
    }

    public static boolean isAixi(String vendor) {
        // equalsIgnoreCase returns false for null, so a lock with no vendor is neither aixi nor
        // supported.
        return "aixi".equalsIgnoreCase(vendor);
    }

    public static boolean isNoPassword(String vendor) {
        //无需密码
        return "newStarNet_noPassword".equalsIgnoreCase(vendor);
    }

    public static String getVendorHint(String vendor) {
        // Matching here is case-sensitive: every vendor except the exact no-password string,
        // "aixi" included, gets an empty hint.
        switch (vendor) {
            default:
            case "aixi":
                return "";
            case "newStarNet_noPassword":
                return "激活门锁键盘 - 点击开门 - 进行远程开锁";
        }
    }

}
