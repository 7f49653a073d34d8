/*
 * start puts the cellphone into the intent under EXTRA_CELLPHONE, and onCreate reads it back, null
 * if absent. onCreate hands it to a new ForgetPasswordViewModel, which bindContentView binds to
 * activity_forget_password and which does all the work of the screen.
 */
package com.norvitec.smartlife.ui.forgetPassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;

/**
 * Password reset screen; opened with the cellphone typed so far (may be empty).
 */
public class ForgetPasswordActivity extends BaseVMActivity {

    public static final String EXTRA_CELLPHONE = "cellphone";

    public static void start(Context context, String cellphone) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        intent.putExtra(EXTRA_CELLPHONE, cellphone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContentView(R.layout.activity_forget_password,
                new ForgetPasswordViewModel(this, getIntent().getStringExtra(EXTRA_CELLPHONE)));
    }
}
