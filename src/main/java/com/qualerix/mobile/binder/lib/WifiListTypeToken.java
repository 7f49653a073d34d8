/*
 * Subclasses Gson's TypeToken so the full generic type List<WifiBean> survives erasure and can be
 * read at runtime for parsing.
 */
package com.qualerix.mobile.binder.lib;

import com.google.gson.reflect.TypeToken;
import com.qualerix.mobile.lib.entity.bean.wifi.WifiBean;

import java.util.List;

/**
 * File Description: 获取WiFi列表
 */
final class WifiListTypeToken extends TypeToken<List<WifiBean>> {
    private RKBinderManager mManager;

    WifiListTypeToken(RKBinderManager manager) {
        mManager = manager;
    }
}
