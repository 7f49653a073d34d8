/*
 * Holds ConfigListener, which extends BaseView so a presenter's view also receives the next-step
 * and network-mode codes.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.addState

import com.norvitec.smartlife.ui.base.mvp.BaseView

class YsCameraConfigListeners {

    interface ConfigListener : BaseView {





        /**
         * 按钮提交，进入下一个步骤
         */
        fun toNextStep(code: Int)

        /**
         * 网络模式选择回调
         * @param code Int
         */
        fun onNetworkModeSelected(code: Int)


}
}
