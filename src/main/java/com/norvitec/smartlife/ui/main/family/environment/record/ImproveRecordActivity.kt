/*
 * Hosts the improvement-record list. It loads an ImproveRecordFragment into its container and
 * passes the launch intent's extras unchanged as the fragment's arguments.
 */
package com.norvitec.smartlife.ui.main.family.environment.record

import android.os.Bundle
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity

class ImproveRecordActivity : BaseVMActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_improve_record)
        // The fragment reads key_subarea_id from these extras. If it is missing, the subarea id is
        // null.
        loadFragment(R.id.container, ImproveRecordFragment.Factory.newInstance(intent.extras))
    }
}
