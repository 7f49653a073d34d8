// Stand-in for MPAndroidChart (com.github.mikephil.charting): called members only.
package com.github.mikephil.charting.data;

import java.util.Arrays;

/** The lines of a line chart. */
public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(new java.util.ArrayList<>(Arrays.asList(dataSets)));
    }
}
