/*
 * Builds a new AlertDialog with one text field on every show call and hands the trimmed visitor
 * name to the listener. An empty name shows a toast and keeps the dialog open.
 */
package com.norvitec.smartlife.ui.main.technology.doorbell;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.norvitec.smartlife.util.ToastUtils;

/**
 * Asks for the visitor's name of a new passcode; confirm hands the name on, an empty name is
 * refused.
 */
public class DialogPasscode {

    /** Confirmed with the visitor's name. */
    public interface PasscodeConfirmListener {
        void onClick(View view, String visitorName);
    }

    private final Context context;
    private PasscodeConfirmListener listener;

    public DialogPasscode(Context context) {
        this.context = context;
    }

    public void setOnConfirmClickListener(PasscodeConfirmListener listener) {
        this.listener = listener;
    }

    public void show() {
        final EditText input = new EditText(context);
        input.setHint("请输入访客姓名");
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("添加访客密码")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        // The positive button's click handler is replaced once the dialog is shown, because
        // getButton works only then. The builder's own button handling would close the dialog even
        // when the name is empty.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String name = input.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showToast("请输入访客姓名");
                return;
            }
            // The dialog closes before the listener runs; when no listener is set, the name is
            // dropped.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v, name);
            }
        }));
        dialog.show();
    }
}
