/*
 * Extends CreateUnlockWaveInfo with a remaining use count and a status code, both primitive ints
 * that read 0 until set, and inherits every other field and accessor.
 */
package com.cynonex.weiju.info.unlock;

import java.io.Serializable;

public final class UnlockWaveInfo extends CreateUnlockWaveInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private int rest_count; // 剩余次数
    private int status; // 声波状态
    public int getRest_count() {
	return rest_count;
    }

    public int getStatus() {
	return status;
    }

    public void setRest_count(int rest_count) {
	this.rest_count = rest_count;
    }

    public void setStatus(int status) {
	this.status = status;
    }
}
