/*
 * A configurable confirmation dialog. Its chainable setters only store text, colors, listeners and
 * mode flags in fields, and onStart copies those fields onto the views that onCreate finds.
 * Because onStart runs on every start, settings made before show() apply to that showing. The
 * dialog can show a title and message or a custom view, a plain text field or a password field, an
 * optional close icon, and up to two buttons. Either button, the close icon, and password
 * completion with a callback set each dismiss the dialog and call hideInput.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;

import com.norvitec.smartlife.R;

/**
 * Description: 对话框   <br>
 */

public class DialogConfirm extends AlertDialog {

    /**
     * Container whose child at index 0 is swapped for customView in onStart.
     */
    private LinearLayout rootContent;

    private TextView titleView;
    private TextView messageView;
    private Button negativeButton;
    private Button positiveButton;
    private View lineView;
    private EditText inputEdit;
    private PayPwdEditText pwdEdit;
    private LinearLayout btnList;
    private InputMethodManager inputMethodManager;
    private ImageView ivClose;

    /**
     * When non-null, it takes the place of the title and message area, and the title and message
     * fields are ignored.
     */
    private View customView = null;

    private String title = "温馨提示";
    private String message = null;
    private String negativeText = "取消";
    /**
     * -1 is the marker for keeping the layout's color; -1 is also opaque white (0xFFFFFFFF), so
     * passing white keeps the layout color too.
     */
    private int negativeColor = -1;
    /**
     * Empty by default, so the positive button stays hidden unless a setter supplies text.
     */
    private String positiveText = "";
    private int positiveColor = -1;
    private Boolean inputMode = false;
    private Boolean pwdMode = false;
    private Boolean showButtons = true;
    private Boolean showClose = false;
    private String inputText = "";

    private View.OnClickListener negativeListener = null;
    private View.OnClickListener positiveListener = null;
    private ConfirmClickListener confirmListener = null;
    private FinishCallback finishCallback = null;
    /**
     * An empty array means no filtering; setMaxInputLength replaces it.
     */
    private InputFilter[] inputFilters = new InputFilter[0];

    public DialogConfirm(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public DialogConfirm(@NonNull Context context) {
        this(context, R.style.dialog_confirm);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);

        ivClose = findViewById(com.norvitec.smartlife.kingee.R.id.iv_close);
        rootContent = findViewById(R.id.ll_root_content);
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        negativeButton = findViewById(R.id.btn_negative);
        positiveButton = findViewById(R.id.btn_positive);
        lineView = findViewById(R.id.view_line);
        inputEdit = findViewById(R.id.et_input);
        pwdEdit = findViewById(R.id.et_input_pwd);
        btnList = findViewById(R.id.ll_btn_list);
        // Only the outside-tap path of closing is turned off here.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so removeViewAt(0) drops whatever occupies slot 0, which is the
        // custom view itself on later starts, before the custom view is inserted again.
        if (customView == null) {
            // The title is hidden for null or empty text, but the message only for null, so an
            // empty message string leaves the message view visible.
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(title);
            }
            if (message == null) {
                messageView.setVisibility(View.GONE);
            } else {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(message);
            }
        } else {
            rootContent.removeViewAt(0);
            rootContent.addView(customView, 0);
        }

        if (showClose) {
            ivClose.setVisibility(View.VISIBLE);
            ivClose.setOnClickListener(this::onCloseClick);
        } else {
            ivClose.setVisibility(View.GONE);
        }

