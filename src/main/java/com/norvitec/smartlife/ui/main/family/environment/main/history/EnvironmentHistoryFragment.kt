/*
 * Draws a bar chart of one pollutant's readings for one date, with tabs to pick the pollutant and
 * left and right controls to step through dates. onCreateView binds the layout to the inner
 * HistoryViewModel, adds a tab for each pollutant and loads the dates and per-pollutant data from
 * the arguments. The view model keeps the chosen pollutant, the date index and observable fields
 * for the bound views, and every change of pollutant or date ends in refreshChart. refreshChart
 * sorts each value into one of three colored data sets using the min and max thresholds from
 * gradeMap.
 */
package com.norvitec.smartlife.ui.main.family.environment.main.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.material.tabs.TabLayout
import com.norvitec.smartlife.R
import com.norvitec.smartlife.databinding.FragmentHistoryBinding
import com.norvitec.smartlife.ui.base.mvvm.BaseVMFragment
import com.norvitec.smartlife.ui.main.family.environment.config.EnvironmentConfig
import com.norvitec.smartlife.ui.main.family.model.response.EnvSubareaResponse
import com.norvitec.smartlife.util.icon.AirQualityUtils
import java.util.ArrayList
import java.util.HashMap

class EnvironmentHistoryFragment : BaseVMFragment() {
    private var viewCache: HashMap<*, *>? = null
    var binding: FragmentHistoryBinding? = null
        private set


    /**
     * Created with the fragment and bound in onCreateView; as an inner class it reads the
     * fragment's binding, gradeMap and context.
     */
    private val viewModel: HistoryViewModel? = HistoryViewModel()

