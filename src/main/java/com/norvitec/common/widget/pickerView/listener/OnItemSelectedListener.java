/*
 * WheelView calls it from its picker's value-change listener.
 */
package com.norvitec.common.widget.pickerView.listener;

/**
 * Told the index of the item a wheel settles on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
