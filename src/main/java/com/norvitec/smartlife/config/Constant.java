package com.norvitec.smartlife.config;

import android.os.Environment;

import java.io.File;

/**
 * App-wide constants.
 */
public class Constant {

    /** Folder (with its trailing separator) where captured pictures are saved for the gallery. */
    public static final String OUT_PUT_PATH = Environment.getExternalStorageDirectory()
            + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "smartlife"
            + File.separator;
}
