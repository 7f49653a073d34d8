/*
 * Binds a seek bar to a device's volume: each state update reads the "vol" entry of the device
 * state map into the bar, and releasing the thumb sends the bar's progress as an "adjust_volume"
 * control command. The init block sets the 0..100 range and the listener before the first state
 * read, so the initial progress is applied against the final range.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel

import android.widget.SeekBar

import androidx.databinding.ViewDataBinding

import com.norvitec.common.model.bean.device.controlComParams.CommonValueBean
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.smartlife.databinding.FragmentControlSlaBinding
import com.norvitec.smartlife.logging.Logger2
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.BaseFragment

class VolumeControlViewModel(activity: BaseActivity, fragment: BaseFragment, binding: ViewDataBinding, bean: SubareaDeviceAndStateBean<*>) : DeviceControlViewModel(activity, fragment, binding, bean) {

    private val binding4 = binding as FragmentControlSlaBinding
    private val seekListener = VolumeSeekListener()
    private val maxVolume = 100
    private var volume = 0

    init {
        Logger2.error("volume %s", volume)
        binding4.seekBar.max = maxVolume
        binding4.seekBar.setOnSeekBarChangeListener(seekListener)
        onStateUpdated()
    }

    override fun onStateUpdated() {
        super.onStateUpdated()
        // The state value is cast to a map and read by the "vol" key; a missing key gives 0, and
        // {"vol": 35} puts the bar at 35.
        val vol = (bean?.deviceState?.value as Map<*, *>)["vol"]
        volume = vol?.toString()?.toInt() ?: 0
        binding4.seekBar.progress = volume
    }

    private fun sendVolume(vol: Int) {
        control("adjust_volume", CommonValueBean(vol.toString()))
    }

    private inner class VolumeSeekListener : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar) {

        }

        // The volume is sent only once the user releases the thumb.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            Logger2.error("onStopTrackingTouch %d", seekBar.progress)
            sendVolume(seekBar.progress)
        }

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

        }

    }
}
