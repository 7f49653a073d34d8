/*
 * Turns a successful login response from either login screen into stored session state and a move
 * to the main screen. It saves the token, user id, visitor flag or phone number, owner flag and
 * WeChat flag, and syncs the current house from the rooms. It then posts EmptyRecord, clears data,
 * starts MainActivity and finishes the login activity.
 */
package com.norvitec.smartlife.ui.login

import android.content.Intent
import com.norvitec.common.model.response.LoginResponse
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.data.event.EmptyRecord
import com.norvitec.smartlife.data.model.VisitorLoginResponse
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.main.MainActivity
import com.norvitec.smartlife.ui.widget.ClearDataUtils
import com.norvitec.smartlife.util.AppUtils
import com.norvitec.smartlife.util.AppPrefs as Global

object LoginSuccessHandler {
    fun handleLoginResponse(activity: BaseActivity, response: LoginResponse) {
        Global.setAuthToken(response.auth_token)
        Global.setUserId(response.id)

        // A visitor response leaves the previously stored phone number in place; only a regular
        // login overwrites it.
        if (response is VisitorLoginResponse) {
            Global.setUserVisitor(true)
        } else {
            Global.setUserVisitor(false)
            Global.setCellphone(response.cellphone)
        }

        // only the first room decides the owner flag
        for (item in response.rooms) {
            // A template room means not owner. With an empty room list the loop never runs, and
            // the owner flag keeps its earlier value.
            Global.setUserOwner(!item.isIs_template)
            break
        }
        Global.setBoundWechat(response.isBound_to_wechat)


        AppUtils.syncCurrentHouse(response.rooms)

        RxBus.get().post(EmptyRecord())
        ClearDataUtils.clearData(activity)

        val intent = Intent(activity, MainActivity::class.java)
        activity.startActivity(intent)
        // Finishing removes the login activity from the back stack, so pressing back in the main
        // screen does not return here.
        activity.finish()
    }
}
