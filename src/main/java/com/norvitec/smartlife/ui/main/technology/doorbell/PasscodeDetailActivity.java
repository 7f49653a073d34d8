/*
 * Follows the same setup as the passcode list: it sets the title, creates a
 * PasscodeDetailViewModel for this activity and binds the details layout to it. It then calls
 * bindView with the binding, which exists only after bindContentView has run.
 */
package com.norvitec.smartlife.ui.main.technology.doorbell;

import android.os.Bundle;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityPasscodeDetailsBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;

/**
 * 访客密码详情: one passcode (extra "Passcode") with its QR code, to save or share.
 */
public class PasscodeDetailActivity extends BaseVMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("访客密码");
        PasscodeDetailViewModel viewModel = new PasscodeDetailViewModel(this);
        ActivityPasscodeDetailsBinding binding = (ActivityPasscodeDetailsBinding) bindContentView(R.layout.activity_passcode_details, viewModel);
        viewModel.bindView(binding);
    }
}
