/*
 * Items are computed, not stored: item i is min plus i. So min 1 and max 12 give 12 items, with
 * item 0 being 1. An out-of-range index yields 0.
 */
package com.norvitec.common.widget.pickerView.adapter;

/**
 * Items of a wheel: the whole numbers from min to max.
 */
public class NumericWheelAdapter {

    private final int min;
    private final int max;

    public NumericWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int getItemsCount() {
        return max - min + 1;
    }

    public Object getItem(int index) {
        return index >= 0 && index < getItemsCount() ? min + index : 0;
    }

    public int indexOf(Object o) {
        return o instanceof Integer ? (Integer) o - min : -1;
    }
}
