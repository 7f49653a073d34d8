/*
 * Declares the view callbacks that the environment presenter drives after a request succeeds:
 * cache and broadcast the summary, then add the pollutant and advice sections and, for subareas,
 * the history section.
 */
package com.norvitec.smartlife.ui.main.family.environment.main

import com.norvitec.smartlife.ui.base.mvp.BaseView
import com.norvitec.smartlife.ui.main.family.model.response.EnvOutDoorResponse
import com.norvitec.smartlife.ui.main.family.model.response.EnvSubareaResponse

class EnvironmentContract {
    interface View2 : BaseView {


        fun storeMajorEvent(response: EnvOutDoorResponse)

        fun showPollutants(response: EnvOutDoorResponse)

        fun showAdvice(response: EnvOutDoorResponse)
        fun postMajorEvent()
        fun showSubareaHistory(response: EnvSubareaResponse)

    }
}
