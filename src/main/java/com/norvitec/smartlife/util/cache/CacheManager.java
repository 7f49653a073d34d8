/*
 * Keeps each value in two places: an in-memory map of weak references, and shared preferences as
 * Gson JSON under the same key. A lookup parses the stored JSON only when the map has no entry for
 * the key. The single instance is created lazily by getInstance.
 */
package com.norvitec.smartlife.util.cache;

import com.google.gson.Gson;
import com.norvitec.smartlife.util.SharedPrefUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class CacheManager {

    private static CacheManager instance;
    
    private Map<String, WeakReference<Object>> cache;

    private Gson gson;

    private CacheManager() {
        cache = new HashMap<>();

        gson = new Gson();
    }

    public static CacheManager getInstance() {
        if(instance == null) {
            synchronized (CacheManager.class) {
                if(instance == null) {
                    instance = new CacheManager();
                }
            }
        }

        return instance;
    }

    public void put(String key, Object value) {
        cache.put(key, new WeakReference<>(value));

        // put string
        SharedPrefUtil.put(key, gson.toJson(value));
    }

    /**
     * Only a missing map entry triggers the preference read. The parsed object is wrapped but
     * never stored back in the map, so every such call parses the JSON again.
     */
    public Object get(String key, Class<?> targetClass) {
        WeakReference<Object> reference = cache.get(key);
        if(reference == null) {
            // get string
            String json = (String) SharedPrefUtil.get(key, "");

            reference = new WeakReference<>(gson.fromJson(json, targetClass));
        }

        return reference.get();
    }
}
