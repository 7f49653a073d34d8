/*
 * Drains an InputStream into a UTF-8 string and closes every non-null stream it is given, whether
 * reading succeeds or fails.
 */
package com.qualerix.mobile.lib.base.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtils {

    private FileUtils() {
    }

    /** The stream's content as UTF-8 text; null when it can't be read. */
    public static String readInputStream(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads 4 KB at a time until read returns -1, so the whole content is held in memory.
            byte[] buf = new byte[4096];
            int len;
            while ((len = inputStream.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A read error discards whatever was read so far, and the caller gets the same null as
            // for a null stream.
            return null;
        } finally {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
    }
}
