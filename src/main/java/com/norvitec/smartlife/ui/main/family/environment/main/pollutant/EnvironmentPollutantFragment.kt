/*
 * Shows a list of pollutant readings in a RecyclerView and rates each one against a pair of
 * thresholds kept per pollutant name. newInstance packs the list and the threshold map into the
 * fragment's arguments, and onCreateView reads them back. The map is loaded into a GradeHelper,
 * which is handed to a generic binding adapter along with the list. GradeHelper turns a name and a
 * reading into a grade text and a color through AirQualityUtils, and falls back to an empty text
 * and the excellent color when the name has no thresholds.
 */
package com.norvitec.smartlife.ui.main.family.environment.main.pollutant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.norvitec.smartlife.R
import com.norvitec.smartlife.databinding.ItemPollutantRecyclerviewBinding
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment
import com.norvitec.smartlife.ui.main.family.environment.config.EnvironmentConfig
import com.norvitec.smartlife.ui.main.family.model.response.EnvOutDoorResponse
import com.norvitec.smartlife.util.Tools
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter
import com.norvitec.smartlife.util.PaddingItemDecoration
import com.norvitec.smartlife.util.icon.AirQualityUtils

class EnvironmentPollutantFragment : BaseCFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_pollutant, container, false)
        val recyclerView: RecyclerView? = view?.findViewById(R.id.rv_pollutant)
        // Without arguments the layout is still returned, but no adapter is attached, so the list
        // stays empty.
        arguments?.let {
            val gradeHelper = GradeHelper()
            // Both casts are unchecked, and a missing key gives null, which is passed on to the
            // adapter as it is.
            val list = it.getSerializable(EnvironmentConfig.pollutantKey) as ArrayList<EnvOutDoorResponse.Pollutant>?
            gradeHelper.setGradeMap(it.getSerializable(EnvironmentConfig.gradeKey) as HashMap<String, ArrayList<String>>?)
            // The helper goes to the adapter together with the rows, so grading is done per row
            // from the same map.
            val adapter = BaseBindingRecycleViewAdapter<EnvOutDoorResponse.Pollutant>(activity, R.layout.item_pollutant_recyclerview, list, gradeHelper)
            // With nested scrolling off, a scrolling parent moves this list instead of the list
            // scrolling by itself.
            recyclerView?.isNestedScrollingEnabled = false
            recyclerView?.addItemDecoration(PaddingItemDecoration(1))
            recyclerView?.adapter = adapter
            adapter.setItems(list)
            adapter.notifyDataSetChanged()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class GradeHelper {
        /**
         * The map may be empty or, after setGradeMap(null), null; both cases lead to the fallback
         * results below.
         */
        private var mGradeMap: HashMap<String, ArrayList<String>>? = HashMap()
        fun setGradeMap(gradeMap: HashMap<String, ArrayList<String>>?) {
            this.mGradeMap = gradeMap
        }

        /**
         * Entries 0 and 1 of the list for name are the bounds, and value is the reading. For
         * example, with {"pm25": ["35","75"]}, getGrade("pm25","50") passes 35f, 75f and 50f. The
         * list needs at least two entries, and every string must parse as a float, or toFloat
         * throws.
         */
        fun getGrade(name: String, value: String): String {
            if (mGradeMap?.contains(name) == true) {
                mGradeMap?.let {
                    return AirQualityUtils.getAirQualityText(it.getValue(name)[0].toFloat(), it.getValue(name)[1].toFloat(), value.toFloat())
                }

            }
            return ""
        }


        @ColorInt
        fun getGradeColor(name: String, value: String): Int {
            if (mGradeMap?.contains(name) == true) {
                mGradeMap?.let {
                    return Tools.getColor2(activity, AirQualityUtils.getAirQualityColor(it.getValue(name)[0].toFloat(), it.getValue(name)[1].toFloat(), value.toFloat()))
                }
            }
            return Tools.getColor2(activity, R.color.color_environment_excellent)
        }
    }

    companion object Factory {
        /**
         * Either argument may be null. They are stored as Serializable, which is why the concrete
         * ArrayList and HashMap types are required.
         */
        fun newInstance(list: ArrayList<EnvOutDoorResponse.Pollutant>?, gradeMap: HashMap<String, ArrayList<String>>?): EnvironmentPollutantFragment {
            val fragment = EnvironmentPollutantFragment()
            val bundle = Bundle()
            bundle.putSerializable(EnvironmentConfig.pollutantKey, list)
            bundle.putSerializable(EnvironmentConfig.gradeKey, gradeMap)
            fragment.arguments = bundle
            return fragment
        }
    }
}
