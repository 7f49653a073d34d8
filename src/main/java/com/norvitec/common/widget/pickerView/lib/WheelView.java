/*
 * Puts an adapter onto a NumberPicker whose value is the item index, with each item shown as a
 * label string. getCurrentItem, setCurrentItem and the item-selected listener therefore all work
 * with indexes, not item values.
 */
package com.norvitec.common.widget.pickerView.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.norvitec.common.widget.pickerView.adapter.NumericWheelAdapter;

/**
 * A wheel over the items of its adapter; currentItem is the index of the item shown.
 */
public class WheelView extends NumberPicker {

    private NumericWheelAdapter adapter;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumericWheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(NumericWheelAdapter adapter) {
        this.adapter = adapter;
        String[] labels = new String[adapter.getItemsCount()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(adapter.getItem(i));
        }
        // NumberPicker needs the label array to match its value range. The old labels are cleared
        // before the range changes and the new ones set afterwards. For an adapter from 1 to 12,
        // the range becomes 0 to 11 with labels 1 to 12.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, labels.length - 1));
        setDisplayedValues(labels);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    private String label;

    /**
     * The unit shown after the selected value (e.g. 时, 分, 秒).
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public void setOnItemSelectedListener(com.norvitec.common.widget.pickerView.listener.OnItemSelectedListener listener) {
        // Replaces any value-change listener and reports the new index on each change.
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onItemSelected(newVal));
    }
}
