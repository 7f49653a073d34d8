/*
 * Reads the current lock from CacheManager, builds a LockAuthViewModel for it and binds the
 * activity_auth layout to that model. bindContentView must return the binding before
 * viewModel.bind can attach the hint text and click listeners to its views.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockAuth;

import android.os.Bundle;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityAuthBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;
import com.norvitec.smartlife.util.cache.CacheManager;
import com.norvitec.smartlife.util.cache.StoreKeys;

/**
 * 开锁授权: password-less opening of one lock (through CacheManager under StoreKeys.lockInfoKey).
 */
public class LockAuthActivity extends BaseVMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("开锁授权");
        // The screen that opened this one must have stored the lock under lockInfoKey.
        LockInfo lockInfo = (LockInfo) CacheManager.getInstance().get(StoreKeys.lockInfoKey, LockInfo.class);
        LockAuthViewModel viewModel = new LockAuthViewModel(this, lockInfo);
        ActivityAuthBinding binding = (ActivityAuthBinding) bindContentView(R.layout.activity_auth, viewModel);
        viewModel.bind(binding);
    }
}
