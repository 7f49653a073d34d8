/*
 * Supplies Fresco's bitmap memory cache limits, scaled to the app's per-process memory class.
 * get() uses one computed byte budget for both the total cache size and the eviction queue size,
 * and leaves the entry counts and the largest single entry unbounded.
 */
package com.qualerix.mobile.lib.base.imageload;

import android.app.ActivityManager;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.qualerix.mobile.lib.base.util.Logger;

class BitmapMemoryCacheSupplier implements Supplier<MemoryCacheParams> {

    private ActivityManager activityManager;

    BitmapMemoryCacheSupplier(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    @Override
    public MemoryCacheParams get() {
        return new MemoryCacheParams(getMaxCacheSize(), Integer.MAX_VALUE, getMaxCacheSize(), Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    private int getMaxCacheSize() {
        // Converts the memory class from megabytes to bytes.
        int memory = Math.min(activityManager.getMemoryClass() * 1024 * 1024, Integer.MAX_VALUE);
        Logger.d("The max Memory: " + memory);
        int maxSize;
        // Larger devices give a larger share of memory to the cache: for example, 48 MB falls in
        // the second band and yields 12 MB, while 256 MB yields 128 MB.
        if (memory <= 32 * 1024 * 1024) {
            maxSize = memory / 5;
        } else if (memory <= 64 * 1024 * 1024) {
            maxSize = memory / 4;
        } else if (memory <= 128 * 1024 * 1024) {
            maxSize = memory / 3;
        } else {
            maxSize = memory / 2;
        }
        Logger.d("The max cache size: " + maxSize);
        return maxSize;
    }

}
