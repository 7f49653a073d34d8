/*
 * Stores the door-station settings: lock flag, apartment id, unlock-wave and face-wave audio URLs,
 * and monitor thumbnail URL. Each accessor calls SpUtils directly with the application context and
 * the SP_FILE_XW file, so every instance reads and writes the same stored values.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.store;

import com.common.prefs.SpUtils;
import com.norvitec.smartlife.App;

import java.io.Serializable;

public class XwSettings implements Serializable {
    private String thumbUrl;
    private String apartmentId;
    private String unlockWaveAudioUrl;
    private String faceUnlockWaveAudioUrl;

    /**
     * The single preference file that holds all five keys below. clearXwSP empties it.
     */
    public static final String SP_FILE_XW = "sp_xw";

    public static final String XW_HAS_LOCK = "XW_HAS_LOCK";
    public static final String XW_APARTMENT_ID = "XW_APARTMENT_ID";
    public static final String XW_UNLOCK_WAVE_AUDIO_URL = "XW_UNLOCK_WAVE_AUDIO_URL";
    public static final String XW_FACE_UNLOCK_WAVE_AUDIO_URL = "XW_FACE_UNLOCK_WAVE_AUDIO_URL";
    public static final String XW_MONITOR_THUMB_URL = "XW_MONITOR_THUMB_URL";

    public boolean hasLock() {
        // Returns false when the key has never been set. The cast assumes the stored value is a
        // Boolean.
        return (boolean) SpUtils.get(App.getContext(), SP_FILE_XW, XW_HAS_LOCK, false);
    }

    public void setHasLock(boolean hasLock) {
        SpUtils.put(App.getContext(), SP_FILE_XW, XW_HAS_LOCK, hasLock);
    }

    public String getApartmentId() {
        // Returns an empty string when no apartment id has been stored yet.
        return (String) SpUtils.get(App.getContext(), SP_FILE_XW, XW_APARTMENT_ID, "");
    }

    public void setApartmentId(String apartmentId) {
        SpUtils.put(App.getContext(), SP_FILE_XW, XW_APARTMENT_ID, apartmentId);
    }

    public String getUnlockWaveAudioUrl() {
        return (String) SpUtils.get(App.getContext(), SP_FILE_XW, XW_UNLOCK_WAVE_AUDIO_URL, "");
    }

    public void setUnlockWaveAudioUrl(String unlockWaveAudioUrl) {
        SpUtils.put(App.getContext(), SP_FILE_XW, XW_UNLOCK_WAVE_AUDIO_URL, unlockWaveAudioUrl);
    }

    public String getFaceUnlockWaveAudioUrl() {
        return (String) SpUtils.get(App.getContext(), SP_FILE_XW, XW_FACE_UNLOCK_WAVE_AUDIO_URL, "");
    }

    public void setFaceUnlockWaveAudioUrl(String faceUnlockWaveAudioUrl) {
        SpUtils.put(App.getContext(), SP_FILE_XW, XW_FACE_UNLOCK_WAVE_AUDIO_URL, faceUnlockWaveAudioUrl);
    }

    public String getThumbUrl() {
        return (String) SpUtils.get(App.getContext(), SP_FILE_XW, XW_MONITOR_THUMB_URL, "");
    }

    public void setThumbUrl(String thumbUrl) {
        SpUtils.put(App.getContext(), SP_FILE_XW, XW_MONITOR_THUMB_URL, thumbUrl);
    }

    /**
     * Removes everything in the SP_FILE_XW file, including all five keys, so each getter then
     * returns its default.
     */
    public void clearXwSP() {
        SpUtils.clear(App.getContext(), SP_FILE_XW);
    }
}
