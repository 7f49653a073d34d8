/*
 * Loads the energy summary once and shows its device ranking in a vertical list. bind stores the
 * list view from the binding before starting the request, because the success callback fills the
 * shared summary, sets the empty flag and then builds or refreshes the adapter. summary and empty
 * are public so the layout can observe them. The view model is also passed to the adapter.
 * openDeviceDetail hands one ranking entry to the detail screen's launcher.
 */
package com.norvitec.smartlife.ui.main.family.energyManage

import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.databinding.ActivityEnergyManageBinding
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy.DeviceEnergyActivity
import com.norvitec.smartlife.ui.main.family.energyManage.model.EnergySummaryBean
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter

class EnergyManageViewModel(activity: BaseVMActivity) : BaseViewModel(activity) {

    private var recyclerView: RecyclerView? = null
    private var adapter: BaseBindingRecycleViewAdapter<EnergySummaryBean.EnergyDeviceBean>? = null

    val summary: EnergySummaryBean = EnergySummaryBean()
    val empty: ObservableBoolean = ObservableBoolean(true)


    /**
     * Precondition: the binding must be the energy-manage binding, or the cast throws. The request
     * is tied to the activity lifecycle through bindLifecycle.
     */
    fun bind(binding: ViewDataBinding) {
        recyclerView = (binding as ActivityEnergyManageBinding).rankingList
        dataManager.getEnergySummary()
                .compose(mActivity.bindLifecycle())
                .subscribe(object : ApiObserver<EnergySummaryBean>(mActivity) {

                    override fun onSuccess(result: EnergySummaryBean?) {
                        summary.set(result)
                        // The empty flag is set before the list is built, so it reflects the
                        // rankings just received.
                        empty.set(summary.rankings.isEmpty())
                        updateList()
                    }
                })
    }


    /**
     * The adapter is built only once, over the summary.rankings list it is given. Later calls only
     * notify it, so they show new rows only if that same list object holds them.
     */
    private fun updateList() {
        if (adapter == null) {
            adapter = BaseBindingRecycleViewAdapter(mActivity, R.layout.item_energy_device, summary.rankings, this)
            recyclerView?.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
            recyclerView?.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Passes the chosen ranking entry to the detail activity, which reads it back from the intent
     * extras.
     */
    fun openDeviceDetail(obj: EnergySummaryBean.EnergyDeviceBean) {
        val launcher = DeviceEnergyActivity.Launcher
        launcher.launch(mActivity, obj)
    }

}
