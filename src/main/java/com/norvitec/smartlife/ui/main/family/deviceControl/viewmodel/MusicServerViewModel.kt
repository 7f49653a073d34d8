/*
 * Binds the music server's volume seek bar to device state. Init sets the bar maximum from the
 * ability's maxVol and attaches the listener, and onStateUpdated pushes the reported vol into the
 * bar. Only the end of a drag sends an adjust_volume command, so one drag sends one command
 * carrying the final position.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel

import android.widget.SeekBar
import androidx.databinding.ViewDataBinding
import com.norvitec.common.model.bean.device.controlComParams.CommonValueBean
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.smartlife.databinding.FragmentControlMusicServerBinding
import com.norvitec.smartlife.logging.Logger2
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.BaseFragment

class MusicServerViewModel(activity: BaseActivity, fragment: BaseFragment,
                           binding: ViewDataBinding,
                           bean: SubareaDeviceAndStateBean<*>?
) : DeviceControlViewModel(activity, fragment, binding, bean) {

    private var volume: Int = 0

    /**
     * The binding must be a FragmentControlMusicServerBinding, or construction fails with a
     * ClassCastException.
     */
    private val mBinding = binding as FragmentControlMusicServerBinding

    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {

        }

        // Setting progress from code does not trigger this callback, so state refreshes do not
        // send commands back to the device.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            Logger2.error("onStopTrackingTouch %d", seekBar.progress)
            adjustVolume(seekBar.progress)


        }
    }


    init {

        mBinding.seekBar.let {
            // maxVol is parsed as a float first, so "50.0" gives 50; an absent value gives 100.
            it.max = bean?.deviceState?.ability?.get("maxVol")?.toString()?.toFloat()?.toInt() ?: 100
            it.setOnSeekBarChangeListener(seekBarListener)
        }

        onStateUpdated()
    }

    override fun onStateUpdated() {
        super.onStateUpdated()

        val status = (bean?.deviceState?.value as Map<*, *>)

        // A missing vol reads as 0.
        volume = status["vol"]?.toString()?.toInt() ?: 0
        mBinding.seekBar.progress = volume

    }

    private fun adjustVolume(volume: Int) {
        control("adjust_volume", CommonValueBean(volume.toString()), true)

    }
}
