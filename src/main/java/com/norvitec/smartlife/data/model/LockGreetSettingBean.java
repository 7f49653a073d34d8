package com.norvitec.smartlife.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * <p>file describe:锁具推送开锁问候语配置</p>
 */
public class LockGreetSettingBean {

    /**
     * push_lock_greeting : false
     */

    @SerializedName("push_lock_greeting")
    private boolean greetingEnable;

    /**
     * No-arg constructor kept so Gson can instantiate without invoking the boolean constructor.
     */
    public LockGreetSettingBean() {
    }

    /**
     * Used when building a request body from a chosen setting.
     */
    public LockGreetSettingBean(boolean greetingEnable) {
        this.greetingEnable = greetingEnable;
    }

    public boolean isGreetingEnable() {
        return greetingEnable;
    }

    public void setGreetingEnable(boolean greetingEnable) {
        this.greetingEnable = greetingEnable;
    }
}