        if (inputMode) {
            // Clearing these window flags lets the text fields take focus and receive the soft
            // keyboard.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            if (pwdMode) {
                inputEdit.setVisibility(View.GONE);
                pwdEdit.setVisibility(View.VISIBLE);
                pwdEdit.initStyle(R.drawable.bg_pwd_dialog_edittext, 6, 0.33f, R.color.black, R.color.black, 20    );
                // Completion of the password field is reported through onPasswordFinish rather
                // than through the buttons.
                pwdEdit.setOnTextFinishListener(this::onPasswordFinish);
                pwdEdit.requestInputFocus();
            } else {
                pwdEdit.setVisibility(View.GONE);
                inputEdit.setVisibility(View.VISIBLE);
                // Filters are set before the text, so a preset inputText over the limit is cut by
                // the LengthFilter, e.g. limit 4 and "123456" becomes "1234". setSelection then
                // uses the filtered length.
                inputEdit.setFilters(inputFilters);
                inputEdit.requestFocus();
                inputEdit.setText(inputText);
                inputEdit.setSelection(inputEdit.getText().length());
            }
            //弹出输入法
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED keeps the keyboard up until it is explicitly toggled again; hideInput
            // does that toggle.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        } else {
            pwdEdit.setVisibility(View.GONE);
            inputEdit.setVisibility(View.GONE);
        }

        // Hiding the row also hides both buttons, whatever their text.
        if (showButtons) {
            btnList.setVisibility(View.VISIBLE);
        } else {
            btnList.setVisibility(View.GONE);
        }

        // An empty label hides the button and the divider. The divider is never made visible here,
        // so when both buttons have text it keeps its layout state.
        if (TextUtils.isEmpty(negativeText)) {
            negativeButton.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else {
            if (negativeColor != -1) {
                negativeButton.setTextColor(negativeColor);
            }
            negativeButton.setText(negativeText);
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeListener != null) {
                        negativeListener.onClick(v);
                    }
                    // The caller's listener runs before dismiss, so it still sees the dialog and
                    // the field text; the field is cleared only afterwards.
                    dismiss();
                    hideInput();
                    inputEdit.setText("");
                }
            });
        }

        if (TextUtils.isEmpty(positiveText)) {
            positiveButton.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else {
            if (positiveColor != -1) {
                positiveButton.setTextColor(positiveColor);
            }
            positiveButton.setText(positiveText);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveListener != null) {
                        positiveListener.onClick(v);
                    }
                    if (confirmListener != null) {
                        // Passes the plain field's current text, read before the field is cleared
                        // below.
                        confirmListener.onClick(v, inputEdit.getText().toString());
                    }
                    dismiss();
                    hideInput();
                    inputEdit.setText("");
                }
            });
        }
    }

    private void onCloseClick(View view) {
        hideInput();

        dismiss();
    }

    /**
     * Acts only when a FinishCallback was given; otherwise a finished password leaves the dialog
     * open. Dismissal and keyboard hiding happen before the callback runs.
     */
    private void onPasswordFinish(String password) {
        if (finishCallback != null) {
            dismiss();
            hideInput();
            finishCallback.onFinish(password);
        }
    }

    /**
     * Does nothing unless input mode is on. In that mode onStart has set inputMethodManager, so
     * this must not be called before the dialog has started.
     */
    public void hideInput() {
        if (inputMode) {
            inputMethodManager.toggleSoftInput(
                    InputMethodManager.HIDE_IMPLICIT_ONLY,
                    0);
        }
    }

    public DialogConfirm setTitleText(String text) {
        title = text;
        return this;
    }

    public DialogConfirm setMessageText(String text) {
        message = text;
        return this;
    }

    public DialogConfirm setNegativeButton(String text, View.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public DialogConfirm setNegativeButton(String text, int color, View.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        negativeColor = color;
        return this;
    }

    public DialogConfirm setPositiveButton(String text, View.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public DialogConfirm setPositiveButton(String text, int color, View.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        positiveColor = color;
        return this;
    }

    /**
     * Sets the positive label plus a ConfirmClickListener that receives the field text. Any
     * positiveListener set earlier is kept and runs first.
     */
    public DialogConfirm setPositiveInputButton(String text, ConfirmClickListener listener) {
        positiveText = text;
        confirmListener = listener;
        return this;
    }

    public DialogConfirm setInputMode(Boolean mode) {
        inputMode = mode;
        return this;
    }

    /**
     * Takes effect only together with setInputMode(true), because pwdMode is read inside the
     * input-mode branch.
     */
    public DialogConfirm setPasswordMode(Boolean isPasswordMode, FinishCallback finishCallback) {
        this.pwdMode = isPasswordMode;
        this.finishCallback = finishCallback;
        return this;
    }

    public DialogConfirm setShowButtons(Boolean show) {
        showButtons = show;
        return this;
    }

    public DialogConfirm setInputText(String text) {
        inputText = text;
        return this;
    }

    public DialogConfirm setShowClose(boolean show) {
        showClose = show;
        return this;
    }

    /**
     * For example, 11 lets at most 11 characters into the plain field; the password field is not
     * given these filters.
     */
    public DialogConfirm setMaxInputLength(int length) {
        inputFilters = new InputFilter[]{
                new InputFilter.LengthFilter(length)
        };
        return this;
    }

    /**
     * Non-chaining setter for the same field that setPositiveInputButton sets; the last call wins.
     */
    public void setOnConfirmClickListener(ConfirmClickListener confirmClickListener) {
        this.confirmListener = confirmClickListener;
    }

    public interface FinishCallback {
        void onFinish(String password);
    }

    public interface ConfirmClickListener {
        void onClick(View view, String confirmText);
    }
}
