/*
 * Inflates activity_login through DataBinding, keeps the binding both in its own field and in the
 * base class's mBinding, and gives the layout a new LoginViewModel. The pager gets the two
 * fragments with empty titles. Two RxBus streams, both composed with bindToLifecycle, drive the
 * screen: a LoginState moves the pager, and a LoginAccount's account is passed to the view model
 * as a WeChat code.
 */
package com.norvitec.smartlife.ui.login;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norvitec.common.adapter.MyFragmentPagerAdapter;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityLoginBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.login.state.LoginAccount;
import com.norvitec.smartlife.ui.login.state.LoginState;

import java.util.Arrays;

/**
 * Login: a pager of the password page (first) and the verification-code page (second); the pages
 * switch each other by posting a LoginState on the RxBus.
 */
public class LoginActivity extends BaseVMActivity {

    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mBinding = binding;
        LoginViewModel viewModel = new LoginViewModel(this);
        binding.setViewModel(viewModel);
        binding.viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(),
                Arrays.asList("", ""),
                Arrays.<Fragment>asList(new LoginAccountFragment(), new LoginVerificationFragment())));
        // Any value other than TYPE_SECONDARY goes back to page 0, and the move is animated.
        RxBus.get().toObservable(LoginState.class)
                .compose(this.<LoginState>bindToLifecycle())
                .subscribe(state -> binding.viewPager.setCurrentItem(
                        state.getValue() == LoginState.TYPE_SECONDARY ? 1 : 0, true));
        // The account string is used as the authorisation code here, not as a user name.
        RxBus.get().toObservable(LoginAccount.class)
                .compose(this.<LoginAccount>bindToLifecycle())
                .subscribe(account -> viewModel.onWechatCode(account.getAccount()));
    }

    /** The page shown: 0 the password page, 1 the verification-code page. */
    public int getCurrentPage() {
        return binding.viewPager.getCurrentItem();
    }
}