    inner class HistoryViewModel {
        lateinit var currentPollutant: String
        private var dates: ArrayList<String>? = null
        // Maps a pollutant name to its history; each entry's data maps a date string to that day's
        // values, held as strings.
        private var dataMap: Map<String, EnvSubareaResponse.Historical.HistorialData>? = null
        // Index into dates of the day shown; it is -1 when dates is null or empty.
        private var selectedIndex: Int = 0



        // JvmName changes the JVM getter names, so Java callers see getRightEnabled,
        // getLeftEnabled, getDate and getTitle. isLast starts true and isFirst starts false.
        @get:JvmName("getRightEnabled") val isLast = ObservableBoolean(true)
        @get:JvmName("getLeftEnabled") val isFirst = ObservableBoolean(false)
        @get:JvmName("getDate") val dateParts = ObservableField<List<String>>()
        @get:JvmName("getTitle") val pollutantName = ObservableField<String>()
        val unitText = ObservableField<String>()

        // Calls selectPollutant first, while dates and dataMap may still hold the old values, then
        // stores the new ones and repeats the same steps, ending on the last date. Because
        // viewModel is this same instance, the viewModel?. prefix reaches its own fields. getValue
        // throws NoSuchElementException when newDataMap has no entry for the pollutant.
        fun update(pollutant: String, newDates: ArrayList<String>?, newDataMap: Map<String, EnvSubareaResponse.Historical.HistorialData>?) {
            selectPollutant(pollutant)
            viewModel?.dates = newDates
            viewModel?.dataMap = newDataMap
            viewModel?.selectedIndex = viewModel?.dates?.lastIndex ?: -1
            viewModel?.isFirst?.set(selectedIndex <= 0)
            // A date such as "Y-M-D" splits on "-" into three parts for display.
            viewModel?.dateParts?.set(newDates?.getOrNull(selectedIndex)?.split("-"))
            viewModel?.pollutantName?.set(pollutant)
            viewModel?.unitText?.set(newDataMap?.getValue(pollutant)?.unit)
            refreshChart()
        }

        // Resets to the newest date. With five dates the index becomes 4, isLast is true and
        // isFirst is false; with a single date isFirst is true as well.
        fun selectPollutant(pollutant: String) {
            currentPollutant = pollutant
            isLast.set(true)
            selectedIndex = dates?.lastIndex ?: -1
            isFirst.set(selectedIndex <= 0)
            dateParts.set(dates?.getOrNull(selectedIndex)?.split("-"))
            pollutantName.set(pollutant)
            unitText.set(dataMap?.getValue(pollutant)?.unit)
            refreshChart()
        }

        // Clears isLast first so that the right control is enabled again, then steps back only
        // while not on the first date. From index 2 one press goes to 1, a second goes to 0 and
        // sets isFirst, and further presses do nothing.
        @JvmName("onLeftUsedClick") fun moveToPreviousDate() {
            isLast.set(false)
            if (!isFirst.get()) {

                selectedIndex--
                isFirst.set(selectedIndex == 0)
                dateParts.set(dates?.get(selectedIndex)?.split("-"))
                refreshChart()
            }

        }

        // Works like moveToPreviousDate in the other direction. With four dates, index 1 steps to
        // 2 and then to 3, where isLast turns true and stops further steps.
        @JvmName("onRightUsedClick") fun moveToNextDate() {
            isFirst.set(false)
            if (!isLast.get()) {
                selectedIndex++
                isLast.set(selectedIndex >= (dates?.lastIndex ?: -1))
                dateParts.set(dates?.get(selectedIndex)?.split("-"))
                refreshChart()

            }
        }

        // Reconfigures the chart on each call, then rebuilds its data from scratch for
        // currentPollutant and the selected date. currentPollutant must already be set, which
        // selectPollutant does before calling here.
        fun refreshChart() {
            val binding = binding?.historyChart
            binding?.axisLeft?.setEnabled(true)
            binding?.axisRight?.setEnabled(false)
            binding?.setNoDataText("暂无数据")      // 当data数据源为空时在空白表的中央显示的文字
            binding?.description?.setEnabled(false)     // 是否显示描述

            binding?.setScaleEnabled(false)
            binding?.axisLeft?.setAxisMinimum(0f)

            binding?.xAxis?.setDrawGridLines(false)
            binding?.xAxis?.setPosition(XAxis.XAxisPosition.BOTTOM) // 设置 x 轴位置
            binding?.axisLeft?.setDrawGridLines(false)
            binding?.data?.setDrawValues(false)
            binding?.legend?.setEnabled(false)
            binding?.axisLeft?.setTextColor(R.color.color_text_black_03)
            binding?.xAxis?.setTextColor(R.color.color_text_black_03)

            // Fixes the end of the x-axis at 23.5; bars sit at their list index from 0, so an
            // index above 23 lies past the end of the axis.
            binding?.xAxis?.setAxisMaximum(23.50f)

            val pollutionData = dataMap?.getValue(currentPollutant)?.data
            val dataArray = pollutionData?.getValue(dates?.get(selectedIndex))
            // When the day has no data, size is -1 and the loop below runs zero times, leaving all
            // three sets empty.
            val size = dataArray?.size ?: -1
            val excellent = ArrayList<BarEntry>()
            val good = ArrayList<BarEntry>()
            val bad = ArrayList<BarEntry>()
            for (i in 0 until size) {
                // A value that does not parse as a float produces no bar, and neither does any
                // value when gradeMap has no entry for the pollutant, leaving a gap at that index.
                val fValue = dataArray?.get(i)?.toFloatOrNull()
                gradeMap?.let {
                    if (it.containsKey(currentPollutant) && fValue != null) {
                        val barEntry = BarEntry(i.toFloat(), fValue)
                        // The grade entry must hold at least two strings, the first read as min
                        // and the second as max; a shorter list throws IndexOutOfBoundsException.
                        val min = it.getValue(currentPollutant)[0].toFloat()
                        val max = it.getValue(currentPollutant)[1].toFloat()
                        // 等级：0 优，1 良，2 差
                        when (AirQualityUtils.getAirQualityLevel(min, max, fValue)) {
                            // A level other than 0, 1 or 2 adds the entry to no set.
                            0 -> {
                                excellent.add(barEntry)
                            }
                            1 -> {
                                good.add(barEntry)
                            }
                            2 -> {
                                bad.add(barEntry)
                            }

                        }
                    }

                }

            }

            // Three separate sets keep the grades apart so that each gets its own color; their
            // labels are empty and the legend is disabled.
            val dataSetExcellent = BarDataSet(excellent, "")
            val dataSetGood = BarDataSet(good, "")
            val dataSetBad = BarDataSet(bad, "")
            dataSetExcellent.setDrawValues(false)
            dataSetExcellent.setHighlightEnabled(false)
            // context!! throws if the fragment is not attached when the chart refreshes.
            dataSetExcellent.setColor(ContextCompat.getColor(context!!, R.color.color_environment_excellent))
            dataSetGood.setDrawValues(false)
            dataSetGood.setHighlightEnabled(false)
            dataSetGood.setColor(ContextCompat.getColor(context!!, R.color.color_environment_good))
            dataSetBad.setDrawValues(false)
            dataSetBad.setHighlightEnabled(false)
            dataSetBad.setColor(ContextCompat.getColor(context!!, R.color.color_environment_bad))
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(dataSetExcellent)
            dataSets.add(dataSetGood)
            dataSets.add(dataSetBad)

            val data = BarData(dataSets)
            // Replaces the previous data; invalidate then redraws, and animateY grows the bars
            // over 1000 ms.
            binding?.setData(data)
            binding?.setFitBars(true)

            binding?.invalidate() // 刷新
            binding?.animateY(1000)
        }

    }
    /**
     * Maps a pollutant name to a list whose first two strings are its min and max thresholds; read
     * from the arguments and null when absent.
     */
    var gradeMap: HashMap<String, ArrayList<String>>? = null
        private set

