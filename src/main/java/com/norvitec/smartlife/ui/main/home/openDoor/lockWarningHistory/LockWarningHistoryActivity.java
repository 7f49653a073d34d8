/*
 * Reads the lock cached under lockInfoKey, builds a LockWarningHistoryViewModel for it and binds
 * the activity_lock_warning_history layout. The binding is then handed to the model, which creates
 * the list adapter and starts the first load. That order is required because load notifies an
 * adapter made in bind.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory;

import android.os.Bundle;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityLockWarningHistoryBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;
import com.norvitec.smartlife.util.cache.CacheManager;
import com.norvitec.smartlife.util.cache.StoreKeys;

/**
 * 报警记录: alarms of one lock (through CacheManager under StoreKeys.lockInfoKey).
 */
public class LockWarningHistoryActivity extends BaseVMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("报警记录");
        // The screen that opened this one must have stored the lock under lockInfoKey, because the
        // view model reads its id.
        LockInfo lockInfo = (LockInfo) CacheManager.getInstance().get(StoreKeys.lockInfoKey, LockInfo.class);
        LockWarningHistoryViewModel viewModel = new LockWarningHistoryViewModel(this, lockInfo);
        ActivityLockWarningHistoryBinding binding = (ActivityLockWarningHistoryBinding) bindContentView(R.layout.activity_lock_warning_history, viewModel);
        viewModel.bind(binding);
    }
}
