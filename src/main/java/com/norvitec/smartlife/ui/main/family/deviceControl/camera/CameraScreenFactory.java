/*
 * Maps a camera vendor string to a new instance of that vendor's live-picture fragment, with
 * exact, case-sensitive matching.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera;

import com.norvitec.smartlife.ui.main.family.deviceControl.camera.wl.WlCameraScreenFragment;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera.YsCameraScreenFragment;

/**
 * The live picture screen of a camera vendor: "ys" (EZVIZ) or "wlv6" (Talletro IPC).
 */
public class CameraScreenFactory {

    public static CameraScreenFragment createFragment(String vendor) {
        if ("ys".equals(vendor)) {
            return new YsCameraScreenFragment();
        }
        if ("wlv6".equals(vendor)) {
            return new WlCameraScreenFragment();
        }
        // Any other vendor, null included, gets no screen, so callers must handle null.
        return null;
    }
}
