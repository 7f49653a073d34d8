/*
 * Sets the title, creates PasscodeViewModel with this activity, binds the layout to it, and then
 * passes the binding back through bindView. That last step must come after bindContentView,
 * because that call creates the binding.
 */
package com.norvitec.smartlife.ui.main.technology.doorbell;

import android.os.Bundle;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityPasscodeBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;

/**
 * 访客密码: the visitor passcodes of the doorbell; add one, open its detail, swipe to delete.
 */
public class PasscodeActivity extends BaseVMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("访客密码");
        PasscodeViewModel viewModel = new PasscodeViewModel(this);
        ActivityPasscodeBinding binding = (ActivityPasscodeBinding) bindContentView(R.layout.activity_passcode, viewModel);
        viewModel.bindView(binding);
    }
}
