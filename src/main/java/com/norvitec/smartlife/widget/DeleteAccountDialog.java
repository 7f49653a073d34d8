/*
 * An AlertDialog that fills the shared confirm layout with account-deletion text in onCreate and
 * wires its two buttons. The negative button cancels the dialog. The positive button runs the
 * Runnable given through setOnConfirmListener and leaves the dialog open. The layout's close icon
 * is hidden.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.norvitec.smartlife.R;

/**
 * Description: 注销账号确认对话框: the cancel button cancels the dialog (the cancel listener runs),
 * the confirm button runs the confirm listener.
 */
public class DeleteAccountDialog extends AlertDialog {

    private Runnable confirmListener = null;

    public DeleteAccountDialog(@NonNull Context context) {
        super(context, R.style.dialog_confirm);
    }

    public void setOnConfirmListener(Runnable listener) {
        // Can be set before or after show(), because the click reads the field only when it
        // happens.
        this.confirmListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_title)).setText("注销账号");
        ((TextView) findViewById(R.id.tv_message)).setText("注销后账号的全部数据将被删除且无法恢复，确定注销？");
        Button negative = findViewById(R.id.btn_negative);
        negative.setText("取消");
        negative.setOnClickListener(v -> cancel());
        Button positive = findViewById(R.id.btn_positive);
        positive.setText("注销");
        // The confirm click does not dismiss the dialog; the listener has to dismiss it if that is
        // wanted, and with no listener the click does nothing.
        positive.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.run();
            }
        });
        findViewById(R.id.iv_close).setVisibility(View.GONE);
    }
}
