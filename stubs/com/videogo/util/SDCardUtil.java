// Stand-in for the EZVIZ open SDK (com.videogo): called members only.
package com.videogo.util;

import android.os.Environment;
import android.os.StatFs;

public class SDCardUtil {
    public static boolean isSDCardUseable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Free bytes on external storage; 0 when it cannot be read. */
    public static long getSDCardRemainSize() {
        try {
            StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return fs.getAvailableBytes();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
