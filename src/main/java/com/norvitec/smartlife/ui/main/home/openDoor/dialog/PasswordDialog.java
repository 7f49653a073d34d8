package com.norvitec.smartlife.ui.main.home.openDoor.dialog;

import android.view.inputmethod.InputMethodManager;

import com.norvitec.common.dialog.UniversalDialog;

public class PasswordDialog extends UniversalDialog {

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
    }

}
