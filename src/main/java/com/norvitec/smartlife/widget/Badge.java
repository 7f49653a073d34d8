/*
 * A centred text view that starts hidden and overrides setText so its visibility tracks its text:
 * any non-empty text shows it, and null or empty text hides it.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small count badge over an icon: shows its text, and is hidden while the text is empty.
 */
public class Badge extends AppCompatTextView {

    public Badge(Context context) {
        this(context, null);
    }

    public Badge(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setVisibility(View.GONE);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // TextView's other setText overloads end up in this one, so setText("3") shows the badge
        // and setText("") hides it again.
        setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
