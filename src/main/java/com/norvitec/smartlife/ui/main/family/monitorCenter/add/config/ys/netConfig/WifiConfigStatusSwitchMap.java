/*
 * Holds a lookup table indexed by the ordinal of each EZWifiConfigStatus value, so code can switch
 * on a small int instead of the enum. The connecting, connected and platform-registered statuses
 * map to 1, 2 and 3, and every other status keeps the default 0.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig;

import com.videogo.openapi.EZConstants;

/**
 * Maps {@link EZConstants.EZWifiConfigStatus} values to switch case indices.
 */
public final class WifiConfigStatusSwitchMap {

    /**
     * Sized from values().length so that any status ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$videogo$openapi$EZConstants$EZWifiConfigStatus = new int[EZConstants.EZWifiConfigStatus.values().length];

    static {
        $SwitchMap$com$videogo$openapi$EZConstants$EZWifiConfigStatus[EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTING.ordinal()] = 1;
        $SwitchMap$com$videogo$openapi$EZConstants$EZWifiConfigStatus[EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTED.ordinal()] = 2;
        $SwitchMap$com$videogo$openapi$EZConstants$EZWifiConfigStatus[EZConstants.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED.ordinal()] = 3;
    }
}
