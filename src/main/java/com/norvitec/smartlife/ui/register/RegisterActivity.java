/*
 * Binds the sign-up layout to a new RegisterViewModel for this activity; all input, checks and
 * calls live in that view model.
 */
package com.norvitec.smartlife.ui.register;

import android.os.Bundle;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;

/**
 * Sign-up screen.
 */
public class RegisterActivity extends BaseVMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContentView(R.layout.activity_register, new RegisterViewModel(this));
    }
}
