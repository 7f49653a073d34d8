// Stand-in for MPAndroidChart (com.github.mikephil.charting): called members only.
package com.github.mikephil.charting.components;

/** The left or right value axis. */
public class YAxis extends AxisBase {
}
