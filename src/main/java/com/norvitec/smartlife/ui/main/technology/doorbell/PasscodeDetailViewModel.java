/*
 * Shows one passcode handed over by the list screen, draws its door code as a QR image, and lets
 * the user save or share a capture of the layout. The state read at construction gates both
 * actions: state 2 blocks them with an expired-code toast.
 */
package com.norvitec.smartlife.ui.main.technology.doorbell;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.norvitec.smartlife.data.model.IntercomPage;
import com.norvitec.smartlife.databinding.ActivityPasscodeDetailsBinding;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.ShareHelper;
import com.norvitec.smartlife.util.ToastUtils;

public class PasscodeDetailViewModel extends BaseViewModel implements com.hd.viewcapture.CaptureManager.OnSaveResultListener {

    public IntercomPage passcode;
    public ObservableInt passcodeState = new ObservableInt(0);
    private ActivityPasscodeDetailsBinding binding;

    public PasscodeDetailViewModel(BaseActivity activity) {
        super(activity);
        // Expects the launching intent to carry an IntercomPage under the "Passcode" key, as
        // PasscodeViewModel puts it; an intent without extras makes this line throw.
        passcode = (IntercomPage) activity.getIntent().getExtras().get("Passcode");
        passcodeState.set(passcode.getState());
    }

    public void bindView(ActivityPasscodeDetailsBinding binding) {
        this.binding = binding;
        int length = AppUtils.dpToPx(227, activity);
        Bitmap bitmap = com.xys.libzxing.zxing.encoding.EncodingUtils.createQRCode(passcode.getDoorCode(), length, length);
        this.binding.qrCodeImage.setImageBitmap(bitmap);
    }

    public void saveQrCode() {
        if (passcodeState.get() == 2) {
            ToastUtils.showToast("二维码已过期");
            return;
        }
        // The action buttons are hidden only while the layout is captured, so they stay out of the
        // bitmap. Despite the method name, the capture is handed to the share helper.
        binding.actionLayout.setVisibility(View.GONE);
        Bitmap bitmap = com.hd.viewcapture.ViewCapture.with(binding.captureLayout).getBitmap();
        ShareHelper.getInstance().shareBitmapToWeChat(activity, bitmap, 0);
        binding.actionLayout.setVisibility(View.VISIBLE);
    }

    public void shareQrCode() {
        if (passcodeState.get() == 2) {
            ToastUtils.showToast("二维码已过期");
            return;
        }
        // The result comes back through onSaveResult, which reports whether the save succeeded.
        com.hd.viewcapture.ViewCapture.with(binding.captureLayout).asJPG().setOnSaveResultListener(this).save();
    }

    @Override
    public void onSaveResult(boolean success, String imagePath, Uri imageUri) {
        if (!success) {
            ToastUtils.showToastMessage("保存失败");
            return;
        }
        ToastUtils.showToastMessage("保存成功");
    }
}
