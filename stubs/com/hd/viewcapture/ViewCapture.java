// Stand-in for the view capture library (com.hd.viewcapture: a view drawn to a bitmap, saved as an image): called members only.
package com.hd.viewcapture;

import android.view.View;

/** Entry of the capture library. */
public final class ViewCapture {

    private ViewCapture() {
    }

    public static CaptureManager with(View view) {
        return new CaptureManager(view);
    }
}
