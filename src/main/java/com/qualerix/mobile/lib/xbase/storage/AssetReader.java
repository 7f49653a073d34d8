/*
 * Reads a whole asset into a String, buffering it 4 KB at a time and decoding it as UTF-8. Any
 * IOException, including a missing file, is logged and turns into an empty string.
 */
package com.qualerix.mobile.lib.xbase.storage;

import com.qualerix.mobile.lib.BaseLibrary;
import com.qualerix.mobile.lib.base.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a text file from the app's assets; a missing file gives "".
 */
final class AssetReader {

    private AssetReader() {
    }

    static String read(String fileName) {
        try (InputStream in = BaseLibrary.getInstance().getContext().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            // Decoding once at the end keeps a multi-byte UTF-8 character that is split across two
            // reads intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            Logger.w("The asset can't be read: ", fileName);
            return "";
        }
    }
}
