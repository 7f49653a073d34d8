/*
 * Backs the environment screen with observable fields for temperature, humidity, air-quality
 * colour and improve-button state, and drives the subarea tabs and their fragments. bindAndLoad
 * must run first: it prepares the two dialog views, subscribes to EnvMajorEvent on RxBus, stores
 * the binding and requests the subarea list, whose result becomes tabs. Selecting a tab writes
 * subareaId and swaps in a cached EnvironmentFragment. The event handler, the improve-list request
 * and the record screen all read that shared subareaId to tell indoor from outdoor and to choose
 * which subarea to query.
 */
package com.norvitec.smartlife.ui.main.family.environment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.common.util.DisplayUtils
import com.google.android.material.tabs.TabLayout
import com.norvitec.common.dialog.UniversalDialog
import com.norvitec.common.model.response.SubareaBean
import com.norvitec.common.util.ActivityUtil
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.databinding.ActivityEnvironmentBinding
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.main.family.environment.config.EnvironmentConfig
import com.norvitec.smartlife.ui.main.family.environment.main.EnvironmentFragment
import com.norvitec.smartlife.ui.main.family.environment.model.EnvMajorEvent
import com.norvitec.smartlife.ui.main.family.environment.record.ImproveRecordActivity
import com.norvitec.smartlife.ui.main.family.model.response.EnvImproveResponse
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter
import com.norvitec.smartlife.util.icon.AirQualityUtils

/**
 * On tab selection the activity is cast to EnvironmentActivity, so tab switching works only when
 * this model is hosted there.
 */
class EnvironmentViewModel(private val activity: BaseVMActivity) : BaseViewModel(activity as BaseActivity) {
    //温度
    @get:JvmName("getTemperature") val temperatureText = ObservableField<String>("--")

    //湿度
    @get:JvmName("getHumidity") val humidityText = ObservableField<String>("--")

    //空气等级颜色
    @get:JvmName("getBackgroundRes") val levelColor = ObservableField<Int>(R.color.color_environment_excellent)

    //空气等级指示
    @get:JvmName("getImageRes") val scoreColor = ObservableField<Int>()

    //是否是室外
    @get:JvmName("getShowSecond") val outdoorSelected = ObservableField<Boolean>(false)

    //改善信息提示
    @get:JvmName("getShowAlarm") val showImproveHint = ObservableField<Boolean>(false)

    //是否显示一键改善
    val showImprove = ObservableBoolean(false)

    /**
     * Keyed by tab tag (subarea id or outdoor key), so reselecting a subarea reuses its fragment
     * instead of building a new one.
     */
    val fragmentCache = HashMap<String, Fragment>()

    /**
     * Empty until the first tab selection; after that it holds the selected tab's tag.
     */
    var subareaId = ""

    var binding: ActivityEnvironmentBinding? = null
        private set

    /**
     * Lazy keeps its first result, including null, so this must not be read before bindAndLoad
     * assigns binding.
     */
    val mTabLayout by lazy { binding?.tabLayout }

    var currentFragment: Fragment? = null

    private var gradeLevelDialog: UniversalDialog.Builder? = null
    var oneKeyImproveDialog: UniversalDialog.Builder? = null
        private set
    private var gradeLevelView: View? = null
    var oneKeyImproveView: View? = null
        private set

    /**
     * The dialog views and builders are created before any click can show them. Binding is
     * assigned before the subarea request, so populateTabs finds the tab layout when the response
     * arrives.
     */
    fun bindAndLoad(binding: ActivityEnvironmentBinding, improveRemindName: String?) {
        initGradeLevelView()
        initOneKeyImproveView()
        gradeLevelDialog = UniversalDialog.Builder(activity, UniversalDialog.DialogStyle.STYLE_CUSTOM_VIEW)
        oneKeyImproveDialog = UniversalDialog.Builder(activity, UniversalDialog.DialogStyle.STYLE_CUSTOM_VIEW)
        subscribeImproveEvents()
        this.binding = binding
        mDataManager.envSubareas.compose(activity.schedulerTransformer())
            .subscribe(object : ApiObserver<List<SubareaBean>>(activity) {
                override fun onSuccess(data: List<SubareaBean>) {
                    super.onSuccess(data)
                    populateTabs(data, improveRemindName)
                }
            })
    }

