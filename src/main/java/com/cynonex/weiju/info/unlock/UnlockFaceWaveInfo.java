/*
 * Holds an unlock entry's id, an audio URL string and an int status, with getters and setters
 * named after the underscored fields.
 */
package com.cynonex.weiju.info.unlock;

import com.cynonex.weiju.info.Info;
import java.io.Serializable;

/**
 * 人脸声波开锁信息
 */
public final class UnlockFaceWaveInfo extends Info implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String audio_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    /** 0 while the face wave is valid. */
    private int status;

    /**
     * status is a primitive int, so an unset status also reads 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
