/*
 * Shows a list of outdoor advice items whose switches send one-key open or close requests. The
 * factory packs the advice list, a grade map and a name string into the arguments bundle.
 * onCreateView reads the list and the name back and gives the list and an AdviceSwitchListener to
 * a binding adapter. A toggle goes through the listener: for an online item with a url it calls
 * dataManager.oneKeyOpen and shows a success toast through SwitchResultObserver, and otherwise it
 * restores the switch and shows an offline toast.
 */
package com.norvitec.smartlife.ui.main.family.environment.main.advice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kyleduo.switchbutton.SwitchButton
import com.norvitec.common.model.EmptyResponse
import com.norvitec.common.widget.toast.ToastUtils
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment
import com.norvitec.smartlife.ui.main.family.environment.config.EnvironmentConfig
import com.norvitec.smartlife.ui.main.family.model.response.EnvOutDoorResponse
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter
import com.norvitec.smartlife.util.PaddingItemDecoration
import java.util.ArrayList
import java.util.HashMap

class EnvironmentAdviceFragment : BaseCFragment() {
    private var viewCache: HashMap<*, *>? = null

    /**
     * Set from the arguments in onCreateView and sent as the first argument of every oneKeyOpen
     * request; it stays null when the fragment has no arguments.
     */
    var selectedName: String? = null
        private set

    companion object {
        /**
         * One shared factory, exposed to Java callers as a plain static field.
         */
        @JvmField
        val FACTORY = AdviceFragmentFactory()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_advice, container, false)
        val rvAdvice = view?.findViewById<RecyclerView>(R.id.rv_advice)

        if (arguments != null) {
            val listener = AdviceSwitchListener()
            // The as? cast yields null when the entry is missing or is not an ArrayList, and the
            // adapter then gets a null list.
            val adviceList = arguments?.getSerializable(EnvironmentConfig.adviceKey) as? ArrayList<EnvOutDoorResponse.Advice>
            selectedName = arguments?.getString(EnvironmentConfig.subareaIdKey)
            val adapter = BaseBindingRecycleViewAdapter<EnvOutDoorResponse.Advice>(activity, R.layout.item_advice_recyclerview, adviceList, listener)

            rvAdvice?.run {
                isNestedScrollingEnabled = false
                addItemDecoration(PaddingItemDecoration(1))
                this.adapter = adapter
            }
            // Items are set again after the adapter is attached, and notifyDataSetChanged redraws
            // the rows.
            adapter.setItems(adviceList as MutableList<EnvOutDoorResponse.Advice>?)
            adapter.notifyDataSetChanged()
        }

        return view
    }

    inner class AdviceSwitchListener {
        /**
         * An advice counts as offline when the advice itself or its isOnline is null. An online
         * advice with a null url sends nothing and leaves the switch in its new position.
         */
        fun onSwitchToggled(view: View, advice: EnvOutDoorResponse.Advice?, isChecked: Boolean) {
            val online = advice?.isOnline ?: false
            if (online) {
                if (advice != null) {
                    val url = advice.url
                    if (url != null) {
                        // The new state goes as the string "true" or "false", and
                        // observableTransformer is applied before subscribing.
                        dataManager.oneKeyOpen(selectedName, url, if (isChecked) "true" else "false").compose(observableTransformer())
                                .subscribe(SwitchResultObserver(activity, this, advice, isChecked, view))
                    }
                }
            } else {
                // 设备离线时把开关恢复到切换前的状态
                (view as SwitchButton).setCheckedNoEvent(!isChecked)
                // The cast above assumes the toggled view is a SwitchButton and throws
                // ClassCastException for any other view.
                ToastUtils.show(activity, "设备已离线")
            }
        }

        /**
         * Carries the toggled state so that onSuccess can pick the open or the close message;
         * every other outcome is left to ApiObserver.
         */
        inner class SwitchResultObserver(context: Context?, private val listener: AdviceSwitchListener, private val advice: EnvOutDoorResponse.Advice, private val isChecked: Boolean, private val view: View) : ApiObserver<EmptyResponse>(context) {
            override fun onSuccess(data: EmptyResponse) {
                super.onSuccess(data)
                ToastUtils.show(activity, if (isChecked) "开启成功" else "关闭成功")
            }
        }
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    class AdviceFragmentFactory {
        /**
         * Each call builds a new fragment; a null advices list leads to a null adapter list in
         * onCreateView.
         */
        fun newInstance(advices: ArrayList<EnvOutDoorResponse.Advice>?, grade: HashMap<String, ArrayList<String>>?, selectedName: String?): EnvironmentAdviceFragment {
            val fragment = EnvironmentAdviceFragment()
            val bundle = Bundle()
            bundle.putSerializable(EnvironmentConfig.adviceKey, advices)
            bundle.putSerializable(EnvironmentConfig.gradeKey, grade)
            bundle.putString(EnvironmentConfig.subareaIdKey, selectedName)
            fragment.arguments = bundle
            return fragment
        }
    }


}
