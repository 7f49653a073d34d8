/*
 * Holds an int code and a String label, set in the constructor and only read afterwards.
 */
package com.norvitec.smartlife.widget.tooltip;

public class TipItem {
    private int code;
    private String label;

    public TipItem(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
