/*
 * Loads the energy history once in bindData, then drives two views from it: a line chart with one
 * point per month and a ranking list for one chosen month. Each chart entry's x value is its index
 * in the charts list, so entries, month labels and chart selection all share those indexes.
 * Tapping a point updates chartSummary, switches chartsBean to that month and refreshes the
 * rankings through the same adapter.
 */
package com.norvitec.smartlife.ui.main.family.energyManage.energyHistory

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.databinding.ActivityEnergyHistoryBinding
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.main.family.energyManage.energyHistory.model.EnergyHistoryBean
import com.norvitec.smartlife.ui.main.family.energyManage.energyHistory.model.EnergyHistoryBean.ChartsBean
import com.norvitec.smartlife.ui.main.family.energyManage.energyHistory.model.EnergyHistoryBean.ChartsBean.RankingsBean
import com.norvitec.smartlife.util.AppUtils
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter
import com.norvitec.smartlife.util.LineChartHelper

class EnergyHistoryViewModel(activity: BaseVMActivity) : BaseViewModel(activity) {

    private var binding: ActivityEnergyHistoryBinding? = null
    private var recyclerView: RecyclerView? = null
    private var rankingAdapter: BaseBindingRecycleViewAdapter<RankingsBean>? = null

    var historyBean: EnergyHistoryBean? = null
    @get:JvmName("getCharts") val chartsBean = ChartsBean()
    var months: ArrayList<String>? = null
        private set
    private var lineChart: LineChart? = null
    @get:JvmName("getTitle") val chartSummary = ObservableField<String>()
    val hasData = ObservableBoolean(true)

    fun bindData(binding: ViewDataBinding) {
        this.binding = binding as ActivityEnergyHistoryBinding
        recyclerView = this.binding!!.historyList
        lineChart = this.binding!!.energyChart
        lineChart?.setNoDataText("")
        // Results arrive through the activity's transformer. An error toast also clears hasData,
        // so hasData ends up false after a failure as well as after an empty result.
        mDataManager.energyHistory.compose(mActivity.observableTransformer())
                .subscribe(object : ApiObserver<EnergyHistoryBean>(mActivity) {
                    override fun onSuccess(beans: EnergyHistoryBean?) {
                        super.onSuccess(beans)
                        historyBean = beans
                        // This is true when charts is null or empty. hasData is only ever cleared
                        // in this class and never set back to true.
                        if (historyBean?.charts?.isEmpty() != false) {
                            hasData.set(false)
                        }
                        // The ranking list starts on the last entry of the series. An empty or
                        // missing series passes null.
                        chartsBean.set(historyBean?.charts?.lastOrNull())
                        updateRankings()
                        updateChart()
                    }

                    override fun showToast(message: String?) {
                        super.showToast(message)
                        hasData.set(false)
                    }
                })

    }

    /** 排名列表 */
    private fun updateRankings() {
        // The first call creates the adapter over chartsBean.rankings and attaches it with a
        // vertical layout. Later calls reuse that adapter, replace its items and redraw the whole
        // list.
        if (rankingAdapter == null) {
            rankingAdapter = BaseBindingRecycleViewAdapter(mActivity, R.layout.item_energy_ranking, chartsBean.rankings, this)
            recyclerView?.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
            recyclerView?.adapter = rankingAdapter
        } else {
            rankingAdapter?.setItems(chartsBean.rankings)
            rankingAdapter?.notifyDataSetChanged()
        }
    }

    // 折线图
    private fun updateChart() {
        val entries = ArrayList<Entry>()
        // The list is rebuilt on each call so the labels line up with the entry indexes. For
        // example, the third chart entry gets x = 2 and months[2] as its label.
        months = ArrayList()
        val series = historyBean?.charts
        series?.forEachIndexed { index, bean ->
            val value = bean.value
            entries.add(Entry(index * 1f, value))
            months?.add(bean.month)
        }
        // The axis formatter turns an x value back into its month label, so x 2.0 shows months[2].
        // The selection listener below reads the same index.
        LineChartHelper.setupChart(mActivity, lineChart, entries, months, IAxisValueFormatter { value, axis -> months?.get(value.toInt()) }) { entry, _ ->
            val index = entry?.x?.toInt()
            if (index != null) {
                chartSummary.set(months?.get(index) + "月总用电量:" + AppUtils.formatDecimal(entry.y, 2) + "kwh")
                // Switching chartsBean to the tapped month and then calling updateRankings makes
                // the list follow the chart selection.
                chartsBean.set(historyBean?.charts?.get(index))
                updateRankings()
            }
        }
    }


}
