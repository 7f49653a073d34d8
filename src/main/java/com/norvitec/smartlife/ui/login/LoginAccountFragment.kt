/*
 * Inflates the password login layout with data binding and attaches a new AccountLoginViewModel,
 * built from the host activity and this fragment, so the layout's callbacks reach that model.
 */
package com.norvitec.smartlife.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseFragment

/**
 * LoginAccountFragment: 账号密码登录Fragment
 */
class LoginAccountFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The fragment must be attached here, because activity!! throws otherwise.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, R.layout.fragment_login_account, container, false)
        // 24 is the binding variable id that holds the view model
        binding.setVariable(24, AccountLoginViewModel(activity!!, this))
        return binding.root
    }

    /**
     * Only delegates to the base class, since the binding is not kept in a field.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
