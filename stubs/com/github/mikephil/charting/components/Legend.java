// Stand-in for MPAndroidChart (com.github.mikephil.charting): called members only.
package com.github.mikephil.charting.components;

/** The legend of the series. */
public class Legend extends ComponentBase {
}
