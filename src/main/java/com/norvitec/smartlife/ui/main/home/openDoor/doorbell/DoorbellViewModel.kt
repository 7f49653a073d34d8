/*
 * Declares a view model that passes its BaseActivity straight to BaseViewModel's constructor.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.doorbell

import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel

class DoorbellViewModel(activity: BaseActivity) : BaseViewModel(activity) {

}
