package com.norvitec.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner with a line of text under it.
 */
public class DialogProgressLoading extends Dialog {

    private final TextView textView;

    public DialogProgressLoading(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        root.setPadding(pad, pad, pad, pad);
        root.addView(new ProgressBar(context));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        root.addView(textView);
        setContentView(root);
    }

    public void setLoadingText(CharSequence text) {
        textView.setText(text);
    }

    public void setMessage(CharSequence text) {
        setLoadingText(text);
    }
}
