/*
 * Click handler that hides the activity's empty view, if it has one, and then opens the IR adapter
 * list screen.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter

import android.view.View
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.irAdapter.IRAdapterListActivity

class IrListOpenClickListener(private val activity: RemoteControlCenterActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.getEmptyView()?.visibility = View.INVISIBLE
        activity.launchActivity(IRAdapterListActivity::class.java)
    }
}
