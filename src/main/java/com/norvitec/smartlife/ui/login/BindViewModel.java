/*
 * The title shows the cellphone passed in, and the two change handlers keep cellphone and password
 * up to date with the fields. onLoginClick rejects an empty password, then sends one
 * ThirdpartyLoginRequest carrying cellphone, password, the WeChat code and the fixed platform
 * "wechat". Success hands the LoginResponse to LoginSuccessHandler.
 */
package com.norvitec.smartlife.ui.login;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.norvitec.common.model.response.LoginResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.data.model.request.ThirdpartyLoginRequest;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.util.ToastUtils;

/**
 * Binds a WeChat account to a cellphone account: the user confirms with the account's password;
 * the bound account is then logged in.
 */
public class BindViewModel extends BaseViewModel {

    public final ObservableField<SpannableStringBuilder> title = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();

    /**
     * Not final because onPhoneChanged replaces it, while the title keeps the number it was built
     * with.
     */
    private String cellphone;
    /**
     * Given once at construction and sent with every login attempt.
     */
    private final String wechatCode;

    public BindViewModel(BaseActivity activity, String cellphone, String wechatCode) {
        super(activity);
        this.cellphone = cellphone;
        this.wechatCode = wechatCode;
        // A null cellphone gives an empty title.
        title.set(new SpannableStringBuilder(cellphone == null ? "" : cellphone));
    }

    public void onLoginClick(View view) {
        // Only the password is checked here; the cellphone goes out as it stands, even when empty.
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showToastResId(R.string.error_empty_password);
            return;
        }
        ThirdpartyLoginRequest request = new ThirdpartyLoginRequest();
        request.setCellphone(cellphone);
        request.setPassword(password.get());
        request.setCode(wechatCode);
        request.setPlatform("wechat");
        mDataManager.thirdpartyLoginWithCode(request)
                .compose(mActivity.applySchedulers())
                .subscribe(new ApiObserver<LoginResponse>(mActivity) {
                    @Override
                    protected void onSuccess(LoginResponse response) {
                        super.onSuccess(response);
                        LoginSuccessHandler.INSTANCE.handleLoginResponse(mActivity, response);
                    }
                });
    }

    public void onPasswordChanged(Editable s) {
        password.set(s == null ? "" : s.toString());
    }

    public void onPhoneChanged(Editable s) {
        cellphone = s == null ? "" : s.toString();
    }
}
