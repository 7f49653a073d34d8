/*
 * Provides a numeric password entry that reports the whole password once its length reaches the
 * set digit count. The constructor fixes the number-password input type and installs a watcher.
 * initStyle sets the digit count, a matching length filter and the look, and the watcher compares
 * against that same count. requestInputFocus brings up the keyboard, and getPwdText and clearText
 * read and reset the entry.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * A numeric password field of a fixed number of digits, shown as dots; when the last digit is typed
 * the finish listener gets the whole password.
 */
public class PayPwdEditText extends AppCompatEditText {

    public interface OnTextFinishListener {
        void onFinish(String password);
    }

    /**
     * The digit count is shared by the watcher and the length filter. Before initStyle no filter
     * limits input, so the default of 6 only decides when the listener fires.
     */
    private int pwdLength = 6;
    private OnTextFinishListener finishListener;

    public PayPwdEditText(Context context) {
        this(context, null);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setGravity(Gravity.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The test is for equality, so the listener fires each time the text becomes
                // exactly pwdLength long. For example, it fires after clearing and retyping six
                // digits, but not at five digits.
                if (s.length() == pwdLength && finishListener != null) {
                    finishListener.onFinish(s.toString());
                }
            }
        });
    }

    /**
     * Background, number of digits, the width of the split lines (a share of a digit cell, kept for
     * the drawable), the colours of the split lines and of the dots, and the dot text size (sp).
     */
    public void initStyle(int bgDrawable, int pwdLength, float splitLineWidth, int splitLineColor,
            int pwdColor, int pwdSize) {
        this.pwdLength = pwdLength;
        setBackgroundResource(bgDrawable);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdLength)});
        setTextColor(ContextCompat.getColor(getContext(), pwdColor));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, pwdSize);
        // Letter spacing is measured in ems, so this value spreads the digits apart by that share
        // of the text size. For example, 1.0 adds a gap as wide as the text size.
        setLetterSpacing(splitLineWidth);
        // Emptying the field after the new length is set leaves it blank. The watcher then sees
        // length 0, so the listener is not called.
        setText("");
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.finishListener = listener;
    }

    /** Focuses the field and opens the keyboard on it. */
    public void requestInputFocus() {
        requestFocus();
        InputMethodManager imm =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public String getPwdText() {
        // Returns an empty string rather than null when the field holds no text.
        return getText() == null ? "" : getText().toString();
    }

    public void clearText() {
        setText("");
    }
}
