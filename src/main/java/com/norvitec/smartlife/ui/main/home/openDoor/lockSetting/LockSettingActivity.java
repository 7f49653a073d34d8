/*
 * Reads the lock cached under lockInfoKey and binds activity_lock_setting to a new
 * LockSettingViewModel for it. The model sends its greeting request as soon as it is built, before
 * the layout is bound.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockSetting;

import android.os.Bundle;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;
import com.norvitec.smartlife.util.cache.CacheManager;
import com.norvitec.smartlife.util.cache.StoreKeys;

/**
 * 门锁设置: settings of one lock (the lock comes through CacheManager under
 * StoreKeys.lockInfoKey).
 */
public class LockSettingActivity extends BaseVMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("门锁设置");
        LockInfo lockInfo = (LockInfo) CacheManager.getInstance().get(StoreKeys.lockInfoKey, LockInfo.class);
        bindContentView(R.layout.activity_lock_setting, new LockSettingViewModel(this, lockInfo));
    }
}
