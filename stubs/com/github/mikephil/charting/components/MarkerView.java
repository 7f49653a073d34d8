// Stand-in for MPAndroidChart (com.github.mikephil.charting): called members only.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.utils.MPPointF;

/** A view from a layout drawn at the selected value, moved by its offset. */
public class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    public MPPointF getOffset() {
        // Always (0, 0) here; the library returns whatever setOffset stored.
        return new MPPointF(0f, 0f);
    }
}
