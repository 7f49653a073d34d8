/*
 * A horizontal LinearLayout built in code from two TextViews: a key that takes the remaining width
 * and a right-aligned value sized to its content. The key's first text comes from the android:text
 * attribute in the layout XML, either a string resource or a literal. setKeyText and setValueText
 * replace the two texts later.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One "key: value" row of an info page: the key is the view's android:text-like label set with
 * setKeyText, the value is set with setValueText.
 */
public class KVTextView extends LinearLayout {

    private final TextView keyView;
    private final TextView valueView;

    public KVTextView(Context context) {
        this(context, null);
    }

    public KVTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        keyView = new TextView(context);
        valueView = new TextView(context);
        valueView.setGravity(Gravity.END);
        if (attrs != null) {
            // The resource id is tried first; 0 means the attribute is a literal or absent, and
            // getAttributeValue then gives the literal or null, which leaves the key empty.
            int labelRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            CharSequence label = labelRes != 0 ? context.getText(labelRes)
                    : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
            keyView.setText(label);
        }
        // Width 0 with weight 1 lets the key fill what the value leaves, pushing the value to the
        // end.
        addView(keyView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(valueView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setKeyText(CharSequence key) {
        keyView.setText(key);
    }

    public void setValueText(CharSequence value) {
        valueView.setText(value);
    }

    public CharSequence getValueText() {
        return valueView.getText();
    }
}
