/*
 * A dialog built on UniversalDialog that looks up the system input method service once, in its
 * constructor, and toggles the soft keyboard each time the dialog is dismissed, after the base
 * class finishes dismissing.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.dialog;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.norvitec.common.dialog.UniversalDialog;

public class PasswordDialog extends UniversalDialog {

    /**
     * Obtained from the dialog's context during construction; hideKeyboard depends on it being
     * set.
     */
    private InputMethodManager inputMethodManager;

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void dismiss() {
        super.dismiss();
        hideKeyboard();

    }

    private void hideKeyboard() {
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    protected PasswordDialog() {
        super(null);
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

}
