/*
 * Keeps the login access token under the key access_token in the weiju_sdk SharedPreferences file,
 * behind one lazily created shared instance that WeijuCommand reads and writes through.
 */
package com.cynonex.weiju;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存SDK中的token
 */
public final class TokenStore {
    private static TokenStore instance = null;

    /**
     * 单一instance
     * @return TokenStore
     */
    public static TokenStore getInstance() {
        // Created on the first call; later calls return the same object.
        if (instance == null) {
            instance = new TokenStore();
        }
        return instance;
    }

    private TokenStore() {}

    /**
     * 读取之前存储的token
     * @param context 上下文
     * @return token内容
     */
    protected String readToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences("weiju_sdk", 0);
        // Null when no token has been written yet.
        String token = sp.getString("access_token", null);
        return token;
    }

    /**
     * 存储用户登陆的token
     * @param context 上下文
     * @param accessToken 待存储的token
     */
    protected void writeToken(Context context, String accessToken) {
        SharedPreferences sp = context.getSharedPreferences("weiju_sdk", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("access_token", accessToken);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a readToken right after this sees the new token.
        editor.apply();
    }
}
