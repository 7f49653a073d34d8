/*
 * Supplies the ten number keys to a list or grid as plain centred text views, with 0 placed last.
 * A recycled view is reused only when it is a TextView, and every property is set on each call, so
 * a reused view always shows the right digit.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The number keys of the TV remote (1 to 9, then 0); a key's position is what the screen sends
 * (position + 17 as the command).
 */
class TvNumberAdapter extends BaseAdapter {

    /**
     * Position 9 holds "0", so a key's position is not its digit.
     */
    private static final String[] NUMBERS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"};

    private final Context context;

    TvNumberAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return NUMBERS.length;
    }

    @Override
    public Object getItem(int position) {
        return NUMBERS[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; the keys have no other identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any recycled view that is not a TextView is ignored and a new one is created.
        TextView key = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        key.setGravity(Gravity.CENTER);
        // Text size is in sp, and the padding is in pixels.
        key.setTextSize(20);
        key.setPadding(0, 24, 0, 24);
        key.setText(NUMBERS[position]);
        return key;
    }
}
