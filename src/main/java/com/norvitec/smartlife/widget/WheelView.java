package com.norvitec.smartlife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items; selecting an item reports its index counted with the offset rows above
 * the first item (position in the items plus the offset) and its text. The offset is the number
 * of items shown above and below the selected one.
 */
public class WheelView extends NumberPicker {

    /** Told the item the wheel stopped on. */
    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, String item) { }
    }

    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    private OnWheelViewListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null && newVal >= 0 && newVal < items.size()) {
                listener.onSelected(newVal + offset, items.get(newVal));
            }
        });
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
        setWrapSelectorWheel(false);
    }

    /** Items are the whole numbers from begin to end. */
    public void setItemRange(int begin, int end) {
        List<String> list = new ArrayList<>();
        for (int i = begin; i <= end; i++) {
            list.add(String.valueOf(i));
        }
        setItems(list);
    }

    public void setNumberRange(int begin, int end) {
        setItemRange(begin, end);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public void setSeletion(int position) {
        if (position >= 0 && position < items.size()) {
            setValue(position);
        }
    }

    public int getSeletedIndex() {
        return getValue();
    }

    public String getSeletedItem() {
        int i = getValue();
        return i >= 0 && i < items.size() ? items.get(i) : null;
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }
}
