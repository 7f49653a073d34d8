/*
 * Carries one unlock password as a mutable Serializable bean extending Info: its id, text, remark,
 * creation and validity times, and the granted and remaining use counts. Each field has a getter
 * and setter, and the two counts are boxed Integer fields that start as null.
 */
package com.cynonex.weiju.info.passwords;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

public final class UnlockPasswordInfo extends Info implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id; // 密码id
    /**
     * Null until setCount is called; getCount maps that null to 0, so callers of the getter never
     * see null.
     */
    private Integer count; // 密码授权给的总次数
    private String password; // 密码内容
    private String remark; // 备注
    private long effect_time; // 生效时间
    private long expired_time; // 过期时间
    private long create_time; // 创建时间
    private Integer rest_count; // 剩余次数

    /**
     * Unboxes the stored Integer but returns 0 when no count was set, so a freshly built object
     * reports 0 here.
     */
    public int getCount() {
	return count == null ? 0 : count;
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

    public String getPassword() {
	return password;
    }

    public String getRemark() {
	return remark;
    }

    /**
     * Unlike getCount, this returns the boxed field as it is, so it yields null until
     * setRest_count runs, and unboxing that result into an int throws NullPointerException.
     */
    public Integer getRest_count() {
	return rest_count;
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

    public void setPassword(String password) {
	this.password = password;
    }

    public void setRemark(String remark) {
	this.remark = remark;
    }

    /**
     * Takes a primitive int and boxes it, so once a value is set through this method the field
     * cannot be made null again.
     */
    public void setRest_count(int rest_count) {
	this.rest_count = rest_count;
    }
}
