// Stand-in for MPAndroidChart (com.github.mikephil.charting): called members only.
package com.github.mikephil.charting.components;

/** A part of a chart that can be switched off and has a text colour. */
public class ComponentBase {
    private boolean enabled = true;
    private int textColor = 0xFF000000;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
