/*
 * Builds a device identifier by trying sources in a fixed order and keeping the first non-empty
 * one: the telephony device id, then the wlan0 MAC address, then the secure ANDROID_ID setting,
 * then Build.SERIAL. readWlanMac is the private helper for the second step and gets the address by
 * running cat on the sysfs file.
 */
package com.cynonex.weiju;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;

/**
 * 获取当前设备信息,构造设备id
 */
public final class DeviceInfo {

    /**
     * 获取wlan0 mac 地址
     * @return mac地址
     */
    private static String readWlanMac() {
        String macAddr = null;
        try {
            String getMacCMD = "cat /sys/class/net/wlan0/address ";

            String Result = "";
            // Runs cat as a child process and reads only its standard output, so a missing file
            // gives no line and macAddr stays null.
            Process process = Runtime.getRuntime().exec(getMacCMD);
            InputStreamReader input = new InputStreamReader(process.getInputStream());
            LineNumberReader lnr = new LineNumberReader(input);
            // At most one line is used: the loop breaks after the first line, or ends when
            // readLine returns null at the end of the output.
            while (Result != null)
            {
                //需要注意返回结果的换行
                Result = lnr.readLine();
                if(Result != null )
                {
                    Result = Result.trim();
                    macAddr = Result;
                    break;
                }
            }

            if(macAddr != null){
                // Colons are stripped, so aa:bb:cc:00:11:22 becomes aabbcc001122.
                macAddr = macAddr.replace(":", "");
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return macAddr;
    }

    /**
     * 获取当前设备id
     * @param context 上下文
     * @return 设备id
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceId(Context context){
        String DEVICEID = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null){
                DEVICEID = tm.getDeviceId();
            }
        }catch (Exception e){
            // Any failure of the telephony lookup moves on to the next source instead of ending
            // the method.
            DEVICEID = null;
        }

        if (TextUtils.isEmpty(DEVICEID)){
            DEVICEID = readWlanMac();
        }

        if(TextUtils.isEmpty(DEVICEID)){
            DEVICEID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // This one ANDROID_ID value is treated as empty, so the Build.SERIAL step runs
            // instead.
            if (DEVICEID.equals("9774d56d682e549c")){
                DEVICEID = null;
            }
        }

        if (TextUtils.isEmpty(DEVICEID)){
            DEVICEID = Build.SERIAL;
        }

        return DEVICEID;
    }

}