    private fun initGradeLevelView() {
        gradeLevelView = LayoutInflater.from(activity).inflate(R.layout.dialog_grade_level_desc, null)
        // Fixed at half the screen height; for example, a 1920 px screen gives content 960 px
        // tall.
        gradeLevelView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getScreenHeight(activity) / 2)
        val rvGradeLevel = gradeLevelView?.findViewById<RecyclerView>(R.id.rv_grade_level)
        val adapter = BaseBindingRecycleViewAdapter(activity, R.layout.item_dialog_grade_level_desc, EnvironmentConfig.gradeLevels, null)
        rvGradeLevel?.setAdapter(adapter)
        adapter.setItems(EnvironmentConfig.gradeLevels)
        adapter.notifyDataSetChanged()
    }

    private fun initOneKeyImproveView() {
        oneKeyImproveView = LayoutInflater.from(activity).inflate(R.layout.dialog_one_key_improve, null)
    }

    /**
     * Each subarea becomes a tab tagged with its id. A tab whose name equals improveRemindName is
     * added as selected, which fires onTabSelected. With null data only the outdoor tab is added.
     */
    fun populateTabs(data: List<SubareaBean>?, improveRemindName: String?) {
        mTabLayout?.addOnTabSelectedListener(EnvironmentTabListener())
        var hasSelected = false
        data?.forEach {
            mTabLayout?.newTab()?.setText(it.name)?.setTag(it.id)?.let { tabItem ->
                mTabLayout?.addTab(tabItem, improveRemindName == it.name)
                if (improveRemindName == it.name) {
                    hasSelected = true
                }
            }
        }
        // The outdoor tab goes first and is selected unless a subarea tab already was
        mTabLayout?.newTab()?.setText("室外")?.setTag(EnvironmentConfig.outDoorKey)?.let {
            // Inserted at index 0. For example, when improveRemindName is null no subarea matches
            // and hasSelected stays false. The outdoor tab is then selected, which sets subareaId
            // to the outdoor key.
            mTabLayout?.addTab(it, 0, !hasSelected)
        }
    }

    private fun subscribeImproveEvents() {
        // bindToLifecycle ties the subscription to the activity's lifecycle, so events stop
        // reaching this model when that lifecycle ends.
        RxBus.getDefault().toObservable(EnvMajorEvent::class.java).compose(activity.bindToLifecycle()).subscribe {
            val majorDevice = it.major
            val gradeLevelMap = it.grades
            val temperature = it.temperature
            val humidity = it.humidity
            // Missing readings fall back to the same placeholder the fields start with.
            temperatureText.set(temperature.value ?: "--")
            humidityText.set(humidity.value ?: "--")
            // Without thresholds for the major device, only temperature and humidity update; the
            // colours and improve flags keep their earlier values.
            if (gradeLevelMap.containsKey(majorDevice.name)) {
                val majorGradeLevels = gradeLevelMap.getValue(majorDevice.name)
                // The first two entries are the thresholds passed with the reading to
                // AirQualityUtils to get the icon, colour and level.
                val gradeLevelFirst = majorGradeLevels[0].toFloat()
                val gradeLevelSecond = majorGradeLevels[1].toFloat()
                // A reading that cannot be parsed is treated as 0.
                val majorEnvValue = majorDevice.value.toFloatOrNull() ?: 0f
                scoreColor.set((AirQualityUtils.getAirQualityIcon(gradeLevelFirst, gradeLevelSecond, majorEnvValue)))
                levelColor.set((AirQualityUtils.getAirQualityColor(gradeLevelFirst, gradeLevelSecond, majorEnvValue)))
                // Indoors the improve button shows, and the hint appears for any level other than
                // 0; outdoors both are hidden.
                if (subareaId != EnvironmentConfig.outDoorKey) {
                    showImprove.set(true)
                    val level = AirQualityUtils.getAirQualityLevel(gradeLevelFirst, gradeLevelSecond, majorEnvValue)
                    showImproveHint.set(level != 0)
                } else {
                    showImprove.set(false)
                    showImproveHint.set(false)
                }
            }
        }
    }

    @JvmName("onIconClick") fun showGradeLevelDialog() {
        // Reuses the same inflated view and builder on every tap.
        gradeLevelDialog?.setCustomView(gradeLevelView)?.setButtonTexts(arrayOf("关闭"))?.show()
    }

    @JvmName("onRightButtonClick") fun loadImproveList() {
        // Requests improvements for the current subareaId. On success a new adapter fills the list
        // before the dialog shows, so the dialog appears only after a successful response.
        mDataManager.getEnvImprove(this@EnvironmentViewModel.subareaId).compose(activity.schedulerTransformer())
            .subscribe(object : ApiObserver<ArrayList<EnvImproveResponse>>(activity) {
                override fun onSuccess(data: ArrayList<EnvImproveResponse>) {
                    super.onSuccess(data)
                    val rvOneKeyImprove = oneKeyImproveView?.findViewById<RecyclerView>(R.id.rv_one_key_improve)
                    val adapter = BaseBindingRecycleViewAdapter<EnvImproveResponse>(activity, R.layout.item_dialog_one_key_improve, data, null)
                    rvOneKeyImprove?.setAdapter(adapter)
                    adapter.setItems(data)
                    adapter.notifyDataSetChanged()
                    oneKeyImproveDialog?.setCustomView(oneKeyImproveView)?.setButtonTexts(arrayOf("知道了"))?.show()
                }
            })
    }

    @JvmName("onLeftButtonClick") fun openImproveRecord() {
        val bundle = Bundle()
        // Passes the current subarea to ImproveRecordActivity under this key.
        bundle.putString("key_subarea_id", subareaId)
        ActivityUtil.startActivity(activity, ImproveRecordActivity::class.java, bundle)
    }

    inner class EnvironmentTabListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The tag holds the subarea id or the outdoor key set in populateTabs.
            val newSubAreaId = tab?.tag as String
            subareaId = newSubAreaId
            // Taken from fragmentCache, or created and stored on first access, so each subarea
            // keeps a single fragment.
            val fragment by lazy {
                if (fragmentCache.containsKey(subareaId)) {
                    fragmentCache.getValue(subareaId) as EnvironmentFragment
                } else {
                    val instance = EnvironmentFragment.newInstance(subareaId)
                    fragmentCache[subareaId] = instance
                    instance
                }
            }
            // The returned fragment is stored so the next switch knows which fragment was showing.
            currentFragment = (activity as EnvironmentActivity).switchFragment(currentFragment, R.id.fl_content, fragment)
            // True only when the outdoor tab is selected.
            outdoorSelected.set(subareaId == EnvironmentConfig.outDoorKey)
        }
    }
}
