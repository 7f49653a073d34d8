/*
 * Sets the shared load-more layout as the content view, stores its binding in mBinding, and hands
 * that binding to the subclass through onBindingReady.
 */
package com.norvitec.smartlife.ui.common.baseLoadMore

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity

abstract class BaseLoadMoreActivity : BaseVMActivity() {

    abstract fun onBindingReady(binding: ViewDataBinding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_base_load_more)
        onBindingReady(mBinding)
    }
}
