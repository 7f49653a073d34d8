/*
 * Shows a full-width popup at the top of an activity's window, built from the item_top_message
 * layout with a title and body text. Each call to show creates a new PopupWindow and stores it in
 * the field that dismiss closes.
 */
package com.norvitec.smartlife.util;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvitec.smartlife.R;

public class TopMessagePopup {

    private PopupWindow popupWindow;

    //显示
    public void show(Activity context, CharSequence title, CharSequence contentStr) {
        //初始化contentView
        popupWindow = new PopupWindow();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout linearLayout = new LinearLayout(context);
        View view = inflater.inflate(R.layout.item_top_message, linearLayout);
        popupWindow.setContentView(view);

        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        View rootview = context.getWindow().getDecorView();
        // The 10 is an x offset from the top-centre gravity position.
        popupWindow.showAtLocation(rootview, Gravity.TOP, 10, 0);
        TextView tvTitle = popupWindow.getContentView().findViewById(R.id.tv_title);
        tvTitle.setText(title);

        TextView content = popupWindow.getContentView().findViewById(R.id.tv);
        content.setText(contentStr);
    }

    /**
     * show must have run first, since the field is null until then, and only the most recent popup
     * is closed.
     */
    public void dismiss() {
        popupWindow.dismiss();
    }

}
