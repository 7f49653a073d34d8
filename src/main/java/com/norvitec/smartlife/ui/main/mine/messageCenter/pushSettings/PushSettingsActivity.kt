/*
 * Shows and edits three push-notification switches. onCreate loads the current settings and sets
 * each switch without firing the listener. Each user toggle then sends all three values to the
 * server. If the observer shows a toast, the toggled switch is flipped back, and the index passed
 * along picks which switch that is.
 */
package com.norvitec.smartlife.ui.main.mine.messageCenter.pushSettings

import android.os.Bundle
import android.widget.CompoundButton
import com.kyleduo.switchbutton.SwitchButton
import com.norvitec.common.model.EmptyResponse
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.data.model.MessageSettingsResponse
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.util.view.ViewFinder

/**
 * 推送消息设置页面
 *
 */
class PushSettingsActivity : BaseCActivity(), CompoundButton.OnCheckedChangeListener {

    val mPushAlertSwitchBtn: SwitchButton by ViewFinder.find(this, R.id.switch_btn_alert)
    val mPushLinkageExecSwitchBtn: SwitchButton by ViewFinder.find(this, R.id.switch_btn_linkage_exec)
    val mPushLowBatterySwitchBtn: SwitchButton by ViewFinder.find(this, R.id.switch_btn_low_battery)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push_settings)

        // The listeners are attached before the load, so the loaded values use setCheckedNoEvent
        // to avoid sending an update for each switch.
        mPushAlertSwitchBtn.setOnCheckedChangeListener(this)
        mPushLinkageExecSwitchBtn.setOnCheckedChangeListener(this)
        mPushLowBatterySwitchBtn.setOnCheckedChangeListener(this)

        mDataManager.messageSettings
                .compose(bindToLifecycle())
                .subscribe(object : ApiObserver<MessageSettingsResponse>(this) {
                    override fun onSuccess(resp: MessageSettingsResponse) {
                        super.onSuccess(resp)
                        mPushAlertSwitchBtn.setCheckedNoEvent(resp.isPush_alert)
                        mPushLinkageExecSwitchBtn.setCheckedNoEvent(resp.isPush_linkage_exec)
                        mPushLowBatterySwitchBtn.setCheckedNoEvent(resp.isPush_low_battery)
                    }
                })
    }

    /**
     * position picks the switch to revert: 0 is alert, 1 is linkage exec and 2 is low battery. Any
     * other value reverts none.
     */
    private fun updatePushSettings(alert: Boolean,
                                   linkageExec: Boolean,
                                   lowBattery: Boolean,
                                   position: Int) {
        mDataManager.updateMessageSettings(
                alert,
                linkageExec,
                lowBattery
        ).compose(bindToLifecycle())
                .subscribe(object : ApiObserver<EmptyResponse>(this@PushSettingsActivity) {
                    // Setting the opposite of the sent value without firing the listener keeps the
                    // revert from starting another update.
                    override fun showToast(msg: String?) {
                        super.showToast(msg)
                        when (position) {
                            0 -> mPushAlertSwitchBtn.setCheckedNoEvent(!alert)
                            1 -> mPushLinkageExecSwitchBtn.setCheckedNoEvent(!linkageExec)
                            2 -> mPushLowBatterySwitchBtn.setCheckedNoEvent(!lowBattery)
                        }
                    }
                })
    }


    override fun onCheckedChanged(compoundButton: CompoundButton?, checked: Boolean) {
        // Starts from the current states of all three switches, because updatePushSettings sends
        // the full set every time.
        var alert = mPushAlertSwitchBtn.isChecked
        var linkageExec = mPushLinkageExecSwitchBtn.isChecked
        var lowBattery = mPushLowBatterySwitchBtn.isChecked
        var position: Int
        // Example: turning the alert switch on while the others are off sends (true, false, false)
        // with position 0.
        when (compoundButton?.id) {
            R.id.switch_btn_alert -> {
                alert = checked
                position = 0
            }
            R.id.switch_btn_linkage_exec -> {
                linkageExec = checked
                position = 1
            }
            R.id.switch_btn_low_battery -> {
                lowBattery = checked
                position = 2
            }
            else -> {
                // An unknown or null button still sends an update, but position -1 means nothing
                // is reverted.
                position = -1
            }
        }
        updatePushSettings(alert, linkageExec, lowBattery, position)
    }
}
