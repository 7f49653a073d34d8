package com.norvitec.smartlife.util.icon;

import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.store.DoorVoipManager;
import com.norvitec.smartlife.util.AppPrefs;

public class StarNetUtils {

    // only the "star-net" gate station vendor needs its session ended
    public static void enableStarNet() {
        switch (AppPrefs.getGateStationVendor()) {
            case "star-net":
                DoorVoipManager.logout();
                break;
            default:
                break;
        }
    }

}
