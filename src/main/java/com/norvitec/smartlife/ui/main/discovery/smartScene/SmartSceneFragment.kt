/*
 * Lists the smart scenes in two groups, environment and daily, switched by a radio group and shown
 * in one RecyclerView. onViewCreated builds both lists, either from the saved custom UI settings
 * when that mode is on or from the full catalog. It then checks a radio button, and the change
 * listener passes the matching list to updateScenes. updateScenes creates the adapter on first use
 * and swaps its items on later calls. Item clicks go through SceneClickHandler, which is bound
 * into the layout as viewModel and opens SmartSceneDetailActivity for that scene.
 */
package com.norvitec.smartlife.ui.main.discovery.smartScene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.norvitec.smartlife.R
import com.norvitec.smartlife.databinding.FragmentSmartSceneBinding
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment
import com.norvitec.smartlife.ui.main.discovery.smartScene.model.SmartSceneCatalog
import com.norvitec.smartlife.ui.main.discovery.smartScene.model.SmartSceneItem
import com.norvitec.smartlife.util.AppPrefs
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter

/**
 * Description: 智能场景
 */
class SmartSceneFragment : BaseCFragment() {

    /**
     * Created with the fragment, so the same handler is bound into every view and every adapter
     * this fragment makes.
     */
    private val clickHandler = SceneClickHandler(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentSmartSceneBinding>(inflater, R.layout.fragment_smart_scene, container, false)
        binding.viewModel = clickHandler
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var envList: MutableList<SmartSceneItem> = ArrayList()
        var dailyScene: MutableList<SmartSceneItem> = ArrayList()
        // The listener reads envList and dailyScene when it runs, so it sees the lists as they are
        // filled or reassigned below. It must be set before the check calls so that those
        // selections load a list.
        requireView().findViewById<RadioGroup>(R.id.rg_smart_scene).setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            when (checkedId) {
                R.id.rb_env -> updateScenes(envList)
                R.id.rb_daily -> updateScenes(dailyScene)
            }
        }


        if (AppPrefs.isKeyDefaultCustomUi() && AppPrefs.getKeyCustomUi().showScenes != null) {
            val weatherScene = AppPrefs.getKeyCustomUi().showScenes["env"] as List<String>
            val dailyLife = AppPrefs.getKeyCustomUi().showScenes["daily"] as List<String>
            // Only the names matched below are used, and any other string in these settings lists
            // is skipped.
            for (s in weatherScene) {
                when (s) {
                    "env" -> envList.add(SmartSceneCatalog.envItem())
                    "sleep" -> envList.add(SmartSceneCatalog.sleepItem())
                    "clean" -> envList.add(SmartSceneCatalog.cleanItem())
                }
            }
            for (s in dailyLife) {
                when (s) {
                    "leaving" -> dailyScene.add(SmartSceneCatalog.leavingItem())
                    "home" -> dailyScene.add(SmartSceneCatalog.homeItem())
                }
            }

            // An empty group is hidden and the other one is selected. If both groups are empty,
            // both buttons end up hidden, rb_env stays checked and an empty list is shown.
            if (envList.isEmpty()) {
                requireView().findViewById<RadioButton>(R.id.rb_env).visibility = View.GONE
                requireView().findViewById<RadioGroup>(R.id.rg_smart_scene).check(R.id.rb_daily)
            }


            if (dailyScene.isEmpty()) {
                requireView().findViewById<RadioButton>(R.id.rb_daily).visibility = View.GONE
                requireView().findViewById<RadioGroup>(R.id.rg_smart_scene).check(R.id.rb_env)
            }

            // When both groups have items, the environment group is shown first, as in the default
            // branch.
            if (envList.isNotEmpty() && dailyScene.isNotEmpty()) {
                requireView().findViewById<RadioGroup>(R.id.rg_smart_scene).check(R.id.rb_env)
            }

        } else {
            // The catalog lists are copied, so this fragment holds its own mutable lists.
            envList = ArrayList(SmartSceneCatalog.envItems())
            dailyScene = ArrayList(SmartSceneCatalog.dailyItems())
            requireView().findViewById<RadioGroup>(R.id.rg_smart_scene).check(R.id.rb_env)
        }

    }

    fun updateScenes(dataList: List<SmartSceneItem>) {
        // The first call attaches a new adapter to the RecyclerView. Later calls reuse it and
        // refresh every row, since the whole list is replaced.
        if (sceneAdapter == null) {
            requireView().findViewById<RecyclerView>(R.id.rv_smart_scene).adapter = createAdapter(dataList)
        } else {
            sceneAdapter?.setItems(dataList)
            sceneAdapter?.notifyDataSetChanged()
        }
    }

    class SceneClickHandler(private val fragment: SmartSceneFragment) {

        fun onItemClick(obj: SmartSceneItem) {
            val bundle = Bundle()
            // The configType is passed as "config_type". SmartSceneDetailActivity reads it with
            // getIntExtra and rejects values outside 0..4.
            bundle.putSerializable("config_type", obj.configType())
            // The activity is opened through the fragment, so the handler needs the fragment
            // reference it was built with.
            fragment.openActivity(SmartSceneDetailActivity::class.java, bundle)
        }

    }

    private var sceneAdapter: BaseBindingRecycleViewAdapter<SmartSceneItem>? = null

    fun createAdapter(initialList: List<SmartSceneItem>): BaseBindingRecycleViewAdapter<SmartSceneItem> {
        // Returns the existing adapter if there is one; otherwise it builds one and caches it in
        // sceneAdapter.
        return sceneAdapter ?: BaseBindingRecycleViewAdapter(
                this.activity, R.layout.item_smart_scene, initialList, clickHandler
        ).also { sceneAdapter = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter means the next view gets a new adapter attached to its own
        // RecyclerView, instead of updating one tied to the destroyed view.
        sceneAdapter = null
    }

}
