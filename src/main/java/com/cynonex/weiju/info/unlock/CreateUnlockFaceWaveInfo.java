/*
 * Carries a created sound-wave unlock entry as a mutable Serializable bean extending Info:
 * creation and validity times, an int type, the wave content and its audio URL. Unlike
 * CreateUnlockWaveInfo, it has no id, count or remark, and UnlockWaveInfo does not build on it.
 */
package com.cynonex.weiju.info.unlock;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

public class CreateUnlockFaceWaveInfo extends Info implements Serializable{
    private static final long serialVersionUID = 1L;
    private long create_time; // 创建时间
    private long effect_time; // 生效时间
    private long expired_time; // 过期时间
    /**
     * Because this is a primitive int, an unset type reads 0 rather than null.
     */
    private int type; // 类型
    private String content; // 声波内容
    private String audio_url; //声波的url

    public String getAudio_url() {
        return audio_url;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getEffect_time() {
        return effect_time;
    }

    public long getExpired_time() {
        return expired_time;
    }

    public int getType() {
        return type;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setEffect_time(long effect_time) {
        this.effect_time = effect_time;
    }

    public void setExpired_time(long expired_time) {
        this.expired_time = expired_time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
