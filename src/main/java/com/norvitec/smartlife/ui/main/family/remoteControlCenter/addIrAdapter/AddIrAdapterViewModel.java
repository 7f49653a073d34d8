/*
 * Holds the pairing screen's bindable state: connection flag, progress, network label, typed
 * password and password visibility. The screen and the loading layout both bind to it. Toggling
 * visibility also updates the activity's password field.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.addIrAdapter;

import androidx.databinding.ObservableField;

import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;

public class AddIrAdapterViewModel extends BaseViewModel {

    public ObservableField<Boolean> wifiConnected = new ObservableField<>(false);
    public ObservableField<Integer> progress = new ObservableField<>(0);
    public ObservableField<String> wifiName = new ObservableField<>("");
    public ObservableField<String> wifiPassword = new ObservableField<>("");
    // 密码显示
    public ObservableField<Boolean> passwordVisible = new ObservableField<>(false);

    public AddIrAdapterViewModel(BaseActivity activity) {
        super(activity);
    }

    /**
     * 切换密码显示状态
     */
    public void togglePasswordVisibility() {
        // Flips the stored state and pushes it to the field. The activity passed in must be an
        // AddIrAdapterActivity, or the cast throws. Because the value starts as false, unboxing it
        // never meets null unless it is set to null elsewhere.
        passwordVisible.set(!(passwordVisible.get()));
        ((AddIrAdapterActivity) activity).setPasswordVisible(passwordVisible.get());

    }

}
