/*
 * Carries one sound-wave unlock entry: its id, granted use count, remark, creation and validity
 * times, type, content and audio URL, each with a getter and setter. It is a mutable Serializable
 * bean extending Info, and UnlockWaveInfo extends it to add a remaining count and a status, so
 * both classes share these fields.
 */
package com.cynonex.weiju.info.unlock;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

/**
 * UnlockWaveInfo inherits these fields and accessors, so renaming or removing one here also
 * changes that subclass.
 */
public class CreateUnlockWaveInfo extends Info implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id; // 声波id
    /**
     * Because this is a primitive int, an unset count reads 0, the same value
     * UnlockPasswordInfo.getCount returns for a null count.
     */
    private int count; // 声波授权给的总次数
    private String remark; // 备注
    private long effect_time; // 生效时间
    private long expired_time; // 过期时间
    private long create_time; // 创建时间
    private int type; // 声波类型
    private String content; // 声波内容
    private String audio_url; //声波的url

    public String getAudio_url() {
        return audio_url;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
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

    public int getId() {
        return id;
    }

    public String getRemark() {
        return remark;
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

    public void setCount(int count) {
        this.count = count;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(int type) {
        this.type = type;
    }

}
