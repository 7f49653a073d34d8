/*
 * Final holder of one activity result (request code, result code and result intent), so the result
 * can be passed on as a single object; the intent may be null, as activity results allow.
 */
package com.norvitec.smartlife.util.imageSelectorView;

import android.content.Intent;

/**
 * An activity result of the image picker, carried to the ImageSelectorView that asked for it.
 */
public class ImageSelectedBean {

    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    public ImageSelectedBean(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
