/*
 * Builds a wrap-content, focusable dropdown that holds a vertical RecyclerView with colour
 * dividers. Its rows are rendered by BaseBindingRecycleViewAdapter using the caller's layoutRes
 * and handler. setItems swaps in the TipItem list and refreshes the rows. showAt drops the popup
 * below an anchor, keeping the constructor's anchor when none is given.
 */
package com.norvitec.smartlife.widget.tooltip;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter;

import java.util.List;

public class ToolTipPopup {
    private Activity activity;
    private PopupWindow popupWindow;
    private View anchor;
    private BaseBindingRecycleViewAdapter<TipItem> adapter;

    public ToolTipPopup(Activity activity, View anchor, int layoutRes, Object handler) {
        this.activity = activity;
        this.anchor = anchor;
        View view = activity.getLayoutInflater().inflate(R.layout.popup_window_tool_tip_selector, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.tool_tips_selector);
        recyclerView.addItemDecoration(AppUtils.createColorDivider(this.activity, R.color.color_divider, 1, 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));
        // The caller's layoutRes and handler reach every row only through this adapter, so rows
        // render with that layout and handler.
        adapter = new BaseBindingRecycleViewAdapter<TipItem>(this.activity, layoutRes, null, handler);
        recyclerView.setAdapter(adapter);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(this.activity.getResources(), (Bitmap) null));
    }

    public ToolTipPopup setItems(List<TipItem> items) {
        adapter.setItems(items);
        // A full refresh, since the whole list may have changed.
        adapter.notifyDataSetChanged();
        return this;
    }

    public void showAt(View anchorView, int xPos, int yOff) {
        // A null anchor keeps the previous one, while a non-null one replaces it for later calls
        // too.
        if (anchorView != null) {
            this.anchor = anchorView;
        }
        // xPos and yOff shift the popup from the anchor's bottom-left corner.
        popupWindow.showAsDropDown(this.anchor, xPos, yOff);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
