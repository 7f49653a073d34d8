/*
 * Keeps the sign-up form state for the bound layout and runs its two cloud calls. afterTextChanged
 * routes each field's text by index. The code button's enabled state depends on the phone length
 * and the counting flag, and a successful code request starts a CountDownTimer that owns
 * verifyText until it finishes. Register checks the three fields and closes the activity on
 * success.
 */
package com.norvitec.smartlife.ui.register;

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
import com.norvitec.smartlife.ui.register.model.RegisterRequest;
import com.norvitec.smartlife.ui.register.model.RegisterResponse;
import com.norvitec.smartlife.util.ToastUtils;

/**
 * Sign-up: cellphone (text 0), SMS code (text 1) and password (text 2). The code button asks the
 * cloud for a sign-up code and counts down 60 s; the register button signs up and closes the
 * screen.
 */
public class RegisterViewModel extends BaseViewModel {

    public final ObservableField<String> codeText = new ObservableField<>();
    public final ObservableField<String> passwordText = new ObservableField<>();
    public final ObservableBoolean verifyEnabled = new ObservableBoolean(false);
    public final ObservableField<String> verifyText = new ObservableField<>("获取验证码");

    private String cellphone = "";
    /**
     * Set from a successful code request until the timer ends; while it is set, typing in the
     * phone field cannot re-enable the code button.
     */
    private boolean counting;

    public RegisterViewModel(BaseActivity activity) {
        super(activity);
    }

    public void afterTextChanged(int index, Editable editable) {
        String text = editable == null ? "" : editable.toString();
        if (index == 0) {
            cellphone = text;
            // Only exactly 11 characters enable the button: a 10-character entry leaves it off,
            // and so does any length while counting.
            verifyEnabled.set(!counting && cellphone.length() == 11);
        } else if (index == 1) {
            codeText.set(text);
        } else if (index == 2) {
            passwordText.set(text);
        }
    }

    public void onVerifyClick() {
        // Only emptiness is checked here; the length rule is kept by the button's enabled state.
        if (TextUtils.isEmpty(cellphone)) {
            ToastUtils.showToastResId(R.string.error_empty_cellphone);
            return;
        }
        mDataManager.sendVerifyCode(new SendCodeRequest(cellphone, SendCodeRequest.SMS_TYPE_SIGN_UP))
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
        verifyEnabled.set(false);
        // The timer runs 60000 ms and ticks every 1000 ms. Each tick shows whole seconds left by
        // integer division, so 42300 ms shows "42s".
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                verifyText.set(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                counting = false;
                verifyText.set("重新获取");
                // The button comes back only if the number typed now still has 11 characters.
                verifyEnabled.set(cellphone.length() == 11);
            }
        }.start();
    }

    public void onRegisterClick() {
        // Fields are checked in screen order, and only the first empty one is reported.
        if (TextUtils.isEmpty(cellphone)) {
            ToastUtils.showToastResId(R.string.error_empty_cellphone);
            return;
        }
        if (TextUtils.isEmpty(codeText.get())) {
            ToastUtils.showToastResId(R.string.error_empty_auth_code);
            return;
        }
        if (TextUtils.isEmpty(passwordText.get())) {
            ToastUtils.showToastResId(R.string.error_empty_password);
            return;
        }
        // RegisterRequest takes cellphone, password, then code, which is not the screen order.
        mDataManager.register(new RegisterRequest(cellphone, passwordText.get(), codeText.get()))
                .compose(mActivity.applySchedulers())
                .subscribe(new ApiObserver<RegisterResponse>(mActivity) {
                    @Override
                    protected void onSuccess(RegisterResponse response) {
                        super.onSuccess(response);
                        // The screen closes only after a successful call; otherwise the form stays
                        // open as it is.
                        ToastUtils.showToast("注册成功");
                        mActivity.finish();
                    }
                });
    }
}
