/*
 * The constructor stacks an ImageView above a centered TextView in a vertical, centered layout.
 * Callers then set the text and picture through setPlaceholder or setImageResource, and receive
 * clicks through the nested OnClickListener.
 */
package com.norvitec.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Empty-state view: a picture and a line of text; a click on it is reported to its listener.
 */
public class PlaceholderView extends LinearLayout {

    /** Told when the placeholder is clicked. */
    public interface OnClickListener {
        void onClick();
    }

    private final ImageView imageView;
    private final TextView textView;

    public PlaceholderView(Context context) {
        this(context, null);
    }

    public PlaceholderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(imageView);
        addView(textView);
        if (attrs != null) {
            // Only a literal android:text from the layout is copied. A resource reference, whose
            // raw value starts with @, is not resolved and leaves the text empty.
            String text = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
            if (text != null && !text.startsWith("@")) {
                textView.setText(text);
            }
        }
    }

    public void setPlaceholder(CharSequence desc) {
        textView.setText(desc);
    }

    public void setPlaceholder(CharSequence desc, int imageResId) {
        textView.setText(desc);
        imageView.setImageResource(imageResId);
    }

    public void setImageResource(int resId) {
        imageView.setImageResource(resId);
    }

    public void setOnClickListener(OnClickListener listener) {
        // This overloads View.setOnClickListener rather than overriding it. The view's own click
        // is wrapped to call onClick, and null removes the click handler.
        super.setOnClickListener(listener == null ? null : v -> listener.onClick());
    }
}
