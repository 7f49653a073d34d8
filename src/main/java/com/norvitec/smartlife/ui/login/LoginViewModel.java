/*
 * ENVS lists the selectable server environments, and both observable fields are read from AppPrefs
 * once, when the view model is built. onEnvSelected stores a newly picked environment. The click
 * handlers close the screen, open registration, log in as a visitor, or start WeChat login through
 * ShareHelper. onWechatCode, called by LoginActivity, completes the WeChat path, and every
 * successful login goes through LoginSuccessHandler.
 */
package com.norvitec.smartlife.ui.login;

import android.view.View;

import androidx.databinding.ObservableField;

import com.norvitec.common.model.response.LoginResponse;
import com.norvitec.common.util.ActivityUtil;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.data.model.VisitorLoginResponse;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.register.RegisterActivity;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.data.model.request.ThirdpartyLoginRequest;
import com.norvitec.smartlife.data.model.response.ThirdpartyLoginResponse;
import com.norvitec.smartlife.util.ShareHelper;
import com.norvitec.smartlife.util.ToastUtils;

/**
 * The login screen around the two login pages: close, register, visitor login, WeChat login, and
 * the server environment picker that only shows in a dev environment.
 */
public class LoginViewModel extends BaseViewModel {

    /**
     * Picker positions index this array: 0 is the empty default environment and 1 is "dev".
     */
    static final String[] ENVS = {"", "dev"};

    /**
     * True only while the stored environment equals "dev", ignoring case. It is not recomputed
     * when onEnvSelected changes the stored value.
     */
    public final ObservableField<Boolean> isDevEnv = new ObservableField<>("dev".equalsIgnoreCase(AppPrefs.getAppEnv()));
    public final ObservableField<Integer> selectedEnvIndex = new ObservableField<>(indexOfEnv(AppPrefs.getAppEnv()));

    public LoginViewModel(BaseActivity activity) {
        super(activity);
    }

    /**
     * Null counts as empty, so a missing environment maps to 0, and an unknown one also falls back
     * to 0; "DEV" matches index 1.
     */
    private static int indexOfEnv(String env) {
        for (int i = 0; i < ENVS.length; i++) {
            if (ENVS[i].equalsIgnoreCase(env == null ? "" : env)) {
                return i;
            }
        }
        return 0;
    }

    public void onClose() {
        mActivity.finish();
    }

    public void onEnvSelected(View view, int position) {
        // Out-of-range positions and re-picking the stored environment are ignored, so AppPrefs is
        // written only on a real change.
        if (position >= 0 && position < ENVS.length && position != indexOfEnv(AppPrefs.getAppEnv())) {
            AppPrefs.setAppEnv(ENVS[position]);
            selectedEnvIndex.set(position);
        }
    }

    public void onRegisterClick() {
        ActivityUtil.startActivity(mActivity, RegisterActivity.class);
    }

    public void onVisitorLoginClick() {
        mDataManager.visitorLogin()
                .compose(mActivity.applySchedulers())
                .subscribe(new ApiObserver<VisitorLoginResponse>(mActivity) {
                    @Override
                    protected void onSuccess(VisitorLoginResponse response) {
                        super.onSuccess(response);
                        LoginSuccessHandler.INSTANCE.handleLoginResponse(mActivity, response);
                    }
                });
    }

    public void onWechatLoginClick() {
        ShareHelper.getInstance().loginWeChat(mActivity);
    }

    /**
     * A WeChat authorisation code (from WXEntryActivity) logs in the account bound to it; an
     * unbound WeChat account is told to log in with the cellphone first.
     */
    void onWechatCode(String code) {
        ThirdpartyLoginRequest request = new ThirdpartyLoginRequest();
        request.setCode(code);
        request.setPlatform("wechat");
        mDataManager.thirdpartyLogin(request)
                .compose(mActivity.applySchedulers())
                .subscribe(new ApiObserver<ThirdpartyLoginResponse>(mActivity) {
                    @Override
                    protected void onSuccess(ThirdpartyLoginResponse response) {
                        super.onSuccess(response);
                        // Logs in only when the response is bound and carries a user. A null
                        // response, an unbound account, or a bound one without a user all get the
                        // toast.
                        if (response != null && response.isBound() && response.getUser() != null) {
                            LoginSuccessHandler.INSTANCE.handleLoginResponse(mActivity, response.getUser());
                        } else {
                            ToastUtils.showToast("该微信未绑定账号，请先用手机号登录后绑定");
                        }
                    }
                });
    }
}
