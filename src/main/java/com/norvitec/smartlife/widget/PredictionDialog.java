/*
 * Builds a dialog entirely in code: a vertical column with an image, centred text, and a row of
 * cancel and OK buttons. The owner fills it through setText and setImageUrl and hooks the buttons
 * with setOnCancel and setOnConfirm. The click handlers read those fields at click time, so
 * handlers can be set before or after the dialog is shown. The buttons only run the handlers and
 * do not close the dialog themselves.
 */
package com.norvitec.smartlife.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * The smart-prediction offer: a picture, the predicted action's text, and cancel / confirm
 * buttons whose handlers the owner sets.
 */
public class PredictionDialog extends Dialog {

    private final TextView textView;
    private final ImageView imageView;
    private Runnable onCancel;
    private Runnable onConfirm;

    public PredictionDialog(Context context) {
        super(context);
        // Converts 16 dp to pixels for the screen's density, for example 32 px at density 2. This
        // is used as padding on all four sides.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        imageView = new ImageView(context);
        root.addView(imageView);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        root.addView(textView);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            if (onCancel != null) {
                onCancel.run();
            }
        });
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            if (onConfirm != null) {
                onConfirm.run();
            }
        });
        // Width 0 with weight 1 on both buttons splits the row's width equally between them.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setImageUrl(String url) {
        // A null or empty URL leaves whatever image is already shown. Otherwise Glide loads the
        // picture into the view asynchronously.
        if (url != null && !url.isEmpty()) {
            Glide.with(getContext()).load(url).into(imageView);
        }
    }

    public void setOnCancel(Runnable onCancel) {
        this.onCancel = onCancel;
    }

    public void setOnConfirm(Runnable onConfirm) {
        this.onConfirm = onConfirm;
    }
}
