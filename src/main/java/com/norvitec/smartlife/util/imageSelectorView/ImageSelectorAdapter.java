/*
 * Grid adapter for the image selector that puts a null item at the front of its list, which the
 * view draws and handles as the add-image cell.
 */
package com.norvitec.smartlife.util.imageSelectorView;

import android.content.Context;

import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectorAdapter extends BaseBindingRecycleViewAdapter<ImageSelectorBean> {

    public ImageSelectorAdapter(Context context, int layoutId, List<ImageSelectorBean> items, Object handler) {
        super(context, layoutId, items, handler);
    }

    @Override
    public void setItems(List<ImageSelectorBean> items) {
        // Copies the list before inserting, so the caller's list holds only real beans. Adapter
        // position p then maps to bean p - 1.
        ArrayList<ImageSelectorBean> list = new ArrayList<>(items);
        list.add(0, null);
        super.setItems(list);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
}
