/*
 * Hosts the settings layout bound to a SettingViewModel and passes every activity result to that
 * view model, which acts only on its own gesture-lock request codes.
 */
package com.norvitec.smartlife.ui.main.mine.setting;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;

/**
 * 设置: the app settings of the mine tab.
 */
public class SettingActivity extends BaseVMActivity {

    private SettingViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("设置");
        // The view model is built before bindContentView because the layout binds to it.
        viewModel = new SettingViewModel(this);
        bindContentView(R.layout.activity_setting, viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onGestureResult(requestCode, resultCode);
        // The switches read AppPrefs on a full rebind.
        mBinding.invalidateAll();
    }
}
