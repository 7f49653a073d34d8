/*
 * Drives the password-less switch of one lock. The constructor seeds flag from the cached lock.
 * bind wires the left area to save(false), and wires the right area and the confirm button to
 * confirmEnable. confirmEnable first verifies the typed account password through checkPassword and
 * only then calls save(true). save sends the new mode for the lock id and moves flag only after
 * the server accepts it.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockAuth;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.databinding.ActivityAuthBinding;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;
import com.norvitec.smartlife.ui.main.home.openDoor.openLockPasswordLess.model.PasswordLessRequest;
import com.norvitec.smartlife.ui.main.home.openDoor.vendor.VendorHelper;
import com.norvitec.smartlife.util.ToastUtils;

/**
 * 开锁授权 view model: password-less opening of a lock. flag is the mode as it is now; turning it
 * on asks for the account password first, turning it off does not.
 */
public class LockAuthViewModel extends BaseViewModel {

    /**
     * This is false for a null lock or for a lock not yet password-less. Within this class it
     * changes only after a successful save.
     */
    public ObservableField<Boolean> flag = new ObservableField<>(false);
    private final LockInfo lockInfo;
    /**
     * Kept from bind so confirmEnable can read the password field, which means bind must run
     * before any click.
     */
    private ActivityAuthBinding binding;

    public LockAuthViewModel(BaseActivity activity, LockInfo lockInfo) {
        super(activity);
        this.lockInfo = lockInfo;
        flag.set(lockInfo != null && lockInfo.isPasswordless());
    }

    public void bind(ActivityAuthBinding binding) {
        this.binding = binding;
        // Precondition: lockInfo is non-null here, because its vendor is read at once.
        binding.hintText.setText(VendorHelper.getVendorHint(lockInfo.getVendor()));
        // Turning the mode off sends the change directly, with no password check.
        binding.leftLayout.setOnClickListener(v -> save(false));
        binding.rightLayout.setOnClickListener(v -> confirmEnable());
        binding.confirmButton.setOnClickListener(v -> confirmEnable());
    }

    /** Whether the lock's vendor supports password-less opening. */
    public boolean isSupportedVendor() {
        // Returns false for a null lock, whatever the vendor helper would say.
        return lockInfo != null && VendorHelper.isSupportedVendor(lockInfo.getVendor());
    }

    private void confirmEnable() {
        String password = binding.passwordInput.getText().toString();
        // An empty field stops here with a toast and sends nothing.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        DataRepository.getInstance().checkPassword(password)
                .compose(mActivity.bindLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>(mActivity) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        // This runs only when the password check succeeds. Otherwise onSuccess is
                        // never called, no save is sent, and flag keeps its value.
                        save(true);
                    }
                });
    }

    private void save(boolean passwordless) {
        DataRepository.getInstance().setPasswordLess(lockInfo.getId(), new PasswordLessRequest(passwordless))
                .compose(mActivity.bindLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>(mActivity) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        // A failed request never reaches this line, so flag stays at its old
                        // value.
                        flag.set(passwordless);
                    }
                });
    }
}
