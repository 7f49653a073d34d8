/*
 * Hosts a FamilyFragmentNew in the container view and hands it the extras this activity was
 * started with as its arguments; start builds that launch intent from a caller-supplied bundle.
 */
package com.norvitec.smartlife.ui.main.family.homePage

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseActivity

/**
 * 首页分组
 */
class FamilyGroupAreaActivity : BaseActivity() {
    companion object {
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, FamilyGroupAreaActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_family_group_area)
        // commitAllowingStateLoss lets the add go ahead even after state has been saved, at the
        // cost of the transaction possibly being lost on restore.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, FamilyFragmentNew().apply { arguments = intent.extras })
            .commitAllowingStateLoss()
    }
}
