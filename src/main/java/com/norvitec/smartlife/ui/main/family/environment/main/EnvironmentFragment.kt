/*
 * Shows the environment page for either the outdoor view or one indoor subarea, chosen by the id
 * passed to newInstance. On creation it reads that id and asks the presenter to load the matching
 * data. The presenter then calls back into this fragment, which caches a summary event, broadcasts
 * it on RxBus and appends one child fragment per section into a vertical container. When the
 * fragment is shown again, it rebroadcasts the cached summary, or reloads if none was stored.
 */
package com.norvitec.smartlife.ui.main.family.environment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvp.BasePFragment
import com.norvitec.smartlife.ui.main.family.environment.config.EnvironmentConfig.outDoorKey
import com.norvitec.smartlife.ui.main.family.environment.config.EnvironmentConfig.subareaIdKey
import com.norvitec.smartlife.ui.main.family.environment.main.advice.EnvironmentAdviceFragment
import com.norvitec.smartlife.ui.main.family.environment.main.history.EnvironmentHistoryFragment
import com.norvitec.smartlife.ui.main.family.environment.main.pollutant.EnvironmentPollutantFragment
import com.norvitec.smartlife.ui.main.family.environment.model.EnvMajorEvent
import com.norvitec.smartlife.ui.main.family.model.response.EnvOutDoorResponse
import com.norvitec.smartlife.ui.main.family.model.response.EnvSubareaResponse

class EnvironmentFragment : BasePFragment(), EnvironmentContract.View2 {
    private var majorEvent: EnvMajorEvent? = null

    /**
     * Created on first access by casting the host activity, so it must not be read before the
     * fragment is attached to a BaseActivity.
     */
    val mPresenter: EnvironmentFragmentPresenter? by lazy {
        EnvironmentFragmentPresenter(activity as BaseActivity, this)
    }


    /**
     * Kept so that onHiddenChanged can reload and showAdvice can pass it on; it stays empty until
     * the arguments are read.
     */
    private var subareaId: String? = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_environment, container, false)
        //provide views context for presenter
        mPresenter?.attachView(this)
        arguments?.let {
            // getString returns outDoorKey when the argument is absent, so a fragment built
            // without an id shows outdoor data; without any arguments, nothing is loaded.
            val id = it.getString(subareaIdKey, outDoorKey) ?: ""
            subareaId = id
            loadSubarea(id)
        }

        return view
    }


    fun loadSubarea(subareaId: String) {
        // outDoorKey acts as a sentinel id: for example, newInstance(outDoorKey) requests the
        // outdoor endpoint, while any other string is sent as a subarea id.
        if (subareaId == outDoorKey) {
            mPresenter?.loadEnvOutDoor()
        } else {
            mPresenter?.loadSubarea(subareaId)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // majorEvent is only set by a successful load, so null means no data has arrived yet
            // and the request is repeated; otherwise the cached summary is posted again without a
            // network call.
            if (majorEvent == null) {
                subareaId?.let { loadSubarea(it) }
            } else {
                postMajorEvent()
            }

        }
    }

    override fun storeMajorEvent(data: EnvOutDoorResponse) {
        // Copies only the summary fields; pollutants and advice are not kept, so a rebroadcast
        // never needs the full response.
        majorEvent = EnvMajorEvent(data.major, data.grades, data.temperature, data.humidity)
    }

    override fun postMajorEvent() {
        // Does nothing until storeMajorEvent has run, which is why the presenter calls that first.
        majorEvent?.let { RxBus.getInstance().post(it) }

    }

    override fun showPollutants(data: EnvOutDoorResponse) {
        // Nothing is added for a null or empty pollutant list.
        if (data.pollutants.isNullOrEmpty()) return
        val fragment = EnvironmentPollutantFragment.newInstance(data.pollutants, data.grades)
        // Each section gets its own FrameLayout with a generated id, so addChildFragment has a
        // distinct container; sections stack in ll_environment_content in the order these show
        // methods are called.
        val container = FrameLayout(requireActivity()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            id = View.generateViewId()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_environment_content).addView(container)
        addChildFragment(container.id, fragment)
    }

    override fun showAdvice(data: EnvOutDoorResponse) {
        // Unlike the other sections, advice is added with no emptiness check; subareaId is passed
        // along, so for the outdoor view it receives outDoorKey.
        val fragment = EnvironmentAdviceFragment.FACTORY.newInstance(data.advices, data.grades, subareaId)
        val container = FrameLayout(requireActivity()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            id = View.generateViewId()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_environment_content).addView(container)
        addChildFragment(container.id, fragment)
    }

    override fun showSubareaHistory(data: EnvSubareaResponse) {
        // History is shown only for subarea responses that carry a historical block with at least
        // one pollutant.
        if (data.historical != null && !data.historical.pollutants.isNullOrEmpty()) {
            val fragment = EnvironmentHistoryFragment.FACTORY.newInstance(data.historical, data.grades)
            val container = FrameLayout(requireActivity()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                id = View.generateViewId()
            }
            requireView().findViewById<LinearLayout>(R.id.ll_environment_content).addView(container)
            addChildFragment(container.id, fragment)
        }

    }


    override fun showToast(msg: String) {
        super.showToast(msg)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Pass outDoorKey for the outdoor view or a subarea id otherwise; onCreateView reads the
         * value back.
         */
        fun newInstance(subareaId: String): EnvironmentFragment {
            val fragment = EnvironmentFragment()
            //使用bundle封装属性
            val bundle = Bundle()
            bundle.putString(subareaIdKey, subareaId)
            fragment.arguments = bundle
            return fragment
        }
    }

}
