/*
 * Every method builds on clear, which stores null under two cache keys. clearData then resets the
 * alarm count through AppPrefs, and refresh posts a NoticePlaceholder on the default EventBus for
 * the screens that subscribe to it.
 */
package com.norvitec.smartlife.ui.widget;

import android.content.Context;

import com.norvitec.smartlife.ui.base.notice.NoticePlaceholder;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.cache.CacheManager;
import com.norvitec.smartlife.util.cache.StoreKeys;

import org.greenrobot.eventbus.EventBus;

/**
 * Drops data cached for the previous house or session: clear drops the cached lock and house-edit
 * details; clearData also resets the unread alarm count (a new login); refresh clears and tells the
 * screens to reload (the house changed).
 */
public class ClearDataUtils {

    public static void clear(Context context) {
        CacheManager.getInstance().put(StoreKeys.lockInfoKey, null);
        CacheManager.getInstance().put(StoreKeys.houseEditInfoKey, null);
    }

    public static void clearData(Context context) {
        clear(context);
        AppPrefs.resetAlarmCount();
    }

    public static void refresh(Context context) {
        clear(context);
        // The event is posted after clear, so subscribers that react to it find both cache entries
        // already null.
        EventBus.getDefault().post(new NoticePlaceholder());
    }
}
