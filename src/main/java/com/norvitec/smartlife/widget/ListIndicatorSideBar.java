/*
 * Draws the LETTERS column in equal rows and maps a touch's y to a row index. While the finger
 * moves, each change of row updates chosen, shows the letter in the optional text view and calls
 * the listener once per new letter. Releasing or cancelling clears chosen, hides the text view and
 * counts as a click. onDraw paints the chosen row black and the others grey.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter index beside a sorted list ("☆" for common entries, A to Z, "#" for the rest):
 * touching a letter shows it in the given text view and tells the listener.
 */
public class ListIndicatorSideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    public static final String[] LETTERS = {"☆", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView textView;
    private int chosen = -1;

    public ListIndicatorSideBar(Context context) {
        this(context, null);
    }

    public ListIndicatorSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each of the 28 rows is a 28th of the height; the text size is 80% of the row height or
        // of the width, whichever is smaller, so letters fit a narrow bar.
        float height = getHeight() / (float) LETTERS.length;
        paint.setTextSize(Math.min(height * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? Color.BLACK : Color.GRAY);
            // The baseline sits a fifth of a row above the row's bottom, e.g. with 28 px rows the
            // first letter is drawn at y 22.4.
            canvas.drawText(LETTERS[i], getWidth() / 2f, height * (i + 1) - height * 0.2f, paint);
        }
    }

    /**
     * The letter under a vertical position of the bar.
     */
    public String letterAt(float y) {
        // y is scaled to the 28 rows and clamped, so points above or below the bar give the first
        // or last letter; e.g. height 560 and y 45 give 45 / 560 * 28 = 2.25, index 2, "B".
        int index = (int) (y / getHeight() * LETTERS.length);
        return LETTERS[Math.max(0, Math.min(LETTERS.length - 1, index))];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Math.max(1, ...) keeps a zero-height bar from dividing by zero, and the clamp keeps a
        // drag past either end on the first or last letter.
        int index = (int) (event.getY() / Math.max(1, getHeight()) * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        // Release and cancel are handled before the index is used, so the letter under a lifting
        // finger is not reported again.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
            if (textView != null) {
                textView.setVisibility(INVISIBLE);
            }
            performClick();
        } else if (index != chosen) {
            chosen = index;
            if (textView != null) {
                textView.setText(LETTERS[index]);
                textView.setVisibility(VISIBLE);
            }
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
        }
        // Redraws on every event so the highlighted row follows chosen.
        invalidate();
        // Returning true keeps the gesture's later events coming here.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
