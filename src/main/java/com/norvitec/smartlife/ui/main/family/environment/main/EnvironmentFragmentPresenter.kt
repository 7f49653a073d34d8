/*
 * Fetches environment data through mDataManager and pushes it into the environment view on
 * success. Both loads run through the fragment's schedulers and drive the view in the same order:
 * store the summary, broadcast it, then add the pollutant and advice sections; subarea loads also
 * add history. Only onSuccess is overridden here, so on any other outcome this class calls no view
 * method.
 */
package com.norvitec.smartlife.ui.main.family.environment.main

import android.content.Context
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.base.mvp.BasePresenter
import com.norvitec.smartlife.ui.main.family.model.response.EnvOutDoorResponse
import com.norvitec.smartlife.ui.main.family.model.response.EnvSubareaResponse

class EnvironmentFragmentPresenter(context: Context, fragment: BaseFragment) :
    BasePresenter<EnvironmentContract.View2>(context, fragment) {

    /**
     * Used when the subarea id equals outDoorKey; the outdoor response gets no history section.
     */
    fun loadEnvOutDoor() {
        mDataManager.getEnvOutDoor()
            .compose(fragment.applySchedulers())
            .subscribe(object : ApiObserver<EnvOutDoorResponse>(activity) {
                override fun onSuccess(data: EnvOutDoorResponse) {
                    super.onSuccess(data)
                    view.apply {
                        // storeMajorEvent must run before postMajorEvent, which posts only the
                        // stored event; the show calls then stack sections top to bottom in this
                        // order.
                        storeMajorEvent(data)
                        postMajorEvent()
                        showPollutants(data)
                        showAdvice(data)
                    }

                }


            })

    }

    fun loadSubarea(subareaId: String) {
        mDataManager.getEnvSubarea(subareaId)
            .compose(fragment.applySchedulers())
            .subscribe(object : ApiObserver<EnvSubareaResponse>(activity) {
                override fun onSuccess(data: EnvSubareaResponse) {
                    super.onSuccess(data)
                    view.apply {
                        // The cast lets subarea data go through the same store and display calls;
                        // after it, data is smart-cast, so showPollutants and showAdvice accept it
                        // as well.
                        storeMajorEvent(data as EnvOutDoorResponse)
                        postMajorEvent()
                        showPollutants(data)
                        showAdvice(data)
                        showSubareaHistory(data)
                    }

                }

            })

    }
}