    companion object {
        @JvmField
        val FACTORY = HistoryFragmentFactory()
    }


    fun getViewModel(): HistoryViewModel? {
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        binding?.setViewModel(viewModel)
        // The tag is cast to String, so every tab needs a String tag, as the loop below gives it.
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewModel?.selectPollutant(tab?.tag as String)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        if (arguments != null) {
            // Both casts give null when the key is absent, and a value of another type throws
            // ClassCastException.
            val historical = arguments!!.getSerializable(EnvironmentConfig.historicalKey) as EnvSubareaResponse.Historical?
            gradeMap = arguments!!.getSerializable(EnvironmentConfig.gradeKey) as HashMap<String, ArrayList<String>>?

            historical?.pollutants?.forEach { pollutant ->
                binding?.tabLayout?.newTab()?.setText(pollutant)?.setTag(pollutant)?.let { binding?.tabLayout?.addTab(it) }
            }

            // first() throws NoSuchElementException on an empty, non-null pollutant list. The chart
            // starts on the first pollutant, the tab selected when added, and update redoes that
            // selection's call with the dates and data.
            val initialPollutant = historical?.pollutants?.first()
            if (initialPollutant != null) {
                viewModel?.update(initialPollutant, historical?.dates, historical?.data)
            }
        }



        return binding?.root
    }

    /**
     * Empties viewCache when the view is destroyed and does nothing while it is null.
     */
    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    class HistoryFragmentFactory {
        /**
         * Both values go into the bundle as Serializable and are read back in onCreateView under
         * the same keys.
         */
        fun newInstance(historical: EnvSubareaResponse.Historical?, grade: HashMap<String, ArrayList<String>>?): EnvironmentHistoryFragment {
            val fragment = EnvironmentHistoryFragment()
            val bundle = Bundle()
            bundle.putSerializable(EnvironmentConfig.historicalKey, historical)
            bundle.putSerializable(EnvironmentConfig.gradeKey, grade)
            fragment.arguments = bundle
            return fragment
        }
    }
}
