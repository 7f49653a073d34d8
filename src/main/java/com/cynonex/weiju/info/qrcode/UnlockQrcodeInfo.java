/*
 * Holds one unlock QR code as a mutable Serializable bean extending Info: its id, content string,
 * type, granted and remaining use counts, remark, and creation and validity times. There is one
 * getter and one setter for each field, and values pass through them unchanged.
 */
package com.cynonex.weiju.info.qrcode;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

public class UnlockQrcodeInfo extends Info implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id; // 二维码id
    private String content; // 二维码内容
    /**
     * The type, count and rest_count fields are boxed Integers that the getters and setters pass
     * through unchanged, so each reads null until set, and unboxing that null throws
     * NullPointerException.
     */
    private Integer type; // 二维码类型
    private Integer count; // 二维码授权给的总次数
    private String remark; // 备注
    private long effect_time; // 生效时间
    private long expired_time; // 过期时间
    private long create_time; // 创建时间
    private Integer rest_count; // 二维码剩余次数

    public String getContent() {
        return content;
    }

    /**
     * Returns null for an unset count, unlike UnlockPasswordInfo.getCount, which maps null to 0.
     */
    public Integer getCount() {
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

    public Integer getRest_count() {
        return rest_count;
    }

    public Integer getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(Integer count) {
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

    public void setRest_count(Integer rest_count) {
        this.rest_count = rest_count;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
