/*
 * Keeps one no-house dialog builder in a static field, shared by every caller until dismissDialog
 * clears it.
 */
package com.norvitec.smartlife.ui.main;

import android.content.Context;

import com.norvitec.common.dialog.UniversalDialog;

public class NoHouseDialogManager {
    static com.norvitec.common.dialog.UniversalDialog.Builder dialog;

    public static UniversalDialog.Builder getOrCreateDialog(Context context) {
        // Double-checked locking builds the builder once with the first caller's context, the
        // title, the message and one button; later calls return that same builder whatever context
        // they pass.
        if (dialog == null) {
            synchronized (NoHouseDialogManager.class) {
                if (dialog == null) {
                    dialog = new UniversalDialog.Builder(context, UniversalDialog.DialogStyle.STYLE_NORMAL_TITLE);
                    dialog.setTitle("温馨提示")
                            .setMessage("暂无房屋信息，无法使用")
                            .setButtons(new String[]{"确定"});
                }
            }
        }
        return dialog;
    }

    public static void dismissDialog() {
        // A dialog shown from the builder is dismissed; the builder and its context are cleared
        // either way.
        if (dialog != null && dialog.getDialog() != null) {
            dialog.getDialog().dismiss();
        }
        dialog = null;
    }
}
