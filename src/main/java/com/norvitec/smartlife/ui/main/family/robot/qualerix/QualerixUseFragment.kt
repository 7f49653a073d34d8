/*
 * Shows a usage guide after a device has joined the network: a styled wake-phrase line, a list of
 * six function categories with sample phrases, and a next-step button. The device name passed to
 * newInstance is read in onViewCreated before loadDevice runs. loadDevice fetches the SDK device
 * list and picks the matching device. The next button reads that device only when clicked, so it
 * forwards whatever has loaded by then.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualerix.mobile.sdk.bean.SDKDevice
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataRepository as DataManager
import com.norvitec.smartlife.data.api2.ResponseObserver
import com.norvitec.smartlife.databinding.FragmentStepUseBinding
import com.norvitec.smartlife.ui.base.BaseActivity

/**
 * Qualerix 使用引导页：展示唤醒说明和功能示例
 */
class QualerixUseFragment : BaseQualerixFragment() {
    companion object {
        /**
         * The name goes into the arguments under key_device_name so that it survives fragment
         * recreation; onViewCreated reads it back.
         */
        fun newInstance(deviceName: String?) = QualerixUseFragment().apply {
            val args = Bundle()
            args.putString("key_device_name", deviceName)
            arguments = args
        }
    }
    private var deviceName :String? = null

    private var device:SDKDevice? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentStepUseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deviceName = arguments?.getString("key_device_name")
        initToolbar()
        initCallMeText()
        initRecyclerView()
        loadDevice()
    }

    private fun initToolbar() {
        val back = ivBack
        // The toolbar back icon is hidden, and the right toolbar text is turned into the next-step
        // action.
        back?.visibility = View.INVISIBLE
        val next = view?.findViewById<TextView>(R.id.tv_toolbar_right_text)
        next?.text = getString(R.string.next_step)
        next?.setOnClickListener {
            // device is read at click time; if loadDevice has not finished or found no match, null
            // is passed instead of JSON.
            goto(QualerixAddFragment.newInstance(device?.toJson()), true)
        }
    }

    private fun initCallMeText() {
        val text = requireView().findViewById<TextView>(R.id.tv_call_me)
        val spannable = SpannableString(getString(R.string.call_me_qualerix_and_listen))
        // Three spans split the string by character index: 0–5 at 1.5x size, 5–10 at 1.6x in bold,
        // and 10–22 at normal size in a different colour. The resource text must be at least 22
        // characters long, or setSpan throws.
        spannable.setSpan(RelativeSizeSpan(1.5f), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.color_text_black_01)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(RelativeSizeSpan(1.6f), 5, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 5, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.color_text_black_01)), 5, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(RelativeSizeSpan(1.0f), 10, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.color_text_black_03)), 10, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.text = spannable
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Each entry pairs an icon and a title with a string array of example phrases taken from
        // resources.
        val data = arrayListOf<QualerixFunc>().apply {
            add(QualerixFunc(R.drawable.ic_func_music, getString(R.string.music), recyclerView.context.resources.getStringArray(R.array.music_samples)))
            add(QualerixFunc(R.drawable.ic_func_weather, getString(R.string.weather), recyclerView.context.resources.getStringArray(R.array.weather_samples)))
            add(QualerixFunc(R.drawable.ic_func_time, getString(R.string.time), recyclerView.context.resources.getStringArray(R.array.time_samples)))
            add(QualerixFunc(R.drawable.ic_func_alarm, getString(R.string.alarm), recyclerView.context.resources.getStringArray(R.array.alarm_samples)))
            add(QualerixFunc(R.drawable.ic_func_remind, getString(R.string.remind), recyclerView.context.resources.getStringArray(R.array.remind_samples)))
            add(QualerixFunc(R.drawable.ic_func_children, getString(R.string.children), recyclerView.context.resources.getStringArray(R.array.children_samples)))
        }
        recyclerView.adapter = FuncAdapter(recyclerView.context, data)
    }

    private fun loadDevice() {
        // The list is fetched only while no device is set, so a reused fragment instance keeps its
        // earlier choice.
        if(device == null) {
            DataManager.getInstance().sdkDevices.compose(bindToLifecycle()).subscribe(object : ResponseObserver<List<SDKDevice>>(activity as BaseActivity) {
                override fun onSuccess(data: List<SDKDevice>?) {
                    data?.run {
                        if(deviceName == null) {
                            // Without a device name, the first device in the list is taken; an
                            // empty list makes first() throw.
                            device = this.first()
                        } else {
                            // 以设备名中 "-" 之前的部分匹配 deviceId 前缀
                            for(d in this) {
                                // For example, the name "abc-123" gives the prefix "abc", which
                                // matches the first deviceId starting with "abc". A name with no
                                // "-" is used whole, and if nothing matches, device stays null.
                                if(d.deviceId.startsWith(deviceName!!.split("-").first())) {
                                    device = d
                                    break
                                }
                            }
                        }
                    }
                }
            })
        }
    }
}
