/*
 * Robot-add item for a Qualerix speaker with its own default name and icon; submitting reaches the
 * parent only when a device was given.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.content.Context
import com.qualerix.mobile.sdk.bean.SDKDevice
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.main.family.robot.RobotAddViewModel
import com.norvitec.smartlife.util.ToastUtils

class QualerixSpeakerItem(context: Context, fragment: BaseFragment, private var device: SDKDevice? = null) :
    RobotAddViewModel(context, fragment) {
    override fun getDefaultName(): String = getString(R.string.qualerix_default_name)

    override fun getDefaultIcon(): Int = R.drawable.ic_qualerix_e1_normal

    /**
     * device is private and set only by the constructor, so an item built without one always shows
     * the not-found toast.
     */
    override fun submit() {
        if(device == null) {
            ToastUtils.showToast(getString(R.string.speaker_not_found))
        } else {
            super.submit()
        }
    }
}
