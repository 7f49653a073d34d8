/*
 * Holds an account's bind status code, a day count and a URL, and maps the status code to a string
 * key. getBindStatusKey is the only logic: it reads bindStatus, matches it against the Bind_Status
 * constants and returns one of the KEY_ constants, with KEY_UNKNOWN as the fallback for null or
 * unmatched codes.
 */
package com.qualerix.mobile.lib.entity.bean.home;

import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.remotechannel.RCBaseBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AccountBindStatusData extends RCBaseBean{

    private static final String KEY_DEFAULT = "default";
    private static final String KEY_NEVER_AUTH = "qq_music_never_binder";
    private static final String KEY_UNAUTH = "qq_music_unbinder";
    private static final String KEY_TOKEN_WILL_INVALID = "qq_music_token_will_invalid";
    private static final String KEY_TOKEN_INVALID = "qq_music_token_invalid";
    private static final String KEY_UNKNOWN = "unknown";

    /**
     * Stored as a string code, compared as a string in getBindStatusKey, so "3" matches but " 3"
     * or an integer-looking variant does not.
     */
    private String bindStatus;
    private int lastDays;
    private String skipUrl;

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setLastDays(int lastDays) {
        this.lastDays = lastDays;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public String getBindStatus() {
        return bindStatus;
    }

    public int getLastDays() {
        return lastDays;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    /**
     * SOURCE retention drops the annotation after compilation; its String fields are compile-time
     * constants, which lets them serve as case labels in getBindStatusKey.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Bind_Status {
        String NORMAL = "0";
        String NEVER_AUTH = "1";
        String UNAUTH = "2";
        /**
         * The codes are not in numeric order: TOKEN_WILL_INVALID is "4" while TOKEN_INVALID is
         * "3", so check the value, not the position, when adding a status.
         */
        String TOKEN_WILL_INVALID = "4";
        String TOKEN_INVALID = "3";
    }

    /**
     * Example: bindStatus "3" hits the TOKEN_INVALID case and returns KEY_TOKEN_INVALID; "0"
     * returns KEY_DEFAULT; "5" logs a message and returns KEY_UNKNOWN.
     */
    public String getBindStatusKey() {
        // Set before the switch so the default branch can leave it as is and the method returns
        // KEY_UNKNOWN.
        String key = KEY_UNKNOWN;
        // A switch on a null String throws NullPointerException. So a null bindStatus is switched
        // as an empty string and returns "unknown".
        switch (bindStatus == null ? "" : bindStatus) {
            case Bind_Status.NORMAL:
                key = KEY_DEFAULT;
                break;
            case Bind_Status.NEVER_AUTH:
                key=KEY_NEVER_AUTH;
                break;
            case Bind_Status.UNAUTH:
                key=KEY_UNAUTH;
                break;
            case Bind_Status.TOKEN_WILL_INVALID:
                key=KEY_TOKEN_WILL_INVALID;
                break;
            case Bind_Status.TOKEN_INVALID:
                key=KEY_TOKEN_INVALID;
                break;
            default:
                Logger.d("no such bind status");
                break;
        }
        return key;
    }
}
