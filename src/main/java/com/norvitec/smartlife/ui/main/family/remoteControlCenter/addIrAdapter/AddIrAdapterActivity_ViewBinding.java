/*
 * Links the Wi-Fi pairing screen to its password field and flashing indicator image, and later
 * releases them. The constructor stores both views on the activity; unbind clears them. After
 * unbind, this binding cannot be used again.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.addIrAdapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class AddIrAdapterActivity_ViewBinding implements Unbinder {
    private AddIrAdapterActivity target;

    @UiThread
    public AddIrAdapterActivity_ViewBinding(AddIrAdapterActivity target, View source) {
        this.target = target;

        // Both lookups are required, so a missing view or a view of another type fails here.
        // onCreate relies on mFlashIv being set before it reads the image's drawable.
        target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mPwdEt'", EditText.class);
        target.mFlashIv = Utils.findRequiredViewAsType(source, R.id.iv_ir_adapter_flash, "field 'mFlashIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddIrAdapterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind call fails the null check and throws.
        this.target = null;

        target.mPwdEt = null;
        target.mFlashIv = null;
    }
}
