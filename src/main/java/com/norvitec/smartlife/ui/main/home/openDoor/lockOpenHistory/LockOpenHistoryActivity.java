/*
 * Reads the lock cached under lockInfoKey, builds a LockOpenHistoryViewModel for it and binds the
 * activity_lock_open_history layout. The binding is then handed to the model, which uses it to set
 * up the list and start the first load.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory;

import android.os.Bundle;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityLockOpenHistoryBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;
import com.norvitec.smartlife.util.cache.CacheManager;
import com.norvitec.smartlife.util.cache.StoreKeys;

/**
 * 开锁记录: unlock records of one lock (through CacheManager under StoreKeys.lockInfoKey).
 */
public class LockOpenHistoryActivity extends BaseVMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("开锁记录");
        // Whichever screen opened this one must have stored the lock under lockInfoKey, because
        // the view model reads its id.
        LockInfo lockInfo = (LockInfo) CacheManager.getInstance().get(StoreKeys.lockInfoKey, LockInfo.class);
        LockOpenHistoryViewModel viewModel = new LockOpenHistoryViewModel(this, lockInfo);
        ActivityLockOpenHistoryBinding binding = (ActivityLockOpenHistoryBinding) bindContentView(R.layout.activity_lock_open_history, viewModel);
        viewModel.bind(binding);
    }
}
