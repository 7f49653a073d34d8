/*
 * Carries a capture bitmap, possibly null, from the capture list to the detail screen.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.linkageCapture;

import android.graphics.Bitmap;

public class CaptureBitmapEvent {
    public Bitmap bitmap;

    public CaptureBitmapEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
