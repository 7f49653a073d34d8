/*
 * Sets up an MPAndroidChart line chart in one call from a list of entries, x labels, an x axis
 * formatter and a selection callback. It builds a single filled line data set, hides both y axes,
 * the legend and the description, and styles the bottom x axis. It then attaches a marker centred
 * on the touched point and forwards each value selection to the caller's callback. Last, it
 * preselects the final x position.
 */
package com.norvitec.smartlife.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.norvitec.smartlife.R

object LineChartHelper {
    fun setupChart(
        context: Context,
        chart: LineChart?,
        result: ArrayList<Entry>?,
        xAxisValues: ArrayList<String>?,
        iAxisValueFormatter: com.github.mikephil.charting.formatter.IAxisValueFormatter?,
        onValSelect: (entry: Entry, highlight: com.github.mikephil.charting.highlight.Highlight) -> Unit
    ) {
        // The label stays empty because the legend is hidden below.
        val set1 = com.github.mikephil.charting.data.LineDataSet(result, "")
        set1.setColor(ContextCompat.getColor(context, R.color.energy_chart_line_color))

        set1.setDrawFilled(true)
        set1.setFillColor(ContextCompat.getColor(context, R.color.energy_chart_fill_color))
        set1.setDrawValues(false)
        set1.setDrawCircles(false)
        set1.setDrawHorizontalHighlightIndicator(false)

        val data = com.github.mikephil.charting.data.LineData(set1)

        val description = com.github.mikephil.charting.components.Description()
        description.text = ""
        // An empty no-data text makes a chart without data draw nothing, not the library's default
        // message.
        chart?.setNoDataText("")
        chart?.description = description

        // custom y axis
        chart?.axisLeft?.isEnabled = false
        chart?.axisRight?.isEnabled = false

        // The left axis is hidden, but its minimum still fixes the y range at zero, so the fill
        // reaches the baseline.
        chart?.axisLeft?.setAxisMinimum(0f)
        chart?.setScaleEnabled(false)

        // hide legend
        chart?.legend?.isEnabled = false

        chart?.xAxis?.valueFormatter = iAxisValueFormatter
        chart?.xAxis?.setTextColor(ContextCompat.getColor(context, R.color.color_text_black_03))
        chart?.xAxis?.setDrawGridLines(false)
        chart?.xAxis?.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM

        // set data
        chart?.data = data

        chart?.setHighLightDeselectPerTapEnable(false)
        chart?.marker = object : MarkerView(context, R.layout.layout_line_chart_markview) {
            override fun getOffset(): com.github.mikephil.charting.utils.MPPointF {
                // Shifting by minus half the width and height centres the marker view on the
                // selected point.
                return com.github.mikephil.charting.utils.MPPointF((-width / 2).toFloat(), (-height / 2).toFloat())
            }
        }
        chart?.setOnChartValueSelectedListener(object : com.github.mikephil.charting.listener.OnChartValueSelectedListener {
            override fun onNothingSelected() {
            }

            override fun onValueSelected(entry: Entry, highlight: com.github.mikephil.charting.highlight.Highlight) {
                onValSelect(entry, highlight)
            }
        })
        // This highlights x equal to the last label index in data set 0, so with seven labels x is
        // 6; this single-argument overload notifies the listener, so onValSelect fires for the
        // preselected point.
        xAxisValues?.let { chart?.highlightValue((it.size - 1).toFloat(), 0) }
        chart?.invalidate()
    }
}
