package com.norvitec.smartlife.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.norvitec.smartlife.R

/**
 * Every chart call is null-safe, so a null chart makes this a no-op apart from building the data
 * set.
 */
object LineChartHelper {
    fun setupChart(
        context: Context,
        chart: LineChart?,
        result: ArrayList<Entry>?,
        xAxisValues: ArrayList<String>?,
        iAxisValueFormatter: com.github.mikephil.charting.c.d_2?,
        onValSelect: (entry: Entry, highlight: com.github.mikephil.charting.d.d_2) -> Unit
    ) {
        val set1 = com.github.mikephil.charting.data.m_2(result, "")
        set1.b(ContextCompat.getColor(context, R.color.energy_chart_line_color))

        set1.d(true)
        set1.f(ContextCompat.getColor(context, R.color.energy_chart_fill_color))
        set1.b(false)
        set1.c(false)
        set1.g(false)

        val data = com.github.mikephil.charting.data.l_2(set1)

        val description = com.github.mikephil.charting.components.c_2()
        description.a("")
        chart?.setNoDataText("")
        chart?.description = description

        // custom y axis
        chart?.axisLeft?.d(false)
        chart?.axisRight?.d(false)

        chart?.axisLeft?.b(0f)
        chart?.setScaleEnabled(false)

        // hide legend
        chart?.legend?.d(false)

        chart?.xAxis?.a(iAxisValueFormatter)
        chart?.xAxis?.b(ContextCompat.getColor(context, R.color.color_text_black_03))
        chart?.xAxis?.a(false)
        chart?.xAxis?.a(com.github.mikephil.charting.components.h_2.a_2.BOTTOM)

        // set data
        chart?.data = data

        chart?.setHighLightDeselectPerTapEnable(false)
        // The marker is offset by half its own width and height, centering it on the selected
        // point rather than drawing it from its top-left corner.
        chart?.marker = object : MarkerView(context, R.layout.layout_line_chart_markview) {
            override fun getOffset(): com.github.mikephil.charting.h.e_2 {
                return com.github.mikephil.charting.h.e_2((-width / 2).toFloat(), (-height / 2).toFloat())
            }
        }
        // Only the selection callback forwards to onValSelect; the other override is intentionally
        // empty.
        chart?.setOnChartValueSelectedListener(object : com.github.mikephil.charting.f.d_2 {
            override fun a() {
            }

            override fun a(entry: Entry, highlight: com.github.mikephil.charting.d.d_2) {
                onValSelect(entry, highlight)
            }
        })
        // Runs only when xAxisValues is non-null; its first argument is the last x index, which is
        // -1 for an empty list.
        xAxisValues?.let { chart?.a(it.size - 1, 0) }
        chart?.invalidate()
    }
}
