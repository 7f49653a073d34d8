/*
 * Two sets of state work together: observable fields the layout binds to, and private strings that
 * afterTextChanged fills by field index. onConfirmClick asks the data layer for a forget-password
 * SMS code, and its success starts a 60-second countdown that rewrites the button label each
 * second and blocks the button until it ends. onSubmitClick checks cellphone, code and password in
 * that order, stopping at the first empty one, then sends a ResetPasswordRequest. phone is set
 * once at construction, while later typing changes only cellphone.
 */
package com.norvitec.smartlife.ui.forgetPassword;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.data.model.SendCodeRequest;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.forgetPassword.model.ResetPasswordRequest;
import com.norvitec.smartlife.util.ToastUtils;

/**
 * Password reset: the SMS code (text 0), the cellphone (prefilled, text 1) and the new password
 * (text 2). The confirm button sends the reset code and counts down; submit resets the password
 * and closes the screen. A missing field is told in a toast, as on the
 * register screen.
 */
public class ForgetPasswordViewModel extends BaseViewModel {

    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>("获取验证码");
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> error = new ObservableField<>();
    /**
     * True only while no countdown runs and the cellphone has exactly 11 characters; only the
     * length is checked, not the digits.
     */
    public final ObservableBoolean enabled = new ObservableBoolean(false);

    private String smsCode = "";
    private String newPassword = "";
    private String cellphone = "";
    /**
     * Set from startCountdown until the timer's onFinish, so typing a valid number in the meantime
     * cannot re-enable the button.
     */
    private boolean counting;

    public ForgetPasswordViewModel(BaseActivity activity, String cellphone) {
        super(activity);
        this.cellphone = cellphone == null ? "" : cellphone;
        phone.set(this.cellphone);
        // A prefilled 11-character number enables the button at once; a null or empty one leaves
        // it off.
        enabled.set(this.cellphone.length() == 11);
    }

    /**
     * A null Editable counts as empty text, and an index other than 0, 1 or 2 is ignored.
     */
    public void afterTextChanged(int index, Editable editable) {
        String text = editable == null ? "" : editable.toString();
        if (index == 0) {
            smsCode = text;
        } else if (index == 1) {
            cellphone = text;
            enabled.set(!counting && cellphone.length() == 11);
        } else if (index == 2) {
            newPassword = text;
        }
    }

    public void onConfirmClick() {
        if (TextUtils.isEmpty(cellphone)) {
            ToastUtils.showToastResId(R.string.error_empty_cellphone);
            return;
        }
        mDataManager.sendVerifyCode(new SendCodeRequest(cellphone, SendCodeRequest.SMS_TYPE_FORGET_PASSWORD))
                .compose(mActivity.applySchedulers())
                .subscribe(new ApiObserver<EmptyResponse>(mActivity) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        ToastUtils.showToastResId(R.string.info_get_auth_token_success);
                        startCountdown();
                    }
                });
    }

    private void startCountdown() {
        counting = true;
        enabled.set(false);
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Long division drops the fraction, so a tick with 59 400 ms left shows 59s.
                code.set(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                counting = false;
                code.set("重新获取");
                // The number may have been edited during the countdown, so its length is checked
                // again here.
                enabled.set(cellphone.length() == 11);
            }
        }.start();
    }

    public void onSubmitClick() {
        if (TextUtils.isEmpty(cellphone)) {
            ToastUtils.showToastResId(R.string.error_empty_cellphone);
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showToastResId(R.string.error_empty_auth_code);
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.showToastResId(R.string.error_empty_password);
            return;
        }
        mDataManager.resetPassword(new ResetPasswordRequest(cellphone, newPassword, smsCode))
                .compose(mActivity.applySchedulers())
                .subscribe(new ApiObserver<EmptyResponse>(mActivity) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        ToastUtils.showToast("密码已重置");
                        mActivity.finish();
                    }
                });
    }
}
