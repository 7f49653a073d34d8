// Stand-in for MPAndroidChart (com.github.mikephil.charting): called members only.
package com.github.mikephil.charting.components;

/** The description text drawn in a corner of the chart. */
public class Description extends ComponentBase {
    /**
     * Empty here; the library's default text is "Description Label".
     */
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
