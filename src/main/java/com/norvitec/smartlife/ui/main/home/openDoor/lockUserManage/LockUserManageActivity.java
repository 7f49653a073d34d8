/*
 * Lists the users of the cached lock and lets each one be renamed. onCreate binds the layout with
 * this activity as its handler and builds a BaseBindingRecycleViewAdapter over users with
 * item_lock_user rows. It then calls loadUsers. showNameEditor opens a dialog and sends
 * setLockUserName for a non-empty name. On success it reloads the whole list, so a rename appears
 * only after the server's fresh copy arrives.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.databinding.ActivityLockUserManageBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model.LockUserBean;
import com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model.LockUserSetNameRequest;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.util.cache.CacheManager;
import com.norvitec.smartlife.util.cache.StoreKeys;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户管理: the users registered on a lock (the lock comes through CacheManager under
 * StoreKeys.lockInfoKey); a user can be given a name.
 */
public class LockUserManageActivity extends BaseVMActivity {

    /**
     * Read once in onCreate. loadUsers and the rename both need it non-null for its id.
     */
    private LockInfo lockInfo;
    /**
     * Owned here and shared with the adapter by reference, so every change is followed by
     * notifyDataSetChanged.
     */
    private final List<LockUserBean> users = new ArrayList<>();
    private BaseBindingRecycleViewAdapter<LockUserBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("用户管理");
        lockInfo = (LockInfo) CacheManager.getInstance().get(StoreKeys.lockInfoKey, LockInfo.class);
        // The model argument is null because the layout gets this activity through setActivity
        // instead.
        ActivityLockUserManageBinding binding = (ActivityLockUserManageBinding) bindContentView(R.layout.activity_lock_user_manage, null);
        binding.setActivity(this);
        // This activity is passed as the handler for the row bindings as well as the context.
        adapter = new BaseBindingRecycleViewAdapter<>(this, R.layout.item_lock_user, users, this);
        binding.userListView.setLayoutManager(new LinearLayoutManager(this));
        binding.userListView.setAdapter(adapter);
        loadUsers();
    }

    private void loadUsers() {
        mDataManager.getLockUsers(lockInfo.getId())
                .compose(bindLifecycle())
                .subscribe(new ApiObserver<List<LockUserBean>>(this) {
                    @Override
                    protected void onSuccess(List<LockUserBean> response) {
                        super.onSuccess(response);
                        // Replacing, not appending, means a reload after a rename leaves no
                        // duplicates. A null response empties the list.
                        users.clear();
                        if (response != null) {
                            users.addAll(response);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /** Asks for a new name of the user at position; an empty name is refused. */
    public void showNameEditor(LockUserBean user, Integer position) {
        // Prefilled with the current name; a null name shows as empty text.
        final EditText input = new EditText(this);
        input.setText(user.getName());
        // The positive button gets a null listener here and its real one in the show listener. A
        // builder listener always closes the dialog, whereas the later one can keep it open when
        // the name is empty.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("修改用户名称")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        // getButton returns the button only once the dialog is shown, which is why the listener is
        // set in onShow.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // The name is trimmed, so a name made only of spaces counts as empty and is refused.
            String name = input.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showToast("请输入用户名称");
                return;
            }
            // The dialog closes before the request is sent, so if the rename fails the dialog does
            // not come back and the typed name is lost.
            dialog.dismiss();
            // The Object id is turned to text with String.valueOf; for example, an id of 7 is sent
            // as "7".
            mDataManager.setLockUserName(lockInfo.getId(), String.valueOf(user.getId()), new LockUserSetNameRequest(name))
                    .compose(bindLifecycle())
                    .subscribe(new ApiObserver<EmptyResponse>(this) {
                        @Override
                        protected void onSuccess(EmptyResponse response) {
                            super.onSuccess(response);
                            // On success, the whole list is fetched again rather than editing one
                            // row in place.
                            loadUsers();
                        }
                    });
        }));
        dialog.show();
    }
}
