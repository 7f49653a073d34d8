/*
 * Loads the family's devices as soon as it is built and again on each swipe-to-refresh, keeps them
 * in one list shared with a lazily created adapter, and finishes the activity with the tapped
 * device as its result. The loading flag is raised before each request and cleared in the
 * observer's release callback. Results that arrive before createAdapter has run still fill the
 * list, because the adapter is later built over that same list.
 */
package com.norvitec.smartlife.ui.main.family.editDevice

import com.norvitec.smartlife.data.DataRepository
import android.app.Activity
import android.content.Intent

import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norvitec.common.model.response.SubareaDevicesResponse
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter

class SelectLockViewModel constructor(activity: BaseActivity) : BaseViewModel(activity) {

    var loading = ObservableBoolean()
        private set

    val refreshListener: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshLayout.OnRefreshListener { loadDevices() }

    private val devices = ArrayList<SubareaDevicesResponse>()
    private var adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>? = null

    init {
        loadDevices()
    }

    fun createAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        if (adapter == null) {
            adapter = BaseBindingRecycleViewAdapter(
                    activity, R.layout.item_select_lock, devices, this)
        }
        return adapter!!
    }

    fun onDeviceSelected(device: SubareaDevicesResponse) {
        val intent = Intent()
        intent.putExtra("key_device_info", device)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    private fun loadDevices() {
        loading.set(true)
        DataRepository.getInstance().familyDevices
                .compose(activity.applySchedulers())
                .subscribe(object : ApiObserver<List<SubareaDevicesResponse>>(activity) {
                    override fun onSuccess(t: List<SubareaDevicesResponse>?) {
                        super.onSuccess(t)
                        t?.let {
                            // Clearing before adding replaces the entries rather than appending,
                            // so repeated refreshes do not duplicate rows; a null result leaves
                            // the old entries in place.
                            this@SelectLockViewModel.devices.clear()
                            this@SelectLockViewModel.devices.addAll(t)
                            adapter?.notifyDataSetChanged()
                        }

                    }

                    override fun release() {
                        super.release()
                        loading.set(false)
                    }
                })
    }

}
